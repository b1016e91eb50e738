package com.lordatix.lib_net.api;

import com.lordatix.lib_base.entity.BaseResult;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The library's backend calls. */
public interface ApiService {
    /**
     * Built once when the interface is first used; RetrofitFactory's address setting can still
     * send it elsewhere.
     */
    ApiService INSTANCE = RetrofitFactory.create("https://mapi.shopguide.example/", ApiService.class);

    /** Registers this device's push client id for the user. */
    @POST("./?r=push/upload-client")
    Observable<BaseResult<String>> uploadPushClient(@Body RequestBody body);
}
