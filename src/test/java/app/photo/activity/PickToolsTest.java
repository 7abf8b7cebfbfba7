/*
 * Tests the picture picker and the compress, format and preview screens on 40x40 noise PNGs from
 * the cache folder. The picking test first copies them into MediaStore. The picker is set up
 * through its static kind and isMore fields and must start the tool that kind maps to with the
 * picked paths. The compress and format tests look past the file extension, decoding the header of
 * each output to check its real type. PNG results are compared pixel by pixel with a JPEG round
 * trip at the chosen quality, so the chosen quality is what gets checked.
 */
package app.photo.activity;

import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.works;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.model.CompressInfo;
import app.model.SelectedPicture;
import flc.ast.R;
import stark.common.basic.utils.FileP2pUtil;

/**
 * Picking, compressing, converting and previewing, on pictures made here and put into MediaStore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickToolsTest {

    @Test
    public void pickingListsThePicturesAndOpensEachToolWithThePicked() throws IOException {
        // Copies both pictures into public storage so that the picker's MediaStore query finds
        // them.
        for (String name : new String[]{"a.png", "b.png"}) {
            FileP2pUtil.copyPrivateImgToPublic(RuntimeEnvironment.getApplication(), picture(name));
        }
        // Granting the images permission up front lets the picker load its list instead of showing
        // the empty view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Class<?>[] tools = {PictureEditActivity.class, CompressActivity.class, PicFormatActivity.class,
                NineActivity.class, PicSplitActivity.class, PicPuzzleActivity.class};
        for (int kind = 0; kind < tools.length; kind++) {
            // The picker reads these static fields when it is set up, so they must be set before
            // each activity is built. isMore is true for kinds 1, 4 and 5, the compress, join and
            // puzzle screens, which take several pictures.
            SelPictureActivity.kind = kind;
            SelPictureActivity.isMore = kind == 1 || kind >= 4;
            SelPictureActivity pick = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
            RecyclerView list = pick.mDataBinding.pictureList;
            // Pictures load in the background, so the test waits until both rows are laid out.
            idleUntil(() -> list.getChildCount() == 2);
            List<String> shown = new ArrayList<>();
            // Records the order the adapter lists the pictures in, which is the order the started
            // tool must receive.
            for (SelectedPicture picture : SelPictureActivity.getPictureAdapter(pick).getData()) {
                shown.add(picture.path);
            }
            // For a single-pick kind this one tap starts the tool at once with that picture.
            list.getChildAt(1).performClick();
            if (SelPictureActivity.isMore) {
                // The second row is tapped before the first, yet the ImgList check below expects
                // listing order, so the extra must not follow tap order.
                list.getChildAt(0).performClick();
                assertEquals(2, pick.mDataBinding.selectedList.getAdapter().getItemCount());
                pick.mDataBinding.tvConfirm.performClick();
            }
            Intent next = shadowOf(pick).getNextStartedActivity();
            assertEquals(tools[kind].getName(), next.getComponent().getClassName());
            if (SelPictureActivity.isMore) {
                assertEquals(shown, next.getSerializableExtra("ImgList"));
            } else {
                assertEquals(shown.get(1), next.getStringExtra("ImgPath"));
            }
        }
    }

    @Test
    public void deniedPermissionShowsTheEmptyView() {
        SelPictureActivity pick = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        // Calls the permission callback directly with a denial for request code 1, as the system
        // would after the user refuses.
        pick.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, pick.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, pick.mDataBinding.pictureList.getVisibility());
    }

    @Test
    public void compressionWritesTheChosenQualityAndFormatThenSavesIntoWorks() throws IOException {
        FileUtils.deleteAllInDir(works());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("a.png"), picture("b.png")));
        CompressActivity compress = Robolectric.buildActivity(CompressActivity.class,
                new Intent().putExtra("ImgList", paths)).setup().get();
        // Saving before a quality is picked must only prompt, leaving works empty.
        compress.mDataBinding.saveView.performClick();
        assertEquals(compress.getString(R.string.compress_choose_quality), toast());
        assertEquals(0, works().list().length);

        compress.mDataBinding.ivWebp.performClick();
        // Picking a quality starts the run; the progress dialog's message at once reads 0 of 2.
        compress.mDataBinding.ivRate20.performClick();
        assertEquals(compress.getString(R.string.compress_progress) + "0/2)", progressText());
        // The same list object is read again after later runs, so it is expected to be updated in
        // place.
        List<CompressInfo> rows = CompressActivity.getListCom(compress);
        // The completed count reaching 2 means both pictures have been written.
        idleUntil(() -> CompressActivity.getComNum(compress) == 2);
        for (CompressInfo row : rows) {
            assertTrue(row.targetPath.endsWith(".webp"));
            // Reading the header proves the file really is WebP and not just named .webp.
            assertEquals("image/webp", decodedType(row.targetPath));
        }
        // PNG keeps the pixels of the quality-50 JPEG exactly
        compress.mDataBinding.ivPng.performClick();
        compress.mDataBinding.ivRate50.performClick();
        idleUntil(() -> CompressActivity.getComNum(compress) == 2);
        for (CompressInfo row : rows) {
            assertTrue(row.targetPath.endsWith(".png"));
            // sameAs needs every pixel equal. The noise picture makes any quality difference show,
            // and PNG stores the JPEG-quality-50 pixels without further loss.
            assertTrue(jpeg(row.sourcePath, 50).sameAs(BitmapFactory.decodeFile(row.targetPath)));
        }
        // Tapping a row's result thumbnail opens the preview on that row's output file.
        compress.mDataBinding.rvCompress.getChildAt(0).findViewById(R.id.comTarget).performClick();
        assertEquals(rows.get(0).targetPath, shadowOf(compress).getNextStartedActivity().getStringExtra("ImgPath"));

        // a format picked after the run is for the next run: the saved copies stay PNG
        compress.mDataBinding.ivWebp.performClick();
        compress.mDataBinding.saveView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls until the success toast shows, since the save finishes in the background.
        idleUntil(() -> compress.getString(R.string.saveSuccess).equals(toast()));
        assertEquals(2, works().list().length);
        for (File file : works().listFiles()) {
            assertTrue(file.getName().endsWith(".png"));
        }
    }

    @Test
    public void compressionPassesOverAPictureThatCannotBeDecoded() throws IOException {
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        // createNewFile leaves the file empty, so it cannot be decoded.
        assertTrue(broken.createNewFile());
        CompressActivity compress = Robolectric.buildActivity(CompressActivity.class, new Intent()
                .putExtra("ImgList", new ArrayList<>(Arrays.asList(broken.getPath(), picture("a.png"))))).setup().get();
        compress.mDataBinding.ivRate50.performClick();
        idleUntil(() -> CompressActivity.getComNum(compress) == 2);
        List<CompressInfo> rows = CompressActivity.getListCom(compress);
        // A picture that fails is kept in its row with its own path as the target, and the run
        // still reaches a count of 2.
        assertEquals(broken.getPath(), rows.get(0).targetPath);
        // The decodable picture is written under a myTemporary folder, not into works.
        assertTrue(rows.get(1).targetPath.contains("/myTemporary/"));
        // The progress dialog must close even though one picture failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void conversionWritesTheChosenFormat() throws IOException {
        FileUtils.deleteAllInDir(works());
        PicFormatActivity format = Robolectric.buildActivity(PicFormatActivity.class,
                new Intent().putExtra("ImgPath", picture("a.png"))).setup().get();
        format.mDataBinding.ivConvert.performClick();
        // Converting before a format is picked only shows the hint toast.
        assertEquals(format.getString(R.string.format_choose_hint), toast());
        format.mDataBinding.ivJpg.performClick();
        format.mDataBinding.ivConvert.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> format.getString(R.string.saveSuccess).equals(toast()));
        File converted = works().listFiles()[0];
        assertTrue(converted.getName().endsWith(".jpg"));
        // The header must say JPEG, so the file was re-encoded rather than renamed.
        assertEquals("image/jpeg", decodedType(converted.getPath()));
    }

    @Test
    public void previewShowsThePicture() throws IOException {
        PreViewPictureActivity preview = Robolectric.buildActivity(PreViewPictureActivity.class,
                new Intent().putExtra("ImgPath", picture("a.png"))).setup().get();
        // The preview loads the file asynchronously; the wait ends once it holds a bitmap.
        idleUntil(() -> preview.mDataBinding.zoomImage.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) preview.mDataBinding.zoomImage.getDrawable()).getBitmap();
        // scaled up to fill the view: a corner keeps the picture's corner pixel
        Bitmap picture = BitmapFactory.decodeFile(preview.getIntent().getStringExtra("ImgPath"));
        assertEquals(picture.getPixel(0, 0), shown.getPixel(0, 0));
        // Index 39 is the last pixel of the 40x40 picture. It must match the shown bitmap's last
        // pixel, so the corners line up after scaling and nothing is cropped or shifted.
        assertEquals(picture.getPixel(39, 39), shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
    }

    private static String progressText() {
        // The progress dialog is the latest dialog shown, so it is cast to ProgressDialog to read
        // its message.
        return shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private static String decodedType(String path) {
        // inJustDecodeBounds reads only the header, so outMimeType comes from the file's content
        // whatever its extension: "image/webp" for a WebP file.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }

    private static Bitmap jpeg(String path, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes the source at the given quality and decodes it again, giving the pixels a
        // compression at that quality should produce.
        BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, quality, out);
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }

    /**
     * A 40x40 picture of noise, so that the JPEG quality shows in its pixels.
     */
    private static String picture(String name) throws IOException {
        // The pixels are seeded from the name's hash, so the same name always gives the same
        // picture. ORing in 0xFF000000 makes every pixel opaque, which keeps the JPEG comparison
        // from being thrown off by an alpha channel JPEG cannot store.
        int[] pixels = new int[40 * 40];
        Random random = new Random(name.hashCode());
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt() | 0xFF000000;
        }
        // Files go into the cache folder by name, so calling this twice with one name overwrites
        // the earlier file with identical content.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the file decodes back to
            // exactly these pixels.
            Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
