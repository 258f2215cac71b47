/*
 * Read-only holder for a single login count, stored as a long.
 */
package com.talveren.greemall2.bean.response;

public class OneKeyLoginCount {
    private long count;

    public long getCount() {
        return count;
    }
}
