package com.scwang.smartrefresh.layout;

/**
 * Stand-in for SmartRefreshLayout's automatic refresh: it starts the refresh. This stand-in does not
 * animate the drag, so the drag value, duration and animation flag are not used.
 */
public class AutoRefreshRunnable implements Runnable {
    private final SmartRefreshLayout layout;

    public AutoRefreshRunnable(SmartRefreshLayout layout, float dragValue, int duration, boolean animationOnly) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.startRefresh();
    }
}
