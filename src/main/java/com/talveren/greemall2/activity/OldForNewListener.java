package com.talveren.greemall2.activity;

/**
 * Module: OldForNew
 *
 * Listener of the trade-in H5 flow, registered with OldForNewCallbackManager. Each screen
 * overrides the events it handles; the others do nothing.
 */
public abstract class OldForNewListener implements OldForNewSubmitListener {

    @Override
    public void onSubmitSuccess(String tipMsg) {
    }

    @Override
    public void onChangeInfoSuccess() {
    }

    /**
     * The trade-in page was closed.
     */
    public void onClose() {
    }
}
