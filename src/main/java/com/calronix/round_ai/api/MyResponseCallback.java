/*
 * Single method receiving a finished request's MyResponse, whether success or error.
 */
package com.calronix.round_ai.api;

public interface MyResponseCallback {

    void processExecute(MyResponse myResponse);
}
