// Stand-in for LitePal (org.litepal.guolindev:core), which no registry here serves. The app only initializes
// it (it declares no LitePal models), so this keeps the context that LitePal would open its database with.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    private LitePal() {
    }

    /** Called once in Application.onCreate. */
    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
