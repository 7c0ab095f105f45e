/*
 * Holds numeric request codes running from 1900 to 1907 without gaps, so each one is distinct and
 * none overlaps the 2900 range in RESULT_CODE. The fields are static and not final.
 */
package com.calronix.round_ai.constants;

/**
 * Request 요청할 code 정리를 위한 클래스
 */
public class REQUEST_CODE {
    public static int VERIFICATION = 1900;
    public static int CHANGE_PASSWORD = 1901;
    public static int NEW_WIFI_QR_CODE = 1902;
    public static int UPDATE_WIFI_QR_CODE = 1903;
    public static int UPDATE_CAMERA_INFO = 1904;
    public static int CHECK_SETTINGS = 1905;
    public static int OVERLAY_PERMISSION = 1906;
    public static int HOME = 1907;
}
