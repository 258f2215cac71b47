// Stand-in for the Aliyun phone number authentication SDK (com.mobile.auth.gatewayauth), which no registry here
// serves: clicks on the controls of its login page (code 700003: the privacy checkbox, ...).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
