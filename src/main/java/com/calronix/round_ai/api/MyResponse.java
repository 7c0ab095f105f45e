package com.calronix.round_ai.api;

import org.json.JSONObject;

/**
 * One server reply: the whole JSON object the server sent, with its "status" and "msg" keys read
 * out. MyCallBack builds (null, -1, text) for a failed call.
 */
public class MyResponse {

    /** Status of a successful request. */
    public static final int STATE_OK = 1;

    private JSONObject body;
    private int status;
    private String msg;

    public MyResponse(JSONObject body, int status, String msg) {
        this.body = body;
        this.status = status;
        this.msg = msg;
    }

    public JSONObject getBody() {
        return body;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "MyResponse{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", body=" + body +
                '}';
    }
}
