/*
 * Declares a picture list item's only view, an ImageView, and stores it once the binding arguments
 * have gone to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhonePic1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView picImage;

  public ItemPhonePic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
  }
}
