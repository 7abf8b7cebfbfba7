package core;

/**
 * Told when the splash is over and the home screen may open.
 */
public interface SplashCallback {
    void goToMain();
}
