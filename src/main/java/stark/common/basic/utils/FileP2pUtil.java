/*
 * Inserts a new entry into the shared images collection, with name, MIME type and the Pictures
 * folder taken from the private path, then streams the file's bytes into that entry.
 */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the app's private files into the shared collections.
 */
public class FileP2pUtil {

    /**
     * Copies the image at path into the Pictures collection; null when it can't be copied.
     */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, FileUtils.getFileName(path));
        // The extension becomes the MIME subtype, with jpg rewritten, so photo.jpg gives
        // image/jpeg and a.png gives image/png.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + FileUtils.getFileExtension(path).replace("jpg", "jpeg"));
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read signals the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (IOException e) {
            // When the copy fails, the half-written entry is deleted so no broken image stays in
            // the collection.
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
