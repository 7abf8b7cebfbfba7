/*
 * Robolectric tests of the picture edit hub and its tools, run on solid-colour PNGs written into a
 * per-test temporary folder. open() launches an activity with the path under ImgPath and waits
 * until its ImageViewTouch has a drawable and a finished layout. saved() clicks a tool's save,
 * advances the clock, and checks that the hub was started on a file under myTemporary before
 * decoding it. Pixel checks then compare colours at chosen points. Shared TestSupport helpers read
 * toasts and check the works folder and the album.
 */
package app.photo.activity;

import static flc.ast.TestSupport.assertWorksInAlbum;
import static flc.ast.TestSupport.clearWorksAndAlbum;
import static flc.ast.TestSupport.has;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.pickFromHome;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.works;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import flc.ast.R;
import flc.ast.databinding.ActivityPictureEditBinding;

/**
 * The edit hub and its tools on pictures made here: each tool saves into the temporary folder and
 * opens the hub on its file; the hub's save goes to the album and the works folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsTest {
    /**
     * A fresh folder per test, for the source pictures and for the undecodable empty file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void hubOpensEachToolOnItsPicture() throws IOException {
        String path = picture(120, 80, Color.BLUE);
        ActivityPictureEditBinding hub = open(PictureEditActivity.class, path).mDataBinding;
        View[] buttons = {hub.textButton, hub.adjustButton, hub.cutButton, hub.stickerButton, hub.filterButton, hub.saveButton};
        Class<?>[] tools = {PicTextActivity.class, PicAdjustActivity.class, PicCutActivity.class, PicStickerActivity.class,
                PicFilterActivity.class, PreviewImgActivity.class};
        for (int i = 0; i < tools.length; i++) {
            buttons[i].performClick();
            // The clicked view's context is the hub activity that made the start.
            Intent started = shadowOf((Activity) buttons[i].getContext()).getNextStartedActivity();
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
            assertEquals(path, started.getStringExtra("ImgPath"));
            Activity tool = Robolectric.buildActivity((Class<Activity>) tools[i], started).setup().get();
            ImageViewTouch shown = shown(tool.getWindow().getDecorView());
            idleUntil(() -> shown.getDrawable() != null);
            assertEquals(Color.BLUE, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }

    @Test
    public void adjustTunesBrightnessThenContrast() throws IOException {
        // Grey 100 input. Worked example: 1.5*(100-128) = -42, plus 128 gives 86, and 86 times 1.5
        // gives 129, within assertGrey's tolerance of 1.
        PicAdjustActivity adjust = open(PicAdjustActivity.class, picture(120, 80, Color.rgb(100, 100, 100)));
        adjust.mDataBinding.brightnessSeekBar.setProgress(75);
        // Brightness alone at progress 75: 100 times 1.5 = 150 on every channel.
        assertGrey(150, ((BitmapDrawable) adjust.mDataBinding.ivImg.getDrawable()).getBitmap());
        adjust.mDataBinding.contrastSeekBar.setProgress(75);
        // brightness 1.5 times contrast 0.5 around mid-grey: 1.5 * (1.5 * (100 - 128) + 128)
        assertGrey(129, saved(adjust, adjust.mDataBinding.ivSave));
    }

    @Test
    public void cropSavesTheFrameMappedBackToThePicture() throws IOException {
        PicCutActivity cut = open(PicCutActivity.class, picture(400, 200, Color.BLUE));
        CropImageView frame = cut.mDataBinding.cropImage;
        RectF shown = cut.mDataBinding.imageTouch.getBitmapRect();
        assertEquals(shown, frame.getCropRect());
        touch(frame, MotionEvent.ACTION_DOWN, shown.right, shown.bottom);
        touch(frame, MotionEvent.ACTION_MOVE, shown.centerX(), shown.centerY());
        Bitmap saved = saved(cut, cut.mDataBinding.confirmButton);
        assertEquals(200, saved.getWidth(), 1);
        assertEquals(100, saved.getHeight(), 1);
    }

    @Test
    public void eachFilterChangesThePixelsItsOwnWay() throws IOException {
        int original = Color.rgb(200, 120, 60);
        PicFilterActivity filter = open(PicFilterActivity.class, picture(120, 80, original));
        RecyclerView list = filter.mDataBinding.rvFilter;
        Set<Integer> colors = new HashSet<>();
        for (int i = 1; i <= 11; i++) {
            Bitmap before = PicFilterActivity.getFilterBitmap(filter);
            filter.onItemClickCallback((BaseQuickAdapter<?, ?>) list.getAdapter(), list, i);
            // An identity comparison: a new bitmap object means the filter work for this entry has
            // finished.
            idleUntil(() -> PicFilterActivity.getFilterBitmap(filter) != before);
            colors.add(PicFilterActivity.getFilterBitmap(filter).getPixel(0, 0));
        }
        assertEquals(11, colors.size());
        assertFalse(colors.contains(original));
        int last = PicFilterActivity.getFilterBitmap(filter).getPixel(0, 0);
        assertEquals(last, saved(filter, filter.mDataBinding.ivSave).getPixel(0, 0));
        // the default entry saves the original again
        filter.onItemClickCallback((BaseQuickAdapter<?, ?>) list.getAdapter(), list, 0);
        assertEquals(original, saved(filter, filter.mDataBinding.ivSave).getPixel(0, 0));
    }

    @Test
    public void textIsInTheSavedPictureAndEmptyTextIsRefused() throws IOException {
        PicTextActivity text = open(PicTextActivity.class, picture(120, 80, Color.BLUE));
        text.mDataBinding.confirmButton.performClick();
        idleUntil(() -> text.getString(R.string.text_empty_tip).equals(toast()));
        assertNothingSaved(text, text.mDataBinding.saveButton);

        text.mDataBinding.inputText.setText("HELLO");
        text.mDataBinding.confirmButton.performClick();
        RecyclerView colors = text.mDataBinding.colorList;
        text.onItemClickCallback((BaseQuickAdapter<?, ?>) colors.getAdapter(), colors, 2);
        Bitmap saved = saved(text, text.mDataBinding.saveButton);
        // the picture alone, at its own aspect ratio, with nothing around it
        assertEquals(1.5f, (float) saved.getWidth() / saved.getHeight(), 0.01f);
        assertFalse(has(saved, Color.TRANSPARENT));
        assertTrue(has(saved, Color.BLUE));
        assertTrue(has(saved, Color.parseColor("#E12D2D")));
        // the help box is left out of the picture
        assertFalse(has(saved, Color.WHITE));
    }

    @Test
    public void stickerIsInTheSavedPictureAndNeededToSave() throws IOException {
        PicStickerActivity sticker = open(PicStickerActivity.class, picture(120, 80, Color.BLUE));
        assertNothingSaved(sticker, sticker.mDataBinding.saveButton);
        idleUntil(() -> sticker.getString(R.string.sticker_empty_tip).equals(toast()));

        RecyclerView list = sticker.mDataBinding.stickerList;
        sticker.onItemClickCallback((BaseQuickAdapter<?, ?>) list.getAdapter(), list, 0);
        Bitmap saved = saved(sticker, sticker.mDataBinding.saveButton);
        assertEquals(1.5f, (float) saved.getWidth() / saved.getHeight(), 0.01f);
        assertFalse(has(saved, Color.TRANSPARENT));
        assertTrue(has(saved, Color.BLUE));
        assertTrue(has(saved, BitmapFactory.decodeResource(sticker.getResources(), 2131231774).getPixel(0, 0)));
        assertFalse(has(saved, Color.WHITE));
    }

    @Test
    public void hubFromHomeSavesToTheAlbumAndTheWorksOnce() throws IOException {
        PictureEditActivity hub = Robolectric.buildActivity(PictureEditActivity.class,
                pickFromHome(R.id.tvEdit, picture(120, 80, Color.BLUE))).setup().get();
        hub.mDataBinding.saveButton.performClick();
        PreviewImgActivity preview = open(PreviewImgActivity.class, shadowOf(hub).getNextStartedActivity().getStringExtra("ImgPath"));
        preview.mDataBinding.imageSecond.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> preview.getString(2131821303).equals(toast()));
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(works().listFiles()[0].getPath()).getPixel(0, 0));

        preview.mDataBinding.imageSecond.performClick();
        idleUntil(() -> preview.getString(2131821150).equals(toast()));
        assertEquals(1, works().listFiles().length);
        assertWorksInAlbum();
    }

    @Test
    public void toolsGivenAPictureThatCannotBeDecodedSaveNothingAndNeverHang() throws IOException {
        clearWorksAndAlbum();
        Intent broken = new Intent().putExtra("ImgPath", File.createTempFile("picture", ".png", tmp.getRoot()).getPath());
        PreviewImgActivity preview = Robolectric.buildActivity(PreviewImgActivity.class, broken).setup().get();
        preview.mDataBinding.imageSecond.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> preview.getString(R.string.save_fail).equals(toast()));
        assertEquals(0, works().listFiles().length);

        PicCutActivity cut = Robolectric.buildActivity(PicCutActivity.class, broken).setup().get();
        cut.mDataBinding.confirmButton.performClick();
        assertEquals(cut.getString(R.string.empty_pic_hint), toast());

        PicFilterActivity filter = Robolectric.buildActivity(PicFilterActivity.class, broken).setup().get();
        RecyclerView list = filter.mDataBinding.rvFilter;
        filter.onItemClickCallback((BaseQuickAdapter<?, ?>) list.getAdapter(), list, 1);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        NineActivity nine = Robolectric.buildActivity(NineActivity.class, broken).setup().get();
        nine.mDataBinding.saveButton.performClick();
        idleUntil(() -> nine.mDataBinding.saveButton.isEnabled());

        // tuning has nothing to tune, and does not throw
        Robolectric.buildActivity(PicAdjustActivity.class, broken).setup().get().mDataBinding.brightnessSeekBar.setProgress(75);
    }

    /**
     * Writes a solid width x height PNG into the temporary folder and returns its path. PNG is
     * lossless, so colours stay exact for the pixel checks.
     */
    private String picture(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".png", tmp.getRoot());
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    /**
     * Every screen opened this way must contain an ImageViewTouch. If shown() returns null, the
     * wait below fails with a null reference.
     */
    private static <T extends Activity> T open(Class<T> type, String path) {
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("ImgPath", path)).setup().get();
        // the picture loads in the background, then its views take its size
        ImageViewTouch shown = shown(activity.getWindow().getDecorView());
        idleUntil(() -> shown.getDrawable() != null && !shown.isLayoutRequested());
        return activity;
    }

    /**
     * Clicks save and returns the picture the tool wrote, after checking it opened the hub on it.
     */
    private static Bitmap saved(Activity tool, View save) {
        // Two seconds of clock let delayed save work run. peek waits without consuming the intent,
        // then get takes it for the checks.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> shadowOf(tool).peekNextStartedActivity() != null);
        Intent hub = shadowOf(tool).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), hub.getComponent().getClassName());
        String path = hub.getStringExtra("ImgPath");
        // Tool output must live in myTemporary under the files path, with external storage
        // preferred.
        assertTrue(path.startsWith(PathUtils.getFilesPathExternalFirst() + "/myTemporary/"));
        return BitmapFactory.decodeFile(path);
    }

    private static void assertNothingSaved(Activity tool, View save) {
        // If no activity has started after two seconds, the tool saved nothing.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(tool).getNextStartedActivity());
    }

    private static void assertGrey(int value, Bitmap bitmap) {
        // Samples the centre pixel and allows 1 of rounding on each channel.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertEquals(value, Color.red(pixel), 1);
        assertEquals(value, Color.green(pixel), 1);
        assertEquals(value, Color.blue(pixel), 1);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are 0, with no meta state. The event goes through
        // dispatchTouchEvent as a real touch would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Depth-first search that returns the first ImageViewTouch in child order, or null if there is
     * none.
     */
    private static ImageViewTouch shown(View view) {
        if (view instanceof ImageViewTouch) {
            return (ImageViewTouch) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageViewTouch found = shown(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
