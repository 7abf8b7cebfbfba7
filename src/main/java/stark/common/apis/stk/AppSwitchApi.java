package stark.common.apis.stk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

import app.callback.MultiCallback;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * App switches from the app-switch service (GET appSwitch/{name}).
 */
public final class AppSwitchApi {
    interface Service {
        @GET("appSwitch/{name}")
        Observable<AppServerBaseApiRet<AppSwitchBean>> getSwitch(@Path("name") String name);
    }

    /** Key under which the answer of the given api method is cached. */
    public static String getCacheKey(String method) {
        return "AppSwitchApi_" + method;
    }

    /**
     * Fetches the pay switch; callback gets it as a Boolean on the main thread through
     * MultiCallback's pay-switch role (a fresh answer is cached, a failed request falls back to it).
     */
    public static void getPaySwitch(IReqRetCallback<Boolean> callback) {
        MultiCallback paySwitch = new MultiCallback(callback, 0);
        AppServerApi.create(Service.class).getSwitch("pay")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> paySwitch.onResult(ret.code == 0, ret.message, ret.code == 0 ? ret.data : null),
                        e -> paySwitch.onResult(false, e.getMessage(), null));
    }
}
