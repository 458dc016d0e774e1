package header;

import android.content.Context;

import classic.ClassicIndicator;

/** Stand-in for SmartRefreshLayout's classic header. */
public class TextHeader extends ClassicIndicator<TextHeader> {
    public TextHeader(Context context) {
        super(context, "Refreshing…");
    }
}
