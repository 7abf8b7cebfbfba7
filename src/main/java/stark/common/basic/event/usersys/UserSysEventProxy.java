/*
 * Holds one shared instance whose goUserCenter starts the user center screen from the given
 * activity.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Intent;

import com.valtaza.usersysui.lib.UserCenterActivity;

/**
 * Entry from the app's screens into the user system's screens.
 */
public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void goUserCenter(Activity activity) {
        // An explicit intent with no extras; the calling activity stays on the back stack.
        activity.startActivity(new Intent(activity, UserCenterActivity.class));
    }
}
