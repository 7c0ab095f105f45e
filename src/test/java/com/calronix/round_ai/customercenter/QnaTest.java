/*
 * Drives the customer-centre inquiry screen through its UI: a test opens it from the drawer, fills
 * and submits the form, then checks what the server stored and what the list tab shows. openQna is
 * the entry point for every test. It records the centre screen and the intent that started the
 * inquiry screen, so askThenReadTheAnswer can hand a result back to the centre and later relaunch
 * the same intent. questionList seeds questions by posting to the server, which skips the form.
 * The helpers read the adapter's item list rather than row views, so counts do not depend on what
 * is laid out.
 */
package com.calronix.round_ai.customercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.QnaListAdapter;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.model.Qna;
import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;
import com.calronix.round_ai.view.activity.customer_center.QnaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import stubserver.CustomerCenterApi;

/** Questions to the customer centre, and the list of them with their answers. */
public class QnaTest extends LoggedInTest {
    /**
     * Set by openQna. This is the screen that started the inquiry screen, kept so a test can
     * deliver the inquiry screen's result to it.
     */
    private CustomerCenterActivity centre;
    /**
     * The intent the centre screen asked for. It is reused to open the inquiry screen a second
     * time after its question has been answered.
     */
    private Intent qnaIntent;

    /**
     * The order matters: the click only asks for the start, nextStarted takes that intent, and
     * launch builds the screen from it. The wait for loading() to turn false leaves the form
     * settled before a test touches it.
     */
    private QnaActivity openQna() {
        centre = openFromDrawer(R.id.nav_customer_center);
        centre.findViewById(R.id.btn_qna).performClick();
        qnaIntent = nextStarted();
        QnaActivity qna = launch(qnaIntent);
        assertTrue(waitFor(() -> !loading()));
        return qna;
    }

