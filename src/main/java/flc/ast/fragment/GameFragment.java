/*
 * Shows two rows of four resource thumbnails and a horizontal list of up to eight more, each
 * fetched by tag, and opens a detail or "more" screen when one is tapped. initView registers this
 * fragment for clicks on the buttons and image views and for item clicks on the list, and initData
 * issues three independent requests. The first two store their lists in mResult1 and mResult2 and
 * load thumbnails with Glide, and the third fills HomeAdapter2. onClickCallback and
 * onItemClickCallback pick a bean from those lists or the adapter, hand it over through a static
 * field of the target activity, then start it.
 */
package flc.ast.fragment;

import callback.ResultCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ComputerPicActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.PhonePicActivity;
import flc.ast.adapter.HomeAdapter2;
import flc.ast.databinding.FragmentGameBinding;

import java.util.List;

import pxtuk.aome.mkeji.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    /**
     * Result of the first request, drawn into image1, image2, image7 and image8 as items 0 to 3;
     * null until that request succeeds.
     */
    private List<StkResBean> mResult1;
    /**
     * Result of the second request, drawn into image3 to image6 as items 0 to 3; null until that
     * request succeeds.
     */
    private List<StkResBean> mResult2;
    /**
     * Holds the third request's results; it is the only place that list is kept, so item clicks
     * read beans back from it.
     */
    private HomeAdapter2 mHomeAdapter2;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivMore1.setOnClickListener(this);
        mDataBinding.ivMore2.setOnClickListener(this);
        mDataBinding.image1.setOnClickListener(this);
        mDataBinding.image2.setOnClickListener(this);
        mDataBinding.image3.setOnClickListener(this);
        mDataBinding.image4.setOnClickListener(this);
        mDataBinding.image5.setOnClickListener(this);
        mDataBinding.image6.setOnClickListener(this);
        mDataBinding.image7.setOnClickListener(this);
        mDataBinding.image8.setOnClickListener(this);

        // The list scrolls horizontally and is not reversed.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mHomeAdapter2 = new HomeAdapter2();
        mDataBinding.rvList.setAdapter(mHomeAdapter2);
        // Item taps reach onItemClickCallback rather than onClickCallback.
        mHomeAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first two requests pass createParamMap(0, 4), and their callbacks read exactly
        // indexes 0 to 3.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/ZDBXUFTFQVN", StkResApi.createParamMap(0, 4), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    mResult1 = data;
                    Glide.with(mContext).load(data.get(0).getThumbUrl()).into(mDataBinding.image1);
                    Glide.with(mContext).load(data.get(1).getThumbUrl()).into(mDataBinding.image2);
                    Glide.with(mContext).load(data.get(2).getThumbUrl()).into(mDataBinding.image7);
                    Glide.with(mContext).load(data.get(3).getThumbUrl()).into(mDataBinding.image8);
                } else {
                    // On failure mResult1 stays null, so the first row's thumbnails stay inert.
                    ToastUtils.showShort(msg);
                }
            }
        });
        // The second row shares no state with the first, so one request failing leaves the other
        // row working.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/c0k6ZZqyB9T", StkResApi.createParamMap(0, 4), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    mResult2 = data;
                    Glide.with(mContext).load(data.get(0).getThumbUrl()).into(mDataBinding.image3);
                    Glide.with(mContext).load(data.get(1).getThumbUrl()).into(mDataBinding.image4);
                    Glide.with(mContext).load(data.get(2).getThumbUrl()).into(mDataBinding.image5);
                    Glide.with(mContext).load(data.get(3).getThumbUrl()).into(mDataBinding.image6);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
        // Asks with createParamMap(0, 8) and hands the whole returned list to the adapter, so no
        // fixed index is read here.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/ppfxt08xPEq", StkResApi.createParamMap(0, 8), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    // setList replaces the adapter contents with this result.
                    mHomeAdapter2.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> clz = null;
        // Each thumbnail maps to a fixed list and index: for example image8 gives mResult1.get(3)
        // and opens PhonePicActivity, and image4 gives mResult2.get(1) and opens
        // ComputerPicActivity.
        switch (v.getId()) {
            case R.id.ivMore1:
                // The more screen takes its title, hash id and orientation from MoreActivity's
                // static fields, which are set before startActivity below; the hash id matches the
                // first request.
                MoreActivity.sTitle = getString(R.string.sjbz);
                MoreActivity.sHashId = "ZDBXUFTFQVN";
                MoreActivity.isVertical = true;
                clz = MoreActivity.class;
                break;
            case R.id.ivMore2:
                MoreActivity.sTitle = getString(R.string.dnbz);
                MoreActivity.sHashId = "c0k6ZZqyB9T";
                MoreActivity.isVertical = false;
                clz = MoreActivity.class;
                break;
            case R.id.image1:
                // Guards a tap made before the first request succeeded; the break leaves clz null
                // so nothing starts.
                if (mResult1 == null) {
                    break;
                }
                PhonePicActivity.sBean = mResult1.get(0);
                clz = PhonePicActivity.class;
                break;
            case R.id.image2:
                if (mResult1 == null) {
                    break;
                }
                PhonePicActivity.sBean = mResult1.get(1);
                clz = PhonePicActivity.class;
                break;
            case R.id.image7:
                if (mResult1 == null) {
                    break;
                }
                PhonePicActivity.sBean = mResult1.get(2);
                clz = PhonePicActivity.class;
                break;
            case R.id.image8:
                if (mResult1 == null) {
                    break;
                }
                PhonePicActivity.sBean = mResult1.get(3);
                clz = PhonePicActivity.class;
                break;
            case R.id.image3:
                // Same guard for the second row, which depends on mResult2.
                if (mResult2 == null) {
                    break;
                }
                ComputerPicActivity.sBean = mResult2.get(0);
                clz = ComputerPicActivity.class;
                break;
            case R.id.image4:
                if (mResult2 == null) {
                    break;
                }
                ComputerPicActivity.sBean = mResult2.get(1);
                clz = ComputerPicActivity.class;
                break;
            case R.id.image5:
                if (mResult2 == null) {
                    break;
                }
                ComputerPicActivity.sBean = mResult2.get(2);
                clz = ComputerPicActivity.class;
                break;
            case R.id.image6:
                if (mResult2 == null) {
                    break;
                }
                ComputerPicActivity.sBean = mResult2.get(3);
                clz = ComputerPicActivity.class;
                break;
        }
        // A view with no case, or a thumbnail whose row has not loaded, leaves clz null, and
        // nothing is started.
        if (clz != null) {
            startActivity(clz);
        }

    }


    /**
     * Needs no null guard: position comes from the adapter's own rows, so getItem returns the bean
     * shown at that row, which then opens on the phone detail screen.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PhonePicActivity.sBean = mHomeAdapter2.getItem(position);
        startActivity(PhonePicActivity.class);
    }
}
