/*
 * Declares the Retrofit calls for the support screens: creating a question, and reading FAQ and
 * Q&A entries and their type lists. Each method posts its map as the body and returns an unsent
 * Call<MyResponse>.
 */
package com.calronix.round_ai.api.service;

import com.calronix.round_ai.api.MyResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerCenterService {
    @POST("createQna")
    Call<MyResponse> createQna (@Body HashMap<String, Object> param);

    @POST("getFaqList")
    Call<MyResponse> getFaqList (@Body HashMap<String, Object> param);

    @POST("getFaqTypeList")
    Call<MyResponse> getFaqTypeList (@Body HashMap<String, Object> param);

    @POST("getQnaList")
    Call<MyResponse> getQnaList (@Body HashMap<String, Object> param);

    @POST("getQnaTypeList")
    Call<MyResponse> getQnaTypeList (@Body HashMap<String, Object> param);
}
