// Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha), which no registry here serves: the
// settings of a verification.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final Context context;
    final String captchaId;
    final boolean debug;
    final boolean touchOutsideDisappear;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        captchaId = builder.captchaId;
        debug = builder.debug;
        touchOutsideDisappear = builder.touchOutsideDisappear;
        listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private boolean debug;
        private boolean touchOutsideDisappear = true;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            this.touchOutsideDisappear = touchOutsideDisappear;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
