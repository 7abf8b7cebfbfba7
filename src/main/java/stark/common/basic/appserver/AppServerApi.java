package stark.common.basic.appserver;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the app server (app switches, orders), JSON bodies, RxJava 2 or 3
 * results. BASE_URL is the setting that says where the server is.
 */
public final class AppServerApi {
    public static final String BASE_URL = "http://127.0.0.1:18731/";

    public static <T> T create(Class<T> service) {
        return create(BASE_URL, service);
    }

    /**
     * The same for a server at another address.
     */
    public static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(service);
    }
}
