/*
 * Part of the stand-in server (see StubServer): the account endpoints of the app's MemberService,
 * for running and testing the app on this machine only. Members live in the server's store under
 * "member.<international_number>.<phone_number>" as {user_id, international_number, phone_number,
 * pass, token}; every answer is computed from what the app sent and from those members. SMS codes
 * come from SmsApi (also installed here).
 *
 *   POST checkMember     {international_number, phone_number} -> 1 unknown number, 2 registered number
 *   POST verifyAuth      {international_number, phone_number} -> 1 {sid}; texts a 4-digit code
 *   POST checkVerifyAuth {international_number, phone_number, pin} -> 1 when pin is that code, else -1
 *   POST registerMember  {international_number, phone_number, pass, ...} -> 1 {user_id}; a registered
 *                        number is registered again: new password, same user_id, its session ended
 *   POST authLogin       {international_number, phone_number, pass, token, ...} -> 1 {user_id, token,
 *                        camera (the member has cameras: store "cameras.<user_id>" not empty)};
 *                        22 unknown number; -1 wrong password; 33 when another session (a token other
 *                        than the one sent) is open
 *   POST login           {international_number, phone_number, pass} -> 1, 22 or -1 as authLogin, no session
 *   POST changePassword  {international_number, phone_number, new_pass} -> 1, or 22 unknown number;
 *                        ends the member's session
 *   POST logout          {token} -> 1 and the session ends; -1 for a token no member holds
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MemberApi {

    public static final int STATUS_REGISTERED = 2;
    public static final int STATUS_UNKNOWN_MEMBER = 22;
    public static final int STATUS_DUPLICATE_LOGIN = 33;

    private MemberApi() {
    }

    static void install(StubServer server) {
        SmsApi.install(server);
        server.route("checkMember", call -> {
            if (call.str("phone_number").isEmpty()) return fail("phone_number is missing");
            return member(server, call) == null
                    ? StubServer.Reply.ok(null)
                    : StubServer.Reply.json(STATUS_REGISTERED, "This number is already registered.", null);
        });
        server.route("verifyAuth", call -> {
            if (call.str("phone_number").isEmpty()) return fail("phone_number is missing");
            return StubServer.Reply.ok(Map.of("sid", SmsApi.issue(server, number(call), "round_ai")));
        });
        server.route("checkVerifyAuth", call -> SmsApi.check(server, number(call), call.str("pin"))
                ? StubServer.Reply.ok(null)
                : fail("The verification code is wrong or has expired."));
        server.route("registerMember", call -> register(server, call));
        server.route("authLogin", call -> login(server, call, true));
        server.route("login", call -> login(server, call, false));
        server.route("changePassword", call -> {
            synchronized (server) {
                Map<String, Object> member = member(server, call);
                if (member == null) return unknown();
                if (call.str("new_pass").isEmpty()) return fail("new_pass is missing");
                member.put("pass", call.str("new_pass"));
                member.put("token", "");
                return StubServer.Reply.ok(null);
            }
        });
        server.route("logout", call -> {
            synchronized (server) {
                Map<String, Object> member = byToken(server, call.str("token"));
                if (member == null) return fail("Not logged in.");
                member.put("token", "");
                return StubServer.Reply.ok(null);
            }
        });
    }

    private static StubServer.Reply register(StubServer server, StubServer.Call call) {
        if (call.str("phone_number").isEmpty() || call.str("international_number").isEmpty()) {
            return fail("phone_number is missing");
        }
        if (call.str("pass").isEmpty()) return fail("pass is missing");
        synchronized (server) {
            Map<String, Object> member = member(server, call);
            if (member == null) {
                member = new LinkedHashMap<>();
                long id = (Long) server.store.getOrDefault("member.seq", 0L) + 1;
                server.store.put("member.seq", id);
                member.put("user_id", String.valueOf(id));
                member.put("international_number", call.str("international_number"));
                member.put("phone_number", call.str("phone_number"));
                server.store.put(key(call), member);
            }
            member.put("pass", call.str("pass"));
            member.put("token", "");
            return StubServer.Reply.ok(Map.of("user_id", member.get("user_id")));
        }
    }

    private static StubServer.Reply login(StubServer server, StubServer.Call call, boolean session) {
        synchronized (server) {
            Map<String, Object> member = member(server, call);
            if (member == null) return unknown();
            if (!member.get("pass").equals(call.str("pass"))) return fail("The password is wrong.");
            if (!session) return StubServer.Reply.ok(null);
            String open = (String) member.get("token");
            if (!open.isEmpty() && !open.equals(call.str("token"))) {
                return StubServer.Reply.json(STATUS_DUPLICATE_LOGIN, "This account is logged in on another device.", null);
            }
            if (open.isEmpty()) member.put("token", UUID.randomUUID().toString());
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("user_id", member.get("user_id"));
            payload.put("token", member.get("token"));
            Object cameras = server.store.get("cameras." + member.get("user_id"));
            payload.put("camera", cameras instanceof List && !((List<?>) cameras).isEmpty());
            return StubServer.Reply.ok(payload);
        }
    }

    /** The registered member of number+phone the call names, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> member(StubServer server, StubServer.Call call) {
        return (Map<String, Object>) server.store.get(key(call));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> byToken(StubServer server, String token) {
        if (token.isEmpty()) return null;
        for (Map.Entry<String, Object> e : server.store.entrySet()) {
            if (e.getKey().startsWith("member.") && e.getValue() instanceof Map
                    && token.equals(((Map<String, Object>) e.getValue()).get("token"))) {
                return (Map<String, Object>) e.getValue();
            }
        }
        return null;
    }

    private static String key(StubServer.Call call) {
        return "member." + call.str("international_number") + "." + call.str("phone_number");
    }

    /** The number as texted: country code + phone number. */
    private static String number(StubServer.Call call) {
        return call.str("international_number") + call.str("phone_number");
    }

    private static StubServer.Reply unknown() {
        return StubServer.Reply.json(STATUS_UNKNOWN_MEMBER, "This number is not registered.", null);
    }

    private static StubServer.Reply fail(String msg) {
        return StubServer.Reply.json(-1, msg, null);
    }
}
