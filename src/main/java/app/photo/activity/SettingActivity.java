/*
 * Shows the stored auto-save preference in a switch and writes each change straight back under the
 * same key.
 */
package app.photo.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;
import listener.ActivityClickListener;

import stark.common.basic.utils.SPUtil;

/**
 * Settings: the "isAutoSave" switch decides whether a camera shot is saved to my works at once.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingBack.setOnClickListener(new ActivityClickListener(this, 20));
        // Off until the user first turns the switch on.
        mDataBinding.swAutoSave.setChecked(SPUtil.getBoolean(mContext, "isAutoSave", false));
        // The listener is attached after setChecked, so loading the stored value triggers no
        // write.
        mDataBinding.swAutoSave.setOnCheckedChangeListener(
                (buttonView, isChecked) -> SPUtil.putBoolean(mContext, "isAutoSave", isChecked));
    }

    @Override
    public void initData() {
    }
}
