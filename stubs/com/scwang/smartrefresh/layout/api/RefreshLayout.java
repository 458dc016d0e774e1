package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's layout type that its listeners get. */
public interface RefreshLayout {
}
