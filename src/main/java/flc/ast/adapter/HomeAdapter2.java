/*
 * Shows a list of StkResBean items as thumbnails. The constructor registers one item provider, for
 * view type 1, which inflates the item_phone_pic1 layout and has Glide load each bean's thumbnail
 * URL into that layout's ImageView.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwad.sdk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class HomeAdapter2 extends StkProviderMultiAdapter<StkResBean> {

    public HomeAdapter2() {
        super();
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return pxtuk.aome.mkeji.R.layout.item_phone_pic1;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object data) {
                // The provider receives each item as Object, so this cast depends on the adapter
                // holding only StkResBean data.
                StkResBean item = (StkResBean) data;
                ImageView ivImage = holder.getView(R.id.image);
                Glide.with(context).load(item.getThumbUrl()).into(ivImage);
            }
        });
    }
}
