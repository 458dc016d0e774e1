/*
 * Holds the game tab's views as final fields, assigned in constructor order: the same twelve as
 * the cartoon tab's binding plus the rvList strip. There is no bindable variable, so the tab wires
 * clicks on the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the game tab. Implementations pass its views in this fixed constructor order.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final ImageView ivMore2;

  /**
   * HomeActivityTest expects this strip to hold eight items and to open PhonePicActivity when its
   * row at index 1 is tapped.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList comes last, after the twelve parameters it shares with FragmentCartoonBinding; among
   * them ten ImageViews sit in a row, where a swap still compiles.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
      ImageView image7, ImageView image8, ImageView ivMore1, ImageView ivMore2,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.rvList = rvList;
  }
}
