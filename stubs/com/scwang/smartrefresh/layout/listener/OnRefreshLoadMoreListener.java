package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout's refresh and load-more listener. */
public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout layout);

    void onLoadMore(@NonNull RefreshLayout layout);
}
