/*
 * Holds final references to the computer picture screen's views so code reaches them as fields
 * instead of looking them up by id. The constructor first hands the binding component, root and
 * local field count to ViewDataBinding, then assigns fourteen views to their fields. The click
 * listener is the one bindable variable, and it is filled only through the abstract setter that
 * the generated subclass implements. This base has a RelativeLayout-typed event1Container like the
 * ones BaseAc.getStartEvent1 accepts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the computer picture screen. Implementations pass its views in this fixed
 * constructor order.
 */
public abstract class ActivityComputerPicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout here, unlike the ImageView of the same name in the phone screen's binding,
   * so code cannot treat the two fields alike.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPreviewPic;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Several parameters share a type, such as the two guidelines, the three ImageViews and the five
   * TextViews, so swapped arguments still compile but bind the wrong views.
   */
  public ActivityComputerPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, RelativeLayout event5Container, Guideline gl1, Guideline gl2,
      ImageView ivBack, ConstraintLayout previewLayout, ImageView ivPic, ImageView ivPreviewPic,
      LinearLayout actionLayout, TextView tvCancel, TextView tvDownload, TextView tvPreview,
      TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivBack = ivBack;
    this.previewLayout = previewLayout;
    this.ivPic = ivPic;
    this.ivPreviewPic = ivPreviewPic;
    this.actionLayout = actionLayout;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Lets callers set the listener through this base type without knowing the concrete binding
   * class.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
