package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's footer type. */
public interface RefreshFooter {
}
