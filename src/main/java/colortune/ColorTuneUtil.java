package colortune;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * The maker's colour tuning: brightness, saturation and contrast as one colour matrix.
 */
public final class ColorTuneUtil {

    private ColorTuneUtil() {
    }

    /**
     * A tuned copy of src: saturation set, contrast stretched around mid-grey, then brightness
     * scaled (1, 1 and 0 leave the picture as it is). Null when there is no src.
     */
    public static Bitmap tuneBitmap(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) {
            return null;
        }
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        apply(out, matrix(brightness, saturation, contrast));
        return out;
    }

    public static ColorMatrix matrix(float brightness, float saturation, float contrast) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float scale = (1 + contrast) * brightness, shift = -128 * contrast * brightness;
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    /**
     * Runs every pixel of the mutable bitmap through matrix, in place.
     */
    public static void apply(Bitmap bitmap, ColorMatrix matrix) {
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        new Canvas(bitmap).drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 0, 0, paint);
    }
}
