package classic;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout's classic header and footer: a line of text. */
public class ClassicIndicator<T extends ClassicIndicator<T>> extends TextView {
    public ClassicIndicator(Context context, CharSequence text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** The text colour. */
    @SuppressWarnings("unchecked")
    public T setColor(int color) {
        setTextColor(color);
        return (T) this;
    }
}
