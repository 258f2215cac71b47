// Stand-in for the Aliyun phone number authentication SDK (com.mobile.auth.gatewayauth), which no registry here
// serves: a layout of the app's own shown on the SDK's login page, with the delegate that binds it.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    private final int layoutId;
    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(Builder builder) {
        layoutId = builder.layoutId;
        delegate = builder.delegate;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public AbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(this);
        }
    }
}
