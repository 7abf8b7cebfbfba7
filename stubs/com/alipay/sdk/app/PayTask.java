package com.alipay.sdk.app;

import android.app.Activity;

import paycontext.PayContext;
import payresult.PayResult;

/**
 * Stand-in for the Alipay SDK's PayTask (billing service): no payment is ever made, every pay
 * answers unpaid ("6001", the user left the payment).
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public static Activity a(PayTask task) {
        return task.activity;
    }

    public PayResult h5Pay(PayContext context, String url, boolean isH5) {
        return new PayResult("6001");
    }

    /** The stand-in shows no loading view, so there is nothing to dismiss. */
    public void dismissLoading() {
    }
}
