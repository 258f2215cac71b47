/*
 * Makes a RecyclerView scroll itself 2 px on each axis every 16 ms, using a Runnable that reposts
 * itself while polling is on. startPolling begins the loop. A touch-down pauses it, and a
 * touch-up, cancel or outside event resumes it, but only if startPolling was called at some point.
 * stopPolling clears polling but leaves autoPollRequested set, which is why a touch release
 * restarts scrolling.
 */
package com.talveren.greemall2.team_buy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_INTERVAL_MS = 16;
    private boolean polling;
    /**
     * This flag is set by startPolling and is never cleared in this class.
     */
    private boolean autoPollRequested;

    PollTask pollTask = new PollTask(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPolling() {
        if (polling) {
            // Any pending task is removed first, so two self-reposting chains never run at once.
            stopPolling();
        }
        autoPollRequested = true;
        polling = true;
        postDelayed(pollTask, POLL_INTERVAL_MS);
    }

    public void stopPolling() {
        polling = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(polling) {
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if(autoPollRequested) {
                    startPolling();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    static class PollTask implements Runnable {
        /**
         * The task holds the view only weakly, so a queued task does not keep the view reachable.
         */
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public PollTask(AutoPollRecyclerView pollRecyclerView) {
            viewRef = new WeakReference<>(pollRecyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Both flags are re-checked here, so a run already dequeued after stopPolling ends the
            // chain instead of reposting.
            if(view != null && view.polling && view.autoPollRequested) {
                int pixelsToScroll = 2;

                // RecyclerView.scrollBy ignores any axis its layout manager cannot scroll. For a
                // vertical list, only the y value of 2 takes effect.
                view.scrollBy(pixelsToScroll, pixelsToScroll);

                view.postDelayed(view.pollTask, POLL_INTERVAL_MS);
            }

        }
    };
}
