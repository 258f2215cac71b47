// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The logged-in user: base info and edit, function counts, account security, deletion, feedback. */
public final class UserRoutes {
    private UserRoutes() {}

    public static void register(Registry r, Store s) {
        r.user("mallv2/user/user_account/query_base_info", q -> baseInfo(q.user));

        r.user("mallv2/user/user_account/edit_base_info", q -> {
            User u = q.user;
            if (q.has("nickName")) {
                String nick = q.str("nickName").trim();
                if (nick.isEmpty() || nick.length() > 20) throw new ApiError(ApiError.BAD_PARAM, "昵称长度应为1-20个字符");
                u.nickName = nick;
            }
            String photo = q.first("profile", "photoUrl");
            if (photo != null) u.photoUrl = photo;
            if (q.has("birthday")) u.birthday = q.str("birthday");
            if (q.has("sex")) u.sex = q.integer("sex", u.sex);
            JsonObject info = baseInfo(u);
            info.addProperty("isSuccess", true);
            return info;
        });

        // MyInfoResponse: all counts start at 0; route groups that own orders, favourites, coupons... add theirs.
        r.user("mallv2/user/functions_count/count", q -> {
            JsonObject counts = Json.obj("afterSaleOrderCount", 0, "browHistoryCount", 0, "employeeCoupon", "0",
                    "myFavoriteCount", 0, "userCardAndCouponCount", 0, "userCreditCount", 0,
                    "waitingCommentOrderCount", 0, "waitingDeliveredOrderCount", 0,
                    "waitingPaymentOrderCount", 0, "waitingReceivedOrderCount", 0);
            for (var c : s.functionCounts) c.accept(q.user, counts);
            return counts;
        });

        r.user("mallv2/user/user_account/check_user_setting_pwd", q -> Json.obj("flag", q.user.password != null));

        r.user("mallv2/user/user_account/setting_user_pwd", q -> {
            q.user.password = AccountRoutes.checkNewPassword(AccountRoutes.password(q.need("newPassword")));
            return Json.obj("flag", true);
        });

        r.user("mallv2/user/user_account/check_user_pwd", q -> {
            checkPassword(q.user, q.need("password"));
            return Json.obj("flag", "success", "success", true);
        });

        r.user("mallv2/user/user_account/change_user_pwd", q -> {
            checkPassword(q.user, q.need("password"));
            q.user.password = AccountRoutes.checkNewPassword(AccountRoutes.password(q.need("newPassword")));
            return Json.obj("flag", "success", "success", true);
        });

        // Checks the code sent to the given phone (the user's own phone when none is given).
        r.user("mallv2/user/user_account/check_captcha", q -> {
            String phone = AccountRoutes.phone(q.str("phoneNumber", q.user.phone));
            s.useSmsCode(phone, q.need("captcha"));
            return Json.obj("flag", true);
        });

        r.user("mallv2/user/user_account/change_user_phone", q -> {
            String phone = AccountRoutes.phone(q.need("phone"));
            User other = s.userByPhone(phone);
            if (other != null && other != q.user) throw new ApiError(ApiError.PHONE_TAKEN, "该手机号已绑定其他账号");
            s.useSmsCode(phone, q.need("captcha"));
            q.user.phone = phone;
            return Json.obj("flag", true);
        });

        // Mobile authentication: the code proves the user holds the number; the account is marked authenticated.
        r.user("mallv2/user/user_account/auth_mobile", q -> {
            String phone = AccountRoutes.phone(q.need("mobileNumber"));
            User other = s.userByPhone(phone);
            if (other != null && other != q.user) throw new ApiError(ApiError.PHONE_OF_OTHER_ACCOUNT, "该手机号已注册其他账号，请切换账号");
            if (q.user.authState == 1 && phone.equals(q.user.phone)) throw new ApiError(ApiError.ALREADY_AUTHENTICATED, "该账号已认证");
            s.useSmsCode(phone, q.need("messageCode"));
            q.user.phone = phone;
            q.user.authState = 1;
            return Json.obj("flag", true);
        });

        r.user("mallv2/user/user_account/delete_user", q -> {
            List<String> reasons = new ArrayList<>();
            for (var check : s.deleteUserChecks) {
                String reason = check.apply(q.user);
                if (reason != null) reasons.add(reason);
            }
            if (!reasons.isEmpty()) throw new ApiError(ApiError.DELETE_REFUSED, "账号暂不能注销", Json.obj("failList", Json.arr(reasons)));
            s.deleteUser(q.user);
            BackendServer.log("user " + q.user.userId + " deleted, reason: " + q.str("reasonId") + " " + q.str("deleteReason"));
            return Json.obj("failList", new JsonArray());
        });

        r.user("mallv2/user/feedback/add", q -> {
            String content = q.need("feedbackContent");
            JsonObject f = Json.obj("id", s.newId(), "userId", q.user.userId, "feedbackType", q.integer("feedbackType", 10),
                    "feedbackContent", content, "phone", q.str("phone", q.user.phone), "picUrls", q.array("picUrls"),
                    "createTime", Json.now());
            s.feedback.add(f);
            return f;
        });
    }

    /** UserInfoResponse member names; userAcct is the account (phone). */
    static JsonObject baseInfo(User u) {
        return Json.obj("userId", u.userId, "userAcct", u.phone, "nickName", u.nickName, "photoUrl", u.photoUrl,
                "birthday", u.birthday, "sex", u.sex, "gradeName", u.gradeName, "authState", u.authState,
                "email", u.email);
    }

    private static void checkPassword(User u, String sent) {
        if (u.password == null) throw new ApiError(ApiError.NO_PASSWORD, "该账号未设置密码");
        if (AccountRoutes.password(sent) == null) throw new ApiError(ApiError.WRONG_PASSWORD, "密码错误");
    }
}
