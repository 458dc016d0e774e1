package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for easyadapter's adapter: only its item listener, header count and the statics the listeners call. */
public class MultiItemTypeAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public int getHeadersCount() {
        return 0;
    }

    /** Long click: the listener's answer for the position less the headers, false without one. */
    public static boolean handleItemLongClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.mOnItemClickListener != null && adapter.mOnItemClickListener.onItemLongClick(view, holder,
                holder.getAdapterPosition() - adapter.getHeadersCount());
    }

    /** Click: the listener gets the position less the headers. */
    public static void handleItemClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, holder, holder.getAdapterPosition() - adapter.getHeadersCount());
        }
    }
}
