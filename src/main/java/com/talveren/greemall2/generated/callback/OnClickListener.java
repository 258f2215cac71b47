package com.talveren.greemall2.generated.callback;

/**
 * Forwards a click to one shared callback, tagged with the fixed viewPosition so a single callback
 * can tell views apart.
 * <p>
 * The bindings come from two generator versions: some implement {@link Listener}
 * (_internalCallbackOnClick), others {@link ClickCallback}, naming their handler onViewClick,
 * _internalCallbackOnClick, _internalCallbackOnViewClick or onClickCallback. A ClickCallback passes
 * the click down that chain of names until it reaches the one the binding overrides.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener callback;
    final int viewPosition;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    public interface ClickCallback extends Listener {
        @Override
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int viewPosition, android.view.View v) {
            _internalCallbackOnViewClick(viewPosition, v);
        }

        default void _internalCallbackOnViewClick(int sourceId, android.view.View callbackArg_0) {
            onClickCallback(sourceId, callbackArg_0);
        }

        default void onClickCallback(int sourceId, android.view.View callbackArg_0) {
        }
    }

    public OnClickListener(Listener callback, int viewPosition) {
        this.callback = callback;
        this.viewPosition = viewPosition;
    }

    @Override
    public void onClick(android.view.View callerView) {
        this.callback._internalCallbackOnClick(this.viewPosition, callerView);
    }
}
