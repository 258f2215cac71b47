// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** Sessions and accounts: SMS codes, code/password/WeChat login, reset password, logout, login page data. */
public final class AccountRoutes {
    private AccountRoutes() {}

    public static void register(Registry r, Store s) {
        // errorKey -> WeChat identity waiting to be bound to a phone; access key -> userId (password reset)
        Map<String, JsonObject> pendingWeChat = s.ext("account.pendingWeChat", HashMap::new);
        Map<String, String> resetKeys = s.ext("account.resetKeys", HashMap::new);
        Map<String, String> captchaPassed = s.ext("account.captchaPassed", HashMap::new);
        Map<String, Integer> oneKeyLogins = s.ext("account.oneKeyLogins", HashMap::new); // udid -> one-key logins

        r.open("mallv2/login/verification_account/msg_send", q -> {
            String phone = phone(q.need("mobileNumber"));
            s.issueSmsCode(phone, q.str("messageFlag"));
            return Json.obj("mobileNumber", phone, "expires", 60);
        });

        r.open("mallv2/login/verification_code/message_code_login", q -> {
            String phone = phone(q.need("mobileNumber"));
            s.useSmsCode(phone, q.need("messageCode"));
            User u = s.userByPhone(phone);
            boolean created = u == null;
            if (created) u = s.createUser(phone, q.str("registerShopId"));
            return loginResponse(s, u, created);
        });

        r.open("mallv2/login/verification_account/account_login", q -> {
            String account = q.need("userName");
            String password = password(q.need("passWord"));
            User u = s.userByPhone(account);
            if (u == null) for (User x : s.users.values()) if (account.equals(x.userId)) u = x;
            if (u != null && u.password == null) throw new ApiError(ApiError.USE_CODE_LOGIN, "该账号未设置密码，请使用验证码登录");
            if (u == null || password == null) throw new ApiError(ApiError.WRONG_PASSWORD, "账号或密码错误");
            return loginResponse(s, u, false);
        });

        // Known WeChat identity: logs in. Unknown: result 0 with an errorKey only; the app then binds a phone.
        r.open("mallv2/login/verification_we_chat/we_chat_login", q -> {
            String unionId = q.str("unionId"), openId = q.str("openId");
            if (unionId == null && openId == null) throw ApiError.badParam("unionId/openId");
            for (User u : s.users.values()) {
                if ((unionId != null && unionId.equals(u.wechatUnionId)) || (unionId == null && openId.equals(u.wechatOpenId))) {
                    return loginResponse(s, u, false);
                }
            }
            String errorKey = s.randomHex(12);
            pendingWeChat.put(errorKey, Json.obj("unionId", unionId, "openId", openId));
            return Json.obj("errorKey", errorKey);
        });

        r.open("mallv2/login/verification_we_chat/third_party_binding", q -> {
            JsonObject identity = pendingWeChat.get(q.need("errorKey"));
            if (identity == null) throw new ApiError(ApiError.KEY_INVALID, "微信授权已失效，请重新授权");
            String phone = phone(q.need("mobileNumber"));
            // BindWeChatFragment's first call has no code: 35087 makes it send the SMS and open the code screen.
            if (!q.has("messageCode")) throw new ApiError(ApiError.SMS_CODE_NEEDED, "请输入短信验证码");
            s.useSmsCode(phone, q.need("messageCode"));
            User u = s.userByPhone(phone);
            boolean created = u == null;
            if (created) u = s.createUser(phone, q.str("registerShopId"));
            u.wechatUnionId = Json.str(identity, "unionId");
            u.wechatOpenId = Json.str(identity, "openId");
            pendingWeChat.remove(q.str("errorKey"));
            return loginResponse(s, u, created);
        });

        // Forgot password, step 1: the SMS code gives a one-time key for reset_password.
        r.open("mallv2/login/check_msg/password_reset", q -> {
            String phone = phone(q.need("mobileNumber"));
            User u = s.userByPhone(phone);
            if (u == null) throw new ApiError(ApiError.USER_NOT_REGISTERED, "该手机号未注册");
            s.useSmsCode(phone, q.need("messageCode"));
            String key = s.randomHex(16);
            resetKeys.put(key, u.userId);
            return Json.obj("key", key);
        });

        r.open("mallv2/login/verification_account/reset_password", q -> {
            String phone = phone(q.need("mobileNumber"));
            String userId = resetKeys.get(q.need("accessKey"));
            User u = s.user(userId);
            if (u == null || !phone.equals(u.phone)) throw new ApiError(ApiError.KEY_INVALID, "验证已失效，请重新获取验证码");
            u.password = checkNewPassword(password(q.need("passWord")));
            resetKeys.remove(q.str("accessKey"));
            return true;
        });

        r.open("mallv2/login/logout/by_token", q -> {
            s.endSession(q.token);
            if (q.str("token") != null) s.endSession(q.str("token"));
            return Json.obj("flag", "success", "success", true);
        });

        // Customer service works with a child token of the session.
        r.open("mallv2/login/verification_account/exchange_sub_token", q -> {
            String token = q.str("token", q.token);
            User u = s.userForToken(token);
            if (u == null) throw new ApiError(token == null ? ApiError.NO_LOGIN : ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
            String sub = s.randomHex(16);
            s.subTokens.put(sub, u.userId);
            return Json.obj("subToken", sub);
        });

        // The captcha SDK stand-in hands over a non-empty validate string; that is all this checks.
        r.open("mallv2/login/behavior_captcha/check_login", q -> {
            String validate = q.str("validate"); // BehaviorCaptchaRequest {validate, mobileNumber}
            if (validate == null) return Json.obj("result", false, "msg", "行为验证未通过，请重试");
            String phone = q.str("mobileNumber");
            if (phone != null) captchaPassed.put(phone, Json.now());
            return Json.obj("result", true, "msg", "验证通过");
        });

        // One-key login with the carrier's token: the stand-in of the carrier SDK hands "pns:" and the SIM's number, read
        // here as the carrier's number lookup answers it. Each login counts for the device (udid) in one_step_count.
        r.open("mallv2/login/verification_account/one_step", q -> {
            String token = q.need("token");
            if (!token.startsWith("pns:")) throw new ApiError(ApiError.KEY_INVALID, "一键登录失败，请使用验证码登录");
            String phone = phone(token.substring("pns:".length()));
            User u = s.userByPhone(phone);
            boolean created = u == null;
            if (created) u = s.createUser(phone, q.str("registerShopId"));
            if (q.has("udid")) oneKeyLogins.merge(q.str("udid"), 1, Integer::sum);
            return loginResponse(s, u, created);
        });
        // OneKeyLoginCount {count}: the one-key logins of the device (the app offers one-key login below 5).
        r.open("mallv2/login/verification_account/one_step_count", q -> Json.obj("count", oneKeyLogins.getOrDefault(q.str("udid", ""), 0)));

        // New-user gift of the shop (entry with shopId "*" for every shop). Callers send a shop id or a user id.
        r.open("mallv2/login/new_user_register_gifts/register_gifts_info", q -> {
            String shopId = q.str("registerShopId");
            User u = s.user(shopId);
            if (u != null) shopId = u.shopId;
            JsonObject any = null;
            for (JsonElement e : list(s.config, "registerGifts")) {
                JsonObject g = e.getAsJsonObject();
                if (shopId != null && shopId.equals(Json.str(g, "shopId"))) return g;
                if ("*".equals(Json.str(g, "shopId"))) any = g;
            }
            return any;
        });

        r.open("mallv2/manage/eoc/area_zone/query_all", q -> {
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonElement e : list(s.config, "phoneAreas")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject country = Json.obj("areaCode", Json.str(a, "areaCode"), "areaName", Json.str(a, "areaName"),
                        "areaRule", Json.str(a, "areaRule"));
                byLetter.computeIfAbsent(Json.str(a, "letter", "#"), k -> new JsonArray()).add(country);
            }
            JsonArray groups = new JsonArray();
            byLetter.forEach((letter, countries) -> groups.add(Json.obj("firstLetter", letter, "areaCode", countries)));
            return Json.obj("list", groups);
        });

        // Latest advertisement of the page (viewPage 10 = login page) that is running now.
        r.open("mallv2/eoc/advertisement/get_latest", q -> {
            int viewPage = q.integer("viewPage", 10);
            String now = Json.now();
            JsonObject latest = null;
            for (JsonElement e : list(s.config, "advertisements")) {
                JsonObject a = e.getAsJsonObject();
                if (Json.integer(a, "viewPage", -1) != viewPage) continue;
                if (Json.str(a, "startTime", "").compareTo(now) > 0 || Json.str(a, "endTime", "9999").compareTo(now) < 0) continue;
                if (latest == null || Json.str(a, "startTime", "").compareTo(Json.str(latest, "startTime", "")) > 0) latest = a;
            }
            return latest;
        });
    }

