/*
 * Robolectric tests of the shot screen, its result screen, and the camera kit's camera, preview
 * and altimeter screens. A shadow replaces two CameraView methods, so the tests can read the last
 * exposure set and count snapshot requests. Pictures are solid-colour bitmaps wrapped into
 * PictureResult objects through the library's non-public constructors. Each test starts with
 * camera permission granted, the snapshot count at zero and the works folder empty. It then drives
 * listener callbacks, clicks and sensor events directly, and checks started activities, toasts,
 * saved files and drawn pixels.
 */
package app.photo.activity;

import static flc.ast.TestSupport.assertWorksInAlbum;
import static flc.ast.TestSupport.has;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.works;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.base.CameraModeListener;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.time.Duration;

import app.callback.MultiCallback;
import flc.ast.R;
import stark.common.basic.utils.SPUtil;

/**
 * The shot screen, its result and the camera kit screens, driven with pictures made here: under
 * Robolectric no camera opens, so the shadow below records what the camera view is asked to do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTest.ShadowCameraView.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class CameraTest {

    /**
     * instrumentedPackages in the Config lets Robolectric apply this shadow to the library's
     * class. The fields are static because the tests never hold a reference to the shadow
     * instance.
     */
    @Implements(CameraView.class)
    public static class ShadowCameraView extends ShadowViewGroup {
        /**
         * The last value passed to setExposureCorrection. setUp does not reset it, so the test
         * that reads it sets the seek bar first.
         */
        static float exposure;
        /**
         * Counts snapshot requests; setUp resets it to zero before each test.
         */
        static int snapshots;

        @Implementation
        protected void setExposureCorrection(float value) {
            exposure = value;
        }

        @Implementation
        protected void takePictureSnapshot() {
            snapshots++;
        }
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCameraView.snapshots = 0;
        // Emptied so that each test's count of saved files starts from zero.
        FileUtils.deleteAllInDir(works());
    }

    @Test
    public void shotReachesResultAndWorksOnlyWithAutoSave() throws Exception {
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        CameraModeListener listener = new CameraModeListener(shot, 1);
        SPUtil.putBoolean(shot, "isAutoSave", true);
        listener.onPictureTaken(picture(solid(80, 60, Color.BLUE)));
        // peek waits without consuming the intent, so getNextStartedActivity below still finds it.
        idleUntil(() -> shadowOf(shot).peekNextStartedActivity() != null);
        assertEquals(ShotResultActivity.class.getName(), shadowOf(shot).getNextStartedActivity().getComponent().getClassName());
        assertEquals(80, ShotResultActivity.resultImg.getWidth());
        assertEquals(1, works().listFiles().length);

        SPUtil.putBoolean(shot, "isAutoSave", false);
        new MultiCallback(listener, 16).onBitmapReady(solid(40, 30, Color.RED));
        assertEquals(ShotResultActivity.class.getName(), shadowOf(shot).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, ShotResultActivity.resultImg.getWidth());
        assertEquals(1, works().listFiles().length);
    }

    @Test
    public void exposureFollowsTheSeekBar() {
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        // onCameraOpened is expected to set the seek bar to the range 0..40 with progress 20 in
        // the middle. The expected exposures follow (progress - 20) / 10: 0 gives -2, 10 gives -1
        // and 40 gives 2.
        new CameraModeListener(shot, 1).onCameraOpened(null);
        assertEquals(40, shot.mDataBinding.sbAdjust.getMax());
        assertEquals(20, shot.mDataBinding.sbAdjust.getProgress());
        int[] progress = {0, 10, 40};
        float[] exposure = {-2f, -1f, 2f};
        for (int i = 0; i < progress.length; i++) {
            shot.mDataBinding.sbAdjust.setProgress(progress[i]);
            assertEquals(exposure[i], ShadowCameraView.exposure, 0.001f);
        }
    }

    @Test
    public void countdownShowsThreeTwoOneThenTakesTheSnapshot() {
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        shot.mDataBinding.ivShot.performClick();
        assertEquals(1, ShadowCameraView.snapshots);

        shot.mDataBinding.ivCountdown.performClick();
        shot.mDataBinding.ivShot.performClick();
        for (String shown : new String[]{"3", "2", "1"}) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, shot.mDataBinding.tvCountdown.getVisibility());
            assertEquals(shown, shot.mDataBinding.tvCountdown.getText().toString());
            assertEquals(1, ShadowCameraView.snapshots);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(2, ShadowCameraView.snapshots);
        assertEquals(View.GONE, shot.mDataBinding.tvCountdown.getVisibility());
    }

    @Test
    public void resultSavesOnceAndLeavingUnsavedAsksFirst() throws Exception {
        SPUtil.putBoolean(RuntimeEnvironment.getApplication(), "isAutoSave", false);
        ShotResultActivity.resultImg = solid(50, 50, Color.GREEN);
        ShotResultActivity result = Robolectric.buildActivity(ShotResultActivity.class).setup().get();
        result.mDataBinding.imageThird.performClick();
        assertEquals(result.getString(R.string.save_first_tip), toast());
        result.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(result.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_back).performClick();

        // Saving advances the clock one second and waits for getSave to report true. A second save
        // gives the repeat tip without writing a second file, and back then finishes directly.
        result.mDataBinding.imageSecond.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> ShotResultActivity.getSave(result));
        assertEquals(result.getString(2131821303), toast());
        assertEquals(1, works().listFiles().length);
        assertWorksInAlbum();
        result.mDataBinding.imageSecond.performClick();
        assertEquals(result.getString(R.string.save_img_rep), toast());
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    @Test
    public void cameraFromHomeStoresWatermarkRatesAndOpensPreview() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tvKitCamera).performClick();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityCkCameraBinding binding = camera.mDataBinding;
        new CameraModeListener(camera, 2).onPictureTaken(picture(solid(200, 300, Color.BLUE)));
        assertEquals((float) binding.watermarkView.getLeft() / binding.cameraContainer.getWidth(), PicPreviewActivity.watermarkLeftRate, 0.0001f);
        assertEquals((float) binding.watermarkView.getTop() / binding.cameraContainer.getHeight(), PicPreviewActivity.watermarkTopRate, 0.0001f);
        assertTrue(PicPreviewActivity.watermarkTopRate > 0 && PicPreviewActivity.watermarkTopRate < 1);
        assertEquals(binding.watermarkView.getWidth(), PicPreviewActivity.watermarkBitmap.getWidth());
        // Built from the intent the camera screen started. Saving must give exactly one file,
        // which is also in the album.
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        idleUntil(() -> preview.mRetBitmap != null);
        preview.mDataBinding.ivSave.performClick();
        assertEquals(preview.getString(R.string.ck_saved), toast());
        assertEquals(1, works().listFiles().length);
        assertWorksInAlbum();
        // the white date text is in the saved picture
        assertTrue(has(BitmapFactory.decodeFile(works().listFiles()[0].getPath()), Color.WHITE));
    }

    @Test
    public void previewDrawsTheWatermarkAtItsRates() throws Exception {
        PicPreviewActivity.sPicResult = picture(solid(200, 100, Color.BLUE));
        PicPreviewActivity.watermarkBitmap = solid(10, 10, Color.RED);
        PicPreviewActivity.watermarkLeftRate = 0.5f;
        PicPreviewActivity.watermarkTopRate = 0.25f;
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        idleUntil(() -> preview.mRetBitmap != null);
        assertEquals(Color.RED, preview.mRetBitmap.getPixel(105, 30));
        assertEquals(Color.BLUE, preview.mRetBitmap.getPixel(95, 30));
        assertEquals(Color.BLUE, preview.mRetBitmap.getPixel(105, 20));
    }

    @Test
    public void eachAltimeterStepShowsItsImage() {
        AltimeterDefActivity altimeter = Robolectric.buildActivity(AltimeterDefActivity.class).setup().get();
        ImageView step = altimeter.mDataBinding.ivStep;
        assertEquals(2131231260, shadowOf(step.getDrawable()).getCreatedFromResId());
        // aim 60 degrees down at the foot, level at the bottom, 60 degrees up at the top
        float[][] gravity = {{0, 4.9f, 8.487f}, {0, 9.8f, 0}, {0, 4.9f, -8.487f}};
        int[] next = {2131231258, 2131231259, 2131231260};
        for (int i = 0; i < 3; i++) {
            altimeter.onSensorChanged(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(gravity[i]).build());
            altimeter.mDataBinding.tvConfirm.performClick();
            assertEquals(next[i], shadowOf(step.getDrawable()).getCreatedFromResId());
        }
        assertEquals("1.50 m", altimeter.mDataBinding.tvHeight.getText().toString());
    }

    /**
     * A bitmap of one colour, so any pixel read back identifies its source.
     */
    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * A snapshot result as the camera view hands it over; its constructors are the library's own.
     */
    private static PictureResult picture(Bitmap bitmap) throws Exception {
        // The stub's no-argument constructor is not public, so reflection with setAccessible
        // creates it. data holds the bitmap's PNG bytes and size holds its own dimensions.
        Constructor<PictureResult.Stub> stubConstructor = PictureResult.Stub.class.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        PictureResult.Stub stub = stubConstructor.newInstance();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        stub.data = out.toByteArray();
        stub.size = new Size(bitmap.getWidth(), bitmap.getHeight());
        stub.format = PictureFormat.JPEG;
        // PictureResult is built from the filled stub through its one-argument constructor, which
        // is also made accessible.
        Constructor<PictureResult> constructor = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        constructor.setAccessible(true);
        return constructor.newInstance(stub);
    }
}
