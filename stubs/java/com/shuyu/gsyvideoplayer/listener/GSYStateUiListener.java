// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which no registry here serves: told each state the
// player's UI goes to (StandardGSYVideoPlayer.CURRENT_STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
