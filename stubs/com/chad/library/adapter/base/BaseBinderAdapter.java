package com.chad.library.adapter.base;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for BaseRecyclerViewAdapterHelper's binder adapter: only what the listeners call. */
public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** The item binder of a view type. */
    public abstract BaseItemBinder getItemBinder(int viewType);
}
