package com.rallemex.shoppingguide.network;

import com.lordatix.lib_net.api.RetrofitFactory;

/** The app's backend calls for a base address (see RetrofitFactory for the address setting). */
public final class ApiClient {
    private ApiClient() {
    }

    public static AppService create(String baseUrl) {
        return RetrofitFactory.create(baseUrl, AppService.class);
    }
}
