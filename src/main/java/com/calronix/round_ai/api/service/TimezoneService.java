/*
 * Declares one Retrofit call that posts a HashMap body to getTimeZone and returns an unsent
 * Call<MyResponse>.
 */
package com.calronix.round_ai.api.service;

import com.calronix.round_ai.api.MyResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TimezoneService {
    @POST("getTimeZone")
    Call<MyResponse> getTimeZone (@Body HashMap<String, Object> param);
}
