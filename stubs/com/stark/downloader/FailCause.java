package com.stark.downloader;

/** Stand-in for the stark downloader's failure: what failed, the HTTP status or the error. */
public final class FailCause {
    private final String message;

    public FailCause(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
