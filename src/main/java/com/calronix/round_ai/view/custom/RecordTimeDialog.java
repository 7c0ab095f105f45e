/*
 * Dialog for picking start and end hours, each on a NumberPicker ranged 0..24. Labels echo each
 * picker's value, and a guide line names the time zone. The constructors store the initial values
 * through init, and onCreate builds the UI from them. The select button passes both picker values
 * to the listener; the code shown never closes the dialog.
 */
package com.calronix.round_ai.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calronix.round_ai.R;

public class RecordTimeDialog extends Dialog {

    private TextView tv_guide;
    private String timezone;

    /**
     * Receives the two picked hours as they are, with no check that end is after start.
     */
    public interface TimeSetCompleteListener {
        void onComplete(int start, int end);
    }

    private int start, end;
    private Context context;
    private TimeSetCompleteListener timeSetCompleteListener;

    public RecordTimeDialog(Context context, int start, int end, String timezone) {
        super(context);
        init(context, start, end, timezone);
    }

    public RecordTimeDialog(Context context, int themeResId, int start, int end, String timezone) {
        super(context, themeResId);
        init(context, start, end, timezone);
    }

    protected RecordTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int start, int end, String timezone) {
        super(context, cancelable, cancelListener);
        init(context, start, end, timezone);
    }

    public void setTimeSetCompleteListener(TimeSetCompleteListener timeSetCompleteListener) {
        this.timeSetCompleteListener = timeSetCompleteListener;
    }

    /**
     * Must run before onCreate reads these fields; every constructor calls it.
     */
    public void init(Context context, int start, int end, String timezone) {
        this.context = context;
        this.start = start;
        this.end = end;
        this.timezone = timezone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* dialog 타이틀바 제거 */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before content.
        setContentView(R.layout.dialog_record_time);

        TextView tv_start_time = findViewById(R.id.tv_start_time);
        NumberPicker np_start_time = findViewById(R.id.np_start_time);
        TextView tv_end_time = findViewById(R.id.tv_end_time);
        NumberPicker np_end_time = findViewById(R.id.np_end_time);
        tv_guide = findViewById(R.id.tv_guide);
        tv_guide.setText(context.getString(R.string.based_on_camera_time_zone, this.timezone));
        // These placeholder texts with 0 are replaced by the initial values once the pickers are
        // set up.
        tv_start_time.setText(context.getString(R.string.record_start_time, 0));
        tv_end_time.setText(context.getString(R.string.record_end_time, 0));

        NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Pads to two digits, so 7 shows as 07.
                return String.format("%02d", value);
            }
        };

        np_start_time.setFormatter(formatter);
        np_end_time.setFormatter(formatter);
        np_start_time.setMinValue(0);
        // Both pickers allow 0..24 inclusive, 25 values.
        np_start_time.setMaxValue(24);
        np_start_time.setValue(start);
        np_end_time.setMinValue(0);
        np_end_time.setMaxValue(24);
        np_end_time.setValue(end);
        tv_start_time.setText(context.getString(R.string.record_start_time, start));
        tv_end_time.setText(context.getString(R.string.record_end_time, end));
        // Each label follows its picker as the value changes.
        np_start_time.setOnValueChangedListener((picker, oldVal, newVal) -> {
            tv_start_time.setText(context.getString(R.string.record_start_time, newVal));
        });
        np_end_time.setOnValueChangedListener((picker, oldVal, newVal) -> {
            tv_end_time.setText(context.getString(R.string.record_end_time, newVal));
        });

        Button btn_select = findViewById(R.id.btn_select);
        // Reads the values when pressed; with no listener set, the press does nothing.
        btn_select.setOnClickListener(v -> {
            int start_val = np_start_time.getValue();
            int end_val = np_end_time.getValue();
            if (timeSetCompleteListener != null) {
                timeSetCompleteListener.onComplete(start_val, end_val);
            }
        });
    }

}
