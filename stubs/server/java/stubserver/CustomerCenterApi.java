/*
 * Part of the stand-in server (see StubServer.java): the customer centre of the app's
 * CustomerCenterService (FAQ and Q&A), for running and testing the app on this machine only. JDK only.
 *
 * Data (in server.store):
 *   "faq.list"       the FAQs the centre publishes, in order: {locale, faq_type, title, content};
 *                    a few general ones in English are there from the start, addFaq adds more.
 *   "qna.types"      the question types: {qna_code, title}.
 *   "qna.<user_id>"  that user's questions, oldest first: {seq, regist_date (ms), qna_code,
 *                    international_number, phone_number, email, title, content, answer, is_answer}.
 *
 * Endpoints:
 *   POST getFaqTypeList {locale}                        -> list[] of the FAQ types of that locale, in order
 *   POST getFaqList     {page, row, faq_type, locale}   -> max_count, list[] of {faq_type, title, content}:
 *                                                          page (from 1) of row FAQs of that type ("" = all)
 *   POST getQnaTypeList {locale}                        -> list[] of {qna_code, title}
 *   POST createQna      {sequence_user_information, international_number, phone_number, email,
 *                        qna_code, title, content}      -> stores the question (title 1..20, content
 *                                                          1..1000 characters, a known qna_code)
 *   POST getQnaList     {page, row, user_id}            -> max_count, list[] of {regist_date, title,
 *                                                          content, answer, is_answer}, newest first
 * The staff's answer comes through answerLatest (no app screen sends one).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CustomerCenterApi {

    public static final int TITLE_MAX = 20;
    public static final int CONTENT_MAX = 1000;

    private CustomerCenterApi() {
    }

    static void install(StubServer server) {
        server.store.putIfAbsent("faq.list", new ArrayList<Map<String, Object>>());
        addFaq(server, "en", "Camera", "How do I add a camera?",
                "Tap + on the camera list, choose the QR code and show it to the camera.");
        addFaq(server, "en", "Camera", "How do I share a camera?",
                "Scan the owner's camera with your phone; the owner permits or denies the request.");
        addFaq(server, "en", "Service", "How do I change my plan?",
                "Open the account settings and pick the camera under service request and change.");
        List<Map<String, Object>> types = new ArrayList<>();
        String[] titles = {"Camera", "Service", "Payment", "Other"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("qna_code", i + 1);
            type.put("title", titles[i]);
            types.add(type);
        }
        server.store.putIfAbsent("qna.types", types);
        server.route("getFaqTypeList", call -> getFaqTypeList(server, call));
        server.route("getFaqList", call -> getFaqList(server, call));
        server.route("getQnaTypeList", call -> StubServer.Reply.ok(payload("list", server.store.get("qna.types"), null)));
        server.route("createQna", call -> createQna(server, call));
        server.route("getQnaList", call -> getQnaList(server, call));
    }

    // ---- data ----

    /** Publishes one more FAQ, after those already there. */
    public static void addFaq(StubServer server, String locale, String type, String title, String content) {
        Map<String, Object> faq = new LinkedHashMap<>();
        faq.put("locale", locale);
        faq.put("faq_type", type);
        faq.put("title", title);
        faq.put("content", content);
        List<Map<String, Object>> faqs = faqs(server);
        synchronized (faqs) {
            faqs.add(faq);
        }
    }

    /** The staff answers the user's newest question; false when the user has none. */
    public static boolean answerLatest(StubServer server, String userId, String answer) {
        List<Map<String, Object>> questions = questions(server, userId);
        synchronized (questions) {
            if (questions.isEmpty()) return false;
            Map<String, Object> question = questions.get(questions.size() - 1);
            question.put("answer", answer);
            question.put("is_answer", 1);
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> faqs(StubServer server) {
        return (List<Map<String, Object>>) server.store.get("faq.list");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> questions(StubServer server, String userId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("qna." + userId, k -> new ArrayList<>());
    }

    private static Map<String, Object> payload(String key, Object value, Integer maxCount) {
        Map<String, Object> payload = new LinkedHashMap<>();
        if (maxCount != null) payload.put("max_count", maxCount);
        payload.put(key, value);
        return payload;
    }

    /** Rows [(page-1)*row, page*row) of all; empty past the end. */
    private static List<Object> page(List<Object> all, StubServer.Call call) {
        int page = Math.max(1, Integer.parseInt(call.str("page")));
        int row = Math.max(1, Integer.parseInt(call.str("row")));
        int from = Math.min(all.size(), (page - 1) * row);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + row)));
    }

    // ---- endpoints ----

    private static StubServer.Reply getFaqTypeList(StubServer server, StubServer.Call call) {
        List<Object> types = new ArrayList<>();
        List<Map<String, Object>> faqs = faqs(server);
        synchronized (faqs) {
            for (Map<String, Object> faq : faqs) {
                if (faq.get("locale").equals(call.str("locale")) && !types.contains(faq.get("faq_type"))) {
                    types.add(faq.get("faq_type"));
                }
            }
        }
        return StubServer.Reply.ok(payload("list", types, null));
    }

    private static StubServer.Reply getFaqList(StubServer server, StubServer.Call call) {
        String type = call.str("faq_type");
        List<Object> matching = new ArrayList<>();
        List<Map<String, Object>> faqs = faqs(server);
        synchronized (faqs) {
            for (Map<String, Object> faq : faqs) {
                if (faq.get("locale").equals(call.str("locale")) && (type.isEmpty() || type.equals(faq.get("faq_type")))) {
                    Map<String, Object> row = new LinkedHashMap<>(faq);
                    row.remove("locale");
                    matching.add(row);
                }
            }
        }
        return StubServer.Reply.ok(payload("list", page(matching, call), matching.size()));
    }

    private static StubServer.Reply createQna(StubServer server, StubServer.Call call) {
        String userId = call.str("sequence_user_information");
        String title = call.str("title").trim();
        String content = call.str("content").trim();
        if (userId.isEmpty()) return StubServer.Reply.json(-1, "sequence_user_information is missing", null);
        if (title.isEmpty() || title.length() > TITLE_MAX) {
            return StubServer.Reply.json(-1, "title must have 1 to " + TITLE_MAX + " characters", null);
        }
        if (content.isEmpty() || content.length() > CONTENT_MAX) {
            return StubServer.Reply.json(-1, "content must have 1 to " + CONTENT_MAX + " characters", null);
        }
        boolean known = false;
        for (Object type : (List<?>) server.store.get("qna.types")) {
            known |= String.valueOf(((Map<?, ?>) type).get("qna_code")).equals(call.str("qna_code"));
        }
        if (!known) return StubServer.Reply.json(-1, "unknown qna_code", null);
        List<Map<String, Object>> questions = questions(server, userId);
        synchronized (questions) {
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("seq", questions.size() + 1);
            question.put("regist_date", System.currentTimeMillis());
            for (String key : new String[]{"qna_code", "international_number", "phone_number", "email"}) {
                question.put(key, call.str(key));
            }
            question.put("title", title);
            question.put("content", content);
            question.put("answer", "");
            question.put("is_answer", 0);
            questions.add(question);
        }
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply getQnaList(StubServer server, StubServer.Call call) {
        List<Object> newestFirst = new ArrayList<>();
        List<Map<String, Object>> questions = questions(server, call.str("user_id"));
        synchronized (questions) {
            for (Map<String, Object> question : questions) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"regist_date", "title", "content", "answer", "is_answer"}) {
                    row.put(key, question.get(key));
                }
                newestFirst.add(0, row);
            }
        }
        return StubServer.Reply.ok(payload("list", page(newestFirst, call), newestFirst.size()));
    }
}
