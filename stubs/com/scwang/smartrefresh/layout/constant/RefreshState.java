package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout's state. */
public enum RefreshState {
    None, Refreshing, Loading
}
