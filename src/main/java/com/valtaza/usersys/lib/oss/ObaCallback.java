package com.valtaza.usersys.lib.oss;

/**
 * Outcome of an upload to object storage.
 */
public interface ObaCallback {
    void onSuccess(String objectKey);

    void onFail();
}
