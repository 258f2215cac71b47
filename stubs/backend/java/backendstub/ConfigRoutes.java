// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/** App configuration from seed.json "config": versions, module switches, grey mode, bottom navigation. */
public final class ConfigRoutes {
    private ConfigRoutes() {}

    public static void register(Registry r, Store s) {
        // MainGetLatestVersionResponse of the app type (3 = this app).
        r.open("mallv2/manage/app/latest_version", q -> {
            int appType = q.integer("appType", 3);
            JsonObject first = null;
            for (JsonElement e : AccountRoutes.list(s.config, "latestVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (Json.integer(v, "appType", -1) == appType) return v;
                if (first == null) first = v;
            }
            return first;
        });

        // CheckVersionUpdateResponse: newEdition when the configured edition (the app's form, "V3.2.0") is above the one
        // sent ("3.0.0"), compared by number.
        r.open("mallv2/eoc/app/edition/check", q -> {
            JsonObject edition = s.config.has("edition") ? s.config.getAsJsonObject("edition") : new JsonObject();
            String sent = q.str("version"); // MainGetLatestVersionRequest
            String latest = Json.str(edition, "editionNumber", "0");
            boolean newer = sent != null && compareVersions(latest, sent) > 0;
            return Json.obj("newEdition", newer, "isNoRecordOperation", false, "newEditionInfo", newer ? edition : null);
        });

        // FlutterAllResponse list of the terminal (10 = app); switchState 10 = on, 20 = off.
        Registry.Handler switches = q -> {
            int terminal = q.integer("terminalType", 10);
            JsonArray out = new JsonArray();
            for (JsonElement e : AccountRoutes.list(s.config, "frontSwitches")) {
                if (Json.integer(e.getAsJsonObject(), "terminalType", 10) == terminal) out.add(e);
            }
            return out;
        };
        r.open("mallv2/eoc/front/switch/user/list", switches);
        r.open("mallv2/facade/index/front/switch/user/list", switches);

        // AppThemeBean: executeFlag is true while the switch is on and now lies in [beginTime, endTime].
        r.open("mallv2/facade/config/black_white_config/detail", q -> {
            JsonObject c = s.config.has("grayConfig") ? s.config.getAsJsonObject("grayConfig").deepCopy() : new JsonObject();
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime begin = Json.parseTime(Json.str(c, "beginTime"));
            LocalDateTime end = Json.parseTime(Json.str(c, "endTime"));
            boolean on = Json.integer(c, "switchStatus", 0) == 1 && (begin == null || !now.isBefore(begin))
                    && (end == null || !now.isAfter(end));
            c.addProperty("executeFlag", on);
            return c;
        });

        // HomeNavigationActivityResponse: the shop's own "navigation" if it has one, else config "navigation".
        r.open("mallv2/facade/index/select_home_navigation_activity", q -> {
            JsonObject shop = s.shop(q.str("shopId"));
            JsonElement nav = shop != null && shop.has("navigation") ? shop.get("navigation") : s.config.get("navigation");
            return Json.obj("shopId", q.str("shopId"), "detailInfoList", nav == null ? new JsonArray() : nav);
        });
    }

    /** Numeric comparison of dotted versions, a leading "V" ignored: "3.0.10" > "3.0.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
