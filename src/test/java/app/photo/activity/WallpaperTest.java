/*
 * Robolectric tests of the wallpaper screens against a local HTTP server that serves tag lists,
 * wallpaper lists and images from a data folder. The server is started once for the class on a
 * free port. Its address goes into the system property StkApi.HOST_PROPERTY, and the tests build
 * expected URLs from the same host string. Likes are read back through SPUtil as a
 * List<StringHolder>, the same form one test uses to seed them. Downloads are checked against
 * Robolectric's MediaStore and against the served files' bytes.
 */
package app.photo.activity;

import static flc.ast.TestSupport.album;
import static flc.ast.TestSupport.has;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.StringHolder;
import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;
import flc.ast.R;
import flc.ast.adapter.WallAdapter;
import flc.ast.fragment.TabFragment;
import resourceserver.ResourceServer;
import stark.common.api.StkApi;
import stark.common.basic.utils.SPUtil;

/**
 * Wallpapers against the resource service stand-in: tabs and grids, detail, likes, download and
 * My likes.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * The path is relative to the working directory. The served lists and images are read from
     * here, and the download tests compare against these same files.
     */
    private static final File DATA = new File("stubs/resource-server");
    private static HttpServer server;
    private static String host;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ResourceServer.start(0, DATA);
        host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Set before any test builds an activity, so the app's requests can reach this server.
        System.setProperty(StkApi.HOST_PROPERTY, host);
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void tabsAreTheTagsAndGridsTheirWallpapersAndATapOpensTheDetail() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // The tags arrive over HTTP off the main thread, so the test runs the main looper until
        // all three tabs exist.
        idleUntil(() -> activity.mDataBinding.tabs.getTabCount() == 3);
        String[] names = {"Nature", "City", "Colors"};
        for (int i = 0; i < 3; i++) {
            View tab = activity.mDataBinding.tabs.getTabAt(i).getCustomView();
            assertEquals(names[i], ((TextView) tab.findViewById(R.id.tv_tab_type_def)).getText().toString());
            // Only the first tab starts with its selected label visible: the check expects VISIBLE
            // when i is 0 and not VISIBLE for i 1 and 2.
            assertEquals(i == 0, tab.findViewById(R.id.tv_tab_type_sel).getVisibility() == View.VISIBLE);
        }
        RecyclerView grid = grid(activity, 0);
        WallAdapter adapter = (WallAdapter) grid.getAdapter();
        // The test also waits for a bound view holder at position 0, because the click further
        // down needs that holder's itemView.
        idleUntil(() -> adapter.getData().size() == 3 && grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(host + "img/nature1.png", adapter.getItem(0).value);
        assertEquals(host + "img/nature3.png", adapter.getItem(2).value);

        // Selecting tab 1 loads the City grid, which should hold two wallpapers, and moves the
        // selected label to that tab.
        activity.mDataBinding.tabs.getTabAt(1).select();
        WallAdapter city = (WallAdapter) grid(activity, 1).getAdapter();
        idleUntil(() -> city.getData().size() == 2);
        assertEquals(View.VISIBLE, activity.mDataBinding.tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_type_sel).getVisibility());

        // The Nature grid's holder is still reachable after the tab switch. Its click must open
        // WallLookActivity with the tapped URL in the "ImgPath" extra.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallLookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(host + "img/nature1.png", next.getStringExtra("ImgPath"));
    }

    @Test
    public void likeThenUnlikeChangesTheStoredListAndMyLikes() {
        String url = host + "img/city1.png";
        WallLookActivity look = look(url);
        // Giving the main looper 600 ms of clock time lets delayed work after the tap run before
        // the stored likes are read.
        look.mDataBinding.llWallLike.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, likes().size());
        // A fresh MyWallActivity is built after each change, so it reads the stored list as it
        // stands at setup.
        MyWallActivity myWall = Robolectric.buildActivity(MyWallActivity.class).setup().get();
        assertEquals(url, MyWallActivity.getWallList(myWall).get(0).value);
        assertEquals(View.VISIBLE, myWall.mDataBinding.recyclerView.getVisibility());

        // A second tap on the same detail screen removes the like, leaving the stored list empty
        // and My likes showing its empty view.
        look.mDataBinding.llWallLike.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(likes().isEmpty());
        myWall = Robolectric.buildActivity(MyWallActivity.class).setup().get();
        assertTrue(MyWallActivity.getWallList(myWall).isEmpty());
        assertEquals(View.VISIBLE, myWall.mDataBinding.emptyView.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewsShowTheWallpaperUnderTheirOverlay() {
        WallLookActivity look = look(host + "img/color1.png");
        // The wallpaper loads asynchronously, so the test waits for the image view's drawable
        // before opening any preview.
        idleUntil(() -> look.mDataBinding.imageWall.getDrawable() != null);
        look.mDataBinding.imageFirst.performClick();
        View[] buttons = {look.mDataBinding.imagePreviewLeft, look.mDataBinding.imagePreviewRight};
        int[] overlays = {0xFF42A5F5, 0xFF7E57C2};
        // Each pass taps one preview button, draws the whole window into a bitmap and needs exact
        // pixel matches for both the wallpaper colour and that preview's overlay colour; has()
        // compares ARGB values exactly.
        for (int i = 0; i < 2; i++) {
            buttons[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View root = look.getWindow().getDecorView();
            Bitmap shown = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shown));
            assertTrue(has(shown, 0xFFEC407A));
            assertTrue(has(shown, overlays[i]));
            look.onBackPressed();
        }
    }

    @Test
    public void downloadWritesTheServedBytesToTheAlbumOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reading images is granted first, so the save goes ahead and reaches the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WallLookActivity look = look(host + "img/nature2.png");
        look.mDataBinding.tvDn.performClick();
        // Success is judged by the toast text, and the album must then hold exactly the served
        // bytes of nature2.png.
        idleUntil(() -> app.getString(R.string.save_album_success).equals(toast()));
        Map<String, byte[]> album = album();
        assertEquals(1, album.size());
        assertArrayEquals(Files.readAllBytes(new File(DATA, "img/nature2.png").toPath()), album.values().iterator().next());
        // Downloading the same image again must end with the R.string.save toast and add no second
        // album entry.
        look.mDataBinding.tvDn.performClick();
        idleUntil(() -> app.getString(R.string.save).equals(toast()));
        assertEquals(1, album().size());

        // The server answers 404 for a file it lacks, which must end with the download_fail toast
        // and leave the album at one entry.
        look(host + "img/missing.png").mDataBinding.tvDn.performClick();
        idleUntil(() -> app.getString(R.string.download_fail).equals(toast()));
        assertEquals(1, album().size());
    }

    @Test
    public void downloadEventsReachTheListenerOnTheMainThread() throws Exception {
        List<String> events = new ArrayList<>();
        // A dynamic proxy records every listener call by method name in call order. It appends "
        // off main" when the call is not on the main looper, so the list comparisons below also
        // fail if any event arrives off the main thread.
        DownloadListener listener = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadListener.class}, (proxy, method, args) -> {
                    events.add(method.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
                    return null;
                });
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "events.png");
        Downloader.instance().enqueue(new DownloadTask(host + "img/color1.png", file, listener));
        idleUntil(() -> events.contains("taskEnd"));
        // The start and end sequences are fixed. fetchProgress may fire any number of times, so it
        // is only checked to be present.
        assertEquals(List.of("taskStart", "connectStart", "connectEnd", "downloadFromBeginning", "fetchStart"), events.subList(0, 5));
        assertEquals(List.of("fetchEnd", "taskEnd"), events.subList(events.size() - 2, events.size()));
        assertTrue(events.contains("fetchProgress"));
        assertArrayEquals(Files.readAllBytes(new File(DATA, "img/color1.png").toPath()), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void clearingMyLikesEmptiesThem() {
        List<StringHolder> list = new ArrayList<>();
        for (String name : new String[]{"city1.png", "city2.png"}) {
            StringHolder holder = new StringHolder();
            holder.value = host + "img/" + name;
            list.add(holder);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Two likes are seeded with the same type token that likes() reads, so MyWallActivity
        // starts with two items.
        SPUtil.putObject(app, list, new TypeToken<List<StringHolder>>() {}.getType());
        MyWallActivity myWall = Robolectric.buildActivity(MyWallActivity.class).setup().get();
        assertEquals(2, MyWallActivity.getWallList(myWall).size());
        myWall.mDataBinding.deleteButton.performClick();
        // Tapping clear opens a dialog, and the clear only happens after a tap on its ivSure view.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSure).performClick();
        // 1100 ms of main looper time lets delayed work after the confirm run before the stored
        // likes and the empty view are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(likes().isEmpty());
        assertEquals(View.VISIBLE, myWall.mDataBinding.emptyView.getVisibility());
    }

    private static RecyclerView grid(WallpaperActivity activity, int index) {
        // The tab fragment's view may not exist yet, so the helper waits for it. That root view is
        // the grid's RecyclerView.
        TabFragment tab = (TabFragment) WallpaperActivity.getFragments(activity).get(index);
        idleUntil(() -> tab.getView() != null);
        return (RecyclerView) tab.getView();
    }

    private static WallLookActivity look(String url) {
        // The detail screen is opened with the same "ImgPath" extra that a tap in the grid puts on
        // its intent.
        return Robolectric.buildActivity(WallLookActivity.class, new Intent().putExtra("ImgPath", url)).setup().get();
    }

    private static List<StringHolder> likes() {
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<StringHolder>>() {}.getType());
    }
}
