/*
 * Fixed text; the library's header changes with state.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

/** Stand-in for SmartRefreshLayout's classic header. */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> {
    public ClassicsHeader(Context context) {
        super(context, "Refreshing…");
    }
}
