/*
 * A one-method callback that implementers provide for dismissLoading.
 */
package widget;

public interface LoadingListener {
    void dismissLoading();
}
