package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.LoadFooter;
import api.RefreshContainer;
import refresh.RefreshLoadListener;
import state.RefreshStatus;
import task.AutoRefreshRunnable;

/**
 * Stand-in for SmartRefreshLayout 1.x around a RecyclerView, with the members (under the library's
 * short names) that the more screen touches. Its header shows while a refresh runs and its footer
 * while a load runs; a pull down with the list at its top refreshes, and scrolling the list to its
 * end loads more while load-more is on. j() and h() end the refresh and the load.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshContainer {
    /** The refresh listener and the load-more listener. */
    public RefreshLoadListener a0, b0;
    /** A: refresh on; B: load-more on; U: load-more set by hand; C0: attached to a window. */
    public boolean A = true, B, U, C0;
    /** The rebound duration in milliseconds. */
    public int f = 300;
    /** The header's maximum drag rate. */
    public float n0 = 2.5f;
    /** The header's height in pixels. */
    public int h0;
    public RefreshStatus x0 = RefreshStatus.None;
    public final Handler v0 = new Handler(Looper.getMainLooper());
    private View mHeader;
    private View mFooter;
    private RecyclerView mContent;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = (RecyclerView) getChildAt(0);
        mContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && B && x0 == RefreshStatus.None && !recyclerView.canScrollVertically(1)) {
                    x0 = RefreshStatus.Loading;
                    mFooter.setVisibility(VISIBLE);
                    b0.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && x0 == RefreshStatus.None && m(A)
                && event.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !mContent.canScrollVertically(-1)) {
            new AutoRefreshRunnable(this, 1, f, false).run();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        C0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        C0 = false;
    }

    /** Sets the header. */
    public SmartRefreshLayout t(View header) {
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Sets the footer. */
    public SmartRefreshLayout s(LoadFooter footer) {
        mFooter = (View) footer;
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Whether refresh or load-more, as given, may run. */
    public boolean m(boolean enable) {
        return enable;
    }

    public void setViceState(RefreshStatus state) {
        x0 = state;
    }

    /** Shows the header and calls the refresh listener. */
    public void startRefresh() {
        x0 = RefreshStatus.Refreshing;
        mHeader.setVisibility(VISIBLE);
        a0.onRefresh(this);
    }

    /** Ends the refresh. */
    public SmartRefreshLayout j() {
        x0 = RefreshStatus.None;
        mHeader.setVisibility(GONE);
        return this;
    }

    /** Ends the load. */
    public SmartRefreshLayout h() {
        x0 = RefreshStatus.None;
        mFooter.setVisibility(GONE);
        return this;
    }
}
