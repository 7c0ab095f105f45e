package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's ExecuteCallback (the library is not served by any registry):
 * called once an execution ends.
 */
public interface ExecuteCallback {

    void apply(long executionId, int returnCode);
}
