/*
 * Dispatches a view click to one of five handlers, picked by the constructor that built the
 * listener. Each constructor fixes type from 0 to 4 and stores two objects in target and extra,
 * whose classes depend on that type. onClick casts them back and passes them, with the clicked
 * view, to a static handler on an adapter, a tab home activity or the permission helper. The
 * binder case resolves the item under the holder instead.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Untyped so one pair of fields serves every constructor; the casts in onClick hold only for
     * the combination the matching constructor stored.
     */
    public final Object target, extra;

    public ClickListener(BaseViewHolder target, BaseBinderAdapter extra) {
        this.type = 0;
        this.target = target;
        this.extra = extra;
    }

    public ClickListener(BaseViewHolder target, BaseProviderMultiAdapter extra) {
        this.type = 1;
        this.target = target;
        this.extra = extra;
    }

    public ClickListener(MultiItemTypeAdapter target, ViewHolder extra) {
        this.type = 2;
        this.target = target;
        this.extra = extra;
    }

    public ClickListener(BaseTabFragmentHomeActivity target, BaseTabFragmentHomeActivity.FragmentViewBinder extra) {
        this.type = 3;
        this.target = target;
        this.extra = extra;
    }

    public ClickListener(Activity target, PermissionUtils.OnExplainListener.ShouldRequest extra) {
        this.type = 4;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) this.target;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.extra;
                int position = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is not bound to an adapter position, so nothing
                // below runs.
                if (position != RecyclerView.NO_POSITION) {
                    // Header views occupy the first adapter positions and are subtracted: position
                    // 4 with two headers is data index 2.
                    int index = position - binderAdapter.getHeaderLayoutCount();
                    binderAdapter.getItemBinder(holder.getItemViewType());
                    // getOrNull returns null for an index below 0 or past the end, so the get
                    // below runs only for an index inside the list.
                    if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                        binderAdapter.getData().get(index);
                    }
                }
                break;
            }
            case 1:
                BaseProviderMultiAdapter.handleItemClick((BaseViewHolder) this.target, (BaseProviderMultiAdapter) this.extra, it);
                break;
            case 2:
                MultiItemTypeAdapter.handleItemClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.extra, it);
                break;
            case 3:
                BaseTabFragmentHomeActivity.handleTabViewClick((BaseTabFragmentHomeActivity) this.target, (BaseTabFragmentHomeActivity.FragmentViewBinder) this.extra, it);
                break;
            default:
                // Reached for type 4, the constructor taking an Activity and a ShouldRequest,
                // which go to the permission helper's click handler.
                StkPermissionHelper.handleRequestClick((Activity) this.target, (PermissionUtils.OnExplainListener.ShouldRequest) this.extra, it);
        }

    }
}
