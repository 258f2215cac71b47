// Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha), which no registry here serves: the
// captcha's callbacks.
package com.netease.nis.captcha;

public interface CaptchaListener {
    /** The captcha is ready to show. */
    void onReady();

    /** A verification: result "true"/"false", validate the token the backend checks (empty when it failed). */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
