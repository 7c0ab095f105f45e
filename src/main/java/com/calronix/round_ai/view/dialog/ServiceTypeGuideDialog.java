/*
 * Shows a fixed list of services in a non-cancelable, full-width dialog that has a single close
 * button. The list is passed to the adapter once, in init, and the class offers no method to
 * change it afterwards.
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
import com.calronix.round_ai.adapter.ServiceTypeAdapter;
import com.calronix.round_ai.model.Service;

import java.util.List;

public class ServiceTypeGuideDialog extends Dialog {
    public ServiceTypeGuideDialog(@NonNull Context context, List<Service> items) {
        super(context);
        init(context, items);
    }

    public ServiceTypeGuideDialog(@NonNull Context context, int themeResId, List<Service> items) {
        super(context, themeResId);
        init(context, items);
    }

    protected ServiceTypeGuideDialog(@NonNull Context context, boolean cancelable, List<Service> items, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, items);
    }

    public void init(Context context, List<Service> items) {
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_service_type_guide, null);
        RecyclerView recycler = root.findViewById(R.id.recycler);
        Button btnClose = root.findViewById(R.id.btn_close);

        ServiceTypeAdapter adapter = new ServiceTypeAdapter(context);
        // The adapter gets its items before it is attached to the recycler, so the first layout
        // already shows the full list.
        adapter.replace(items);
        recycler.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        // Because setCancelable(false) below turns off the back key and outside taps, this button
        // is the dialog's own way to close.
        btnClose.setOnClickListener((v) -> {
            dismiss();
        });

        setCancelable(false);
        setContentView(root);

        // Stretches the window to the full screen width, while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
