/*
 * Carries one checked flag, fixed by the constructor and only readable afterwards.
 */
package com.talveren.greemall2.bean.busbean;

public class ProCollectionBusBean {
    private boolean checked;

    public ProCollectionBusBean(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
