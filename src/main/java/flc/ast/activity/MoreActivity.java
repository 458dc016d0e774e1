package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.AutoRefreshRunnable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.List;

import pxtuk.aome.mkeji.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Paged list of resources for tag sHashId. sTitle, sHashId and isVertical must be set before
 * start. Page 0 replaces the list, and later pages append to it.
 */
public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Picks both the adapter layout and which detail screen opens on click.
     */
    public static boolean isVertical;
    public static String sTitle;
    public static String sHashId;
    /**
     * Zero-based page index. Refresh resets it to 0, and load-more increments it before fetching
     * and steps it back when the fetch fails.
     */
    public int  mPage;
    private HomeAdapter mHomeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.tvTitle.setText(sTitle);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeAdapter = new HomeAdapter(isVertical);
        mDataBinding.rvList.setAdapter(mHomeAdapter);

        mHomeAdapter.setOnItemClickListener(this);

    }

    public final void getData() {
        // Asks for 20 items for page mPage.
        StkResApi.getTagResourceList(this,
                "http://resapi.example/api/tag/getTagResourceList/" + sHashId,
                StkResApi.createParamMap(mPage, 20), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    // mPage is read when the response arrives. A refresh or load-more in between
                    // changes which branch runs.
                    if (mPage == 0) {
                        mHomeAdapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mHomeAdapter.addData(data);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the same per-page refresh-layout call as on success still runs,
                    // a failed load-more steps mPage back so the next one asks for that page again,
                    // then the message is shown.
                    if (mPage == 0) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mPage--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setAccentColor(Color.WHITE));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setAccentColor(Color.WHITE));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // One listener serves both refresh and load-more.
        refreshLayout.mLoadMoreListener = refreshLayout.mRefreshListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incremented before the request, so getData asks for the new page.
                mPage++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                mPage = 0;
                getData();
            }
        };
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;

        // trigger the first refresh
        int delay;
        // The first refresh starts at once when the layout is attached to a window, otherwise after
        // 400 ms.
        if (refreshLayout.mAttachedToWindow) {
            delay = 0;
        } else {
            delay = 400;
        }
        int duration = refreshLayout.mReboundDuration;
        // factor = mHeaderMaxDragRate / 2 + 0.5. For example, 2 gives 1.5.
        float factor = refreshLayout.mHeaderMaxDragRate / 2.0F + 0.5F;
        int size = refreshLayout.mHeaderHeight;
        // The size cancels out, so dragValue equals factor for any nonzero mHeaderHeight. When it is 0
        // the divisor becomes 1 and dragValue is 0.
        float dragValue = factor * size * 1.0F / (size != 0 ? size : 1);
        // The first load starts here only if the state is None and refresh is enabled. Otherwise no
        // request is made from initData.
        if (refreshLayout.mState == RefreshState.None && refreshLayout.isEnableRefreshOrLoadMore(refreshLayout.mEnableRefresh)) {
            AutoRefreshRunnable autoRefresh = new AutoRefreshRunnable(refreshLayout, dragValue, duration, false);
            // The vice state becomes Refreshing before the runnable runs or is posted.
            refreshLayout.setViceState(RefreshState.Refreshing);
            if (delay > 0) {
                refreshLayout.mHandler.postDelayed(autoRefresh, delay);
            } else {
                autoRefresh.run();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from mHomeAdapter, not from the adapter argument.
        StkResBean item = mHomeAdapter.getItem(position);
        Class cls;
        // Both detail screens read a static sBean, so it must be assigned before startActivity.
        if (isVertical) {
            PhonePicActivity.sBean = item;
            cls = PhonePicActivity.class;
        } else {
            ComputerPicActivity.sBean = item;
            cls = ComputerPicActivity.class;
        }
        startActivity(cls);

    }
}
