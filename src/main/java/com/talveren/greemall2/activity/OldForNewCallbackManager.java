package com.talveren.greemall2.activity;

/**
 * Module: OldForNew
 *
 * Passes what the trade-in H5 page reports (through OldForNewWebActivity's JS bridge) to the one
 * screen that waits for it. Setting a listener replaces the earlier one.
 */
public class OldForNewCallbackManager {

    private static final OldForNewCallbackManager INSTANCE = new OldForNewCallbackManager();

    private OldForNewListener oldForNewListener;

    private OldForNewCallbackManager() {
    }

    public static OldForNewCallbackManager getInstance() {
        return INSTANCE;
    }

    public void setOldForNewSubmitListener(OldForNewListener listener) {
        oldForNewListener = listener;
    }

    public void removeOldForNewSubmitListener() {
        oldForNewListener = null;
    }

    /**
     * The customer registered the trade-in on the page: its result goes to the listener as the
     * submit result.
     */
    public void onSelfRegisterSuccess(String registerResult) {
        if (oldForNewListener != null) {
            oldForNewListener.onSubmitSuccess(registerResult);
        }
    }

    /**
     * The customer changed the trade-in details on the page.
     */
    public void onSelfLookChangeSuccess() {
        if (oldForNewListener != null) {
            oldForNewListener.onChangeInfoSuccess();
        }
    }
}
