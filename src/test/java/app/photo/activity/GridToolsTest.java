/*
 * Exercises the nine-grid, join and puzzle screens under Robolectric with native graphics, feeding
 * them solid-colour PNGs written to a per-test temporary folder. Each test starts a screen through
 * pickFromHome or an ImgList extra and uses idleUntil to wait for the screen's background work. It
 * then presses save and checks the toast, assertWorksInAlbum and the decoded files in the works
 * folder. Because every input is one flat colour, sampling a pixel is enough to tell which picture
 * landed where. Sizes are checked against the input sizes after the screen's scaling or cropping.
 */
package app.photo.activity;

import static flc.ast.TestSupport.assertWorksInAlbum;
import static flc.ast.TestSupport.clearWorksAndAlbum;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.pickFromHome;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.works;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;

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
import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.R;

/**
 * Nine-grid, joining and the puzzle, reached from home on pictures made here; results land in the
 * works folder and the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridToolsTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so pictures made by
     * picture() never outlive their test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void nineGridWritesTilesCoveringTheCrop() throws IOException {
        // the crop frame starts over the whole picture
        String path = picture(300, 240, Color.RED);
        // Runs the same flow for a 3x3 grid and then a 2x2 grid, each on a new activity over the
        // same picture.
        for (int num : new int[]{3, 2}) {
            NineActivity nine = Robolectric.buildActivity(NineActivity.class, pickFromHome(R.id.tvNine, path)).setup().get();
            // Lets the main looper run what setup posted, so the crop frame is in place before a
            // grid size is chosen.
            shadowOf(Looper.getMainLooper()).idle();
            (num == 3 ? nine.mDataBinding.threeGridButton : nine.mDataBinding.twoGridButton).performClick();
            nine.mDataBinding.saveButton.performClick();
            // The save button is disabled while saving; waiting for it to come back means the
            // tiles are on disk before they are counted.
            idleUntil(() -> nine.mDataBinding.saveButton.isEnabled());
            assertEquals(nine.getString(R.string.saveSuccess), toast());
            assertWorksInAlbum();
            File[] tiles = works().listFiles();
            // The count expects the works folder to hold only this round's tiles, num * num of
            // them: 9, then 4.
            assertEquals(num * num, tiles.length);
            for (File tile : tiles) {
                Bitmap bitmap = BitmapFactory.decodeFile(tile.getPath());
                // Tiles come from integer division of the crop, so each may be up to a pixel
                // short. For 300 wide and num 3, a 100-pixel tile gives 300 and a 99-pixel tile
                // gives 297; both pass the range 297 to 300.
                assertTrue(bitmap.getWidth() * num >= 300 - num && bitmap.getWidth() * num <= 300);
                assertTrue(bitmap.getHeight() * num >= 240 - num && bitmap.getHeight() * num <= 240);
            }
        }
    }

    /**
     * Each case stacks a red picture and a blue one, and the expected size is the first picture
     * plus the second after scaling.
     */
    @Test
    public void joinGivesSummedSizeAfterScaling() throws IOException {
        // vertical: the second picture is scaled to the first one's width, 100x100 -> 200x200
        assertJoined(true, picture(200, 100, Color.RED), picture(100, 100, Color.BLUE), 200, 300);
        // horizontal: scaled to the first one's height, 100x100 -> 200x200
        assertJoined(false, picture(100, 200, Color.RED), picture(100, 100, Color.BLUE), 300, 200);
    }

    /**
     * Asserts that joining the two paths gives a width x height bitmap whose bottom-right pixel
     * comes from the second (blue) picture, and that the saved file has the same size.
     */
    private void assertJoined(boolean vertical, String one, String two, int width, int height) throws IOException {
        PicSplitActivity split = Robolectric.buildActivity(PicSplitActivity.class,
                pickFromHome(vertical ? R.id.tvJoinVertical : R.id.tvJoinHorizontal, one, two)).setup().get();
        // The joined bitmap is built off the main thread, so the test polls the activity's field
        // until it is set.
        idleUntil(() -> PicSplitActivity.getOriBitmap(split) != null);
        Bitmap joined = PicSplitActivity.getOriBitmap(split);
        // In the vertical case the bottom-right pixel is (199, 299), inside the 200x200 blue
        // picture below the 200x100 red one. In the horizontal case it is (299, 199), inside the
        // blue picture to the right.
        assertEquals(Color.BLUE, joined.getPixel(width - 1, height - 1));
        split.mDataBinding.saveButton.performClick();
        // Advances the main looper's clock by a second, so work the save posts with a delay can
        // run before the wait on the button begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> split.mDataBinding.saveButton.isEnabled());
        assertEquals(split.getString(R.string.saveSuccess), toast());
        assertWorksInAlbum();
        Bitmap saved = BitmapFactory.decodeFile(works().listFiles()[0].getPath());
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
    }

    /**
     * An empty file cannot be decoded, so the join has no bitmap and saving must report failure
     * and write nothing.
     */
    @Test
    public void joinOfAPictureThatCannotBeDecodedLoadsAndSavesNothing() throws IOException {
        // Empties works and the album first so the zero-file check at the end counts only this
        // test's output.
        clearWorksAndAlbum();
        // createTempFile leaves the file empty, which is what makes it undecodable.
        String broken = File.createTempFile("picture", ".png", tmp.getRoot()).getPath();
        // Starts the screen directly with an ImgList extra, the same key the picker uses, instead
        // of going through home.
        PicSplitActivity split = Robolectric.buildActivity(PicSplitActivity.class, new Intent().putExtra("ImgList",
                new ArrayList<>(Arrays.asList(picture(100, 100, Color.RED), broken)))).setup().get();
        // The loading dialog must close even when decoding fails; after that, the save below runs
        // against a screen that has finished loading.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        split.mDataBinding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> split.mDataBinding.saveButton.isEnabled());
        assertEquals(split.getString(R.string.save_fail), toast());
        assertEquals(0, works().listFiles().length);
    }

    @Test
    public void puzzleDrawsEachPictureIntoItsCellAndSavesTheView() throws IOException {
        // The red picture is 120x80 and the blue one 80x120, so each cell must scale its picture
        // to fill its own shape.
        PicPuzzleActivity puzzle = Robolectric.buildActivity(PicPuzzleActivity.class,
                pickFromHome(R.id.tvPuzzle, picture(120, 80, Color.RED), picture(80, 120, Color.BLUE))).setup().get();
        View view = puzzle.mDataBinding.puzzleView;
        // two pictures start on the first slant template
        idleUntil(() -> drawnInCells(ImageUtils.view2Bitmap(view), PuzzleUtils.getPuzzleLayout(0, 2, 0)));
        // the third template offered is the straight one with stacked rows
        puzzle.mDataBinding.templateList.getChildAt(2).performClick();
        // This layout must match the template list's third entry; the assertions below fail if the
        // list order and this index drift apart.
        PuzzleLayout rows = PuzzleUtils.getPuzzleLayout(1, 2, 0);
        assertTrue(drawnInCells(ImageUtils.view2Bitmap(view), rows));

        puzzle.mDataBinding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> puzzle.mDataBinding.saveButton.isEnabled());
        assertEquals(puzzle.getString(R.string.saveSuccess), toast());
        assertWorksInAlbum();
        Bitmap saved = BitmapFactory.decodeFile(works().listFiles()[0].getPath());
        // A saved width equal to the view's width shows the save renders the view itself rather
        // than a separately sized bitmap.
        assertEquals(view.getWidth(), saved.getWidth());
        assertTrue(drawnInCells(saved, rows));
    }

    /**
     * True when the centre of cell 0 shows red and that of cell 1 blue.
     */
    private static boolean drawnInCells(Bitmap shown, PuzzleLayout layout) {
        // Index i of this array pairs with cell i, which holds the i-th picture passed to
        // pickFromHome: red first, then blue.
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            RectF bounds = new RectF();
            // The cell path is built for the bitmap's own size, so the same check works on the
            // on-screen view and on the saved file. For example, a cell covering the left half of
            // a 200x100 bitmap has bounds 0..100 x 0..100 and is sampled at (50, 50).
            layout.getCellPath(i, shown.getWidth(), shown.getHeight()).computeBounds(bounds, true);
            // Only the cell's centre is sampled, so scaling or cropping inside the cell does not
            // matter as long as the picture covers that point.
            if (shown.getPixel((int) bounds.centerX(), (int) bounds.centerY()) != colors[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes a width x height PNG of one opaque colour and returns its path. PNG is lossless, so
     * decoded pixels equal the colour exactly and getPixel can be compared with Color.RED or
     * Color.BLUE.
     */
    private String picture(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".png", tmp.getRoot());
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }
}
