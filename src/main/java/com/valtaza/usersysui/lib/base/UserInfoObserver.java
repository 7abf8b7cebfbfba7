package com.valtaza.usersysui.lib.base;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.user.bean.User;

import flc.ast.R;

/**
 * Shows the signed-in user on a screen: kind 1 the app's my page avatar, any other kind the user
 * center's avatar and name. A user without an avatar gets the fixed one.
 */
public class UserInfoObserver implements Observer<User> {

    private final Activity activity;
    private final int kind;

    public UserInfoObserver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(User user) {
        if (user == null) {
            return;
        }
        if (kind != 1) {
            ((TextView) activity.findViewById(R.id.usuTvUsername)).setText(user.getPhone());
        }
        ImageView avatar = activity.findViewById(kind == 1 ? R.id.ivHead : R.id.usuIvAvatar);
        Glide.with(activity).load(user.getAvatar()).error(R.drawable.my_head_def).into(avatar);
    }
}
