/*
 * Robolectric tests that build MultiCallback with different targets and an int argument, then
 * check the result each role produces. Server-backed tests write switch and order JSON into a
 * temporary folder and start a local HTTP server over it. The pay-switch test stops that server
 * partway through, so it can reach the cached and default paths. Asynchronous results are captured
 * from lambdas into one-element arrays or lists and awaited with idleUntil, so they are read only
 * after the looper has delivered them. Tests that replace the shared SDK id source restore it in
 * finally.
 */
package app.callback;

import static flc.ast.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.order.IOrderService;
import com.valtaza.usersys.lib.order.bean.OrderInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.pay.PayInterceptorTask;
import appserver.AppServerStub;
import payresult.PayResult;
import request.OrderRequest;
import sdk.IdSource;
import sdk.Sdk;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.basic.appserver.AppServerApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import work.HandlerTask;

/**
 * MultiCallback's roles: pay, pay switch, order, upload, device id, latch, pair map, matrix,
 * handler tasks and the picture-select preview.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    /**
     * A fresh folder for each test; startServer fills it with the JSON files the server reads.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the given switch JSON as appSwitch.json and an empty order list as orders.json, then
     * starts the server over that folder. Callers stop the returned server themselves.
     */
    private HttpServer startServer(String switches) throws Exception {
        File dir = tmp.newFolder();
        Files.write(new File(dir, "appSwitch.json").toPath(), switches.getBytes());
        Files.write(new File(dir, "orders.json").toPath(), "[]".getBytes());
        return AppServerStub.start(dir);
    }

    @Test
    public void payTaskReportsUnpaid() {
        // The one-element array lets the lambda hand back its result. run() is called directly, so
        // the callback has fired by the time it returns and got[0] can be read at once.
        PayResult[] got = new PayResult[1];
        new PayInterceptorTask(new PayTask(null), "http://127.0.0.1/pay", true, r -> got[0] = r).run();
        assertEquals("6001", got[0].resultCode);
    }

    private Boolean paySwitch() {
        // Boolean rather than boolean, so that null can mean "not answered yet" for the wait
        // below.
        Boolean[] got = new Boolean[1];
        AppSwitchApi.getPaySwitch((ok, msg, on) -> got[0] = on);
        idleUntil(() -> got[0] != null);
        return got[0];
    }

    /**
     * The order matters. With the server up and pay set to 0, the first call yields false and
     * leaves a cached value. After the server stops, the same false has to come from that cache.
     * Only once the cache key is removed does the call fall back to true.
     */
    @Test
    public void paySwitchFollowsServerThenCacheThenDefaultsOn() throws Exception {
        HttpServer server = startServer("{\"pay\": 0}");
        assertEquals(false, paySwitch());
        server.stop(0);
        assertEquals(false, paySwitch());
        SPUtils.getInstance().remove(AppSwitchApi.getCacheKey("getPaySwitch"));
        assertEquals(true, paySwitch());
    }

    @Test
    public void addOrderReturnsServerOrder() throws Exception {
        HttpServer server = startServer("{}");
        try {
            OrderRequest request = new OrderRequest();
            request.productId = "vip";
            // blockingFirst waits for the first emission, so the assertions run after the HTTP
            // round trip. The server is expected to answer with order number 1 and to echo the
            // product id.
            AppServerBaseApiRet<OrderInfo> ret = AppServerApi.create(IOrderService.class).addOrder(request).blockingFirst();
            assertEquals(0, ret.code);
            assertEquals("1", ret.data.orderNo);
            assertEquals("vip", ret.data.productId);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void uploadCallbacksReachObaCallback() {
        List<String> got = new ArrayList<>();
        MultiCallback callback = new MultiCallback(new ObaCallback() {
            public void onSuccess(String objectKey) { got.add(objectKey); }
            public void onFail() { got.add("fail"); }
        }, 0);
        callback.onSuccess(new PutObjectRequest("bucket", "avatar/1.png", "/tmp/1.png"), null);
        callback.onFailure(null, new ClientException("offline"), null);
        assertEquals(List.of("avatar/1.png", "fail"), got);
    }

    /**
     * Three sources in priority order. The first is the system ANDROID_ID. When the id source
     * reports "0", the value stored under device_id in the sdk preferences is used. With neither,
     * the result is "0" itself. The original id source is restored in finally because Sdk.instance
     * is shared across tests.
     */
    @Test
    public void deviceIdComesFromSystemElseStoredElseZero() {
        IdSource source = Sdk.instance.idSource;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sdk", Context.MODE_PRIVATE);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", new MultiCallback(prefs, 0).getDeviceId());
        try {
            Sdk.instance.idSource = () -> "0";
            prefs.edit().putString("device_id", "stored").commit();
            assertEquals("stored", new MultiCallback(prefs, 0).getDeviceId());
            prefs.edit().clear().commit();
            assertEquals("0", new MultiCallback(prefs, 0).getDeviceId());
        } finally {
            Sdk.instance.idSource = source;
        }
    }

    @Test
    public void latchOpensOnce() {
        // With 2 the target is a CountDownLatch. One success brings it to zero, and the later
        // cancel and failure calls must neither throw nor change the count.
        MultiCallback callback = new MultiCallback(2);
        CountDownLatch latch = (CountDownLatch) callback.getTarget();
        callback.onSuccess("done");
        assertEquals(0, latch.getCount());
        callback.onCanceled();
        callback.onFailure(new Exception());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void pairMapRoundTripsAndKeepsPairsBeforeBadInput() {
        // A JSON array of two-element arrays round-trips unchanged. In the second input the later
        // entry has only one element, so the pairs read before it are kept, and the output holds
        // just the a pair.
        String json = "[[\"a\",\"1\"],[\"b\",\"2\"]]";
        assertEquals(json, new MultiCallback(json).toJsonString());
        assertEquals("[[\"a\",\"1\"]]", new MultiCallback("[[\"a\",\"1\"],[\"b\"]]").toJsonString());
    }

    @Test
    public void matrixInvertsScaleAndTranslation() {
        // A row-major 3x3 matrix with scale 2 and 4 and translation 10 and 8. The inverse scales
        // by 0.5 and 0.25 and translates by -10*0.5 = -5 and -8*0.25 = -2. These values are exact
        // in float, so the tolerance is zero.
        float[] inverse = new MultiCallback(new float[]{2, 0, 10, 0, 4, 8, 0, 0, 1}).invert().getValues();
        assertArrayEquals(new float[]{0.5f, 0, -5, 0, 0.25f, -2, 0, 0, 1}, inverse, 0f);
    }

    /**
     * Records which looper ran it, so the test can tell where a handler posted it. The field is
     * volatile because the background HandlerThread writes it while the test thread reads it.
     */
    static class LooperTask extends HandlerTask {
        volatile Looper ranOn;

        @Override
        public void run() {
            ranOn = Looper.myLooper();
        }
    }

    @Test
    public void postAllRunsEachTaskOnItsHandler() {
        Handler main = new Handler(Looper.getMainLooper());
        // createWithHandler is expected to put a first task, bound to the given handler, into the
        // target list.
        MultiCallback callback = MultiCallback.createWithHandler(main);
        List<HandlerTask> tasks = (List<HandlerTask>) callback.getTarget();
        assertSame(main, tasks.get(0).handler);
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        LooperTask onMain = new LooperTask();
        onMain.handler = main;
        LooperTask onOther = new LooperTask();
        onOther.handler = new Handler(thread.getLooper());
        tasks.add(onMain);
        tasks.add(onOther);
        // postAll must post each task to its own handler: one runs on the main looper and one on
        // the background thread. The thread is quit at the end.
        callback.postAll();
        idleUntil(() -> onMain.ranOn != null && onOther.ranOn != null);
        assertSame(Looper.getMainLooper(), onMain.ranOn);
        assertSame(thread.getLooper(), onOther.ranOn);
        thread.quit();
    }

    @Test
    public void previewOpensAtTappedIndexOfRightList() {
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectAllFragment all = new SelectAllFragment();
        SelectVideoFragment video = new SelectVideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(all, "all").add(video, "video").commitNow();
        new MultiCallback(all, 3).goPreview(4, null);
        assertEquals(0, activity.previewList);
        assertEquals(4, activity.previewIndex);
        new MultiCallback(video, 5).goPreview(2, null);
        assertEquals(1, activity.previewList);
        assertEquals(2, activity.previewIndex);
    }
}
