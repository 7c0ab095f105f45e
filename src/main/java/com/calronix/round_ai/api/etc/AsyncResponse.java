package com.calronix.round_ai.api.etc;

/**
 * Result of the background tasks under api.etc: a result code, a message and a value (for the
 * version check, the server's reply as JSON text).
 */
public interface AsyncResponse {

    void processFinish(int code, String message, String value);
}
