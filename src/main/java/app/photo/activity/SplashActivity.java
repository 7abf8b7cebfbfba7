/*
 * Launch screen that shows its splash layout, then starts the home screen and finishes so back
 * does not return here.
 */
package app.photo.activity;

import flc.ast.R;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: after the splash, the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void goToMainActivity() {
        startActivity(new android.content.Intent(this, MainActivity.class));
        finish();
    }
}
