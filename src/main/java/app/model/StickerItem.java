package app.model;

/**
 * One sticker of the sticker list, named by its drawable resource.
 */
public final class StickerItem {
    public final int resId;
    public StickerItem(int resId) {
        this.resId = resId;
    }
}
