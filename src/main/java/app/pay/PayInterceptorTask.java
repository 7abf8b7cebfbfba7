/*
 * Runs one H5 payment for a stored URL and reports the outcome to a callback. run wraps an
 * Activity, the URL and the tag "payInterceptorWithUrl" in a PayContext, calls h5Pay with the same
 * URL and the isH5 flag, logs the result code under "mspl", and passes the PayResult to the
 * callback on whatever thread ran this task.
 */
package app.pay;

import android.app.Activity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

import paycontext.PayContext;
import paylog.PayLog;
import payresult.PayResult;

public final class PayInterceptorTask implements Runnable {
    public final PayTask payTask;
    public final String payUrl;
    public final boolean isH5;
    public final H5PayCallback callback;

    public PayInterceptorTask(PayTask payTask, String payUrl, boolean isH5, H5PayCallback callback) {
        this.payTask = payTask;
        this.payUrl = payUrl;
        this.isH5 = isH5;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PayTask task = this.payTask;
        Activity activity = PayTask.a(task);
        PayResult result = task.h5Pay(new PayContext(activity, payUrl, "payInterceptorWithUrl"), payUrl, isH5);
        PayLog.info("mspl", "inc finished: " + result.resultCode);
        callback.onPayResult(result);
    }
}
