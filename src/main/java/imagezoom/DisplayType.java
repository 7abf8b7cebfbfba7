package imagezoom;

/**
 * How an ImageViewTouch lays its picture out: FIT_TO_SCREEN scales it to fit the view, centred.
 */
public enum DisplayType {
    FIT_TO_SCREEN
}
