/*
 * Yes/no prompt dialog with a title and a message. Each button passes its click to a listener that
 * is set together with its label. init inflates the layout and wires both buttons from every
 * constructor, so the chained setters work right after construction. Back press and outside taps
 * cannot cancel the dialog, and a click does not close it, so the listeners must call dismiss.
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

public class NormalDialog extends Dialog {
    private TextView tv_title, tv_content;
    private Button btnNo, btnYes;

    public NormalDialog(Context context) {
        super(context);

        init();
    }

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    protected NormalDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init();
    }

    /**
     * Overloads Dialog.setTitle. A String argument selects this version because String is the more
     * specific type, so the text lands in tv_title.
     */
    public NormalDialog setTitle(String title) {
        tv_title.setText(title);

        return this;
    }

    public NormalDialog setContent(String content) {
        tv_content.setText(content);

        return this;
    }

    public interface DialogBtnClickListener {
        void onClick(NormalDialog dialog);
    }

    private DialogBtnClickListener noOnClickListener;

    private DialogBtnClickListener yesOnClickListener;

    /**
     * A null listener hides the no button entirely and ignores btnName. Otherwise the label and
     * the listener are both applied.
     */
    public NormalDialog setNoOnClickListener(String btnName, DialogBtnClickListener onClickListener) {
        if (onClickListener != null) {
            btnNo.setText(btnName);
            this.noOnClickListener = onClickListener;
        } else {
            btnNo.setVisibility(View.GONE);
        }

        return this;
    }

    /**
     * The label is always applied. A null listener leaves the yes button visible but doing
     * nothing.
     */
    public NormalDialog setYesOnClickListener(String btnName, DialogBtnClickListener onClickListener) {
        btnYes.setText(btnName);
        this.yesOnClickListener = onClickListener;

        return this;
    }

    public void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = getLayoutInflater().inflate(R.layout.dialog_save, null);

        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        btnNo = view.findViewById(R.id.btn_no);
        btnYes = view.findViewById(R.id.btn_yes);

        btnNo.setOnClickListener(v -> {
            if (this.noOnClickListener != null) {
                this.noOnClickListener.onClick(this);
            }
        });

        btnYes.setOnClickListener(v -> {
            if (this.yesOnClickListener != null) {
                this.yesOnClickListener.onClick(this);
            }
        });

        setCancelable(false);

        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        super.show();
    }
}