    /**
     * Marks the item at index as checked in the dialog's list view and then presses the positive
     * button, so the choice is taken on confirmation. For example, index 1 shows as "Service" and
     * is sent as qna_code "2".
     */
    private static void pickType(QnaActivity qna, int index) {
        qna.findViewById(R.id.ll_qna_type).performClick();
        AlertDialog types = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        types.getListView().setItemChecked(index, true);
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static void write(QnaActivity qna, int field, String text) {
        ((TextView) qna.findViewById(field)).setText(text);
    }

    private static String text(View screen, int field) {
        return ((TextView) screen.findViewById(field)).getText().toString();
    }

    /**
     * The adapter's backing list can be null before the first page arrives, which is why the waits
     * check for null before reading a size.
     */
    private static List<Qna> rows(RecyclerView list) {
        return ((QnaListAdapter) list.getAdapter()).getItems();
    }

    @Test
    public void askThenReadTheAnswer() {
        QnaActivity qna = openQna();
        // The form opens already filled with the logged-in member's country number and phone.
        assertEquals(COUNTRY, text(qna.getWindow().getDecorView(), R.id.tv_country_number));
        assertEquals(PHONE, text(qna.getWindow().getDecorView(), R.id.et_phone_number));
        qna.findViewById(R.id.ll_country_number).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2); // Japan (+81)
        // The country field holds the bare number with no plus sign, and the same "81" is what the
        // server receives as international_number.
        assertEquals("81", text(qna.getWindow().getDecorView(), R.id.tv_country_number));
        pickType(qna, 1);
        assertEquals("Service", text(qna.getWindow().getDecorView(), R.id.tv_qna_type));
        write(qna, R.id.et_email, "me@example.com");
        write(qna, R.id.et_title, "Camera offline");
        write(qna, R.id.et_content, "It has been offline since yesterday.");
        qna.findViewById(R.id.btn_save).performClick();
        // Saving finishes the screen with RESULT_CODE.SAVE_QNA, so the centre screen learns that a
        // question was sent.
        assertTrue(waitFor(qna::isFinishing));
        assertEquals(RESULT_CODE.SAVE_QNA, shadowOf(qna).getResultCode());
        // The server keeps each member's questions as a list under "qna." plus the user id. Index
        // 0 is the one question this test sent.
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) server.store.get("qna." + userId)).get(0);
        assertEquals("81", sent.get("international_number"));
        assertEquals("me@example.com", sent.get("email"));
        // Type index 1 was picked, and the code sent is one higher, "2".
        assertEquals("2", sent.get("qna_code"));
        // Delivering SAVE_QNA to the centre screen makes it finish, which the next assertion
        // checks.
        shadowOf(centre).receiveResult(qnaIntent, RESULT_CODE.SAVE_QNA, null);
        assertTrue(centre.isFinishing());

        // Answers the member's newest question on the server. The call returns true only if there
        // was one to answer.
        assertTrue(CustomerCenterApi.answerLatest(server, userId, "Please restart it."));
        QnaActivity again = launch(qnaIntent);
        again.findViewById(R.id.btn_qna_list).performClick();
        RecyclerView list = again.findViewById(R.id.rv_qna_list);
        // One question gives two rows. In listPagesToTheEnd, 16 questions give 17 rows with the
        // last flagged isIs_bottom, so the second row here is that end row.
        assertTrue(waitFor(() -> rows(list) != null && rows(list).size() == 2 && !loading()));
        assertEquals("Camera offline", rows(list).get(0).getTitle());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // An answer starts collapsed, and tapping its question row expands it.
        assertEquals(View.GONE, row.findViewById(R.id.ll_answer).getVisibility());
        row.findViewById(R.id.ll_question).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_answer).getVisibility());
        // The answer text is the second child of the answer layout. Changing that layout's child
        // order breaks this lookup.
        TextView answer = (TextView) ((android.view.ViewGroup) row.findViewById(R.id.ll_answer)).getChildAt(1);
        assertEquals("Please restart it.", answer.getText().toString());
    }

    /** Asks this many questions (titles Q1, Q2, ...) and opens the list tab: its list. */
    private RecyclerView questionList(QnaActivity qna, int count) {
        // Each question is posted to createQna with the member's country and phone, an empty email
        // and qna_code 1. Going straight to the server keeps seeding many questions cheap.
        for (int i = 1; i <= count; i++) {
            post("createQna", "{\"sequence_user_information\":\"" + userId + "\",\"international_number\":\"" + COUNTRY
                    + "\",\"phone_number\":\"" + PHONE + "\",\"email\":\"\",\"qna_code\":1,\"title\":\"Q" + i + "\",\"content\":\"C" + i + "\"}");
        }
        // The list tab loads asynchronously, so callers wait on rows() before reading it.
        qna.findViewById(R.id.btn_qna_list).performClick();
        return qna.findViewById(R.id.rv_qna_list);
    }

    @Test
    public void anOpenedAnswerStaysWithItsQuestionOnScrolling() {
        QnaActivity qna = openQna();
        RecyclerView list = questionList(qna, 15);
        // 15 questions fill the first page. The check uses at least 15 so an extra end row does
        // not matter here.
        assertTrue(waitFor(() -> rows(list) != null && rows(list).size() >= 15 && !loading()));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_question).performClick();
        // Eight scrolls of a quarter of the list's height move it two heights in all. That is
        // enough to push row 0 out, so its view holder is released, as the assertNull below
        // confirms.
        for (int i = 0; i < 8; i++) {
            list.scrollBy(0, list.getHeight() / 4);
            waitFor(() -> true);
        }
        assertNull(list.findViewHolderForAdapterPosition(0));
        // Every row still bound must show its answer collapsed. A holder reused for another
        // question must not carry the expanded state of the first row.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.ll_answer).getVisibility());
        }
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        QnaActivity qna = openQna();
        // A type is picked so that only the missing title, and then the missing content, can be
        // the reason for refusal.
        pickType(qna, 0);
        write(qna, R.id.et_content, "Some words");
        qna.findViewById(R.id.btn_save).performClick();
        // The title is checked first: with content present but no title, the toast asks for the
        // title.
        assertEquals(qna.getString(R.string.please_write_down_the_title), ShadowToast.getTextOfLatestToast());
        write(qna, R.id.et_title, "A title");
        write(qna, R.id.et_content, "");
        qna.findViewById(R.id.btn_save).performClick();
        assertEquals(qna.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        // A refusal sends nothing. No load is running and the screen stays open.
        assertFalse(loading());
        assertFalse(qna.isFinishing());
        // The server's list for the member reports max_count 0, so no question was stored. The
        // number comes back as a Long, hence 0L.
        assertEquals(0L, post("getQnaList", "{\"user_id\":\"" + userId + "\",\"page\":1,\"row\":15}").get("max_count"));
    }

    @Test
    public void countersFollowTheTextUpToTheLimits() {
        QnaActivity qna = openQna();
        write(qna, R.id.et_title, "Hello");
        // "Hello" is 5 of the 20 allowed characters.
        assertEquals("5/20", text(qna.getWindow().getDecorView(), R.id.tv_title_length));
        write(qna, R.id.et_title, "x".repeat(25));
        // Writing 25 characters still reads 20/20, so the counter never passes the title limit.
        assertEquals("20/20", text(qna.getWindow().getDecorView(), R.id.tv_title_length));
        write(qna, R.id.et_content, "y".repeat(1200));
        // The same holds for content: 1200 characters read 1000/1000.
        assertEquals("1000/1000", text(qna.getWindow().getDecorView(), R.id.tv_content_length));
    }

    @Test
    public void listPagesToTheEnd() {
        QnaActivity qna = openQna();
        RecyclerView list = questionList(qna, 16);
        // 16 questions with a page size of 15, the same row count sent to getQnaList in
        // emptyTitleOrContentIsRefused, give exactly 15 rows on the first page.
        assertTrue(waitFor(() -> rows(list) != null && rows(list).size() == 15 && !loading()));

        // The list is scrolled to its last row of the first page, and the swipe then asks for the
        // next page.
        list.scrollToPosition(14);
        waitFor(() -> true);
        swipeUp(list);
        // The second page adds the 16th question and the end row: 15 + 1 + 1 = 17.
        assertTrue(waitFor(() -> rows(list).size() >= 17 && !loading()));
        assertEquals(17, rows(list).size());
        assertTrue(rows(list).get(16).isIs_bottom());
        // The 16 question rows must have 16 distinct titles, so the second page repeats nothing
        // from the first.
        HashSet<String> titles = new HashSet<>();
        for (Qna row : rows(list).subList(0, 16)) titles.add(row.getTitle());
        assertEquals(16, titles.size());
    }
}
