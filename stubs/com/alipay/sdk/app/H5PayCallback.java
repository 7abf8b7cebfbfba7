package com.alipay.sdk.app;

import payresult.PayResult;

/**
 * Stand-in for the Alipay SDK's H5 payment callback (billing service).
 */
public interface H5PayCallback {
    void onPayResult(PayResult result);
}