    /** LoginResponse: a new session for the user. firstRegister is 0 for an account made by this call. */
    static JsonObject loginResponse(Store s, User u, boolean created) {
        JsonObject shop = s.shop(u.shopId);
        String shopName = shop == null ? null : Json.str(shop, "shopName");
        return Json.obj(
                "token", s.newSession(u),
                "userId", u.userId,
                "loginName", u.phone,
                "mobile", u.phone,
                "nickName", u.nickName,
                "userJobNumber", u.jobNumber,
                "vipType", u.vipType,
                "userStatus", u.userStatus,
                "empType", u.empType,
                "userType", u.userType,
                "email", u.email,
                "shopId", u.shopId,
                "shopName", shopName,
                "gradeName", u.gradeName,
                "firstRegister", created ? 0 : 1,
                "errorKey", null,
                "originalShop", Json.obj("shopId", u.shopId, "shopName", shopName));
    }

    /** Mobile number: digits only (an area code prefix like "+86 " is dropped), 6-15 of them. */
    static String phone(String raw) {
        String p = raw.trim().replaceFirst("^\\+\\d{1,4}[ -]", "");
        if (!p.matches("\\d{6,15}")) throw new ApiError(ApiError.BAD_PARAM, "手机号格式不正确");
        return p;
    }

    /**
     * The app sends "LOGINPASSWORD" + urlEncode(Base64(RSA/ECB/PKCS1Padding(plain))) with its 1024-bit public key.
     * The padding is random and the stand-in has no private key, so it cannot read or compare the password:
     * it only checks that a well-formed cipher block (128 bytes) came, and answers it, else null.
     */
    static String password(String sent) {
        if (!sent.startsWith("LOGINPASSWORD")) return null;
        try {
            String block = URLDecoder.decode(sent.substring("LOGINPASSWORD".length()), StandardCharsets.UTF_8);
            return Base64.getDecoder().decode(block).length == 128 ? block : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A new password as sent: kept (cipher text) so the account has a password; badly formed: 1400. */
    static String checkNewPassword(String p) {
        if (p == null) throw new ApiError(ApiError.BAD_PARAM, "密码格式不正确");
        return p;
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
