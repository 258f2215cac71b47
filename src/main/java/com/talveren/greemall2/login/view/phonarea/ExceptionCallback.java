/*
 * Abstract callback whose subclasses handle I/O failures and JSON parsing failures through
 * separate methods.
 */
package com.talveren.greemall2.login.view.phonarea;

import java.io.IOException;

import org.json.JSONException;

public abstract  class ExceptionCallback {
    public abstract void onIOException(IOException e);

    public abstract void onJSONException(JSONException e);
}
