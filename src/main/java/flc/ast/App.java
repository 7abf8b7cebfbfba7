package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import sdk.Sdk;

/**
 * Sets up the utility library that the screens use for toasts, files and preferences, and gives
 * the SDK the context it reads the system's device id through.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Sdk.context = this;
    }
}
