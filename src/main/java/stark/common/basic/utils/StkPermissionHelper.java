/*
 * A Request holds the permissions, an optional toast text and the callback. request answers at
 * once when every permission is held. Otherwise it becomes the pending request and asks the top
 * activity. BaseNoModelActivity passes the result to onResult, which clears the pending slot and
 * reports granted or denied.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Asks for permissions and answers through an {@link ACallback}: at once when all are held, else
 * after the top screen's permission result.
 */
public class StkPermissionHelper {

    /**
     * Stands for the permission that reads the device's pictures on this system version.
     */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    /**
     * Only one request waits at a time; a second request made before the answer replaces the
     * first.
     */
    private static Request sPending;

    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean permanent) {
        }
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String... permissions) {
            // The array is copied so that swapping the placeholder leaves the caller's array
            // unchanged.
            this.permissions = permissions.clone();
            for (int i = 0; i < permissions.length; i++) {
                if (ACCESS_IMAGE_VIDEO.equals(permissions[i])) {
                    // On API 33 and up images are read with READ_MEDIA_IMAGES, on older versions
                    // with READ_EXTERNAL_STORAGE.
                    this.permissions[i] = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                            : Manifest.permission.READ_EXTERNAL_STORAGE;
                }
            }
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            boolean granted = true;
            for (String permission : permissions) {
                // Every permission has to be held; one missing permission sends all of them to the
                // system request.
                granted &= ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGranted();
                return;
            }
            if (desc != null) {
                ToastUtils.showShort(desc);
            }
            sPending = this;
            // The request code is fixed at 1, and onResult doesn't look at it.
            ActivityCompat.requestPermissions(ActivityUtils.getTopActivity(), permissions, 1);
        }
    }

    /**
     * Answers the pending request from the screen that asked.
     */
    public static void onResult(Activity activity, int[] grantResults) {
        Request request = sPending;
        if (request == null) {
            return;
        }
        sPending = null;
        boolean permanent = false;
        // An empty result array counts as denied, with permanent left false.
        boolean granted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A denied permission for which the system no longer offers a rationale counts as
                // permanently denied; for example, one of two denied with no rationale makes
                // permanent true.
                permanent |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, request.permissions[i]);
            }
        }
        if (granted) {
            request.callback.onGranted();
        } else {
            request.callback.onDenied(permanent);
        }
    }
}
