package com.talveren.greemall2.ui.login.password.bean

/**
 *
 * @Description:    VerifyCaptcha Result
 *
 */

data class VerifyResult(var mobileNumber: String?, var key: String?)
