/*
 * Part of the stand-in server (see StubServer): a stand-in for the SMS verification services the
 * app reaches, for running and testing the app on this machine only. It issues 4-digit codes,
 * "sends" each as a text message into an outbox kept in the server's store (what the phone would
 * receive), and checks the codes it issued. A code is good for 10 minutes and for one successful
 * check. The app's own server (MemberApi: verifyAuth, checkVerifyAuth) uses the same codes.
 *
 * Endpoints, reached when the app's settings round_ai.authy / round_ai.nexmo point at
 * <this server>/authy/ and <this server>/nexmo/ (by default they are the services' own hosts):
 *   POST authy/protected/json/phones/verification/start  form {country_code, phone_number, ...}
 *        -> {success, message, uuid}
 *   GET  authy/protected/json/phones/verification/check?country_code=&phone_number=&verification_code=
 *        -> {success, message}
 *   POST nexmo/verify/json        form {number, brand, ...} -> {status 0, request_id} or
 *        {status 10, error_text} while a code for that number is still pending, {status 3} without number
 *   POST nexmo/verify/check/json  form {request_id, code} -> {status 0} or {status 16, error_text}
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SmsApi {

    static final long CODE_LIFE_MS = 10 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private SmsApi() {
    }

    static void install(StubServer server) {
        server.route("authy/protected/json/phones/verification/start", call -> {
            String number = call.str("country_code") + call.str("phone_number");
            if (call.str("phone_number").isEmpty()) return raw(false, "Phone number is invalid", null);
            return raw(true, "Text message sent to +" + number + ".", issue(server, number, "round_ai"));
        });
        server.route("authy/protected/json/phones/verification/check", call -> {
            String number = call.str("country_code") + call.str("phone_number");
            return check(server, number, call.str("verification_code"))
                    ? raw(true, "Verification code is correct.", null)
                    : raw(false, "Verification code is incorrect", null);
        });
        server.route("nexmo/verify/json", call -> {
            String number = call.str("number");
            if (number.isEmpty()) return nexmo(3, "Invalid value for param: number", null);
            if (pending(server, number) != null) {
                return nexmo(10, "Concurrent verifications to the same number are not allowed", null);
            }
            return nexmo(0, null, issue(server, number, call.str("brand")));
        });
        server.route("nexmo/verify/check/json", call -> {
            Object number = server.store.get("sms.request." + call.str("request_id"));
            return number != null && check(server, (String) number, call.str("code"))
                    ? nexmo(0, null, call.str("request_id"))
                    : nexmo(16, "The code provided does not match the expected value", null);
        });
    }

    /** Issues a new code for the number (country code + phone number), texts it, returns the request id. */
    static synchronized String issue(StubServer server, String number, String brand) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        String id = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> pending = new LinkedHashMap<>();
        pending.put("code", code);
        pending.put("id", id);
        pending.put("expires", System.currentTimeMillis() + CODE_LIFE_MS);
        server.store.put("sms.pending." + number, pending);
        server.store.put("sms.request." + id, number);

        Map<String, Object> message = new LinkedHashMap<>();
        message.put("to", number);
        message.put("text", brand + " verification code: " + code);
        outbox(server).add(message);
        return id;
    }

    /** True when code is the pending, unexpired code of the number; the code is then used up. */
    static synchronized boolean check(StubServer server, String number, String code) {
        Map<String, Object> pending = pending(server, number);
        if (pending == null || !pending.get("code").equals(code)) return false;
        server.store.remove("sms.pending." + number);
        return true;
    }

    /** The text messages sent so far, oldest first: {to, text}. */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, Object>> outbox(StubServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("sms.outbox", k -> new ArrayList<Map<String, Object>>());
    }

    /** The code in the last text sent to the number (country code + phone number), or null: what the phone shows. */
    public static synchronized String lastCode(StubServer server, String number) {
        String code = null;
        for (Map<String, Object> message : outbox(server)) {
            String text = (String) message.get("text");
            if (number.equals(message.get("to"))) code = text.substring(text.length() - 4);
        }
        return code;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> pending(StubServer server, String number) {
        Map<String, Object> pending = (Map<String, Object>) server.store.get("sms.pending." + number);
        if (pending == null || (Long) pending.get("expires") < System.currentTimeMillis()) return null;
        return pending;
    }

    /** A reply in the services' own form (no status/msg envelope). */
    private static StubServer.Reply raw(boolean success, String message, String uuid) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("message", message);
        if (uuid != null) out.put("uuid", uuid);
        return StubServer.Reply.bytes("application/json; charset=utf-8",
                StubServer.Json.write(out).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static StubServer.Reply nexmo(int status, String errorText, String requestId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        if (requestId != null) out.put("request_id", requestId);
        if (errorText != null) out.put("error_text", errorText);
        return StubServer.Reply.bytes("application/json; charset=utf-8",
                StubServer.Json.write(out).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
