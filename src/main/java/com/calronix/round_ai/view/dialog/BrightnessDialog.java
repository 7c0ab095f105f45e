/*
 * Shows a single-choice list of brightness options with cancel and confirm buttons that report to
 * caller-supplied listeners. init builds one item per entry of a string array resource, hands the
 * list to a BrightnessAdapter and wires the buttons. Selection lives in each item's use flag:
 * setIndex and the adapter's select callback both rewrite every flag so that at most one is set,
 * and confirm reads back the value of the first flagged item. Back press and outside taps cannot
 * close the dialog, and neither button dismisses it, so the listeners must.
 */
package com.calronix.round_ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.BrightnessAdapter;
import com.calronix.round_ai.model.Brightness;

import java.util.ArrayList;
import java.util.List;

public class BrightnessDialog extends Dialog {
    private RecyclerView recycler;
    private Button btnCancel, btnConfirm;

    /**
     * Filled once in init and handed to the adapter. setIndex and confirm work on
     * adapter.getItems() instead.
     */
    private List<Brightness> items = new ArrayList<>();
    private BrightnessAdapter adapter;

    public BrightnessDialog(@NonNull Context context) {
        super(context);

        init(context);
    }

    public BrightnessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init(context);
    }

    protected BrightnessDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context);
    }

    public interface DialogBtnNoClickListener {
        void onClick(BrightnessDialog dialog);
    }

    private DialogBtnNoClickListener noOnClickListener;

    public BrightnessDialog setNoOnClickListener(BrightnessDialog.DialogBtnNoClickListener onClickListener) {
        this.noOnClickListener = onClickListener;

        return this;
    }

    public interface DialogBtnConfirmClickListener {
        void onClick(BrightnessDialog dialog, int value);
    }

    private DialogBtnConfirmClickListener yesOnClickListener;

    public BrightnessDialog setYesOnClickListener(BrightnessDialog.DialogBtnConfirmClickListener onClickListener) {
        this.yesOnClickListener = onClickListener;

        return this;
    }

    /**
     * Sets the use flag on the item at index, clears it on every other item, then redraws the
     * list. With three entries, setIndex(1) gives false, true, false. An index outside the list
     * clears all flags. The adapter exists once a constructor returns, so this can be chained
     * right after new.
     */
    public BrightnessDialog setIndex(int index) {
        List<Brightness> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (i == index) {
                items.get(i).setUse(true);
            } else {
                items.get(i).setUse(false);
            }
        }

        adapter.notifyDataSetChanged();

        return this;
    }

    public void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each option pairs its label with its position in the array, so the first string is built
        // with 0 and the third with 2.
        String[] arr_luminance = context.getResources().getStringArray(R.array.arr_brightness_quality);
        for (int i = 0; i < arr_luminance.length; i++) {
            items.add(new Brightness(arr_luminance[i], i));
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_brightness, null);

        recycler = view.findViewById(R.id.recycler);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        btnCancel.setOnClickListener(v -> {
            if (this.noOnClickListener != null) {
                this.noOnClickListener.onClick(this);
            }
        });

        btnConfirm.setOnClickListener(v -> {
            if (this.yesOnClickListener != null) {
                List<Brightness> items = adapter.getItems();
                // Stays 0 when no item is flagged, for example after setIndex(-1). Otherwise the
                // value of the first flagged item is reported. With no confirm listener, the click
                // does nothing.
                int value = 0;

                for (Brightness brightness : items) {
                    if (brightness.isUse()) {
                        value = brightness.getValue();
                        break;
                    }
                }

                this.yesOnClickListener.onClick(this, value);
            }
        });

        adapter = new BrightnessAdapter(context);
        adapter.replace(items);
        // Clearing every flag before setting the tapped item keeps at most one option selected.
        adapter.setOnItemSelectCallback(item -> {
            List<Brightness> adapterItems = adapter.getItems();

            for (int i = 0; i < adapterItems.size(); i++) {
                adapterItems.get(i).setUse(false);
            }

            item.setUse(true);

            adapter.notifyDataSetChanged();
        });

        recycler.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        setCancelable(false);

        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
