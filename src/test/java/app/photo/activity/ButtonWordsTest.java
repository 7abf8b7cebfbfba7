/*
 * Opens every activity the package manager lists for the app, plus the dialog the shot result
 * screen shows on back. It collects each shown, clickable view that neither shows text itself nor
 * has a text label within about 8dp of it. Camera permission is granted, a small picture is
 * written and set as the shot result, and every screen gets the same intent with an image path and
 * a two-path list so it can start. The test passes only when the collected list stays empty;
 * otherwise the list names each screen and view.
 */
package app.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every screen of the manifest, drawn on a picture made here: each button shows a word, its own
 * or a label over or right beside it. List items show their content and need none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ButtonWordsTest {

    @Test
    public void everyButtonOnEveryScreenShowsAWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the loop so that camera screens set up without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File picture = new File(app.getCacheDir(), "words.png");
        ShotResultActivity.resultImg = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ShotResultActivity.resultImg.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("ImgPath", picture.getPath())
                .putExtra("ImgList", new ArrayList<>(Arrays.asList(picture.getPath(), picture.getPath())));
        List<String> unlabelled = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // Runs posted work so that views added after setup are present before the walk.
            shadowOf(Looper.getMainLooper()).idle();
            View root = screen.getWindow().getDecorView();
            findUnlabelled(info.name, root, root, unlabelled);
            if (screen instanceof ShotResultActivity) {
                // On the result screen, back shows a dialog; that dialog's decor view is walked as
                // a separate root.
                screen.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                findUnlabelled("back dialog", dialog, dialog, unlabelled);
            }
        }
        assertEquals(new ArrayList<>(), unlabelled);
    }

    /**
     * Depth-first walk. The search for a label always starts from root, so any text anywhere on
     * the screen counts if it lies in the widened rectangle. For example, at density 2 near is
     * 16px, so a 100x100 button at (0,0) widens to (-16,-16,116,116). Children of a RecyclerView
     * are skipped because list items show their own content.
     */
    private static void findUnlabelled(String screen, View root, View view, List<String> unlabelled) {
        if (view.isShown() && view.isClickable() && !hasWord(view)) {
            int near = Math.round(8 * view.getResources().getDisplayMetrics().density);
            Rect button = new Rect();
            view.getGlobalVisibleRect(button);
            button.inset(-near, -near);
            if (!labelled(root, button)) {
                // A view without an id is reported by its toString, because getResourceEntryName
                // needs a real id.
                unlabelled.add(screen + ": " + (view.getId() == View.NO_ID ? view : view.getResources().getResourceEntryName(view.getId())));
            }
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findUnlabelled(screen, root, ((ViewGroup) view).getChildAt(i), unlabelled);
            }
        }
    }

    private static boolean hasWord(View view) {
        // Text, or any non-null hint even if it is empty, counts as a word.
        return view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null);
    }

    /**
     * True if this view or any descendant is a shown TextView with text whose visible rectangle
     * intersects the widened button. A clickable view with empty text cannot label itself here,
     * because length must be positive.
     */
    private static boolean labelled(View view, Rect button) {
        Rect label = new Rect();
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0 && view.getGlobalVisibleRect(label) && Rect.intersects(label, button)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (labelled(((ViewGroup) view).getChildAt(i), button)) {
                    return true;
                }
            }
        }
        return false;
    }
}
