package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.DataBinderMapperImpl;

/** Stand-in for the data binding runtime's DataBindingUtil: it inflates a layout and gives its binding. */
public final class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return bind(inflater.inflate(layoutId, parent, attachToParent));
    }

    /** Makes the binding that the root's tag (layout/NAME_0) names. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        return (T) DataBinderMapperImpl.getDataBinder(root);
    }
}
