// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Free trials: the trial list, detail, applying, my trials, delivery address of a selected applicant,
 * trial reports (submit, detail, and the reports shown on a product).
 *
 * <p>Trials are seed.json "trials": {id, trialActivityId, trialActivityName, productNo, skuId, shopId, trialPrice,
 * activityLimit (units given away), applyStartTime, applyEndTime, publishTime (results), registEndTime (address
 * deadline), reportEndTime, describeUrl, applicants: [{userId, applyTime}]}. The phase follows the clock
 * (activityStatus 10 not started, 20 applying, 30 waiting for results, 40 trial running, 50 over); from the
 * publishing time on, the first activityLimit applicants (by time) are the selected ones.
 * Applications ({@code s.ext("trials.applications")}) and reports ({@code s.ext("trials.reports")}) are lists of
 * JsonObjects; an application's id is also its "selected record" id.
 */
public final class TrialRoutes {
    private TrialRoutes() {}

    public static void register(Registry r, Store s) {
        // TrialListResponse {records: [Item], total, current, pages}: trials of the shop still applying or running.
        r.open("mallv2/activity/trial/query_trial_commodity", q -> {
            String shopId = CouponRoutes.shopOf(s, q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : trials(s)) {
                int status = activityStatus(t);
                if (status < 20 || status > 40 || !CouponRoutes.inShop(s, Json.str(t, "shopId"), shopId)) continue;
                JsonObject item = base(s, t);
                boolean applied = q.user != null && application(s, t, q.user.userId) != null;
                item.addProperty("applied", applied);
                item.addProperty("isApplied", applied);
                item.addProperty("applyEndTime", Json.str(t, "applyEndTime"));
                item.addProperty("systemTime", Json.now());
                item.addProperty("activityStatus", status);
                out.add(item);
            }
            return q.page(out);
        });

        // TrialDetailsResponse, with the caller's application (applyId 0 = none yet).
        r.open("mallv2/activity/trial/detail", q -> detail(s, trial(s, q.need("id")), q.user));

        // TrialApplyResponse {isSuccess}; 4033 (shown as a dialog) outside the applying phase or when applied already.
        r.user("mallv2/activity/trial/apply", q -> {
            JsonObject t = trial(s, q.need("id"));
            if (activityStatus(t) != 20) throw new ApiError(4033, "当前不在试用申请时间内");
            if (application(s, t, q.user.userId) != null) throw new ApiError(4033, "您已申请过该试用，请耐心等待结果公布");
            applications(s).add(Json.obj("applyId", String.valueOf(s.newId()), "trialId", Json.str(t, "id"),
                    "userId", q.user.userId, "submitTime", Json.now(), "modifyBy", q.str("modifyBy")));
            return Json.obj("isSuccess", true);
        });

        // Boolean: whether the shop has a trial applying or running now.
        r.open("mallv2/activity/trial/checkShopTrialActivity", q -> {
            String shopId = CouponRoutes.shopOf(s, q);
            for (JsonObject t : trials(s)) {
                int status = activityStatus(t);
                if (status >= 20 && status <= 40 && CouponRoutes.inShop(s, Json.str(t, "shopId"), shopId)) return true;
            }
            return false;
        });

        // Delivery address of a selected applicant, typed in (AddTrailAddressRequest) -> ModifyAddressResponse.
        r.user("mallv2/activity/trial/save_delivery_address", q -> {
            JsonObject a = selectedApplication(s, q.user, q.need("id"));
            JsonObject address = Json.obj("contactPerson", q.need("addresseeName"), "contactPhone", q.need("addresseePhone"),
                    "provinceCode", q.str("provinceCode"), "cityCode", q.str("cityCode"), "countryCode", q.str("districtCode"),
                    "townCode", q.str("townCode"), "detailAddress", q.need("addresseeAddressDetail"));
            StringBuilder full = new StringBuilder();
            for (String k : new String[]{"province", "city", "district", "town"}) {
                String name = q.str(k);
                if (name == null) name = s.areaName(q.str(k.equals("district") ? "districtCode" : k + "Code"));
                if (name != null) full.append(name);
            }
            address.addProperty("fullAddress", full + q.need("addresseeAddressDetail"));
            setAddress(a, address, q.str("modifyBy"));
            return Json.obj("id", Json.str(a, "applyId"), "isSuccess", true, "flag", "success");
        });

        // Delivery address of a selected applicant, one of the user's addresses (UpdateTrialAddressRequest) -> {isSuccess}.
        r.user("mallv2/activity/trial/register_delivery_address", q -> {
            JsonObject a = selectedApplication(s, q.user, q.need("id"));
            JsonObject address = AddressRoutes.find(s, q.user, q.need("addressId"));
            if (address == null) throw ApiError.notFound("收货地址");
            setAddress(a, address.deepCopy(), q.str("modifyBy"));
            return Json.obj("isSuccess", true);
        });

        // MyTrialListResponse: the user's applications of a tab (applyStatus 10 in progress, 20 trying, 30 finished).
        r.user("mallv2/user/my_trial/list", q -> {
            int tab = q.integer("applyStatus", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : applications(s)) {
                if (!q.user.userId.equals(Json.str(a, "userId"))) continue;
                JsonObject record = myTrial(s, a);
                int status = Json.integer(record, "applyStatus", 0);
                int recordTab = status <= 10 ? 10 : status == 20 ? 20 : 30;
                if (tab == 0 || tab == recordTab) out.add(record);
            }
            out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "submitTime", "")).reversed());
            return q.page(out);
        });

        // Report of a selected applicant: a new one, or an edit of one not yet approved ("id"). Checked at once:
        // approved (20) with an overall effect, an experience text and a picture, else rejected (30) with the reason.
        r.user("mallv2/user/my_trial/report/submit", q -> {
            JsonObject a = own(s, q.user, q.need("applyId"));
            JsonObject t = trial(s, Json.str(a, "trialId"));
            if (!selected(s, t, a)) throw new ApiError(4033, "未中选的申请不能提交试用报告");
            if (activityStatus(t) != 40) throw new ApiError(4033, "试用报告提交时间已过");
            if (!a.has("address")) throw new ApiError(4033, "请先登记收货信息");
            JsonObject report = report(s, Json.str(a, "reportId"));
            if (report != null && Json.integer(report, "auditStatus", 10) == 20) throw new ApiError(4033, "试用报告已审核通过，不能修改");
            if (report == null) {
                report = Json.obj("id", s.newId(), "applyId", Json.str(a, "applyId"), "userId", q.user.userId,
                        "createTime", Json.now(), "rejectCount", 0, "enableFlag", 1);
                reports(s).add(report);
                a.addProperty("reportId", Json.str(report, "id"));
            }
            JsonObject sku = s.skus.get(Json.str(t, "skuId"));
            report.addProperty("trialActivityId", Json.integer(t, "trialActivityId", 0));
            report.addProperty("trialActivityName", Json.str(t, "trialActivityName"));
            report.addProperty("trialCommodityId", Json.str(t, "id"));
            report.addProperty("skuId", Json.str(t, "skuId"));
            report.addProperty("skuName", sku == null ? null : Json.str(sku, "skuName"));
            report.addProperty("shopId", Json.str(t, "shopId"));
            report.addProperty("phone", q.str("phone", q.user.phone));
            report.addProperty("overallEffect", q.str("overallEffect", ""));
            report.addProperty("detailsExperience", q.str("detailsExperience", ""));
            report.addProperty("suggestion", q.str("suggestion", ""));
            report.addProperty("overallEffectUrl", urls(q.body.get("overallEffectUrl")));
            report.addProperty("detailsExperienceUrl", urls(q.body.get("detailsExperienceUrl")));
            report.addProperty("modifyBy", q.str("modifyBy", q.user.phone));
            report.addProperty("submitTime", Json.now());
            report.addProperty("modifyTime", Json.now());
            audit(report);
            return Json.obj("id", Json.str(report, "id"), "auditStatus", Json.integer(report, "auditStatus", 10));
        });

        // ReportDetailsResponse of one of the user's reports.
        r.user("mallv2/user/my_trial/report/detail", q -> {
            JsonObject report = report(s, q.need("id"));
            if (report == null || !q.user.userId.equals(Json.str(report, "userId"))) throw ApiError.notFound("试用报告");
            JsonObject out = report.deepCopy();
            out.add("thumbUrls", pictures(report));
            author(s, out, report);
            return out;
        });

        // Approved reports shown on a product (TrialReportList {trialReportList: [TrialReport]}) and one of them
        // (GoodsReportDetailsResponse).
        CouponRoutes.guarded(r, "mallv2/classify/user_center/commodity_detail/trial_report_list", q -> {
            String skuId = q.first("skuId", "commodityId");
            JsonArray out = new JsonArray();
            for (JsonObject report : reports(s)) {
                if (Json.integer(report, "auditStatus", 10) != 20) continue;
                if (skuId != null && !skuId.equals(Json.str(report, "skuId"))) continue;
                out.add(publicReport(s, report));
            }
            return Json.obj("trialReportList", out, "total", out.size());
        });
        CouponRoutes.guarded(r, "mallv2/classify/user_center/commodity_detail/trial_report/detail", q -> {
            JsonObject report = report(s, q.need("id"));
            if (report == null || Json.integer(report, "auditStatus", 10) != 20) throw ApiError.notFound("试用报告");
            return publicReport(s, report);
        });
    }

    // ---- trials and phases -------------------------------------------------------------------

    static List<JsonObject> trials(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("trials")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject trial(Store s, String id) {
        for (JsonObject t : trials(s)) if (id.equals(Json.str(t, "id"))) return t;
        throw ApiError.notFound("试用活动");
    }

    /** 10 not started, 20 applying, 30 waiting for results, 40 running (address, reports), 50 over. */
    static int activityStatus(JsonObject t) {
        if (!CouponRoutes.started(Json.str(t, "applyStartTime"))) return 10;
        if (!CouponRoutes.isPast(Json.str(t, "applyEndTime"))) return 20;
        if (!CouponRoutes.isPast(Json.str(t, "publishTime"))) return 30;
        if (!CouponRoutes.isPast(Json.str(t, "reportEndTime"))) return 40;
        return 50;
    }

    static List<JsonObject> applications(Store s) {
        return s.ext("trials.applications", () -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : trials(s)) {
                if (!t.has("applicants")) continue;
                for (JsonElement e : t.getAsJsonArray("applicants")) {
                    JsonObject p = e.getAsJsonObject();
                    list.add(Json.obj("applyId", String.valueOf(s.newId()), "trialId", Json.str(t, "id"),
                            "userId", Json.str(p, "userId"), "submitTime", Json.str(p, "applyTime", Json.now())));
                }
            }
            return list;
        });
    }

    static JsonObject application(Store s, JsonObject t, String userId) {
        for (JsonObject a : applications(s)) {
            if (Json.str(t, "id").equals(Json.str(a, "trialId")) && userId.equals(Json.str(a, "userId"))) return a;
        }
        return null;
    }

    private static JsonObject own(Store s, User u, String applyId) {
        for (JsonObject a : applications(s)) {
            if (applyId.equals(Json.str(a, "applyId")) && u.userId.equals(Json.str(a, "userId"))) return a;
        }
        throw ApiError.notFound("试用申请");
    }

    /** Selected: results are out and the application is among the first activityLimit by time. */
    static boolean selected(Store s, JsonObject t, JsonObject a) {
        if (activityStatus(t) < 40) return false;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject x : applications(s)) if (Json.str(t, "id").equals(Json.str(x, "trialId"))) all.add(x);
        all.sort(Comparator.comparing((JsonObject x) -> Json.str(x, "submitTime", "")));
        int index = all.indexOf(a);
        return index >= 0 && index < Json.integer(t, "activityLimit", 1);
    }

    private static JsonObject selectedApplication(Store s, User u, String applyId) {
        JsonObject a = own(s, u, applyId);
        JsonObject t = trial(s, Json.str(a, "trialId"));
        if (!selected(s, t, a)) throw new ApiError(4033, "该申请未中选");
        if (CouponRoutes.isPast(Json.str(t, "registEndTime"))) throw new ApiError(4033, "收货信息登记已截止");
        return a;
    }

    private static void setAddress(JsonObject a, JsonObject address, String modifyBy) {
        address.remove("userId");
        a.add("address", address);
        a.addProperty("modifyBy", modifyBy);
        a.addProperty("addressTime", Json.now());
    }

    /** selectedStatus of an application: 10 address missing, 20 report missing, 30 report sent, 40 not selected. */
    static int selectedStatus(Store s, JsonObject t, JsonObject a) {
        if (!selected(s, t, a)) return 40;
        if (!a.has("address")) return 10;
        return a.has("reportId") ? 30 : 20;
    }

    // ---- answers -----------------------------------------------------------------------------

    /** Members shared by the list item and the detail. */
    private static JsonObject base(Store s, JsonObject t) {
        JsonObject sku = s.skus.get(Json.str(t, "skuId"));
        JsonObject product = s.products.get(Json.str(t, "productNo"));
        int applyCount = 0;
        for (JsonObject a : applications(s)) if (Json.str(t, "id").equals(Json.str(a, "trialId"))) applyCount++;
        return Json.obj("id", Json.str(t, "id"), "trialActivityId", Json.str(t, "trialActivityId"),
                "trialActivityName", Json.str(t, "trialActivityName"), "commodityId", Json.str(t, "productNo"),
                "skuId", Json.str(t, "skuId"), "skuName", sku == null ? null : Json.str(product, "productName") + " " + Json.str(sku, "skuName"),
                "skuAd", Json.str(product, "description"), "skuPrice", sku == null ? null : Json.str(sku, "price"),
                "trialPrice", Json.str(t, "trialPrice", "0.00"), "thumbUrl", sku == null ? null : Json.str(sku, "picUrl"),
                "shopId", Json.str(t, "shopId"), "activityLimit", Json.str(t, "activityLimit", "1"), "applyCount", applyCount);
    }

    private static JsonObject detail(Store s, JsonObject t, User u) {
        JsonObject d = base(s, t);
        int status = activityStatus(t);
        JsonObject a = u == null ? null : application(s, t, u.userId);
        int selectedStatus = a == null ? 0 : selectedStatus(s, t, a);
        JsonObject report = a == null ? null : report(s, Json.str(a, "reportId"));
        String end = switch (status) {
            case 10 -> Json.str(t, "applyStartTime");
            case 20 -> Json.str(t, "applyEndTime");
            case 30 -> Json.str(t, "publishTime");
            case 40 -> selectedStatus == 10 ? Json.str(t, "registEndTime") : Json.str(t, "reportEndTime");
            default -> null;
        };
        d.addProperty("activityStatus", status);
        d.addProperty("endTime", end);
        d.addProperty("serverTime", Json.now());
        d.addProperty("describeUrl", Json.str(t, "describeUrl"));
        d.addProperty("applyId", a == null ? 0 : Json.integer(a, "applyId", 0));
        d.addProperty("applyStatus", a == null ? 0 : applyStatus(s, t, a));
        d.addProperty("selectedStatus", selectedStatus);
        d.addProperty("selectedRecordId", a == null ? null : Json.str(a, "applyId"));
        d.addProperty("auditStatus", report == null ? 0 : Json.integer(report, "auditStatus", 10));
        d.addProperty("reportId", report == null ? null : Json.str(report, "id"));
        return d;
    }

    /** My-trials status: 0 waiting for results, 10 address to give, 20 report to write, 30 report sent,
     * 40 not selected, 50 over without a report. */
    static int applyStatus(Store s, JsonObject t, JsonObject a) {
        int status = activityStatus(t);
        if (status < 40) return 0;
        int selected = selectedStatus(s, t, a);
        if (selected == 40) return 40;
        if (selected == 30) return 30;
        if (status == 50 || (selected == 10 && CouponRoutes.isPast(Json.str(t, "registEndTime")))) return 50;
        return selected == 10 ? 10 : 20;
    }

    /** MyTrialListResponse.RecordsBean member names. */
    private static JsonObject myTrial(Store s, JsonObject a) {
        JsonObject t = trial(s, Json.str(a, "trialId"));
        JsonObject b = base(s, t);
        JsonObject report = report(s, Json.str(a, "reportId"));
        return Json.obj("id", Json.str(a, "applyId"), "applyId", Json.str(a, "applyId"), "applyStatus", applyStatus(s, t, a),
                "auditStatus", report == null ? 0 : Json.integer(report, "auditStatus", 10),
                "trialReportId", report == null ? null : Json.str(report, "id"),
                "shopId", Json.str(t, "shopId"), "skuId", Json.str(t, "skuId"), "spuId", Json.str(t, "productNo"),
                "skuName", Json.str(b, "skuName"), "skuPrice", Json.str(b, "skuPrice"), "trialPrice", Json.str(b, "trialPrice"),
                "thumbUrl", Json.str(b, "thumbUrl"), "submitTime", Json.str(a, "submitTime"),
                "trialActivityId", Json.str(t, "trialActivityId"), "trialActivityName", Json.str(t, "trialActivityName"),
                "trialCommodityId", Json.str(t, "id"), "userId", Long.parseLong(Json.str(a, "userId")),
                "resultPublishRemainSeconds", remainSeconds(Json.str(t, "publishTime")),
                "registDeadlineRemainSeconds", remainSeconds(Json.str(t, "registEndTime")),
                "activityDeadLineRemainSeconds", remainSeconds(Json.str(t, "reportEndTime")));
    }

    private static long remainSeconds(String time) {
        LocalDateTime t = Json.parseTime(time);
        return t == null ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), t).getSeconds());
    }

    // ---- reports -----------------------------------------------------------------------------

    static List<JsonObject> reports(Store s) { return s.ext("trials.reports", ArrayList::new); }

    static JsonObject report(Store s, String id) {
        if (id == null) return null;
        for (JsonObject r : reports(s)) if (id.equals(Json.str(r, "id"))) return r;
        return null;
    }

    /** Approves a complete report (20) or rejects it (30) naming what is missing. */
    private static void audit(JsonObject report) {
        List<String> missing = new ArrayList<>();
        if (Json.str(report, "overallEffect", "").isBlank()) missing.add("整体效果");
        if (Json.str(report, "detailsExperience", "").isBlank()) missing.add("细节体验");
        if (Json.str(report, "overallEffectUrl", "").isEmpty() && Json.str(report, "detailsExperienceUrl", "").isEmpty()) missing.add("图片");
        report.addProperty("auditTime", Json.now());
        if (missing.isEmpty()) {
            report.addProperty("auditStatus", 20);
            report.remove("rejectReason");
        } else {
            report.addProperty("auditStatus", 30);
            report.addProperty("rejectReason", "请补充：" + String.join("、", missing));
            report.addProperty("rejectTime", Json.now());
            report.addProperty("rejectCount", Json.integer(report, "rejectCount", 0) + 1);
        }
    }

    /** Picture URLs sent as a list (or a comma-separated string), kept comma-separated. */
    private static String urls(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) {
            List<String> out = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isEmpty()) out.add(x.getAsString());
            return String.join(",", out);
        }
        return e.getAsString();
    }

    private static JsonArray pictures(JsonObject report) {
        JsonArray out = new JsonArray();
        for (String k : new String[]{"overallEffectUrl", "detailsExperienceUrl"}) {
            for (String u : Json.str(report, k, "").split(",")) if (!u.isEmpty()) out.add(u);
        }
        return out;
    }

    private static void author(Store s, JsonObject out, JsonObject report) {
        User u = s.user(Json.str(report, "userId"));
        String name = u == null ? "用户" : u.nickName != null ? u.nickName : u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4);
        out.addProperty("nickName", name);
        out.addProperty("profileUrl", u == null ? null : u.photoUrl);
    }

    /** TrialReport / GoodsReportDetailsResponse member names. */
    private static JsonObject publicReport(Store s, JsonObject report) {
        JsonArray pictures = pictures(report);
        JsonObject out = Json.obj("id", Json.str(report, "id"), "skuId", Json.str(report, "skuId"), "skuName", Json.str(report, "skuName"),
                "overallEffect", Json.str(report, "overallEffect"), "detailsExperience", Json.str(report, "detailsExperience"),
                "suggestion", Json.str(report, "suggestion"), "submitTime", Json.str(report, "submitTime"),
                "thumbUrls", pictures, "thumbUrl", pictures.size() > 0 ? pictures.get(0).getAsString() : null);
        author(s, out, report);
        return out;
    }
}
