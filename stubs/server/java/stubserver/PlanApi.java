/*
 * Part of the stand-in server (see StubServer.java): the service plans of each camera, their
 * payments and payment history, and a stand-in for the web store's in-app payment page. JDK only.
 *
 * Plans (getServiceList): 1 Free (no payment), 2 Premium 7 and 3 Premium 30 (paid, each sold on
 * Google Play under its play_store_product_id, or by card through the web store).
 * A camera's plan lives in its CameraApi record (service, service_name, service_seq,
 * service_cancel, payment, start_date), which getCameraService (CameraApi) reports; its payments
 * are kept in the store under "payments.<camera_id>", newest last.
 *
 * Google Play tokens cannot be checked against Google here: every purchase token is refused, unless
 * test code has marked it paid for its product (store key "play.paid.<token>" = product id); a
 * marked token buys once. The web store stand-in charges no card: every order answers unpaid, so no
 * paid plan comes from it.
 *
 * Endpoints (every CameraService request carries user_id; plan changes are the owner's,
 * benefit_check 1):
 *   POST getServiceList           {}  -> list[] {service_pk, service_name, price, total_available_day,
 *                                        play_store_product_id, name{en,ko,ja,zh}}
 *   POST createService            {camera_id, camera_payment_type, service_seq, service_paymonth,
 *                                  wstore_id, list[{price, item_name, subscription_id, trans_id,
 *                                  total_occurrences}]} -> the free plan for a camera with no paid
 *                                  plan; a paid plan only with a paid web-store transaction (none)
 *   POST createServiceByPlayStore {camera_id, purchase_token, order_id, product_id} -> the plan of
 *                                  that product, paid by Google Play (pg_type "G"), for a paid token
 *   POST updateServiceByPlayStore {camera_id, purchase_token, product_id} -> changes a "G" plan
 *   POST updateService            {camera_id, service_seq, service_paymonth, card_number,
 *                                  card_expiration_date} -> changes a card plan: the card is
 *                                  charged through the web store, which declines
 *   POST reqServiceCancel         {camera_id, cancel 1|0} -> books / withdraws the paid plan's end
 *   POST getPaymentHistory        {camera_id, page, row} -> max_count, list[] {no, camera_payment_type,
 *                                  start_date, end_date, service_name, service_payment_day,
 *                                  camera_cost, service_cost, pg_type, currency, payment_display}
 *   POST wstore/MainSvl?_tc=AT000006 {subInfo[]} -> {msgInfo{count, message}} (web store's own
 *                                  form; count 1 would be paid: here always 0, no payInfo)
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class PlanApi {

    public static final int FREE_PLAN = 1;

    private PlanApi() {
    }

    static void install(StubServer server) {
        server.store.putIfAbsent("plans", List.of(
                plan(1, "Free", 0, 1, "", "Free", "무료", "無料", "免费"),
                plan(2, "Premium 7", 4.99, 7, "round_ai_premium_7", "Premium 7 days", "프리미엄 7일", "プレミアム7日", "高级7天"),
                plan(3, "Premium 30", 9.99, 30, "round_ai_premium_30", "Premium 30 days", "프리미엄 30일", "プレミアム30日", "高级30天")));
        server.route("getServiceList", call -> StubServer.Reply.ok(Map.of("list", server.store.get("plans"))));
        server.route("createService", call -> createService(server, call));
        server.route("createServiceByPlayStore", call -> byPlayStore(server, call, true));
        server.route("updateServiceByPlayStore", call -> byPlayStore(server, call, false));
        server.route("updateService", call -> updateService(server, call));
        server.route("reqServiceCancel", call -> reqServiceCancel(server, call));
        server.route("getPaymentHistory", call -> getPaymentHistory(server, call));
        server.route("wstore/MainSvl", PlanApi::wstoreInapp);
    }

    private static Map<String, Object> plan(int pk, String name, double price, int days, String sku, String... names) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("service_pk", pk);
        plan.put("service_name", name);
        plan.put("price", price);
        plan.put("total_available_day", days);
        plan.put("play_store_product_id", sku);
        Map<String, Object> localized = new LinkedHashMap<>();
        String[] langs = {"en", "ko", "ja", "zh"};
        for (int i = 0; i < langs.length; i++) localized.put(langs[i], names[i]);
        plan.put("name", localized);
        return plan;
    }

    // ---- data ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> planBy(StubServer server, String key, String value) {
        for (Map<String, Object> plan : (List<Map<String, Object>>) server.store.get("plans")) {
            if (!value.isEmpty() && value.equals(String.valueOf(plan.get(key)))) return plan;
        }
        return null;
    }

    /** The payments of a camera, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> payments(StubServer server, String cameraId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("payments." + cameraId, k -> new ArrayList<>());
    }

    /** The camera the call names when its user owns it, else null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> owned(StubServer server, StubServer.Call call, boolean ownerOnly) {
        Object links = server.store.get("cameras." + call.str("user_id"));
        if (!(links instanceof List)) return null;
        synchronized (links) {
            for (Map<String, Object> link : (List<Map<String, Object>>) links) {
                if (link.get("camera_id").equals(call.str("camera_id"))
                        && (!ownerOnly || Integer.valueOf(1).equals(link.get("benefit_check")))) {
                    return CameraApi.camera(server, call.str("camera_id"));
                }
            }
        }
        return null;
    }

    private static String day(int monthsLater) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"));
        c.add(Calendar.MONTH, monthsLater);
        return format.format(c.getTime());
    }

    /** Puts the plan on the camera and writes the payment into its history. */
    private static void apply(StubServer server, Map<String, Object> camera, Map<String, Object> plan,
                              Map<String, Object> payment, String paymentType) {
        double price = ((Number) plan.get("price")).doubleValue();
        camera.put("service", price > 0 ? CameraApi.PAID : CameraApi.FREE);
        camera.put("service_name", plan.get("service_name"));
        camera.put("service_seq", plan.get("service_pk"));
        camera.put("service_cancel", -1);
        camera.put("payment", payment);
        camera.put("start_date", day(0));
        List<Map<String, Object>> payments = payments(server, (String) camera.get("id"));
        Map<String, Object> row = new LinkedHashMap<>();
        synchronized (payments) {
            row.put("no", payments.size() + 1);
            row.put("camera_payment_type", paymentType);
            row.put("start_date", day(0));
            row.put("end_date", day(1));
            row.put("service_name", plan.get("service_name"));
            row.put("service_payment_day", day(0));
            row.put("camera_cost", 0);
            row.put("service_cost", price);
            String pgType = payment == null ? "" : (String) payment.get("pg_type");
            row.put("pg_type", pgType);
            row.put("currency", "USD");
            // Google Play amounts come as "<currency code> t_currency<amount>"; the app puts the symbol in.
            row.put("payment_display", String.format(java.util.Locale.US, "G".equals(pgType) ? "USD t_currency%.2f" : "$%.2f", price));
            payments.add(row);
        }
    }

    private static Map<String, Object> payment(String pgType, Map<String, Object> plan, String sku, String token) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("pg_type", pgType);
        payment.put("service_seq", plan.get("service_pk"));
        payment.put("service_paymonth", 1);
        payment.put("camera_cost", 0);
        payment.put("camera_payment_type", "");
        payment.put("service_payment_day", day(0));
        payment.put("sku", sku);
        payment.put("token", token);
        return payment;
    }

    // ---- endpoints ----

    private static StubServer.Reply createService(StubServer server, StubServer.Call call) {
        synchronized (server) {
            Map<String, Object> camera = owned(server, call, true);
            if (camera == null) return fail("Only the camera's owner may choose its plan.");
            Map<String, Object> plan = planBy(server, "service_pk", call.str("service_seq"));
            if (plan == null) return fail("No such plan.");
            if (camera.get("payment") != null) return fail("This camera has a paid plan: change it instead.");
            if (((Number) plan.get("price")).doubleValue() > 0) {
                // A paid plan needs a paid web-store transaction; the web store here takes no payment.
                return fail("The payment for this plan was not made.");
            }
            apply(server, camera, plan, null, call.str("camera_payment_type"));
            return StubServer.Reply.ok(null);
        }
    }

    private static StubServer.Reply byPlayStore(StubServer server, StubServer.Call call, boolean create) {
        synchronized (server) {
            Map<String, Object> camera = owned(server, call, true);
            if (camera == null) return fail("Only the camera's owner may choose its plan.");
            Map<String, Object> plan = planBy(server, "play_store_product_id", call.str("product_id"));
            if (plan == null) return fail("No plan is sold as this product.");
            String token = call.str("purchase_token");
            if (!call.str("product_id").equals(server.store.get("play.paid." + token))) return fail("This purchase is not valid.");
            @SuppressWarnings("unchecked")
            Map<String, Object> current = (Map<String, Object>) camera.get("payment");
            if (create && current != null) return fail("This camera has a paid plan: change it instead.");
            if (!create && (current == null || !"G".equals(current.get("pg_type")))) {
                return fail("This camera has no Google Play plan to change.");
            }
            server.store.remove("play.paid." + token);
            apply(server, camera, plan, payment("G", plan, call.str("product_id"), token), "");
            return StubServer.Reply.ok(null);
        }
    }

    private static StubServer.Reply updateService(StubServer server, StubServer.Call call) {
        Map<String, Object> camera = owned(server, call, true);
        if (camera == null) return fail("Only the camera's owner may choose its plan.");
        @SuppressWarnings("unchecked")
        Map<String, Object> current = (Map<String, Object>) camera.get("payment");
        if (current == null || "G".equals(current.get("pg_type"))) return fail("This camera has no card plan to change.");
        Map<String, Object> plan = planBy(server, "service_pk", call.str("service_seq"));
        if (plan == null || ((Number) plan.get("price")).doubleValue() <= 0) return fail("No such paid plan.");
        if (call.str("card_number").isEmpty() || call.str("card_expiration_date").isEmpty()) return fail("The card is missing.");
        return fail("The card payment was declined.");
    }

    private static StubServer.Reply reqServiceCancel(StubServer server, StubServer.Call call) {
        synchronized (server) {
            Map<String, Object> camera = owned(server, call, true);
            if (camera == null) return fail("Only the camera's owner may cancel its plan.");
            if (camera.get("payment") == null) return fail("This camera has no paid plan.");
            camera.put("service_cancel", "1".equals(call.str("cancel")) ? 1 : -1);
            return StubServer.Reply.ok(null);
        }
    }

    private static StubServer.Reply getPaymentHistory(StubServer server, StubServer.Call call) {
        if (owned(server, call, false) == null) return fail("No such camera for this user.");
        int page = Math.max(1, Integer.parseInt(call.str("page").isEmpty() ? "1" : call.str("page")));
        int row = Math.max(1, Integer.parseInt(call.str("row").isEmpty() ? "15" : call.str("row")));
        List<Map<String, Object>> payments = payments(server, call.str("camera_id"));
        List<Object> list = new ArrayList<>();
        synchronized (payments) {
            for (int i = payments.size() - 1 - (page - 1) * row; i >= 0 && list.size() < row; i--) list.add(payments.get(i));
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("max_count", payments.size());
            payload.put("list", list);
            return StubServer.Reply.ok(payload);
        }
    }

    private static StubServer.Reply wstoreInapp(StubServer.Call call) {
        Map<String, Object> msgInfo = new LinkedHashMap<>();
        if (!"AT000006".equals(call.str("_tc")) || !(call.json.get("subInfo") instanceof List)
                || ((List<?>) call.json.get("subInfo")).isEmpty()) {
            msgInfo.put("count", -1);
            msgInfo.put("message", "Bad request.");
        } else {
            msgInfo.put("count", 0);
            msgInfo.put("message", "The card was declined.");
        }
        return StubServer.Reply.bytes("application/json; charset=utf-8",
                StubServer.Json.write(Map.of("msgInfo", msgInfo)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static StubServer.Reply fail(String msg) {
        return StubServer.Reply.json(-1, msg, null);
    }
}
