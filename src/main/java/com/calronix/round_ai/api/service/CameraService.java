/*
 * Declares the Retrofit contract for requests about cameras, subscription services, motion logs,
 * sub-users and payment history. Every method posts its HashMap as the request body to a fixed
 * path, which is resolved against the base URL of the Retrofit instance that creates the
 * interface. Each returns an unsent Call<MyResponse>: nothing reaches the network until the caller
 * runs execute or enqueue on it. A Call runs at most once, so a retry needs clone. This interface
 * does not check the keys or values in the map.
 */
package com.calronix.round_ai.api.service;

import com.calronix.round_ai.api.MyResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Parameters are typed HashMap rather than Map, so callers must build a HashMap. The converter set
 * on the Retrofit builder turns that map into the body.
 */
public interface CameraService {
    @POST("getCameraList")
    Call<MyResponse> getCameraList (@Body HashMap<String, Object> param);

    @POST("getCameraService")
    Call<MyResponse> getCameraService (@Body HashMap<String, Object> param);

    @POST("getExposureReq")
    Call<MyResponse> getExposureReq (@Body HashMap<String, Object> param);

    @POST("getServiceList")
    Call<MyResponse> getServiceList (@Body HashMap<String, Object> param);

    @POST("reqDeviceFactoryReset")
    Call<MyResponse> reqDeviceFactoryReset (@Body HashMap<String, Object> param);

    /**
     * Upgrade, SD format and reboot requests go out like every other call here. MyResponse holds
     * whatever the server answered, and nothing in this interface waits for the device itself.
     */
    @POST("reqDeviceUpgrade")
    Call<MyResponse> reqDeviceUpgrade (@Body HashMap<String, Object> param);

    @POST("reqSdFormat")
    Call<MyResponse> reqSdFormat (@Body HashMap<String, Object> param);

    @POST("setExposureReq")
    Call<MyResponse> setExposureReq (@Body HashMap<String, Object> param);

    @POST("reqReboot")
    Call<MyResponse> reqReboot (@Body HashMap<String, Object> param);

    @POST("setCameraAutoRecording")
    Call<MyResponse> setCameraAutoRecording (@Body HashMap<String, Object> param);

    @POST("getCameraInfo")
    Call<MyResponse> getCameraInfo (@Body HashMap<String, Object> param);

    @POST("reqServiceCancel")
    Call<MyResponse> reqServiceCancel (@Body HashMap<String, Object> param);

    @POST("setCameraBrightness")
    Call<MyResponse> setCameraBrightness (@Body HashMap<String, Object> param);

    @POST("setCameraLocation")
    Call<MyResponse> setCameraLocation (@Body HashMap<String, Object> param);

    @POST("setCameraOrder")
    Call<MyResponse> setCameraOrder (@Body HashMap<String, Object> param);

    @POST("setCameraTimeZone")
    Call<MyResponse> setCameraTimeZone (@Body HashMap<String, Object> param);

    @POST("setCameraVideoQuality")
    Call<MyResponse> setCameraVideoQuality (@Body HashMap<String, Object> param);

    @POST("getCameraVideoQuality")
    Call<MyResponse> getCameraVideoQuality (@Body HashMap<String, Object> param);

    @POST("getMotionDetectedLogList")
    Call<MyResponse> getMotionDetectedLogList (@Body HashMap<String, Object> param);

    @POST("getMotionDetectedLog")
    Call<MyResponse> getMotionDetectedLog (@Body HashMap<String, Object> param);

    @POST("setMotionDetectedLogDelete")
    Call<MyResponse> setMotionDetectedLogDelete (@Body HashMap<String, Object> param);

    @POST("setCameraTitle")
    Call<MyResponse> setCameraTitle (@Body HashMap<String, Object> param);

    @POST("deleteCamera")
    Call<MyResponse> deleteCamera (@Body HashMap<String, Object> param);

    @POST("createService")
    Call<MyResponse> createService (@Body HashMap<String, Object> param);

    /**
     * createService and createServiceByPlayStore are separate paths, as are updateService and
     * updateServiceByPlayStore. The method a caller picks decides the endpoint; no flag in the map
     * does.
     */
    @POST("createServiceByPlayStore")
    Call<MyResponse> createServiceByPlayStore (@Body HashMap<String, Object> param);

    @POST("updateService")
    Call<MyResponse> updateService (@Body HashMap<String, Object> param);

    @POST("updateServiceByPlayStore")
    Call<MyResponse> updateServiceByPlayStore (@Body HashMap<String, Object> param);

    @POST("setMotionDetectedLogDeleteBySeq")
    Call<MyResponse> setMotionDetectedLogDeleteBySeq (@Body HashMap<String, Object> param);

    @POST("setMotionDetectedLogRead")
    Call<MyResponse> setMotionDetectedLogRead (@Body HashMap<String, Object> param);

    @POST("getSubUserList")
    Call<MyResponse> getSubUserList (@Body HashMap<String, Object> param);

    @POST("deleteSubUser")
    Call<MyResponse> deleteSubUser (@Body HashMap<String, Object> param);

    @POST("getCamera")
    Call<MyResponse> getCamera (@Body HashMap<String, Object> param);

    @POST("getPaymentHistory")
    Call<MyResponse> getPaymentHistory (@Body HashMap<String, Object> param);

    @POST("setRecordOnSdcard")
    Call<MyResponse> setRecordOnSdcard (@Body HashMap<String, Object> param);

    @POST("setCameraMute")
    Call<MyResponse> setCameraMute (@Body HashMap<String, Object> param);

    /**
     * The method name and its path differ: setCameraMotionDetect posts to setCameraPushAlarm. Look
     * for that path when tracing traffic.
     */
    @POST("setCameraPushAlarm")
    Call<MyResponse> setCameraMotionDetect (@Body HashMap<String, Object> param);

    @POST("reqEmergencyAlarm")
    Call<MyResponse> reqEmergencyAlarm (@Body HashMap<String, Object> param);

    @POST("reqPrivateMode")
    Call<MyResponse> reqPrivateMode (@Body HashMap<String, Object> param);

    @POST("reqSdcardUpdate")
    Call<MyResponse> reqSdcardUpdate (@Body HashMap<String, Object> param);
}
