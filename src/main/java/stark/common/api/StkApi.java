package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import stark.common.basic.appserver.AppServerApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;

/**
 * Requests to the resource service. The service's address is the system property
 * "stk.resource.host" (default: the local stand-in, see stubs/resourceserver); it takes the place
 * of the host in the addresses the callers pass.
 */
public class StkApi {
    public static final String HOST_PROPERTY = "stk.resource.host";
    public static final String DEFAULT_HOST = "http://127.0.0.1:8760/";

    interface Service {
        @GET
        Observable<Ret<List<StkChildResourceBean>>> getList(@Url String path, @QueryMap Map<String, Object> params);
    }

    static class Ret<T> {
        int code;
        String msg;
        T data;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Reads the list at url (the child tags of a tag, or a tag's resources) and answers on the main
     * thread; an owner already destroyed by then gets no answer.
     */
    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                               IReqRetCallback<List<StkChildResourceBean>> callback) {
        AppServerApi.create(System.getProperty(HOST_PROPERTY, DEFAULT_HOST), Service.class)
                .getList(HttpUrl.get(url).encodedPath().substring(1), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> answer(owner, callback, ret.code == 0, ret.msg, ret.data),
                        e -> answer(owner, callback, false, e.getMessage(), null));
    }

    private static <T> void answer(LifecycleOwner owner, IReqRetCallback<T> callback, boolean success, String msg, T data) {
        if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.onResult(success, msg, data);
        }
    }
}
