/*
 * Holds the views of a scroll-view layout with two event layouts, eight images and two more
 * buttons. The constructor maps the layout into a 13-slot array, with the NestedScrollView root in
 * slot 0 and the ids from sViewsWithIds in slots 1 to 12. It passes them to the superclass in that
 * constructor's parameter order and schedules a bind. With no variables and no observed fields, a
 * bind only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pxtuk.aome.mkeji.R;

public class FragmentCartoonBindingImpl extends FragmentCartoonBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.image3, 2);
        sViewsWithIds.put(R.id.image4, 3);
        sViewsWithIds.put(R.id.image5, 4);
        sViewsWithIds.put(R.id.image6, 5);
        sViewsWithIds.put(R.id.ivMore2, 6);
        sViewsWithIds.put(R.id.image1, 7);
        sViewsWithIds.put(R.id.image2, 8);
        sViewsWithIds.put(R.id.image7, 9);
        sViewsWithIds.put(R.id.image8, 10);
        sViewsWithIds.put(R.id.ivMore1, 11);
        sViewsWithIds.put(R.id.event5, 12);
    }

    /**
     * -1 marks every bit pending until invalidateAll sets 0x1, the single bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public FragmentCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentCartoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: image1 and image2 come from slots 7 and 8,
        // ivMore1 from slot 11 and ivMore2 from slot 6.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports any variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zero flags make hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
