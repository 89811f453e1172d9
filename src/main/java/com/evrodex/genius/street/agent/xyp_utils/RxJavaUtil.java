/*
 * Runs a listener's doInBackground on RxJava's io scheduler and delivers its result to onFinish,
 * or its thrown exception to onError, on the Android main thread.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 后台执行 doInBackground，结果（或异常）回到主线程
 */
public class RxJavaUtil {

    public interface OnRxAndroidListener<T> {
        //子线程
        T doInBackground() throws Exception;

        //主线程
        void onFinish(T result);

        //主线程
        void onError(Throwable e);
    }

    /**
     * The unchecked cast restores T from the Object array; if the caller's T is wrong, the error
     * appears only where onFinish uses the value.
     */
    @SuppressWarnings("unchecked")
    public static <T> void run(final OnRxAndroidListener<T> listener) {
        // RxJava2 does not carry null, so the result travels in a one-element array
        Observable.create((ObservableOnSubscribe<Object[]>) emitter -> {
            // Anything doInBackground throws goes to onError through create. The subscription is
            // not kept, so once started the work always runs to the end.
            Object[] holder = new Object[]{listener.doInBackground()};
            emitter.onNext(holder);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> listener.onFinish((T) holder[0]), listener::onError);
    }
}
