package com.blankj.utilcode.util;

import android.app.Application;

/** Stand-in for utilcode's Utils: getApp gives the running application. */
public final class Utils {
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
