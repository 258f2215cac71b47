// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Message centre: unread counts, lists by type (1 delivery, 2 notice), read, delete, clear, switches. */
public final class MessageRoutes {
    private MessageRoutes() {}

    public static void register(Registry r, Store s) {
        // MessageResponse: total unread, and per type as webSiteMessageNumVOList [{wmCid, totalNum}].
        r.user("mallv2/user/message_center/unread_message_count", q -> {
            int delivery = 0, notice = 0;
            for (JsonObject m : messages(s, q.user, 0)) {
                if (Json.integer(m, "messageStatus", 1) != 1) continue;
                if (Json.integer(m, "messageType", 2) == 1) delivery++; else notice++;
            }
            JsonArray perType = new JsonArray();
            perType.add(Json.obj("wmCid", 1, "totalNum", delivery));
            perType.add(Json.obj("wmCid", 2, "totalNum", notice));
            return Json.obj("total", delivery + notice, "webSiteMessageNumVOList", perType);
        });

        // Newest first, paged: {records, total, current, size, pages}.
        r.user("mallv2/user/message_center/list", q -> q.page(messages(s, q.user, q.integer("messageType", 0))));

        // Marks one message read.
        r.user("mallv2/user/message_center/update", q -> {
            own(s, q.user, q.need("id")).addProperty("messageStatus", 2);
            return Json.obj("isSuccess", true);
        });

        r.user("mallv2/user/message_center/delete", q -> {
            s.messages.remove(own(s, q.user, q.need("id")));
            return Json.obj("isSuccess", true);
        });

        // Removes every message of the type (all types without one).
        r.user("mallv2/user/message_center/clear", q -> {
            s.messages.removeAll(messages(s, q.user, q.integer("messageType", 0)));
            return Json.obj("isSuccess", true);
        });

        r.user("mallv2/user/message_center/query_message_switch", q -> switches(q.user));

        // Only the switches sent are changed; 10 = on, 20 = off.
        r.user("mallv2/user/message_center/update_message_switch", q -> {
            User u = q.user;
            u.smsMessage = onOff(q.intOrNull("SMSMessage"), u.smsMessage);
            u.noticeMessage = onOff(q.intOrNull("noticeMessage"), u.noticeMessage);
            u.deliveryMessage = onOff(q.intOrNull("deliveryMessage"), u.deliveryMessage);
            return Json.obj("isSuccess", true);
        });
    }

    /** The user's messages of a type (0 = all), newest first. */
    public static List<JsonObject> messages(Store s, User u, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.messages) {
            if (u.userId.equals(Json.str(m, "userId")) && (type == 0 || Json.integer(m, "messageType", 2) == type)) out.add(m);
        }
        out.sort(Comparator.comparing((JsonObject m) -> Json.str(m, "messageDate", ""))
                .thenComparingLong(m -> Long.parseLong(Json.str(m, "id", "0"))).reversed());
        return out;
    }

    private static JsonObject own(Store s, User u, String id) {
        for (JsonObject m : s.messages) {
            if (id.equals(Json.str(m, "id")) && u.userId.equals(Json.str(m, "userId"))) return m;
        }
        throw ApiError.notFound("消息");
    }

    private static JsonObject switches(User u) {
        return Json.obj("id", u.userId, "userId", u.userId, "SMSMessage", u.smsMessage, "noticeMessage", u.noticeMessage,
                "deliveryMessage", u.deliveryMessage);
    }

    private static int onOff(Integer sent, int current) {
        if (sent == null) return current;
        if (sent != 10 && sent != 20) throw new ApiError(ApiError.BAD_PARAM, "开关取值应为10或20");
        return sent;
    }
}
