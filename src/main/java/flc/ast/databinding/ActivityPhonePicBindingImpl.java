/*
 * Binds the phone-picture screen's layout, whose root is a FrameLayout, and wires one click
 * listener to its cancel, download, preview and share text views. mapBindings fills a 10-slot
 * array: slots 0 to 4 are the root and the four text views, found by binding tags, and slots 5 to
 * 9 come from sViewsWithIds. Setting the listener stores it, ORs in dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock and applies the
 * listener when bit 0x1 or 0x2 was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pxtuk.aome.mkeji.R;

public class ActivityPhonePicBindingImpl extends ActivityPhonePicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.flTop, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.llFun, 8);
        sViewsWithIds.put(R.id.ivForeground, 9);
    }

    // 0x1: click listener changed, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityPhonePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPhonePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.tvCancel.setTag(null);
        this.tvDownload.setTag(null);
        this.tvPreview.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the click listener
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any id other than 1, signalling that the variable does not belong to
        // this binding.
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so even a null
        // listener is written to all four views. A later pass with flags of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(ClickListener);
            this.tvDownload.setOnClickListener(ClickListener);
            this.tvPreview.setOnClickListener(ClickListener);
            this.tvShare.setOnClickListener(ClickListener);
        }
    }
}
