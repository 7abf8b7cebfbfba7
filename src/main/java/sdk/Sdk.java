package sdk;

import android.content.Context;
import android.provider.Settings;

/**
 * Process-wide SDK state: the application context and where the device id comes from (by
 * default the system's ANDROID_ID, null while no context is set).
 */
public final class Sdk {
    public static final Sdk instance = new Sdk();
    public static Context context;

    public IdSource idSource = () -> context == null ? null
            : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
}
