/*
 * Asks whether to save or cancel, showing a start time and an end time, in a non-cancelable,
 * full-width dialog. Callers chain the setters after construction, since init has already bound
 * both labels and both buttons. Each button only forwards the tap, together with the dialog, to
 * its listener. Closing is left to that listener, and a tap with no listener set does nothing.
 */
package com.calronix.round_ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calronix.round_ai.R;

public class VideoSaveDialog extends Dialog {
    public interface DialogBtnClickListener {
        void onClick(VideoSaveDialog dialog);
    }

    private DialogBtnClickListener cancelOnClickListener;
    private DialogBtnClickListener saveOnClickListener;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private Button btnCancel;
    private Button btnSave;

    /**
     * The text is shown as given; no time formatting happens here.
     */
    public VideoSaveDialog setStatTime(String time) {
        tv_start_time.setText(time);
        return this;
    }

    public VideoSaveDialog setEndTime(String time) {
        tv_end_time.setText(time);
        return this;
    }

    /**
     * Replaces any earlier listener; passing null makes the button do nothing.
     */
    public VideoSaveDialog setCancelOnClickLisener(DialogBtnClickListener clickListener) {
        cancelOnClickListener = clickListener;
        return this;
    }

    public VideoSaveDialog setSaveOnClickLisener(DialogBtnClickListener clickListener) {
        saveOnClickListener = clickListener;
        return this;
    }

    public VideoSaveDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoSaveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected VideoSaveDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_video_save, null);
        tv_start_time = root.findViewById(R.id.tv_start_time);
        tv_end_time = root.findViewById(R.id.tv_end_time);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnSave = root.findViewById(R.id.btn_save);

        // Neither handler dismisses the dialog; the listener gets the dialog so it can decide.
        btnCancel.setOnClickListener(v -> {
            if (cancelOnClickListener != null) {
                cancelOnClickListener.onClick(VideoSaveDialog.this);
            }
        });
        btnSave.setOnClickListener(v -> {
            if (saveOnClickListener != null) {
                saveOnClickListener.onClick(VideoSaveDialog.this);
            }
        });

        // With back and outside taps disabled, the dialog stays open until a listener or the
        // caller dismisses it.
        setCancelable(false);
        setContentView(root);

        // Applied after setContentView so the dialog spans the screen width and wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
