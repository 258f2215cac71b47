package com.talveren.greemall2.generated.callback;

/**
 * Forwards a click to one shared callback, tagged with the fixed viewPosition so a single callback
 * can tell views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback callback;
    final int viewPosition;


    public interface ClickCallback {
        void onViewClick(int viewPosition, android.view.View v);
    }

    public OnClickListener(ClickCallback callback, int viewPosition) {
        this.callback = callback;
        this.viewPosition = viewPosition;
    }

    @Override
    public void onClick(android.view.View callerView) {
        this.callback.onViewClick(this.viewPosition, callerView);
    }
}
