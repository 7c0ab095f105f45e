/*
 * Holds numeric result codes 2900 to 2904, kept apart from the 1900-range request codes. The
 * fields are static and can be reassigned.
 */
package com.calronix.round_ai.constants;

/**
 * 결과 값 정리를 위한 클래스
 */
public class RESULT_CODE {
    public static int VERIFICATION_SUCCESS = 2900;
    public static int QRCODE_SCAN_SUCCESS = 2901;
    public static int QRCODE_ADD_USER_CANCEL = 2902;
    public static int QRCODE_SCAN_NEED_PAYMENT = 2903;
    public static int SAVE_QNA = 2904;
}
