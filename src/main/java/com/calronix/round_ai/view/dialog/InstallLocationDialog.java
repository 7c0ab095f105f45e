/*
 * Shows a single-choice list of install locations, built from a string array resource, with cancel
 * and confirm buttons wired to caller-supplied listeners. init creates one InstallLocation per
 * array entry, passes the list to an InstallLocationAdapter and sets up both buttons. Each item's
 * use flag holds the selection: setIndex and the adapter's select callback rewrite all flags so
 * that at most one is set, and confirm reports the value of the first flagged item. The dialog
 * cannot be cancelled by back press or outside touch, and the buttons do not close it, so the
 * listeners have to.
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
import com.calronix.round_ai.adapter.InstallLocationAdapter;
import com.calronix.round_ai.model.InstallLocation;

import java.util.ArrayList;
import java.util.List;

public class InstallLocationDialog extends Dialog {
    private RecyclerView recycler;
    private Button btnCancel, btnConfirm;

    /**
     * Filled only in init and passed to the adapter. Later reads and writes go through
     * adapter.getItems().
     */
    private List<InstallLocation> items = new ArrayList<>();
    private InstallLocationAdapter adapter;

    public InstallLocationDialog(@NonNull Context context) {
        super(context);

        init(context);
    }

    public InstallLocationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init(context);
    }

    protected InstallLocationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context);
    }

    public interface DialogBtnNoClickListener {
        void onClick(InstallLocationDialog dialog);
    }

    private DialogBtnNoClickListener noOnClickListener;

    public InstallLocationDialog setNoOnClickListener(DialogBtnNoClickListener onClickListener) {
        this.noOnClickListener = onClickListener;

        return this;
    }

    public interface DialogBtnConfirmClickListener {
        void onClick(InstallLocationDialog dialog, int value);
    }

    private DialogBtnConfirmClickListener yesOnClickListener;

    public InstallLocationDialog setYesOnClickListener(DialogBtnConfirmClickListener onClickListener) {
        this.yesOnClickListener = onClickListener;

        return this;
    }

    /**
     * Flags the item at index as used, clears every other item, then refreshes the list. With four
     * entries, setIndex(0) gives true, false, false, false. A negative or too-large index leaves
     * nothing flagged. The adapter is built inside the constructor, so this is safe to chain right
     * after new.
     */
    public InstallLocationDialog setIndex(int index) {
        List<InstallLocation> items = adapter.getItems();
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

        // The position in the array becomes the second constructor argument, so the first location
        // is built with 0.
        String[] arr_installation_ = context.getResources().getStringArray(R.array.arr_Installation_location_settings);
        for (int i = 0; i < arr_installation_.length; i++) {
            items.add(new InstallLocation(arr_installation_[i], i));
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_install_location, null);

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
                List<InstallLocation> items = adapter.getItems();
                // Remains 0 if nothing is flagged, for example after setIndex(99) on a shorter
                // list. Otherwise the first flagged item's value wins. With no confirm listener
                // set, the tap is ignored.
                int value = 0;

                for (InstallLocation installLocation : items) {
                    if (installLocation.isUse()) {
                        value = installLocation.getValue();
                        break;
                    }
                }

                this.yesOnClickListener.onClick(this, value);
            }
        });

        adapter = new InstallLocationAdapter(context);
        adapter.replace(items);
        // Every flag is reset before the tapped item is set, so a tap moves the single selection
        // rather than adding a second one.
        adapter.setOnItemSelectCallback(item -> {
            List<InstallLocation> adapterItems = adapter.getItems();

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
