package com.chad.library.adapter.base.binder;

/** Stand-in for BaseRecyclerViewAdapterHelper's item binder, a type the listeners name. */
public abstract class BaseItemBinder {
}
