package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.photo.activity.MainActivity;
import app.photo.activity.SelPictureActivity;
import stark.common.basic.utils.FileP2pUtil;

/**
 * Shared by the tests: waits for work that other threads hand to the main thread, reads what the
 * app shows and where it saves.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper's tasks until the condition holds; fails after ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Whether any pixel of the bitmap is exactly that colour.
     */
    public static boolean has(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            if (pixel == color) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text of the latest toast, or null when none has shown.
     */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The folder the works are saved in.
     */
    public static File works() {
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/myWorks");
        dir.mkdirs();
        return dir;
    }

    /**
     * Reaches a picture tool as a user does: puts the pictures into Robolectric's own picture store,
     * listed in the order given, taps the home entry, picks them all and confirms. Returns the
     * intent that opens the tool, with the works folder and the store emptied again.
     */
    public static Intent pickFromHome(int entry, String... pictures) {
        clearWorksAndAlbum();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (int i = 0; i < pictures.length; i++) {
            // the picker lists the newest first
            ContentValues added = new ContentValues();
            added.put(MediaStore.MediaColumns.DATE_ADDED, pictures.length - i);
            app.getContentResolver().update(FileP2pUtil.copyPrivateImgToPublic(app, pictures[i]), added, null, null);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(entry).performClick();
        SelPictureActivity pick = Robolectric.buildActivity(SelPictureActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = pick.mDataBinding.pictureList;
        idleUntil(() -> list.getChildCount() == pictures.length);
        for (int i = 0; i < pictures.length; i++) {
            list.getChildAt(i).performClick();
        }
        if (SelPictureActivity.isMore) {
            pick.mDataBinding.tvConfirm.performClick();
        }
        // the store's rows go, their files stay for the tool
        clearWorksAndAlbum();
        return shadowOf(pick).getNextStartedActivity();
    }

    /**
     * Empties the works folder and Robolectric's own picture store.
     */
    public static void clearWorksAndAlbum() {
        FileUtils.deleteAllInDir(works());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // the store deletes one entry at a time
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            while (cursor.moveToNext()) {
                resolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)), null, null);
            }
        }
    }

    /**
     * Each entry of Robolectric's own picture store: its name and its bytes.
     */
    public static Map<String, byte[]> album() throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Map<String, byte[]> album = new HashMap<>();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            while (cursor.moveToNext()) {
                try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)))) {
                    assertNull(album.put(cursor.getString(1), in.readAllBytes()));
                }
            }
        }
        return album;
    }

    /**
     * Checks that each file in the works folder has one entry in Robolectric's own picture store,
     * under its name and with its bytes, and that the store holds nothing else.
     */
    public static void assertWorksInAlbum() throws IOException {
        Map<String, byte[]> album = album();
        File[] files = works().listFiles();
        assertEquals(files.length, album.size());
        for (File file : files) {
            assertArrayEquals(file.getName(), Files.readAllBytes(file.toPath()), album.get(file.getName()));
        }
    }
}
