package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.listener.AdapterViewHolderClickListener;
import app.listener.AdapterViewHolderLongClickListener;
import app.listener.ClickListener;
import app.listener.LongClickListener;
import app.listener.SparseIntArrayFactory;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's provider adapter: each view type has a provider that
 * names the row layout and fills the row. A row gets its binding and the app.listener click and
 * long-click listeners; so do the child views its provider names. The static handle methods are
 * what those listeners run.
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected final List<BaseItemProvider> mProviders = new ArrayList<>();
    /** View type to the index of its provider. */
    private SparseIntArray mTypeIndex;

    protected abstract int getItemType(List<T> data, int position);

    public void addItemProvider(BaseItemProvider provider) {
        if (mTypeIndex == null) {
            mTypeIndex = (SparseIntArray) SparseIntArrayFactory.INSTANCE.invoke();
        }
        mTypeIndex.put(provider.getItemViewType(), mProviders.size());
        mProviders.add(provider);
    }

    private BaseItemProvider getItemProvider(int viewType) {
        return mProviders.get(mTypeIndex.get(viewType));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider provider = getItemProvider(viewType);
        provider.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false);
        DataBindingUtil.bind(view);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new ClickListener(holder, this));
        view.setOnLongClickListener(new LongClickListener(holder, this));
        for (int id : provider.getChildClickViewIds()) {
            View child = holder.getView(id);
            child.setOnClickListener(new AdapterViewHolderClickListener(holder, this, provider));
            child.setOnLongClickListener(new AdapterViewHolderLongClickListener(holder, this, provider));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        getItemProvider(holder.getItemViewType()).convert(holder, getItem(position));
    }

    /** Item click: the adapter's item click listener gets the data position. */
    public static void handleItemClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.getOnItemClickListener() != null) {
            adapter.getOnItemClickListener().onItemClick(adapter, view, position - adapter.getHeaderLayoutCount());
        }
    }

    /** Item long click: the adapter's long-click listener's answer, false without one. */
    public static boolean handleItemLongClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        return position != RecyclerView.NO_POSITION && adapter.getOnItemLongClickListener() != null
                && adapter.getOnItemLongClickListener().onItemLongClick(adapter, view, position - adapter.getHeaderLayoutCount());
    }

    /** Child click: the provider gets the child, the item and its data position. */
    public static void handleChildClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            position -= adapter.getHeaderLayoutCount();
            provider.onChildClick(holder, view, adapter.getItem(position), position);
        }
    }

    /** Child long click: the provider's answer. */
    public static boolean handleChildLongClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        position -= adapter.getHeaderLayoutCount();
        return provider.onChildLongClick(holder, view, adapter.getItem(position), position);
    }
}
