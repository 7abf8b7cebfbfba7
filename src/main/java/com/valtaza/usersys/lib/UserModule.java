/*
 * Creates one UserManager when the class loads and returns that same instance on every call, so
 * all callers share one signed-in user.
 */
package com.valtaza.usersys.lib;

/**
 * The user system's entry.
 */
public class UserModule {

    private static final UserManager USER_MANAGER = new UserManager();

    public static UserManager userManager() {
        return USER_MANAGER;
    }
}
