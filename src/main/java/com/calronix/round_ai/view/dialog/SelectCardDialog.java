/*
 * Shows a vertical list of cards in a non-cancelable dialog and lets the user mark one of them,
 * using each card's use flag as the selection state. The adapter's item list holds that shared
 * state. setItems, setIndex and the adapter's select callback each rewrite the flags and refresh
 * the list, and the confirm button scans the same list for a marked card. Callers build the dialog
 * and call setItems before setIndex, because setIndex works on whatever items the adapter already
 * holds.
 */
package com.calronix.round_ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.SelectCardAdapter;
import com.calronix.round_ai.model.Card;

import java.util.List;

public class SelectCardDialog extends Dialog {
    public interface DialogBtnConfirmClickListener {
        void onClick(SelectCardDialog dialog, Card card);
    }

    /**
     * Receives the confirm tap; while it is null the confirm button does nothing.
     */
    private DialogBtnConfirmClickListener yesOnClickListener;

    private RecyclerView recycler;
    private SelectCardAdapter adapter;
    private Button btnConfirm;
    private List<Card> items = null;

    public SelectCardDialog setYesOnClickListener(DialogBtnConfirmClickListener clickListener) {
        yesOnClickListener = clickListener;
        return this;
    }

    /**
     * Marks only the card at index and clears all others. An index outside the list, such as -1 or
     * size(), leaves every card unmarked.
     */
    public SelectCardDialog setIndex(int index) {
        List<Card> tmp = adapter.getItems();
        for (int i = 0; i < tmp.size(); i++) {
            if (i == index) {
                tmp.get(i).setUse(true);
            } else {
                tmp.get(i).setUse(false);
            }
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    public SelectCardDialog setItems(List<Card> items) {
        this.items = items;
        // Precondition: items is non-null. The first card is marked so a fresh list opens with a
        // default choice, and the other flags are left as they arrive.
        if (this.items.size() > 0) {
            this.items.get(0).setUse(true);
        }
        this.adapter.replace(this.items);
        return this;
    }

    public SelectCardDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SelectCardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected SelectCardDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public void init(Context context) {
        // Window features must be requested before setContentView, which runs at the end of init.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_select_card, null);
        recycler = root.findViewById(R.id.recycler);
        btnConfirm = root.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(v -> {
            if (yesOnClickListener != null) {
                // The first card with its use flag set is passed on; if no card is marked, the
                // listener gets a null card.
                List<Card> items = this.adapter.getItems();
                Card item = null;
                for (Card tmpCard : items) {
                    if (tmpCard.isUse()) {
                        item = tmpCard;
                        break;
                    }
                }
                yesOnClickListener.onClick(this, item);
            }
        });

        adapter = new SelectCardAdapter(context);
        // Only one card can be selected at a time
        adapter.setOnItemSelectCallback(item -> {
            // Clearing every flag before setting the tapped card keeps a single selection even
            // when several cards arrived marked.
            List<Card> tmp = adapter.getItems();
            for(int i=0; i<tmp.size(); i++){
                tmp.get(i).setUse(false);
            }
            item.setUse(true);
            adapter.notifyDataSetChanged();
        });

        recycler.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        // The back key and outside taps don't close the dialog; the confirm listener receives the
        // dialog, so it can dismiss it.
        setCancelable(false);
        setContentView(root);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
