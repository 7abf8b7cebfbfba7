package com.valtaza.usersysui.lib;

import android.view.View;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;
import com.valtaza.usersysui.lib.base.UserInfoObserver;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenter1Binding;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * The user center: the signed-in user's avatar and phone; signed out, a tap on the user opens the
 * phone sign-in over it.
 */
public class UserCenterActivity extends BaseNoModelActivity<FragmentUsuUserCenter1Binding> {

    @Override
    protected int onCreate() {
        // The base activity sets this returned id as the content layout.
        return R.layout.fragment_usu_user_center1;
    }

    @Override
    protected void initView() {
        // The three clicks registered here all go to onClickCallback.
        mDataBinding.layoutUsuBackBar.ivBack.setOnClickListener(this);
        mDataBinding.ivAvatar.setOnClickListener(this);
        mDataBinding.layoutInfo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The UserInfoObserver of kind 2 gets every change to the user for as long as this
        // activity's lifecycle lasts.
        UserModule.userManager().getUserLiveData().observe(this, new UserInfoObserver(this, 2));
    }

    @Override
    public void onClickCallback(View v) {
        // Any other registered view (the avatar or the info area) counts as a sign-in tap; when a
        // user is signed in, those taps do nothing.
        if (v == mDataBinding.layoutUsuBackBar.ivBack) {
            finish();
        } else if (!UserModule.userManager().isLogin()) {
            // The sign-in fragment is added over the whole content and put on the back stack. The
            // back button, or the fragment's own popBackStack after sign-in, then removes it and
            // leaves this page showing.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BasePhoneCodeFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
