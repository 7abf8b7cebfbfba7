package com.valtaza.downloader;

/**
 * Why a download failed: the error it ended with, null when the file could not be published.
 */
public final class FailCause {
    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }
}
