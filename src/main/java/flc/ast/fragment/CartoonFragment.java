/*
 * Shows two rows of four resource thumbnails fetched by tag and opens a detail or "more" screen
 * when one is tapped. initView makes this fragment the click target for the two more buttons and
 * eight image views, and initData issues two independent requests whose callbacks store their
 * lists in mResult1 and mResult2 and load thumbnails with Glide. onClickCallback reads those lists
 * to pick a bean, hands it to the target activity through a static field, then starts that
 * activity. A list stays null until its request succeeds, so a tap on that row before then opens
 * nothing.
 */
package flc.ast.fragment;

import callback.ResultCallback;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.activity.ComputerPicActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.PhonePicActivity;
import flc.ast.databinding.FragmentCartoonBinding;

import java.util.List;

import pxtuk.aome.mkeji.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {

    /**
     * Result of the first request; items 0 to 3 are drawn into image1, image2, image7 and image8
     * in that order, and the field stays null until that request succeeds.
     */
    private List<StkResBean> mResult1;
    /**
     * Result of the second request; items 0 to 3 are drawn into image3, image4, image5 and image6,
     * and the field stays null until that request succeeds.
     */
    private List<StkResBean> mResult2;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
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
    }

    @Override
    public void initData() {
        // Both requests pass createParamMap(0, 4), and each callback reads exactly indexes 0 to 3
        // of the returned list.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/hdWrVnc4RvS", StkResApi.createParamMap(0, 4), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    // The list is kept before the images load so that a later tap resolves to the
                    // same bean that was drawn; items 2 and 3 go to image7 and image8, not image3
                    // and image4.
                    mResult1 = data;
                    Glide.with(mContext).load(data.get(0).getThumbUrl()).into(mDataBinding.image1);
                    Glide.with(mContext).load(data.get(1).getThumbUrl()).into(mDataBinding.image2);
                    Glide.with(mContext).load(data.get(2).getThumbUrl()).into(mDataBinding.image7);
                    Glide.with(mContext).load(data.get(3).getThumbUrl()).into(mDataBinding.image8);
                } else {
                    // On failure mResult1 stays null, so the first row's thumbnails stay inert,
                    // and the API's message is shown as a short toast.
                    ToastUtils.showShort(msg);
                }
            }
        });
        // The second row shares no state with the first, so one request failing leaves the other
        // row working.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/TirVuwPQwDC", StkResApi.createParamMap(0, 4), false, new ResultCallback<List<StkResBean>>() {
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
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> clz = null;
        // Each thumbnail maps to a fixed list and index: for example image7 gives mResult1.get(2)
        // and opens PhonePicActivity, and image5 gives mResult2.get(2) and opens
        // ComputerPicActivity.
        switch (v.getId()) {
            case R.id.ivMore1:
                // MoreActivity is configured only through its static fields, so they are assigned
                // before startActivity below; the hash id is the same one the first request used.
                MoreActivity.sTitle = getString(R.string.jxecy);
                MoreActivity.sHashId = "hdWrVnc4RvS";
                MoreActivity.isVertical = true;
                clz = MoreActivity.class;
                break;
            case R.id.ivMore2:
                // Mirrors the first more button with the second request's hash id and isVertical
                // false.
                MoreActivity.sTitle = getString(R.string.gfrw);
                MoreActivity.sHashId = "TirVuwPQwDC";
                MoreActivity.isVertical = false;
                clz = MoreActivity.class;
                break;
            case R.id.image1:
                // Guards a tap made before the first request succeeded; the break leaves clz null.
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
                // Same guard for the second row, which depends on mResult2 instead.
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

}
