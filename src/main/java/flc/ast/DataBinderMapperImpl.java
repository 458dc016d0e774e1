/*
 * Turns an inflated layout root into its binding by reading the root's tag, which names the
 * layout. It then builds the matching binding implementation with a null binding component. Each
 * of the eight known tags maps to exactly one implementation class. Any other tag ends in an
 * exception instead of a null result.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityComputerPicBindingImpl;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityPhonePicBindingImpl;
import flc.ast.databinding.FragmentCartoonBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.ItemComputerPicBindingImpl;
import flc.ast.databinding.ItemPhonePic1BindingImpl;
import flc.ast.databinding.ItemPhonePicBindingImpl;

/**
 * Maps each layout, by its root's tag, to its binding, as the data binding compiler does.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(View root) {
        Object tag = root.getTag();
        // String.valueOf turns a null tag into the text "null" instead of throwing in the switch,
        // so a root with no tag reaches default.
        switch (String.valueOf(tag)) {
            case "layout/activity_computer_pic_0":
                return new ActivityComputerPicBindingImpl(null, root);
            case "layout/activity_more_0":
                return new ActivityMoreBindingImpl(null, root);
            case "layout/activity_phone_pic_0":
                return new ActivityPhonePicBindingImpl(null, root);
            case "layout/fragment_cartoon_0":
                return new FragmentCartoonBindingImpl(null, root);
            case "layout/fragment_game_0":
                return new FragmentGameBindingImpl(null, root);
            case "layout/item_computer_pic_0":
                return new ItemComputerPicBindingImpl(null, root);
            case "layout/item_phone_pic_0":
                return new ItemPhonePicBindingImpl(null, root);
            case "layout/item_phone_pic1_0":
                return new ItemPhonePic1BindingImpl(null, root);
            default:
                // The message includes the raw tag, which shows which inflated root lacked a known
                // layout tag.
                throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
        }
    }
}
