package com.rallemex.shoppingguide.network;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.api.RetrofitFactory;
import com.lordatix.lib_net.request.RequestSigner;
import com.rallemex.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** The app's backend calls for a base address (see RetrofitFactory for the address setting). */
public final class ApiClient {
    /** The app's backend, for the calls that name no address of their own. */
    public static final String BASE_URL = "https://mapi.shopguide.example/";

    /** The onError of calls whose failure leaves the page as it is. */
    public static final Consumer<String> IGNORE_ERROR = new Consumer<String>() {
        @Override
        public void accept(String message) {
        }
    };

    private ApiClient() {
    }

    /**
     * Builds a new Retrofit service on every call; keep the result rather than calling this per
     * request.
     */
    public static AppService create(String baseUrl) {
        return RetrofitFactory.create(baseUrl, AppService.class);
    }

    public static AppService api() {
        return create(BASE_URL);
    }

    /** The signed parameters of a call to route r, with the given key, value pairs. */
    public static Map<String, String> params(Context context, String route, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // The route goes in before signing, so r is covered by sign.
        params.put("r", route);
        // Read two at a time; an odd last key without a value is dropped.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return RequestSigner.sign(params, context);
    }

    /**
     * Runs a call off the main thread; its answer comes back on it: status 0 to onSuccess, another
     * status or a failure to onError with the message.
     */
    public static <R extends BaseResult<?>> Disposable request(Observable<R> call, final Consumer<R> onSuccess,
                                                              final Consumer<String> onError) {
        // The returned Disposable lets the page cancel; once disposed, neither callback runs.
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<R>() {
                    @Override
                    public void accept(R result) throws Exception {
                        if (result.getStatus() == 0) {
                            onSuccess.accept(result);
                        } else {
                            // The backend's msg is passed on as is and may be null.
                            onError.accept(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.error("ApiClient--request-->" + throwable);
                        // Every failure shows one fixed message; the cause goes only to the log.
                        onError.accept("网络出错啦");
                    }
                });
    }
}
