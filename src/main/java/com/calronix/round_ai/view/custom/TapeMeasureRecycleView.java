/*
 * Turns a horizontal RecyclerView into an endless time ruler: the adapter reports
 * Integer.MAX_VALUE items, each a TapeMeasureView spanning six ticks, and position
 * Integer.MAX_VALUE / 2 is the item whose time is drawDate. setTime stores createDate and calls
 * initUi, which scrolls to that middle item with a pixel offset placing createDate three ticks
 * from the list's start edge, and derives drawDate for binding. Every pixel-to-time conversion
 * treats the display width as one item's time span at the current DRAW_TYPE. A scroll listener
 * sums overallXScroll, which getCenterDate turns back into a time, and reports when user drags
 * come to rest; move scrolls forward to follow a running time.
 */
package com.calronix.round_ai.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TapeMeasureRecycleView extends RecyclerView {

    public interface ScrollStopListener {
        void stop();
    }

    private ScrollStopListener stopListener;

    public void setStopListener(ScrollStopListener listener) {
        stopListener = listener;
    }

    private TapeMeasureAdapter adapter;
    /**
     * Zoom level 0 to 3; one screen width covers 12 minutes, 1 hour, 6 hours or 1 day, and one
     * tick is a sixth of that.
     */
    private int DRAW_TYPE = 0;
    /**
     * Reference time, shown three ticks from the start edge while overallXScroll is 0.
     */
    private Date createDate = new Date();
    /**
     * Start of the tick containing the last centre time passed to initUi; every item's labels are
     * derived from it.
     */
    private Date drawDate;

    private int width;
    private int overallXScroll = 0;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public void setDRAW_TYPE(int value, long time) {
        DRAW_TYPE = value;
        //DRAW_TYPE타입이 바뀌면 기준이 되는 타임라인도 바꿔줘야한다.
        setTime(time);
    }

    /**
     * With no adapter, setTime still scrolls and recomputes drawDate but skips
     * notifyDataSetChanged until initItem attaches a new adapter.
     */
    public void clearItem() {
        adapter = null;
        setAdapter(null);
        removeAllViewsInLayout();
    }

    public void initItem() {
        adapter = new TapeMeasureAdapter();
        setAdapter(adapter);
        setTime(createDate.getTime());
    }

    /**
     * createDate is replaced before initUi reads it, so both times match and initUi lands on the
     * middle position; notifyDataSetChanged then rebinds items with the new drawDate. totalDx
     * restarts because move measures from the new createDate.
     */
    public void setTime(long time) {
        totalDx = 0;
        Logger.d("move", "setTime1:" + sdf.format(new Date(time)));
        createDate = new Date(time);
        initUi(time);
        Logger.d("move", "setTime2:" + createDate);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public Date getCreateDate() {
        return createDate;
    }

    //중심 시간을 가져온다.
    public Date getCenterDate() {
        // Scrolled fraction of a screen width times that width's time span. Example: level 1,
        // width 1080, overallXScroll 540 gives 0.5 × 3600000 ms, so createDate plus 30 minutes.
        float x = (float) overallXScroll / width;
        // time span covered by one screen width (six base units)
        float unit = 1;
        switch (DRAW_TYPE) {
            case 0:
                unit = 720000f;
                break;
            case 1:
                unit = 3600000f;
                break;
            case 2:
                unit = 21600000f;
                break;
            case 3:
                unit = 86400000f;
                break;
        }


        Date date = new Date(createDate.getTime() + (long) (x * unit));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        Logger.d(getClass().getName(), "date:" + createDate);
        Logger.d(getClass().getName(), "overallXScroll:" + overallXScroll + "width:" + width);
        Logger.d(getClass().getName(), "x:" + x + "unit:" + unit + " x * unit:" + x * unit + "date:" + sdf.format(date));

        return date;
    }

    public TapeMeasureRecycleView(Context context) {
        super(context);
        init();
    }

    public TapeMeasureRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int totalDx = 0;
    public long extTime = 0;

    /**
     * Scrolls forward to curTme + startTime, measured from createDate, only while the list is idle
     * and never backwards; totalDx holds the pixels already scrolled this way.
     */
    public void move(long curTme, long startTime) {
        if (startTime <= 0) return;
        if (getScrollState() == SCROLL_STATE_IDLE) {
            long endTime = curTme + startTime;
            long time = endTime - createDate.getTime();
            if (time > 0) {
                float dx = 0;
                switch (DRAW_TYPE) {
                    case 0:
                        // One tick, width / 6 pixels, is 120 s here; width 1080 and 60 s elapsed
                        // gives 180 × 60 / 120 = 90 px.
                        dx = (width / TapeMeasureView.LARGE_DIVIDER) * ((float) time / 1000f) / 120f;
                        break;
                    case 1:
                        dx = (width / TapeMeasureView.LARGE_DIVIDER) * ((float) time / 1000f) / 600f;
                        break;
                    case 2:
                        dx = (width / TapeMeasureView.LARGE_DIVIDER) * ((float) time / 1000f) / 3600f;
                        break;
                    case 3:
                        dx = (width / TapeMeasureView.LARGE_DIVIDER) * ((float) time / 1000f) / 14400f;
                        break;
                }
                int to_dx = (int) dx - totalDx;
                if (to_dx > 0) {
                    smoothScrollBy(to_dx, 0);
                    totalDx += to_dx;
                }
            }
        }

    }

    public void init() {
        Logger.d(getClass(), "TapeMeasureRecycleView init");
        totalDx = 0;
        overallXScroll = 0;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        setLayoutManager(layoutManager);
        adapter = new TapeMeasureAdapter();
        setAdapter(adapter);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Logger.d(getClass().getName(), "getWidth:" + displayMetrics.widthPixels);
        // width must be set before getCenterDate divides by it; with no scroll yet that call
        // returns createDate.
        width = displayMetrics.widthPixels;
        initUi(getCenterDate().getTime());

        Logger.d(getClass().getName(), "drawDate:" + drawDate);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            // States seen since the last drag start or rest; the first entry shows whether the
            // current motion began with a user drag.
            private List<Integer> state_list = new ArrayList<Integer>();

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (stopListener != null) {
                        // Only motions that began with DRAGGING fire stop, so a smoothScrollBy
                        // from move, which only settles, never does. Clearing totalDx makes the
                        // next move measure its distance from zero.
                        if (state_list.size() > 0 && state_list.get(0) == SCROLL_STATE_DRAGGING) {
                            stopListener.stop();
                            TapeMeasureRecycleView.this.totalDx = 0;
                        }
                    }
                    state_list.clear();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    state_list.clear();
                    state_list.add(newState);
                } else {
                    if (state_list.size() == 0) {
                        state_list.add(newState);
                    } else {
                        if (state_list.get(state_list.size() - 1) != newState)
                            state_list.add(newState);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                overallXScroll += dx;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Scrolls to the item for centerTime and sets drawDate's hour and minute to the start of
     * centerTime's tick. Each item draws drawDate's label 2.5 ticks from its start; the offset
     * shifts the item so centerTime lies exactly three ticks in. overallXScroll restarts because
     * this position becomes the new origin.
     */
    public void initUi(long centerTime) {
        Logger.d(getClass().getName(), "initUi centerDate:" + new Date(centerTime));
        long createTimeLong = createDate.getTime();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(centerTime));
        int curSec = instance.get(Calendar.SECOND);
        int curMin = instance.get(Calendar.MINUTE);
        overallXScroll = 0;
        switch (DRAW_TYPE) {
            case 0: {
                // Ticks are 2 minutes, and curMin % 2 * 60 + curSec is the seconds into the
                // current tick. Example 10:03:30 gives 90 s and offset (60 − 90) / 120 = −0.25
                // tick; the 10:02 tick then sits at 2.25 ticks, 90 s before the three-tick point.
                float offset = (width / TapeMeasureView.LARGE_DIVIDER) * ((60 - (curMin % 2 * 60 + curSec)) / 120.0f);
                layoutManager.scrollToPositionWithOffset(Integer.MAX_VALUE / 2 - (int) ((createTimeLong - centerTime) / 720000f), (int) offset);

                if (curMin % 2 == 1) {
                    instance.set(Calendar.MINUTE, curMin - 1);
                }
                break;
            }
            case 1: {
                // 10-minute ticks: 10:37 gives (5 − 7) / 10 = −0.2 tick and drawDate minute 30.
                float offset = (width / TapeMeasureView.LARGE_DIVIDER) * ((5 - curMin % 10) / 10.0f);
                layoutManager.scrollToPositionWithOffset(Integer.MAX_VALUE / 2 - (int) ((createTimeLong - centerTime) / 3600000f), (int) offset);
                instance.set(Calendar.MINUTE, curMin - curMin % 10);
                break;
            }
            case 2: {
                // Hour ticks: 10:45 gives (30 − 45) / 60 = −0.25 tick, with minutes cleared.
                float ratio = (30 - curMin) / 60.0f;
                Logger.d(getClass().getName(), "offset:" + ratio);
                float offset = (width / TapeMeasureView.LARGE_DIVIDER) * ratio;
                layoutManager.scrollToPositionWithOffset(Integer.MAX_VALUE / 2 - (int) ((createTimeLong - centerTime) / 21600000f), (int) offset);
                instance.set(Calendar.MINUTE, 0);
                break;
            }
            case 3: {
                int curHour = instance.get(Calendar.HOUR_OF_DAY);
                // Four-hour ticks; restHour counts hours past the tick start. Example 14:30:
                // restHour 2, offset (120 − 150) / 240 = −0.125 tick, drawDate 12:00.
                int restHour = curHour % 4;
                float offset = (width / TapeMeasureView.LARGE_DIVIDER) * (60 * 2 - (curMin + restHour * 60)) / 240.0f;
                layoutManager.scrollToPositionWithOffset(Integer.MAX_VALUE / 2 - (int) ((createTimeLong - centerTime) / 86400000f), (int) offset);
                instance.set(Calendar.HOUR_OF_DAY, instance.get(Calendar.HOUR_OF_DAY) - restHour);
                instance.set(Calendar.MINUTE, 0);
                Logger.d(getClass().getName(), "restHour:" + (instance.get(Calendar.HOUR_OF_DAY) - restHour));
                break;
            }
        }
        drawDate = instance.getTime();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TapeMeasureView tmView;
        protected View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tmView = itemView.findViewById(R.id.tm_view);
        }
    }

    public class TapeMeasureAdapter extends RecyclerView.Adapter<ViewHolder> {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tape_measure, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Position Integer.MAX_VALUE / 2 is the reference item; any other position is drawn
            // (position − that) item spans away from drawDate.
            holder.tmView.set(drawDate, DRAW_TYPE, position, Integer.MAX_VALUE / 2);
        }

        @Override
        public int getItemCount() {
            // A near-endless count lets the list start in the middle and scroll far in both
            // directions.
            return Integer.MAX_VALUE;
        }
    }

}
