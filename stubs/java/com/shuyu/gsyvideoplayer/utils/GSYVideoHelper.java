// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which no registry here serves: only its option
// builder is used by the app.
package com.shuyu.gsyvideoplayer.utils;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class GSYVideoHelper {
    private GSYVideoHelper() {
    }

    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {
    }
}
