package stark.common.core.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.MultiCallback;
import core.SplashCallback;

/**
 * Stand-in for the splash-ad screen of the maker's ad service, which can't be had here: it shows no
 * ad. The splash shows for a moment and then tells its {@link SplashCallback} to go on.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    public abstract void goToMainActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        SplashCallback callback = new MultiCallback(this, 0);
        new Handler(Looper.getMainLooper()).postDelayed(callback::goToMain, 1000);
    }
}
