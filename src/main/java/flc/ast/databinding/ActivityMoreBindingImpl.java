/*
 * Supplies ActivityMoreBinding's views. The constructor maps the inflated layout into a 7-slot
 * array, with the root LinearLayout in slot 0 and the id-mapped views in slots 1 to 6, then passes
 * them to the superclass and marks itself dirty. executeBindings touches no view and only clears
 * the flags, and onFieldChange always returns false.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pxtuk.aome.mkeji.R.id.ivBack, 1);
    sViewsWithIds.put(pxtuk.aome.mkeji.R.id.tvTitle, 2);
    sViewsWithIds.put(pxtuk.aome.mkeji.R.id.event1, 3);
    sViewsWithIds.put(pxtuk.aome.mkeji.R.id.refreshLayout, 4);
    sViewsWithIds.put(pxtuk.aome.mkeji.R.id.rvList, 5);
    sViewsWithIds.put(pxtuk.aome.mkeji.R.id.event5, 6);
  }

  public long mDirtyFlags = -1L;

  public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: event1 is slot 3 and
    // event5 is slot 6.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (ImageView) bindings[1], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1 is the click listener
    if (1 == variableId) {
        // Only the field is updated here. No dirty bit is set, no rebind is requested, and no view
        // in this class reads mClickListener.
        mClickListener = (android.view.View.OnClickListener) variable;
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets 0x2 again.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
