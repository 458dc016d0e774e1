package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the phone picture screen. Implementations pass its views in this fixed
 * constructor order.
 */
public abstract class ActivityPhonePicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView previewLayout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityPhonePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerLayout, ImageView ivBack, ImageView previewLayout, ImageView ivPic,
      LinearLayout actionLayout, TextView tvAction1, TextView tvAction2, TextView tvAction3,
      TextView tvAction4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.previewLayout = previewLayout;
    this.ivPic = ivPic;
    this.actionLayout = actionLayout;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
