/*
 * Draws one section of the time ruler: six evenly spaced ticks across the view's width, each
 * labelled with a time, over a row of finer lines. set supplies the reference date, the zoom level
 * and the item's distance from the reference position; the view's own date is the reference
 * shifted by that many six-tick spans, and every label is derived from it. Nothing is drawn until
 * set has been called, since DRAW_TYPE starts at −1.
 */
package com.calronix.round_ai.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.calronix.round_ai.R;
import com.calronix.round_ai.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TapeMeasureView extends View {
    /**
     * Milliseconds per tick at each level: 2 minutes, 10 minutes, 1 hour and 4 hours.
     */
    public static final long DRAW_TYPE_TEN_MINUTE_UNIT = 120000;
    public static final long DRAW_TYPE_ONE_HOUR_UNIT = 600000;
    public static final long DRAW_TYPE_SIX_HOUR_UNIT = 3600000;
    public static final long DRAW_TYPE_ONE_DAY_UNIT = 14400000;

    /**
     * Ticks per view; each tick is a sixth of the canvas width.
     */
    public static final float LARGE_DIVIDER = 6;
    /**
     * Fine lines per tick; onDraw picks 4 for levels 0 and 3, 2 for level 1 and 3 for level 2,
     * giving for example 30-second steps at level 0.
     */
    public static final int TYPE_FOUR_HOUR_LINE_COUNT = 4;
    public static final int TYPE_ONE_HOUR_LINE_COUNT = 3;
    public static final int TYPE_TEN_MINUTE_LINE_COUNT = 2;
    public static final int TYPE_TWO_MINUTE_LINE_COUNT = 4;
    public static final int DRAW_TYPE_ONE_DAY = 3;
    public static final int DRAW_TYPE_TEN_MINUTE = 0;
    public static final int DRAW_TYPE_ONE_HOUR = 1;
    public static final int DRAW_TYPE_SIX_HOUR = 2;
    public int DRAW_TYPE = -1;
    public static SimpleDateFormat time_sdf = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat date_sdf = new SimpleDateFormat("MM/dd");

    /**
     * Example: level 1 with index = abs + 2 sets date two hours after the passed date; invalidate
     * schedules a redraw with it.
     */
    public TapeMeasureView set(Date date, int draw_type, int index, int abs) {
        DRAW_TYPE = draw_type;
        long date_long = date.getTime();
        // each item spans six base units
        switch (DRAW_TYPE) {
            case DRAW_TYPE_TEN_MINUTE:
                date_long += (long) ((float) (index - abs) * 720000f);
                break;
            case DRAW_TYPE_ONE_HOUR:
                date_long += (long) ((float) (index - abs) * 3600000f);
                break;
            case DRAW_TYPE_SIX_HOUR:
                date_long += (long) ((float) (index - abs) * 21600000f);
                break;
            case DRAW_TYPE_ONE_DAY:
                date_long += (long) ((float) (index - abs) * 86400000f);
                break;
        }

        this.date = new Date(date_long);
        this.invalidate();

        return this;
    }

    private Paint base_line_paint;
    private Paint line_paint;
    private Paint text_paint;
    private Paint text_date_paint;

    private Date date;

    public TapeMeasureView(Context context) {
        super(context);
        init();
    }

    public TapeMeasureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TapeMeasureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        base_line_paint = new Paint();
        base_line_paint.setColor(Color.parseColor("#AFB1B3"));
        base_line_paint.setStrokeWidth(getResources().getDimension(R.dimen.tape_measure_base_line_stroke));
        line_paint = new Paint();
        line_paint.setColor(Color.parseColor("#AFB1B3"));
        line_paint.setStrokeWidth(getResources().getDimension(R.dimen.tape_measure_line_stroke));

        text_paint = new Paint();
        text_paint.setColor(Color.parseColor("#AFB1B3"));
        text_paint.setTextSize(getResources().getDimension(R.dimen.tape_measure_text_size));


        text_date_paint = new Paint();
        text_date_paint.setColor(Color.parseColor("#AFB1B3"));
        text_date_paint.setTextSize(getResources().getDimension(R.dimen.tape_measure_text_size));
    }

    @Override
    protected void onDraw(Canvas canvas) {


        Logger.d(getClass(), "onDraw canvas");
        // DRAW_TYPE and date are assigned together in set, so this check also keeps date non-null
        // below.
        if (DRAW_TYPE > -1) {
            float base_line_padding_width = (float) (canvas.getWidth()) / LARGE_DIVIDER;
            switch (DRAW_TYPE) {
                case DRAW_TYPE_TEN_MINUTE:
                    // Fine lines are drawn first so the ticks and labels paint over them.
                    draw_small_line(TYPE_FOUR_HOUR_LINE_COUNT, base_line_padding_width, canvas);
                    draw_base_line(base_line_padding_width, canvas);
                    break;
                case DRAW_TYPE_ONE_HOUR:
                    draw_small_line(TYPE_TEN_MINUTE_LINE_COUNT, base_line_padding_width, canvas);
                    draw_base_line(base_line_padding_width, canvas);
                    break;
                case DRAW_TYPE_SIX_HOUR:
                    draw_small_line(TYPE_ONE_HOUR_LINE_COUNT, base_line_padding_width, canvas);
                    draw_base_line(base_line_padding_width, canvas);
                    break;
                case DRAW_TYPE_ONE_DAY:
                    draw_small_line(TYPE_FOUR_HOUR_LINE_COUNT, base_line_padding_width, canvas);
                    draw_base_line(base_line_padding_width, canvas);
                    break;
            }
        }


    }

    /**
     * Draws 6 × line_count + 1 lines from the top to mid-height, spaced a tick / line_count apart.
     */
    public void draw_small_line(int line_count, float base_line_padding_width, Canvas canvas) {
        float small_width = (float) base_line_padding_width / line_count;
        float offset = (line_count % 2) == 0 ? 0 : small_width * 0.5f;
        for (int i = 0; i <= LARGE_DIVIDER * line_count; i++) {


            float padding_width = small_width * i + offset;
            float left = padding_width;
            float startY = 0;
            float stopX = padding_width;
            float bottom = (canvas.getHeight()) / (float) 2;

            //폭 절반만 그리기
            if ((line_count % 2) == 0 && (i == 0 || i == LARGE_DIVIDER * line_count)) {
                line_paint.setStrokeWidth(getResources().getDimension(R.dimen.tape_measure_line_stroke) * 0.5f);
            } else {
                line_paint.setStrokeWidth(getResources().getDimension(R.dimen.tape_measure_line_stroke));
            }

            canvas.drawLine(left, startY, stopX, bottom, line_paint);
        }
    }


    /**
     * Each tick i sits at the centre of its sixth, (i + 0.5) × tick width, and is labelled date +
     * (i − 2) units, so tick 2 shows date itself. Example level 0, date 10:02: labels 09:58,
     * 10:00, 10:02, 10:04, 10:06, 10:08.
     */
    public void draw_base_line(float base_line_padding_width, Canvas canvas) {
        for (int i = 0; i < LARGE_DIVIDER; i++) {

            float padding_width = base_line_padding_width * ((float) i + 0.5f);
            float left = padding_width;
            float startY = 0;
            float stopX = padding_width;
            float bottom = (canvas.getHeight()) / (float) 2;


            canvas.drawLine(left, startY, stopX, bottom, base_line_paint);
            Date date_count = null;
            switch (DRAW_TYPE) {
                case DRAW_TYPE_TEN_MINUTE:
                    date_count = new Date(date.getTime() + (long) ((i - LARGE_DIVIDER / 2 + 1.0f) * DRAW_TYPE_TEN_MINUTE_UNIT));
                    break;
                case DRAW_TYPE_ONE_HOUR:
                    date_count = new Date(date.getTime() + (long) ((i - LARGE_DIVIDER / 2 + 1.0f) * DRAW_TYPE_ONE_HOUR_UNIT));
                    break;
                case DRAW_TYPE_SIX_HOUR:
                    date_count = new Date(date.getTime() + (long) ((i - LARGE_DIVIDER / 2 + 1.0f) * DRAW_TYPE_SIX_HOUR_UNIT));
                    break;
                case DRAW_TYPE_ONE_DAY:
                    date_count = new Date(date.getTime() + (long) ((i - LARGE_DIVIDER / 2 + 1.0f) * DRAW_TYPE_ONE_DAY_UNIT));
                    break;
            }
            String text = "";
            if (date_count != null) text = "" + time_sdf.format(date_count);
            Rect bounds = new Rect();
            text_paint.getTextBounds(text, 0, text.length(), bounds);
            int textHeight = bounds.height();
            // The label is centred on the tick and placed below mid-height by its own height plus
            // the top margin.
            canvas.drawText(text,
                    left - text_paint.measureText(text) / 2.f,
                    canvas.getHeight() / 2.0f + textHeight + getResources().getDimension(R.dimen.tape_measure_text_top_margin),
                    text_paint);

            // At midnight a second line with the MM/dd date is added one text height plus margin
            // lower.
            if (text.equals("00:00")) {
                canvas.drawText(date_sdf.format(date_count),
                        left - text_paint.measureText(text) / 2.f,
                        canvas.getHeight() / 2.0f + textHeight + getResources().getDimension(R.dimen.tape_measure_text_top_margin) + textHeight + getResources().getDimension(R.dimen.tape_measure_text_top_margin),
                        text_date_paint);
            }
        }
    }

}
