/*
 * Forwards a long click on a child view of a RecyclerView item to one of two adapter styles,
 * picked by the constructor that built the listener. Type 0 pairs a binder adapter with the
 * holder, and type 1 pairs a provider multi-adapter with its item provider. onLongClick casts the
 * stored Objects back according to type. Its boolean result tells the view whether the long click
 * was consumed.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;

public final class AdapterViewHolderLongClickListener implements View.OnLongClickListener {
    public final int type;

    public final Object adapter;
    public final BaseViewHolder viewHolder;
    public final Object provider;

    @Override
    public final boolean onLongClick(View view) {
        boolean handled;
        switch(this.type) {
            case 0: {
                BaseViewHolder holder = this.viewHolder;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                int position = holder.getBindingAdapterPosition();
                // Unbound holders report NO_POSITION and are skipped.
                if (position != RecyclerView.NO_POSITION) {
                    // Headers are subtracted from the adapter position, so position 2 with one
                    // header maps to data index 1; an index outside the data gives null from
                    // getOrNull.
                    int index = position - binderAdapter.getHeaderLayoutCount();
                    if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                        // no action for binder item long clicks
                    }
                }
                // The binder path always reports the long click as not consumed.
                handled = false;
                break;
            }
            default:
                handled = BaseProviderMultiAdapter.handleChildLongClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, view);
        }

        return handled;
    }

    public AdapterViewHolderLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public AdapterViewHolderLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }
}
