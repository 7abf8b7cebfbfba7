package com.valtaza.usersys.lib;

import androidx.lifecycle.MutableLiveData;

import com.valtaza.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * The signed-in user, and the requests to the sign-in service that change it.
 */
public class UserManager {

    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    public boolean isLogin() {
        return userLiveData.getValue() != null;
    }

    public MutableLiveData<User> getUserLiveData() {
        return userLiveData;
    }

    /**
     * Has a sign-in code sent to the phone; the callback gets true, or false and the reason.
     */
    public void sendCode(String phone, INewReqRetCallback<? super Boolean> callback) {
        String error = SignInService.sendCode(phone);
        callback.onResult(0, error, error == null);
    }

    /**
     * Signs in with the phone and the code sent to it; the callback gets the user, or null and the
     * reason.
     */
    public void login(String phone, String code, INewReqRetCallback<? super User> callback) {
        User user = SignInService.login(phone, code);
        if (user != null) {
            userLiveData.setValue(user);
        }
        callback.onResult(0, user == null ? SignInService.wrongCodeMessage() : null, user);
    }
}
