// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import java.util.ArrayList;
import java.util.List;

/** A shopper account. Seeded from seed.json "users" (same member names) or created by a code login. */
public final class User {
    public String userId;
    public String phone;
    /** Plain text; null when the account has none (code-login accounts). */
    public String password;
    public String nickName;
    public String photoUrl;
    public String birthday;
    public int sex;
    public String gradeName = "普通会员";
    /** 1 = mobile authenticated. */
    public int authState;
    public String email = "";
    /** The shop the account belongs to (registerShopId at sign-up). */
    public String shopId;
    public String userType = "10";
    public String vipType = "10";
    public String empType = "10";
    public String userStatus = "10";
    public String jobNumber = "";
    public String wechatOpenId;
    public String wechatUnionId;
    public String createTime;
    /** Message switches, 10 = on, 20 = off (MessageSettingFragment). */
    public int smsMessage = 10;
    public int noticeMessage = 10;
    public int deliveryMessage = 10;
    /** Shops the user switched to, most recent first. */
    public List<String> commonShopIds = new ArrayList<>();
}
