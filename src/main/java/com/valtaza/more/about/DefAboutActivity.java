/*
 * Fills the shared more-info page with the about title and a content string built from the app's
 * name and version name.
 */
package com.valtaza.more.about;

import com.blankj.utilcode.util.AppUtils;
import com.valtaza.more.CommonMoreInfoActivity;

import flc.ast.R;

/**
 * The about page: the app's name and version.
 */
public class DefAboutActivity extends CommonMoreInfoActivity {

    @Override
    protected CharSequence getInfoTitle() {
        return getString(R.string.more_about_title);
    }

    @Override
    protected CharSequence getInfoContent() {
        // The name comes first and the version second, so the placeholders in more_about_content
        // must take them in that order.
        return getString(R.string.more_about_content, AppUtils.getAppName(), AppUtils.getAppVersionName());
    }
}
