package com.talveren.greemall2.ui.login.bean

import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse

/**
 *
 * @Description:    Login Result
 *
 */

data class LoginResult(var loginData: LoginResponse, var giftData: RegisterGiftResponse?)
