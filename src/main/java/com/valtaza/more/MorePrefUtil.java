package com.valtaza.more;

import com.blankj.utilcode.util.SPUtils;

/**
 * Preferences of the more pages.
 */
public class MorePrefUtil {

    private static final String KEY_SHOW_PERSONAL_RECOMMEND = "more_show_personal_recommend";

    /**
     * Whether the personal-recommend entry shows; it does unless the preference turns it off.
     */
    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance().getBoolean(KEY_SHOW_PERSONAL_RECOMMEND, true);
    }
}
