/*
 * Collects a card number and an expiration date in a title-less, full-width dialog and hands them
 * to a caller-supplied listener once both fields are non-empty. Every constructor runs init, which
 * inflates the layout, wires the continue button and the underlined link, and sets the content
 * view. The link opens a PolicyDialog with the same language string. That child is kept in mDialog
 * so dismiss and cancel can close it before this dialog goes away.
 */
package com.calronix.round_ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calronix.round_ai.R;

import es.dmoral.toasty.Toasty;

public class AddCardDialog extends Dialog {
    public AddCardDialog(@NonNull Context context, String language) {
        super(context);

        init(context, language);
    }

    public AddCardDialog(@NonNull Context context, int themeResId, String language) {
        super(context, themeResId);

        init(context, language);
    }

    protected AddCardDialog(@NonNull Context context, boolean cancelable, String language, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context, language);
    }

    private EditText etCardNumber, etMmYy;
    private Button btnContinue;
    private TextView tvViewMore;
    /**
     * The policy dialog opened most recently from the link. Each tap replaces it, so only the
     * latest one is closed by dismiss or cancel.
     */
    private Dialog mDialog;

    private AddCardDialog.DialogBtnClickListener continueOnClickListener;

    public interface DialogBtnClickListener {
        void onClick(AddCardDialog dialog, String cardNumber, String mmyy);
    }

    /**
     * Returns this so the call can be chained after construction. When a listener is set,
     * continuing does not close the dialog, so the listener must call dismiss itself.
     */
    public AddCardDialog setContinueOnClickLisener(AddCardDialog.DialogBtnClickListener onClickListener) {
        this.continueOnClickListener = onClickListener;

        return this;
    }

    private Context context;

    public void init(Context context, String language) {
        // Must run before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        View view = getLayoutInflater().inflate(R.layout.dialog_add_card, null);

        etCardNumber = view.findViewById(R.id.et_card_number);
        etMmYy = view.findViewById(R.id.et_mm_yy);
        btnContinue = view.findViewById(R.id.btn_continue);
        tvViewMore = view.findViewById(R.id.tv_view_more);

        tvViewMore.setPaintFlags(tvViewMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnContinue.setOnClickListener(v -> {
            String cardNumber = etCardNumber.getText().toString();
            String mmyy = etMmYy.getText().toString();

            // Checks run in field order, so an empty card number is reported before the date is
            // looked at. TextUtils.isEmpty rejects only zero length, so a field holding only
            // spaces passes.
            if (TextUtils.isEmpty(cardNumber)) {
                Toasty.info(context, context.getString(R.string.msg_enter_card_number)).show();
                etCardNumber.requestFocus();
            } else {
                if (TextUtils.isEmpty(mmyy)) {
                    Toasty.info(context, context.getString(R.string.msg_enter_expiration_date)).show();
                    etMmYy.requestFocus();
                } else {
                    if (continueOnClickListener != null) {
                        continueOnClickListener.onClick(this, cardNumber, mmyy);
                    } else {
                        dismiss();
                    }
                }
            }
        });

        tvViewMore.setOnClickListener(v -> {
            mDialog = new PolicyDialog(context, language);
            mDialog.show();
        });

        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        super.dismiss();
    }

    @Override
    public void cancel() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        super.cancel();
    }
}
