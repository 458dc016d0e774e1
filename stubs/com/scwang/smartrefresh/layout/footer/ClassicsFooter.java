/*
 * Fixed text here; the library's footer changes text with its state.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/** Stand-in for SmartRefreshLayout's classic footer. */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context, "Loading…");
    }
}
