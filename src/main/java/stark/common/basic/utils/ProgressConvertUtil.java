package stark.common.basic.utils;

/**
 * Maps a seek bar's progress onto a value range.
 */
public class ProgressConvertUtil {

    /**
     * progress 0 gives min and maxProgress gives max, linearly between.
     */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
