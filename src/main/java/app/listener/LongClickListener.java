/*
 * Dispatches a long click to one of three handlers chosen by the constructor: a binder adapter
 * with its holder, a provider multi-adapter, or a MultiItemTypeAdapter with its holder. The stored
 * target and extra are cast back according to type. The returned boolean tells Android whether the
 * long click was consumed.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;

public final class LongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target, extra;

    public LongClickListener(BaseViewHolder target, BaseBinderAdapter extra) {
        this.type = 0;
        this.target = target;
        this.extra = extra;
    }

    public LongClickListener(BaseViewHolder target, BaseProviderMultiAdapter extra) {
        this.type = 1;
        this.target = target;
        this.extra = extra;
    }

    public LongClickListener(MultiItemTypeAdapter target, ViewHolder extra) {
        this.type = 2;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onLongClick(View it) {
        boolean handled;

        switch (this.type) {
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) this.target;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.extra;
                int position = holder.getBindingAdapterPosition();
                // Unbound holders report NO_POSITION and are skipped.
                if (position != RecyclerView.NO_POSITION) {
                    // Subtracting header views turns an adapter position into a data index, for
                    // example position 5 with one header becomes 4; getOrNull yields null if that
                    // index is out of range.
                    int index = position - binderAdapter.getHeaderLayoutCount();
                    binderAdapter.getItemBinder(holder.getItemViewType());
                    if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                        // no action for binder item long clicks
                    }
                }
                // Binder long clicks are never reported as consumed.
                handled = false;
                break;
            }
            case 1:
                handled = BaseProviderMultiAdapter.handleItemLongClick((BaseViewHolder) this.target, (BaseProviderMultiAdapter) this.extra, it);
                break;
            default:
                // Only type 2 arrives here, since the three constructors set only 0, 1 and 2.
                handled = MultiItemTypeAdapter.handleItemLongClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.extra, it);
        }

        return handled;
    }
}
