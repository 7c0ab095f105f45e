/*
 * Declares one Retrofit call, inapp, whose path carries a fixed query parameter that Retrofit
 * keeps when it resolves the URL.
 */
package com.calronix.round_ai.api.service;

import com.calronix.round_ai.api.MyResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WstoreService {
    @POST("MainSvl?_tc=AT000006")
    Call<MyResponse> inapp (@Body HashMap<String, Object> param);
}
