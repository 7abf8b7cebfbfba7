package app.photo.activity;

import android.content.Intent;
import android.view.View;

import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.base.UserInfoObserver;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMyBinding;

import listener.ActivityClickListener;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Each row id maps to one destination page. ivMyBack alone uses its own listener; every other view routes
 * through onClickCallback.
 */
public class MyActivity extends BaseAc<ActivityMyBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_my;
    }

    @Override
    public void initData() {
        // The preference is read only in initData, so a change shows the next time this screen is
        // created.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.rlSetting.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivMyBack.setOnClickListener(new ActivityClickListener(this, 4));
        mDataBinding.ivHead.setOnClickListener(this);
        mDataBinding.rlPrivacy.setOnClickListener(this);
        mDataBinding.rlProvate.setOnClickListener(this);
        mDataBinding.rlMyWorks.setOnClickListener(this);
        mDataBinding.rlMyLike.setOnClickListener(this);
        mDataBinding.rlAgreement.setOnClickListener(this);
        mDataBinding.rlSetting.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.rlAgreement:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.rlProvate:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.rlSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivHead:
                UserSysEventProxy.getInstance().goUserCenter(this);
                break;
            case R.id.rlMyLike:
                startActivity(MyWallActivity.class);
                break;
            case R.id.rlMyWorks:
                startActivity(MyWorksActivity.class);
                break;
            case R.id.rlPrivacy:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
        }
    }

    /**
     * Runs on every resume so a login or logout made elsewhere shows on return. Logged in, the
     * observer fills ivHead from the user data; logged out, ivHead gets a fixed image.
     */
    private void setUserInfo() {
        if (UserModule.userManager().isLogin()) {
            // The observer of an earlier resume goes first, so only one fills ivHead.
            UserModule.userManager().getUserLiveData().removeObservers(this);
            UserModule.userManager().getUserLiveData().observe(this, new UserInfoObserver(this, 1));
        } else {
            mDataBinding.ivHead.setImageResource(R.drawable.my_head_def);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserInfo();
    }
}
