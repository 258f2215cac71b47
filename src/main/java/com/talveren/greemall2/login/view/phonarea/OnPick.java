/*
 * Callback interface that receives one PhoneAreaResponse.CountryBean whenever a pick is reported.
 */
package com.talveren.greemall2.login.view.phonarea;

import com.talveren.greemall2.bean.response.PhoneAreaResponse;

public interface OnPick {
    void onPick(PhoneAreaResponse.CountryBean country);
}
