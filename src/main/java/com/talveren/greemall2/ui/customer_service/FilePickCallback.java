package com.talveren.greemall2.ui.customer_service;

import android.net.Uri;

/**
 * Receives the file picked (album) or taken (camera) for the customer-service page as a content
 * uri, or hears that the user closed the picker without one.
 */
public interface FilePickCallback {

    void onFilePicked(Uri uri);

    void onCancel();
}
