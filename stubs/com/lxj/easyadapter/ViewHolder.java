package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for easyadapter's view holder. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
