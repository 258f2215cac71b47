/*
 * Request body carrying only a terminal type; the value is set at construction, can be changed
 * through its setter, and is passed through unchecked.
 */
package com.talveren.greemall2.bean.request;

public class FlutterAllRequest {
    private int terminalType;

    public FlutterAllRequest(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }
}
