// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: global share settings.
package com.umeng.socialize;

public class Config {
    /** Mini program cards open the preview version (set by setMiniPreView). */
    public static int MINI_TYPE = 0;
    public static final int MINI_RELEASE = 0;
    public static final int MINI_PREVIEW = 2;

    private Config() {
    }

    public static void setMiniPreView() {
        MINI_TYPE = MINI_PREVIEW;
    }
}
