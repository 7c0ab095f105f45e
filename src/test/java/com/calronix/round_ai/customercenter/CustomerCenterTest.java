/*
 * Reaches the FAQ list from the camera list's drawer and reads its rows from the adapter rather
 * than from the views. The first test filters by type and opens one FAQ. The second pages through
 * 20 FAQs, 15 at a time. Every wait pairs a row count with !loading(), so the assertions run only
 * after the progress dialog has closed.
 */
package com.calronix.round_ai.customercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.FaqListAdapter;
import com.calronix.round_ai.model.Faq;
import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;
import com.calronix.round_ai.view.activity.customer_center.FaqActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.List;

import stubserver.CustomerCenterApi;

/** The FAQ of the customer centre, from the drawer of the camera list. */
public class CustomerCenterTest extends LoggedInTest {

    /**
     * Null until the first page has loaded, which is why the first wait checks for null.
     */
    private static List<Faq> rows(RecyclerView list) {
        return ((FaqListAdapter) list.getAdapter()).getItems();
    }

    @Test
    public void typeFilterThenOneFaq() {
        CustomerCenterActivity centre = openFromDrawer(R.id.nav_customer_center);
        RecyclerView list = centre.findViewById(R.id.rv_faq_list);
        // Three rows are already there before any FAQ is added.
        assertTrue(waitFor(() -> rows(list) != null && rows(list).size() == 3 && !loading()));

        centre.findViewById(R.id.ll_faq_type).performClick();
        AlertDialog types = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The type dialog lists "all" first. Checking the third entry and confirming narrows the
        // list to one FAQ whose type reads Service.
        assertEquals(centre.getString(R.string.all), types.getListView().getAdapter().getItem(0));
        types.getListView().setItemChecked(2, true);
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> rows(list).size() == 1 && !loading()));
        assertEquals("Service", ((TextView) centre.findViewById(R.id.tv_faq_type)).getText().toString());

        // Clicking the only row starts the FAQ screen for it, and launch shows that screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FaqActivity faq = launch(nextStarted());
        assertEquals("Service", ((TextView) faq.findViewById(R.id.tv_faq_type)).getText().toString());
        assertEquals("Q.How do I change my plan?", ((TextView) faq.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) faq.findViewById(R.id.tv_content)).getText().toString().startsWith("A.Open the account settings"));
    }

    @Test
    public void pagesOfFifteenToTheEnd() {
        // The 17 added here plus the three already there make 20 rows, one full page of 15 and a
        // second of 5.
        for (int i = 1; i <= 17; i++) CustomerCenterApi.addFaq(server, "en", "Camera", "Question " + i, "Answer " + i);
        CustomerCenterActivity centre = openFromDrawer(R.id.nav_customer_center);
        RecyclerView list = centre.findViewById(R.id.rv_faq_list);
        assertTrue(waitFor(() -> rows(list) != null && rows(list).size() == 15 && !loading()));

        list.scrollToPosition(14);
        // One pass of the main looper lets the scroll lay out before the swipe.
        waitFor(() -> true);
        swipeUp(list); // at the bottom: both the drag and the release ask for more
        assertTrue(waitFor(() -> rows(list).size() >= 20 && !loading()));
        HashSet<String> titles = new HashSet<>();
        for (Faq faq : rows(list)) titles.add(faq.getTitle());
        assertEquals(20, rows(list).size());
        // Twenty distinct titles mean the second page was added without repeating any row of the
        // first.
        assertEquals(20, titles.size());

        // Swipes past the end start no further load and add no rows.
        swipeUp(list);
        swipeUp(list);
        assertFalse(loading());
        assertEquals(20, rows(list).size());
    }
}
