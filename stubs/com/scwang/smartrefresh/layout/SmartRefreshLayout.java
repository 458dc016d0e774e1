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

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x around a RecyclerView, with the members that the more screen
 * touches. Its header shows while a refresh runs and its footer while a load runs; a pull down with
 * the list at its top refreshes, and scrolling the list to its end loads more while load-more is on.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    public OnRefreshLoadMoreListener mRefreshListener, mLoadMoreListener;
    /** mManualLoadMore: load-more was turned on or off by hand. */
    public boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mAttachedToWindow;
    /** In milliseconds. */
    public int mReboundDuration = 300;
    public float mHeaderMaxDragRate = 2.5f;
    /** In pixels. */
    public int mHeaderHeight;
    public RefreshState mState = RefreshState.None;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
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
                if (dy > 0 && mEnableLoadMore && mState == RefreshState.None && !recyclerView.canScrollVertically(1)) {
                    mState = RefreshState.Loading;
                    mFooter.setVisibility(VISIBLE);
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None && isEnableRefreshOrLoadMore(mEnableRefresh)
                && event.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !mContent.canScrollVertically(-1)) {
            // This stub starts the refresh as soon as a move passes the touch slop; the library
            // drags the header with the finger and refreshes only on release past the trigger
            // height.
            new AutoRefreshRunnable(this, 1, mReboundDuration, false).run();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttachedToWindow = false;
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = (View) footer;
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Whether refresh or load-more, as given, may run. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable;
    }

    /**
     * This stub sets the main state, whereas the library keeps this in a separate vice state.
     */
    public void setViceState(RefreshState state) {
        mState = state;
    }

    /** Shows the header and calls the refresh listener. */
    public void startRefresh() {
        mState = RefreshState.Refreshing;
        mHeader.setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
    }

    /**
     * This stub hides the header at once, whereas the library animates it back.
     */
    public SmartRefreshLayout finishRefresh() {
        mState = RefreshState.None;
        mHeader.setVisibility(GONE);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        mState = RefreshState.None;
        mFooter.setVisibility(GONE);
        return this;
    }
}
