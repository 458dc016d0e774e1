package com.blankj.utilcode.util;

import android.widget.Toast;

/** Stand-in for utilcode's ToastUtils: c shows the text in a short Toast of the running app. */
public final class ToastUtils {
    public static void c(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
