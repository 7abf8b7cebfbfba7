/*
 * Covers the my screen and what its rows open, the settings switch and its effect on the camera,
 * the works grid with edit-mode deletion and the preview screen, and the phone-code login in the
 * user center. Each test begins logged out with an empty works folder. Works are written straight
 * into that folder with work(), and grid items are reached through tap(), which lays the
 * RecyclerView out first. Toasts are awaited by their message text through the local toast helper.
 * Started activities are read from the shadow and then built by hand when their content needs
 * checking.
 */
package app.photo.activity;

import static flc.ast.TestSupport.album;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.works;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.camera.kit.base.CameraModeListener;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.UserCenterActivity;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import app.callback.MultiCallback;
import flc.ast.R;
import flc.ast.adapter.WorksAdapter;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The my page and its rows, settings, my works with its preview, and the user system stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPagesTest {
    /**
     * The Robolectric application, used to resolve the strings that toasts and labels are compared
     * with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Setting the user LiveData to null puts the user module in the logged-out state. The
        // avatar and login tests depend on that starting point.
        UserModule.userManager().getUserLiveData().setValue(null);
        // Works written by an earlier test would change grid counts and positions, so the folder
        // is emptied before each test.
        FileUtils.deleteAllInDir(works());
    }

    @Test
    public void avatarIsFixedLoggedOutAndTheUsersLoggedIn() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // While logged out the head shows a fixed drawable, identified here by the resource id it
        // was created from.
        assertEquals(2131231735, shadowOf(my.mDataBinding.ivHead.getDrawable()).getCreatedFromResId());

        // A one-element array lets the login callback hand the user out of the lambda. The next
        // lines read it at once, so the test relies on the callback having run before login
        // returns.
        User[] user = new User[1];
        // A code must be sent before login; the callback asserts that sending succeeded.
        UserModule.userManager().sendCode("13800000000", (code, msg, sent) -> assertTrue((Boolean) sent));
        UserModule.userManager().login("13800000000", "123456", (code, msg, u) -> user[0] = (User) u);
        // The avatar is set to a blue 16x16 work file, so the loaded image can be recognised by a
        // pixel.
        user[0].setAvatar(work("avatar.png", Color.BLUE));
        // A new activity is built after login so that it reads the logged-in user when it is set
        // up.
        MyActivity loggedIn = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The avatar loads asynchronously. The wait ends only once the head holds a bitmap whose
        // pixel (1, 1) is blue, which proves it is the user's file rather than the fixed drawable.
        idleUntil(() -> loggedIn.mDataBinding.ivHead.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) loggedIn.mDataBinding.ivHead.getDrawable()).getBitmap().getPixel(1, 1) == Color.BLUE);
    }

    @Test
    public void eachRowOpensItsScreen() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals(View.VISIBLE, my.mDataBinding.rlSetting.getVisibility());
        // Rows and screens are matched by index; the loop clicks rows[i] and expects screens[i] to
        // be started.
        View[] rows = {my.mDataBinding.rlAgreement, my.mDataBinding.rlProvate, my.mDataBinding.rlSetting,
                my.mDataBinding.ivHead, my.mDataBinding.rlMyLike, my.mDataBinding.rlMyWorks, my.mDataBinding.rlPrivacy};
        Class<?>[] screens = {BaseWebviewActivity.class, BaseWebviewActivity.class, SettingActivity.class,
                UserCenterActivity.class, MyWallActivity.class, MyWorksActivity.class, DefAboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // getNextStartedActivity takes the oldest pending intent off the shadow's queue. Each
            // click therefore has to start exactly one activity, or later rows would read the
            // wrong intent.
            Intent started = shadowOf(my).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The first two rows both open the web screen and differ only in the page they load,
            // so the started intent is built into a real activity to read the URL.
            if (i < 2) {
                BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, started).setup().get();
                // The WebView is taken as the first child of the content frame, so this check
                // depends on the web screen's layout putting it there.
                WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
                String url = shadowOf(page).getLastLoadedUrl();
                assertEquals(i == 0 ? "file:///android_asset/agreement.html" : "file:///android_asset/privacy.html", url);
            }
        }
        // The about screen's back icon must finish it.
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        about.findViewById(R.id.ivMoreInfoBack).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Replaces the camera view with the shadow class from CameraTest. instrumentedPackages makes
     * Robolectric instrument that package so the shadow takes effect.
     */
    @Test
    @Config(shadows = CameraTest.ShadowCameraView.class, instrumentedPackages = "com.otaliastudios.cameraview")
    public void autoSaveIsStoredAndTheCameraSavesByIt() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Auto-save is off on a fresh install.
        assertFalse(setting.mDataBinding.swAutoSave.isChecked());
        setting.mDataBinding.swAutoSave.performClick();
        // A second, newly built settings screen shows the switch on, which means the click stored
        // the value instead of only toggling the widget.
        assertTrue(Robolectric.buildActivity(SettingActivity.class).setup().get().mDataBinding.swAutoSave.isChecked());

        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        // Hands an 8x8 bitmap straight to the capture callback, as if the camera had produced it.
        // With auto-save on, this should land in works without further input.
        new MultiCallback(new CameraModeListener(shot, 1), 16).onBitmapReady(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertEquals(1, works().listFiles().length);
    }

    @Test
    public void editModeDeletesExactlyThePickedWorks() {
        // Three works give positions 0 to 2, and the middle one is the file that must survive.
        work("a.png", Color.RED);
        work("b.png", Color.GREEN);
        work("c.png", Color.BLUE);
        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        RecyclerView grid = activity.mDataBinding.rvMyWorks;
        assertEquals(3, grid.getAdapter().getItemCount());
        // An item's text holds its file path, which the final check compares with the one file
        // left on disk.
        String kept = ((WorksAdapter) grid.getAdapter()).getItem(1).text;

        // tvCancelDel toggles edit mode: this first click enters it.
        activity.mDataBinding.tvCancelDel.performClick();
        // a pick made before leaving edit mode is gone when it is entered again
        tap(grid, 1);
        // Leaving and re-entering edit mode must drop the pick made at position 1. Otherwise it
        // would be deleted with the later picks.
        activity.mDataBinding.tvCancelDel.performClick();
        activity.mDataBinding.tvCancelDel.performClick();
        // Deleting with nothing picked must show its toast and delete nothing.
        activity.mDataBinding.tvDelete.performClick();
        toast(app.getString(2131821279));
        tap(grid, 0);
        tap(grid, 2);
        // The delete label ends with the count of picked items, here "2)".
        assertEquals(app.getString(2131820726) + "2)", activity.mDataBinding.tvDelete.getText().toString());
        activity.mDataBinding.tvDelete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Deletion runs in the background, so the wait requires both the folder and the adapter to
        // be down to one item.
        idleUntil(() -> works().listFiles().length == 1 && grid.getAdapter().getItemCount() == 1);
        assertEquals(kept, works().listFiles()[0].getPath());
        // The delete button is hidden once the deletion has finished.
        assertEquals(View.GONE, activity.mDataBinding.tvDelete.getVisibility());
        toast(app.getString(2131820728));
    }

    @Test
    public void previewIsTitledAndCopiesDeletesOrEdits() throws Exception {
        work("a.png", Color.RED);
        work("b.png", Color.GREEN);
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // Position 1 is the second of two works, so the preview must open on that path.
        String path = ((WorksAdapter) works.mDataBinding.rvMyWorks.getAdapter()).getItem(1).text;
        tap(works.mDataBinding.rvMyWorks, 1);
        Intent intent = shadowOf(works).getNextStartedActivity();
        assertEquals(path, intent.getStringExtra("ImgPath"));
        PreviewWorksActivity preview = Robolectric.buildActivity(PreviewWorksActivity.class, intent).setup().get();
        // The title shows the opened work's place among all works, counting from one: item 1 of 2
        // reads "2/2".
        assertEquals("2/2", preview.mDataBinding.titleText.getText().toString());

        // Download copies the work into the album. The album entry is keyed by file name and must
        // hold the same bytes.
        preview.mDataBinding.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Map<String, byte[]> album = album();
        assertEquals(1, album.size());
        assertArrayEquals(Files.readAllBytes(new File(path).toPath()), album.get(new File(path).getName()));
        toast(app.getString(2131820733));

        // Edit hands the same path to the picture editor.
        preview.mDataBinding.editButton.performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(path, edit.getStringExtra("ImgPath"));

        // Delete removes the file from disk; the toast confirms it.
        preview.mDataBinding.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(new File(path).exists());
        toast(app.getString(2131820728));
    }

    @Test
    public void userCenterSignsInWithASentCode() {
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        // While logged out, the username field shows the login hint.
        assertEquals(app.getString(R.string.usu_login_hint), center.mDataBinding.tvUsername.getText().toString());
        center.mDataBinding.layoutInfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is the only fragment added to the center, so it sits at index 0.
        BasePhoneCodeFragment login = (BasePhoneCodeFragment) center.getSupportFragmentManager().getFragments().get(0);
        // The send-code view is read through a static accessor on the fragment class.
        TextView send = (TextView) BasePhoneCodeFragment.getSendCodeView(login);

        // A three-digit number fails the phone check, so sending shows the invalid-number toast
        // and the button stays usable.
        login.getView().<TextView>findViewById(R.id.usuEtPhone).setText("123");
        send.performClick();
        toast(app.getString(R.string.usu_phone_invalid));
        assertTrue(send.isEnabled());

        login.getView().<TextView>findViewById(R.id.usuEtPhone).setText("13800000000");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a valid number the button is disabled and counts down in whole seconds, one step
        // per second of looper time: 60s, then 59s.
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", send.getText().toString());

        login.getView().<TextView>findViewById(R.id.usuEtCode).setText("123456");
        login.getView().findViewById(R.id.usuBtnLogin).performClick();
        // Pressing login with the agreement box unticked shows a tip dialog instead of logging in.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Dismissing the tip through this button must close it and leave the user logged out.
        tip.findViewById(R.id.usuTvLetSee).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isShowing() || UserModule.userManager().isLogin());
        CheckBox agreement = login.getView().findViewById(R.id.usuCbAgreement);
        login.getView().findViewById(R.id.usuBtnLogin).performClick();
        // Agreeing in the tip dialog ticks the box and goes on to log in. After that the center
        // shows the phone number as the username and the login fragment is removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.usuTvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreement.isChecked());
        assertEquals("13800000000", center.mDataBinding.tvUsername.getText().toString());
        assertTrue(center.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * Waits until the latest toast's message view shows exactly this text. A toast with the same
     * text left by an earlier step would satisfy it at once.
     */
    private static void toast(String text) {
        idleUntil(() -> ShadowToast.getLatestToast() != null && text.equals(((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(android.R.id.message)).getText().toString()));
    }

    /**
     * RecyclerView creates no item views until it is measured and laid out. Laying it out at a
     * fixed 1080x1920 makes the first items' view holders exist, so position must fall on screen
     * or findViewHolderForAdapterPosition returns null.
     */
    private static void tap(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Saves a 16x16 PNG of one colour under the given name in the works folder and returns its
     * path. The same name overwrites the earlier file.
     */
    private static String work(String name, int color) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        String path = new File(works(), name).getPath();
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        return path;
    }
}
