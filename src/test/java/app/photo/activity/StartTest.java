/*
 * Robolectric tests that drive the app's screens and check which activity each action starts. The
 * splash is followed into the home screen, and every home entry is tapped in turn. Several home
 * entries open the same picker and differ only in static fields of SelPictureActivity,
 * CompressActivity and PicSplitActivity, so one test reads those fields right after each tap. The
 * last test checks that RxUtil runs its background step off the main thread and delivers the
 * result on it.
 */
package app.photo.activity;

import static flc.ast.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * The start: the launcher reaches home, each home entry opens its tool, back buttons leave, and
 * background work hands its result to the main thread. With -Dstart.png=FILE the home screen is
 * drawn into FILE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherReachesHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper's clock by two seconds, so any task the splash posted
        // with a delay of up to that runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Home is built from the very intent the splash started, so it gets whatever extras the
        // splash put there.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = home.getWindow().getDecorView();
        String png = System.getProperty("start.png");
        // The screenshot is taken only when the property is given. The bitmap takes the decor
        // view's size after setup() has laid it out, and NATIVE graphics mode makes draw() produce
        // real pixels.
        if (png != null) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // isShown() is true only if the view and all of its ancestors are visible and attached, so
        // this also checks the layout around the entry.
        assertTrue(root.findViewById(R.id.tvShot).isShown());
    }

    @Test
    public void eachHomeEntryOpensItsTool() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row pairs an entry's view id with the activity it must start. Eight ids lead to
        // SelPictureActivity, so this loop cannot tell them apart; the next test checks the static
        // fields that separate them.
        Object[][] entries = {
                {R.id.tvShot, ShotActivity.class},
                {R.id.tvWallpaper, WallpaperActivity.class},
                {R.id.tvMy, MyActivity.class},
                {R.id.tvEdit, SelPictureActivity.class},
                {R.id.tvCompress, SelPictureActivity.class},
                {R.id.tvConvert, SelPictureActivity.class},
                {R.id.tvFormat, SelPictureActivity.class},
                {R.id.tvNine, SelPictureActivity.class},
                {R.id.tvJoinVertical, SelPictureActivity.class},
                {R.id.tvJoinHorizontal, SelPictureActivity.class},
                {R.id.tvPuzzle, SelPictureActivity.class},
                {R.id.tvKitCamera, CameraActivity.class},
                {R.id.tvAltimeter, AltimeterDefActivity.class},
        };
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity() removes the intent from the shadow's queue, so each pass
            // reads only the intent its own click started.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void picturesPickedFromHomeGoToTheirTool() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each check reads the static fields left by the tap just before it, so the order of taps
        // matters. Compress and Convert give the picker the same kind and differ only in
        // CompressActivity.isCompress.
        home.findViewById(R.id.tvCompress).performClick();
        assertTrue(CompressActivity.isCompress);
        int compressKind = SelPictureActivity.kind;
        home.findViewById(R.id.tvConvert).performClick();
        assertEquals(false, CompressActivity.isCompress);
        assertEquals(compressKind, SelPictureActivity.kind);
        // The two join entries differ only in PicSplitActivity.isShu: true after the vertical one,
        // false after the horizontal one.
        home.findViewById(R.id.tvJoinVertical).performClick();
        assertTrue(PicSplitActivity.isShu);
        home.findViewById(R.id.tvJoinHorizontal).performClick();
        assertEquals(false, PicSplitActivity.isShu);
        // Edit leaves the picker in kind 0 with isMore false. Puzzle sets a non-zero kind and
        // isMore true, which TestSupport.pickFromHome treats as needing a tap on confirm.
        home.findViewById(R.id.tvEdit).performClick();
        assertEquals(0, SelPictureActivity.kind);
        assertEquals(false, SelPictureActivity.isMore);
        home.findViewById(R.id.tvPuzzle).performClick();
        assertNotEquals(0, SelPictureActivity.kind);
        assertTrue(SelPictureActivity.isMore);
    }

    @Test
    public void backButtonFinishesItsScreen() {
        PreViewPictureActivity screen = Robolectric.buildActivity(PreViewPictureActivity.class).setup().get();
        // The binding field is read directly, and the screen is built with no intent extras.
        screen.mDataBinding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rxUtilWorksInTheBackgroundAndAnswersOnTheMainThread() {
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> answer = new AtomicReference<>();
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                worker.set(Thread.currentThread());
                emitter.onNext("done");
            }

            @Override
            public void accept(String s) {
                answer.set(Thread.currentThread());
            }
        });
        // accept() is posted to the main looper, which Robolectric leaves paused, so idleUntil
        // keeps running its tasks for up to ten seconds until the answer arrives.
        idleUntil(() -> answer.get() != null);
        // The worker must be some thread other than the main one, and the answer must come on the
        // main thread itself.
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());
        assertEquals(Looper.getMainLooper().getThread(), answer.get());
    }
}
