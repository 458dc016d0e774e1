package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for BaseRecyclerViewAdapterHelper's view holder. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /** The row's position in its adapter, -1 while unbound (RecyclerView 1.1 calls it the adapter position). */
    public int getBindingAdapterPosition() {
        return getAdapterPosition();
    }
}
