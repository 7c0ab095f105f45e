/*
 * Declares the Retrofit calls for account work: sign-in and sign-out, member checks, registration,
 * verification, password change, push-alarm settings and camera sharing. As in the other service
 * interfaces, each method posts a HashMap body to a fixed path and returns a Call<MyResponse> that
 * the caller must execute or enqueue.
 */
package com.calronix.round_ai.api.service;

import com.calronix.round_ai.api.MyResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemberService {

    @POST("authLogin")
    Call<MyResponse> authLogin (@Body HashMap<String, Object> param);

    @POST("checkMember")
    Call<MyResponse> checkMember (@Body HashMap<String, Object> param);

    @POST("checkVerifyAuth")
    Call<MyResponse> checkVerifyAuth (@Body HashMap<String, Object> param);

    @POST("login")
    Call<MyResponse> login (@Body HashMap<String, Object> param);

    @POST("logout")
    Call<MyResponse> logout (@Body HashMap<String, Object> param);

    @POST("registerMember")
    Call<MyResponse> registerMember (@Body HashMap<String, Object> param);

    @POST("verifyAuth")
    Call<MyResponse> verifyAuth (@Body HashMap<String, Object> param);

    @POST("getUserPushAlarm")
    Call<MyResponse> getUserPushAlarm(@Body HashMap<String, Object> param);

    @POST("setUserPushAlarm")
    Call<MyResponse> setUserPushAlarm(@Body HashMap<String, Object> param);

    /**
     * Camera sharing uses two paths, reqAddCameraUser and resAddCameraUser. They are independent
     * calls, and this interface keeps no state between them.
     */
    @POST("reqAddCameraUser")
    Call<MyResponse> reqAddCameraUser(@Body HashMap<String, Object> param);

    @POST("resAddCameraUser")
    Call<MyResponse> resAddCameraUser(@Body HashMap<String, Object> param);

    @POST("changePassword")
    Call<MyResponse> changePassword(@Body HashMap<String, Object> param);

    @POST("setMaintainAuth")
    Call<MyResponse> setMaintainAuth(@Body HashMap<String, Object> param);
}
