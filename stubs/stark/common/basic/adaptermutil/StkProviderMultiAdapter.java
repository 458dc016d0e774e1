package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/** Stand-in for the stark SDK's provider adapter: every item is shown by the first provider added. */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(List<T> data, int position) {
        return mProviders.get(0).getItemViewType();
    }
}
