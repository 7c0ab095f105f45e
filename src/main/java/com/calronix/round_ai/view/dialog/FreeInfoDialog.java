/*
 * Title-less, full-width message dialog with a title, an info line, a content block and two
 * buttons. Each button forwards its click to an optional listener. init runs from every
 * constructor, so the text setters and button getters work right after construction. Back press
 * and outside taps cannot close the dialog, and neither button closes it, so a listener must call
 * dismiss.
 */
package com.calronix.round_ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calronix.round_ai.R;

public class FreeInfoDialog extends Dialog {
    private TextView tv_title, tv_info, tv_content;
    private Button btnConfirm, btnCancel;

    public FreeInfoDialog(Context context) {
        super(context);

        init();
    }

    public FreeInfoDialog(Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    protected FreeInfoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init();
    }

    /**
     * Overloads Dialog.setTitle. A String argument picks this version because String is the more
     * specific type, so the text goes to tv_title.
     */
    public FreeInfoDialog setTitle(String title) {
        tv_title.setText(title);

        return this;
    }

    public FreeInfoDialog setInfo(String info) {
        tv_info.setText(info);

        return this;
    }

    public FreeInfoDialog setContent(String content) {
        tv_content.setText(content);

        return this;
    }

    public interface DialogBtnClickListener {
        void onClick(FreeInfoDialog dialog);
    }

    private DialogBtnClickListener cancelOnClickListener, confirmOnClickListener;

    public FreeInfoDialog setCancelOnClickLisener(DialogBtnClickListener onClickListener) {
        this.cancelOnClickListener = onClickListener;

        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it ends a call chain.
     */
    public void setConfirmOnClickLisener(DialogBtnClickListener onClickListener) {
        this.confirmOnClickListener = onClickListener;
    }

    /**
     * Exposes the buttons so callers can change their text or visibility directly.
     */
    public Button getBtnCancel() {
        return btnCancel;
    }

    public Button getBtnConfirm() {
        return btnConfirm;
    }

    public void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = getLayoutInflater().inflate(R.layout.dialog_free_info, null);

        tv_title = view.findViewById(R.id.tv_title);
        tv_info = view.findViewById(R.id.tv_info);
        tv_content = view.findViewById(R.id.tv_content);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        // A click with no listener set does nothing and leaves the dialog open.
        btnCancel.setOnClickListener(v -> {
            if (this.cancelOnClickListener != null) {
                this.cancelOnClickListener.onClick(this);
            }
        });
        btnConfirm.setOnClickListener(v -> {
            if (this.confirmOnClickListener != null) {
                this.confirmOnClickListener.onClick(this);
            }
        });

        setCancelable(false);

        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
