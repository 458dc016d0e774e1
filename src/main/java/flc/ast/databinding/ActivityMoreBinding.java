/*
 * Declares the view references for a screen with two event layouts, a back button, a
 * SmartRefreshLayout wrapping a RecyclerView and a title, plus a bindable click listener. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view as given. A concrete subclass supplies the views after locating them in the
 * inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final RelativeLayout event5Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, RelativeLayout event5Layout, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.event5Layout = event5Layout;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
