package com.valtaza.usersys.lib;

import com.blankj.utilcode.util.StringUtils;
import com.valtaza.usersys.lib.user.bean.User;

import java.util.HashSet;
import java.util.Set;

import flc.ast.R;

/**
 * Stand-in for the maker's sign-in service (phone-code sign-in), which can't be had here. No text
 * message goes out: the code "sent" to a valid phone is always {@link #CODE}, and signing in with
 * it makes a new user with no avatar.
 */
final class SignInService {

    static final String CODE = "123456";

    private static final Set<String> PHONES_SENT = new HashSet<>();

    private SignInService() {
    }

    /**
     * Returns null when a code is sent, else why not.
     */
    static String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return StringUtils.getString(R.string.usu_phone_invalid);
        }
        PHONES_SENT.add(phone);
        return null;
    }

    static User login(String phone, String code) {
        return CODE.equals(code) && PHONES_SENT.remove(phone) ? new User(phone) : null;
    }

    static String wrongCodeMessage() {
        return StringUtils.getString(R.string.usu_code_wrong);
    }
}
