// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonElement;

/** A business error: answered as HTTP 200 with {"result":code,"message":message,"data":data}. */
public final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public static final int NO_LOGIN = 900;          // no Authorization header (HttpConstant.NO_LOGIN_CODE)
    public static final int TOKEN_INVALID = 35000;   // unknown, logged-out or expired token
    public static final int BAD_PARAM = 1400;
    public static final int NOT_FOUND = 1404;
    public static final int USER_NOT_REGISTERED = 1085; // ForgetPwdFragment goes back to login on it
    public static final int SMS_CODE_WRONG = 1101;
    public static final int WRONG_PASSWORD = 1102;
    public static final int PHONE_TAKEN = 1103;
    public static final int NO_PASSWORD = 1104;
    public static final int USE_CODE_LOGIN = 1319; // AccountLoginFragment switches to code login
    public static final int UNAVAILABLE = 1105;
    public static final int KEY_INVALID = 1106;
    public static final int DELETE_REFUSED = 1107;
    public static final int SMS_CODE_NEEDED = 35087; // BindWeChatFragment then sends an SMS
    public static final int ALREADY_AUTHENTICATED = 35088; // SendSmsAuthFragment closes on it
    public static final int PHONE_OF_OTHER_ACCOUNT = 35089; // SendSmsAuthFragment offers to switch account

    public final int code;
    public final JsonElement data;

    public ApiError(int code, String message) { this(code, message, null); }

    public ApiError(int code, String message, JsonElement data) {
        super(message, null, false, false);
        this.code = code;
        this.data = data;
    }

    public static ApiError badParam(String what) { return new ApiError(BAD_PARAM, "参数错误：" + what); }

    public static ApiError notFound(String what) { return new ApiError(NOT_FOUND, what + "不存在"); }
}
