package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout's classic header and footer: a line of text. */
public class InternalClassics<T extends InternalClassics<T>> extends TextView {
    public InternalClassics(Context context, CharSequence text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** The text colour. */
    @SuppressWarnings("unchecked")
    public T setAccentColor(int color) {
        setTextColor(color);
        return (T) this;
    }
}
