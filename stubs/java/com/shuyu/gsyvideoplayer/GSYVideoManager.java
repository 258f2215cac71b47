// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which no registry here serves: the manager of the
// one player that plays at a time. No video is decoded here, so a player never gets beyond preparing; the
// manager still pauses, resumes and releases the player that was started last.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player that started last (it becomes the one the static calls act on). */
    public void setListener(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current.get();
        if (previous != null && previous != player) {
            previous.onCompletion();
        }
        current = new WeakReference<>(player);
    }

    public StandardGSYVideoPlayer listener() {
        return current.get();
    }

    /** Stops and releases whatever plays; its player goes back to showing its cover. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.current.get();
        INSTANCE.current = new WeakReference<>(null);
        if (player != null) {
            player.onCompletion();
        }
    }

    /** Pauses the current player (page paused). */
    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.current.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the current player (page resumed). */
    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = INSTANCE.current.get();
        if (player != null) {
            player.onVideoResume(seek);
        }
    }

    /**
     * Leaves the full-screen player window if one is open; true when it did. This stand-in opens no full-screen
     * window, so the back key is never taken here.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
