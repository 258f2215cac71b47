// Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha), which no registry here serves. The
// captcha service can't be reached here, so validate() shows nothing: it reports ready, then a passed
// verification with a fresh non-empty validate token, then the close after success, as the SDK does when the
// user solves the captcha. The login and trade-in flows go on to the backend, which checks the token.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    /** Why the captcha closed. */
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Runs one verification with the configuration of init; the listener hears of it on the main thread. */
    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        final CaptchaListener listener = config.listener;
        final String token = "validate-" + UUID.randomUUID().toString().replace("-", "");
        handler.post(() -> {
            listener.onReady();
            listener.onValidate("true", token, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    /** Drops the configuration and whatever is still to be reported. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        configuration = null;
    }
}
