package com.drametor.houseapp.pay;

/**
 * Outcome of a payment: call() when it went through, fail() otherwise.
 */
public interface PayCallBack {

    /**
     * PayUtils invokes exactly one of these per payment, on the main thread.
     */
    void call();

    void fail();
}
