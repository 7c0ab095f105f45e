/*
 * Shows a date heading and a vertical list of RecordDetail rows in a dialog that only the close
 * area or the caller can dismiss. Every constructor runs init, which creates the adapter and list.
 * setItemClickListener later fills the list and attaches the row callback in one call.
 */
package com.calronix.round_ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.RecordDetailAdapter;
import com.calronix.round_ai.model.RecordDetail;

import java.util.List;

public class RecordDetailDialog extends Dialog {
    private TextView tv_date_input;
    private RecordDetailAdapter adapter;

    public RecordDetailDialog(Context context) {
        super(context);

        init(context);
    }

    public RecordDetailDialog(Context context, int themeResId) {
        super(context, themeResId);

        init(context);
    }

    protected RecordDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context);
    }

    /**
     * Sets the rows and the row callback together. The adapter exists from construction, so this
     * can be chained right after new.
     */
    public RecordDetailDialog setItemClickListener(List<RecordDetail> items, RecordDetailAdapter.OnItemSelectCallback onItemSelectCallback) {
        adapter.replace(items);
        adapter.setOnItemSelectCallback(onItemSelectCallback);

        return this;
    }

    public RecordDetailDialog setDate(String date) {
        tv_date_input.setText(date);

        return this;
    }

    public void init(Context context) {
        View view = getLayoutInflater().inflate(R.layout.dialog_record_detail, null);

        RelativeLayout rl_close = view.findViewById(R.id.rl_close);
        // The close area is the user's only way out, because setCancelable(false) below ignores
        // back press and outside taps.
        rl_close.setOnClickListener(view1 -> dismiss());

        tv_date_input = view.findViewById(R.id.tv_date_input);

        RecyclerView rv_record = view.findViewById(R.id.rv_record);

        adapter = new RecordDetailAdapter(context);
        rv_record.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_record.setLayoutManager(linearLayoutManager);

        setCancelable(false);

        setContentView(view);
    }
}
