package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binder.ItemBinder;

/** Stand-in for BaseRecyclerViewAdapterHelper's binder adapter: only what the listeners call. */
public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** The item binder of a view type. */
    public abstract ItemBinder e(int viewType);
}
