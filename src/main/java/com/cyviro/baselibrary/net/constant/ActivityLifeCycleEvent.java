package com.cyviro.baselibrary.net.constant;

/**
 * The screen lifecycle events a screen emits on its subject; RxHelper ends a request on STOP.
 */
public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
