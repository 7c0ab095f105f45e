/*
 * Declares the Retrofit calls for live and recorded video. Three method names differ from their
 * paths: getLiveStream posts to getMyLiveStream, getRecordList to getNewRecordList and
 * getRecordStream to getMyRecordedStream, so trace traffic by path.
 */
package com.calronix.round_ai.api.service;

import com.calronix.round_ai.api.MyResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StreamService {
    @POST("deleteRecord")
    Call<MyResponse> deleteRecord(@Body HashMap<String, Object> param);

    @POST("getMyLiveStream")
    Call<MyResponse> getLiveStream(@Body HashMap<String, Object> param);

    @POST("getNewRecordList")
    Call<MyResponse> getRecordList(@Body HashMap<String, Object> param);

    @POST("getMyRecordedStream")
    Call<MyResponse> getRecordStream(@Body HashMap<String, Object> param);
}
