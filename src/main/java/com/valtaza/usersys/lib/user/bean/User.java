package com.valtaza.usersys.lib.user.bean;

/**
 * A signed-in user: the phone number signed in with and the avatar's address (none at first).
 */
public class User {
    private final String phone;
    private String avatar;

    public User(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
