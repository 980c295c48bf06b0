/*
 * Subclasses implement only next. Errors are printed and dropped, and completion disposes this
 * subscriber.
 */
package com.drametor.houseapp.utils;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Flowable 订阅者：每个元素交给 next，结束时调用 onComplete
 */
public abstract class MySubscriber<T> extends ResourceSubscriber<T> {

    public abstract void next(T t);

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
        dispose();
    }
}
