/*
 * Callbacks BannerFullScreenFragment fires when its view opens and closes.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.view.View;

public interface BannerClickCallback {

    interface OnFullScreenPicClicked {
        void onClose();

        void onClicked(View v);
    }
}
