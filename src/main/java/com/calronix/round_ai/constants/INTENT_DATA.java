/*
 * Collects the string keys used to put and read Intent extras, and each key equals its field name.
 * The fields are static but not final, so they are not compile-time constants and any code can
 * reassign them at run time. The sender and the receiver must read the same field for a key to
 * match.
 */
package com.calronix.round_ai.constants;

/**
 * intent data 정의를 위한 클래스
 */

public class INTENT_DATA {
    // 국가 및 언어
    public static String COUNTRY_NO = "COUNTRY_NO";
    public static String INDEX_LANG = "INDEX_LANG";
    // 시간대
    public static String TIMEZONE = "TIMEZONE";
    // 전화번호
    public static String PHONE_NO = "PHONE_NO";
    // 유저 아이디
    public static String REQ_USER_ID = "REQ_USER_ID";
    public static String ENCRYPTION = "ENCRYPTION";
    public static String NETWORK_NAME = "NETWORK_NAME";
    public static String SSO = "SSO";
    public static String CAMERA_NAME = "CAMERA_NAME";
    public static String SSID = "SSID";
    public static String PASSWORD = "PASSWORD";
    public static String VOD_URL = "VOD_URL";
    public static String CAMERA_TITLE = "CAMERA_TITLE";
    public static String SVO = "SVO";
    // 탭 인덱스
    public static String TAB_INDEX = "TAB_INDEX";
    // 자동로그인 여부
    public static String AUTO_LOGIN = "AUTO_LOGIN";
    // 카메라 id
    public static String CAMERA_ID = "CAMERA_ID";
    // 모션 디텍트
    public static String MOTION_DETECT = "MOTION_DETECT";

    public static String FAQ = "FAQ";
    public static String DATE = "DATE";
    public static String VALUE = "VALUE";
    /**
     * This is a key string and has nothing to do with the numeric REQUEST_CODE class in the same
     * package.
     */
    public static String REQUEST_CODE = "REQUEST_CODE";

    public static String SDCARD_DATA = "SDCARD_DATA";
    public static String SERVICE_DATA = "SERVICE_DATA";
    public static String BENEFIT_CHECK = "BENEFIT_CHECK";
    public static String SERVICE_EXPIRATION = "SERVICE_EXPIRATION";
}
