package stark.common.apis.stk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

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
     * Fetches the pay switch; callback gets it on the main thread, or (false, error, null) when
     * the request fails.
     */
    public static void getPaySwitch(IReqRetCallback<? super AppSwitchBean> callback) {
        AppServerApi.create(Service.class).getSwitch("pay")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> callback.onResult(ret.code == 0, ret.message, ret.code == 0 ? ret.data : null),
                        e -> callback.onResult(false, e.getMessage(), null));
    }
}
