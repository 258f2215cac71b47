package com.talveren.greemall2.login.view.phonarea;

public interface OnPick {
    /**
     * Receives the chosen Country; no null rule is set here.
     */
    void onPick(Country country);
}
