/*
 * Forwards a click on a child view of a RecyclerView item to one of two adapter styles, picked by
 * the constructor used. The constructors set type to 0 for a binder adapter or 1 for a provider
 * multi-adapter, and store the holder, adapter and provider. onClick casts these back according to
 * type. The provider path passes everything to BaseProviderMultiAdapter.handleChildClick.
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

public final class AdapterViewHolderClickListener implements View.OnClickListener {
    public final int type;

    /**
     * Kept as Object so one field serves both adapter kinds; the cast in onClick depends on type
     * matching the constructor that stored it.
     */
    public final Object adapter;
    public final BaseViewHolder viewHolder;
    public final Object provider;

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                BaseViewHolder holder = this.viewHolder;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                int position = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is not bound to an adapter position, so no data
                // lookup is made.
                if (position != RecyclerView.NO_POSITION) {
                    // Data indexes exclude headers: position 3 with one header gives index 2, and
                    // a header at position 0 gives -1, which getOrNull turns into null.
                    int index = position - binderAdapter.getHeaderLayoutCount();
                    if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                        // no action for binder item clicks
                    }
                }
                break;
            }
            default:
                BaseProviderMultiAdapter.handleChildClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, view);
        }

    }

    public AdapterViewHolderClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public AdapterViewHolderClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }
}
