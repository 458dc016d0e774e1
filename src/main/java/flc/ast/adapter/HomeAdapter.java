package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pxtuk.aome.mkeji.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * Multi-type adapter over StkResBean items for the full list. Its single provider shows each item's
 * thumbnail in a tall row when vertical and in a wide row when not.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeAdapter(boolean isVertical) {
        super();
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return isVertical ? R.layout.item_phone_pic : R.layout.item_computer_pic;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object data) {
                StkResBean item = (StkResBean) data;
                ImageView ivImage = holder.getView(R.id.picImage);
                Glide.with(context).load(item.getThumbUrl()).into(ivImage);
            }
        });
    }
}
