// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's saved invoice titles: the invoice centre (list, save or update, delete), the VAT invoice page of
 * "mine" and the VAT invoice the fill-order page offers.
 * <p>
 * store.ext("invoiceTitles") = List of {id, userId, type (2 personal, 3 company, 4 VAT special), invoiceTitle,
 * invoiceTaxpayer, registeredAddress, registeredTelephone, bank, account, ticketName, ticketMobile, ticketAddress,
 * provinceCode, cityCode, countyCode, townCode, createTime, updateTime}.
 */
public final class InvoiceRoutes {
    private InvoiceRoutes() {}

    public static final int PERSONAL = 2, COMPANY = 3, VAT = 4;

    private static final String[] FIELDS = {"invoiceTitle", "invoiceTaxpayer", "registeredAddress", "registeredTelephone", "bank", "account",
            "ticketName", "ticketMobile", "ticketAddress", "provinceCode", "cityCode", "countyCode", "townCode"};

    public static void register(Registry r, Store s) {
        // Two callers parse this: the invoice centre reads InvoiceCenterQueryListResponse {valueAdded, personal, company}
        // (newest first), the VAT invoice page of "mine" reads InvoiceResponse, the members of the user's VAT invoice
        // (with area, the names of its codes); so the answer carries both.
        r.user("mallv2/user/invoice/query_invoice", q -> {
            List<JsonObject> valueAdded = new ArrayList<>(), personal = new ArrayList<>(), company = new ArrayList<>();
            for (JsonObject i : titles(s, q.user)) {
                int type = Json.integer(i, "type", PERSONAL);
                (type == VAT ? valueAdded : type == COMPANY ? company : personal).add(i);
            }
            JsonObject vat = vat(s, q.user);
            JsonObject out = vat == null ? new JsonObject() : vat.deepCopy();
            if (vat != null) out.addProperty("area", area(s, vat, ""));
            out.add("valueAdded", Json.arr(valueAdded));
            out.add("personal", Json.arr(personal));
            out.add("company", Json.arr(company));
            return out;
        });

        // The invoice centre's add or edit (InvoiceCenterAddOrUpdateItemRequest): no id adds, an id of the user's title updates it.
        r.user("mallv2/user/invoice/save_update_invoice", q -> Json.obj("id", Json.str(save(s, q), "id")));

        // The VAT invoice page of "mine" (InvoiceRequest, with the ticket taker): ModifyInvoiceResponse {flag "success"}.
        r.user("mallv2/user/invoice/save_or_update_invoice", q -> {
            if (q.str("type") == null) q.body.addProperty("type", VAT);
            JsonObject i = save(s, q);
            return Json.obj("flag", "success", "id", Json.str(i, "id"));
        });

        r.user("mallv2/user/invoice/deleteInvoice", q -> {
            JsonObject i = own(s, q.user, q.need("invoiceId"));
            all(s).remove(i);
            return Json.obj("flag", "success");
        });

        // GetInvoiceResponse of the user's VAT invoice for the fill-order page ({exist:false} without one).
        r.user("mallv2/user/invoice/query_user_invoice", q -> {
            JsonObject vat = vat(s, q.user);
            if (vat == null) return Json.obj("exist", false);
            JsonObject out = vat.deepCopy();
            out.addProperty("exist", true);
            out.addProperty("invoiceType", VAT);
            out.addProperty("provinceName", s.areaName(Json.str(vat, "provinceCode")));
            out.addProperty("cityName", s.areaName(Json.str(vat, "cityCode")));
            out.addProperty("areaName", s.areaName(Json.str(vat, "countyCode")));
            out.addProperty("townName", s.areaName(Json.str(vat, "townCode")));
            out.addProperty("ticketAddressArea", area(s, vat, " "));
            out.addProperty("ticketAddressDetail", Json.str(vat, "ticketAddress"));
            return out;
        });
    }

    static List<JsonObject> all(Store s) { return s.ext("invoiceTitles", ArrayList::new); }

    /** The user's invoice titles, newest first. */
    static List<JsonObject> titles(Store s, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : all(s)) if (u.userId.equals(Json.str(i, "userId"))) out.add(i);
        out.sort(Comparator.comparing((JsonObject i) -> Long.parseLong(Json.str(i, "id", "0"))).reversed());
        return out;
    }

    /** The user's VAT invoice (the newest), or null. */
    static JsonObject vat(Store s, User u) {
        for (JsonObject i : titles(s, u)) if (Json.integer(i, "type", PERSONAL) == VAT) return i;
        return null;
    }

    private static JsonObject own(Store s, User u, String id) {
        for (JsonObject i : all(s)) if (id.equals(Json.str(i, "id")) && u.userId.equals(Json.str(i, "userId"))) return i;
        throw ApiError.notFound("发票");
    }

    /** Adds or updates (by id) a title of the request's type from its fields; 1400 when a needed field is missing. */
    private static JsonObject save(Store s, Request q) {
        int type = q.integer("type", 0);
        if (type != PERSONAL && type != COMPANY && type != VAT) throw ApiError.badParam("type");
        q.need("invoiceTitle");
        if (type != PERSONAL) {
            String taxpayer = q.need("invoiceTaxpayer");
            if (!taxpayer.matches("[0-9A-Z]{15,20}")) throw new ApiError(ApiError.BAD_PARAM, "纳税人识别号格式不正确");
        }
        if (type == VAT) for (String k : new String[]{"registeredAddress", "registeredTelephone", "bank", "account"}) q.need(k);
        String id = q.str("id");
        JsonObject i = id == null ? null : own(s, q.user, id);
        if (i == null) {
            i = Json.obj("id", String.valueOf(s.newId()), "userId", q.user.userId, "createTime", Json.now());
            all(s).add(i);
        }
        i.addProperty("type", type);
        for (String k : FIELDS) {
            if (q.has(k)) i.addProperty(k, q.str(k));
            else if (type != VAT || !k.startsWith("ticket") && !k.endsWith("Code")) i.remove(k); // the centre's edit keeps the ticket taker
        }
        i.addProperty("updateTime", Json.now());
        return i;
    }

    /** The names of the title's area codes, joined. */
    private static String area(Store s, JsonObject i, String separator) {
        List<String> names = new ArrayList<>();
        for (String k : new String[]{"provinceCode", "cityCode", "countyCode", "townCode"}) {
            String name = s.areaName(Json.str(i, k));
            if (name != null) names.add(name);
        }
        return String.join(separator, names);
    }
}
