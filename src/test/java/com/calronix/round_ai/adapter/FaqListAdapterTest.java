package com.calronix.round_ai.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemFaqBinding;
import com.calronix.round_ai.model.Faq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The DataBoundListAdapter rules, seen through the FAQ list: no items before the first replace,
 * replace shows the rows, and each row's binding holds its item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqListAdapterTest {

    @Test
    public void replaceShowsEachFaqInItsRow() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        FaqListAdapter adapter = new FaqListAdapter(context);
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        assertNull(adapter.getItems());
        assertEquals(0, adapter.getItemCount());

        List<Faq> faqs = new ArrayList<>(Arrays.asList(
                new Faq("1", "How do I add a camera?", "Scan the QR code."),
                new Faq("2", "Why is my video dark?", "Check the brightness.")));
        adapter.replace(faqs);
        layout(recycler);

        // The adapter keeps the caller's list, so later appends show after a notify.
        assertSame(faqs, adapter.getItems());
        faqs.add(new Faq("2", "Can I share a camera?", "Add a sub user."));
        adapter.notifyDataSetChanged();
        layout(recycler);

        assertEquals(3, recycler.getChildCount());
        for (int i = 0; i < faqs.size(); i++) {
            DataBoundViewHolder<?> holder = (DataBoundViewHolder<?>) recycler.findViewHolderForAdapterPosition(i);
            ListItemFaqBinding binding = (ListItemFaqBinding) holder.binding;
            assertSame(faqs.get(i), binding.getData());
            TextView title = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
            assertEquals(faqs.get(i).getTitle(), title.getText().toString());
        }
    }

    private static void layout(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
    }
}
