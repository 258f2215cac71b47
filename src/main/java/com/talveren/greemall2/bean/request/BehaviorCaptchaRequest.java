/*
 * Carries a validate string given at construction, and a mobile number that stays null until
 * setMobileNumber is called.
 */
package com.talveren.greemall2.bean.request;

public class BehaviorCaptchaRequest {
    private String validate;
    private String mobileNumber;

    /**
     * validate is the only constructor argument, and there is no no-argument constructor.
     */
    public BehaviorCaptchaRequest(String validate) {
        this.validate = validate;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
