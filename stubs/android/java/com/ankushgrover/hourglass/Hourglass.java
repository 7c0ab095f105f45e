package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the Hourglass countdown library (com.ankushgrover.hourglass, not served by any
 * registry): a pausable countdown on the main looper that calls onTimerTick every interval and
 * onTimerFinish at the end. startTimer always starts again from the full time.
 */
public abstract class Hourglass {

    private final long timeInMillis;
    private final long intervalInMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private long endAt;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || paused) return;
            remaining = endAt - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                remaining = 0;
                running = false;
                onTimerFinish();
            } else {
                onTimerTick(remaining);
                handler.postDelayed(this, Math.min(intervalInMillis, remaining));
            }
        }
    };

    public Hourglass(long timeInMillis, long intervalInMillis) {
        this.timeInMillis = timeInMillis;
        this.intervalInMillis = intervalInMillis;
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    public void startTimer() {
        handler.removeCallbacks(tick);
        running = true;
        paused = false;
        remaining = timeInMillis;
        schedule();
    }

    public void pauseTimer() {
        if (!running || paused) return;
        handler.removeCallbacks(tick);
        remaining = Math.max(0, endAt - SystemClock.elapsedRealtime());
        paused = true;
    }

    public void resumeTimer() {
        if (!running || !paused) return;
        paused = false;
        schedule();
    }

    public boolean isPaused() {
        return paused;
    }

    private void schedule() {
        endAt = SystemClock.elapsedRealtime() + remaining;
        handler.postDelayed(tick, Math.min(intervalInMillis, remaining));
    }
}
