package com.lordatix.lib_net.request;

import com.lordatix.lib_base.entity.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a backend answer: onStart when subscribed, onHandleSuccess for status 0, and
 * onHandleError for another status or a failed request (status -1 with the failure's message).
 */
public abstract class RequestCallback implements Observer<BaseResult<String>> {

    public abstract void onStart();

    public abstract void onHandleSuccess(BaseResult<String> result);

    public abstract void onHandleError(BaseResult<String> result);

    @Override
    public void onSubscribe(Disposable d) {
        // Called once on subscribe, before any answer; the Disposable isn't kept, so this observer
        // can't cancel.
        onStart();
    }

    @Override
    public void onNext(BaseResult<String> result) {
        if (result.getStatus() == 0) {
            onHandleSuccess(result);
        } else {
            onHandleError(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        BaseResult<String> result = new BaseResult<>();
        result.setStatus(-1);
        // valueOf turns a null message into "null", so onHandleError never gets a null msg here.
        result.setMsg(String.valueOf(e.getMessage()));
        onHandleError(result);
    }

    @Override
    public void onComplete() {
    }
}
