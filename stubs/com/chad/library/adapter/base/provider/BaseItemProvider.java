package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's item provider: one view type's row layout and how a
 * row is filled; child views it names get the child click and long click.
 */
public abstract class BaseItemProvider {
    public Context context;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder holder, Object data);

    public int[] getChildClickViewIds() {
        return new int[0];
    }

    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, Object data, int position) {
    }

    public boolean onChildLongClick(@NonNull BaseViewHolder holder, @NonNull View view, Object data, int position) {
        return false;
    }
}
