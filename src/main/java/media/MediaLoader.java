/*
 * Queries one MediaStore collection for file paths, newest added first, and returns one entity for
 * each path whose file still exists on disk.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore, newest first: type 1 is images, any other type videos.
 */
public final class MediaLoader {

    public static List<SelectMediaEntity> load(Context context, int type) {
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the file path column is fetched, and the try-with-resources closes the cursor on
        // every exit.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // query can return a null cursor; the loop then ends at once and the method returns an
            // empty list.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // MediaStore can still list files that are gone.
                if (FileUtils.isFileExists(path)) {
                    list.add(new SelectMediaEntity(path));
                }
            }
        }
        return list;
    }
}
