/*
 * Binds the computer-picture screen's layout and wires one click listener to its cancel, download,
 * preview and share text views. The constructor fills a 15-slot view array through
 * ViewDataBinding.mapBindings and schedules a first bind. setVariable or setClickListener stores
 * the listener and sets a dirty bit. executeBindings then reads and clears the bits under the
 * instance lock before attaching the listener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pxtuk.aome.mkeji.R;

public class ActivityComputerPicBindingImpl extends ActivityComputerPicBinding {

    /**
     * Maps layout view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 hold the root and
     * the four text views, which mapBindings finds by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.event1, 7);
        sViewsWithIds.put(R.id.ivImage, 8);
        sViewsWithIds.put(R.id.ivForeground, 9);
        sViewsWithIds.put(R.id.ivImage1, 10);
        sViewsWithIds.put(R.id.gl1, 11);
        sViewsWithIds.put(R.id.gl2, 12);
        sViewsWithIds.put(R.id.llFun, 13);
        sViewsWithIds.put(R.id.event5, 14);
    }

    // 0x1: click listener changed, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityComputerPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityComputerPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[14]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCancel.setTag(null);
        this.tvDownload.setTag(null);
        this.tvPreview.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the listener, still null at this point,
        // is applied on the first executeBindings.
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
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The OR keeps an invalidate-all bit that is still pending; for example, flags of 0x2
            // become 0x3.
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
            // Copying and zeroing the flags under the lock means a listener set during a pass
            // raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Mask 0x3 covers both the listener bit and the invalidate-all bit. After construction
        // plus setClickListener the flags are 0x3, so the test passes and all four views get the
        // listener. With flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(ClickListener);
            this.tvDownload.setOnClickListener(ClickListener);
            this.tvPreview.setOnClickListener(ClickListener);
            this.tvShare.setOnClickListener(ClickListener);
        }
    }
}
