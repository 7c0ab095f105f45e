package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (a native library no registry serves). This build carries
 * no ffmpeg binary, so every execution ends at once with return code 1 (failure), reported on the
 * main thread like the library does.
 */
public class FFmpeg {

    private static final AtomicLong nextExecutionId = new AtomicLong(3000);

    public static long executeAsync(String command, ExecuteCallback callback) {
        long executionId = nextExecutionId.getAndIncrement();
        new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, 1));
        return executionId;
    }
}
