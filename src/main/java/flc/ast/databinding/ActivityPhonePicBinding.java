/*
 * Keeps final references to the phone picture screen's nine views plus a bindable click listener.
 * The views are assigned once in the constructor after ViewDataBinding's own setup and do not
 * change after that. The listener is set through the abstract setter.
 */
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

  /**
   * An ImageView here, while the computer screen's binding has a ConstraintLayout with the same
   * name.
   */
  @NonNull
  public final ImageView previewLayout;

  @NonNull
  public final ImageView ivPic;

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

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * ivBack, previewLayout and ivPic are all ImageViews, and the four action labels are all
   * TextViews, so swapped arguments compile but bind the wrong view.
   */
  public ActivityPhonePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerLayout, ImageView ivBack, ImageView previewLayout, ImageView ivPic,
      LinearLayout actionLayout, TextView tvCancel, TextView tvDownload, TextView tvPreview,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.previewLayout = previewLayout;
    this.ivPic = ivPic;
    this.actionLayout = actionLayout;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
  }

  /**
   * Implemented by the generated subclass, so callers can set the listener using only this base
   * type.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
