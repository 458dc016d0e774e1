package footer;

import android.content.Context;

import api.LoadFooter;
import classic.ClassicIndicator;

/** Stand-in for SmartRefreshLayout's classic footer. */
public class TextFooter extends ClassicIndicator<TextFooter> implements LoadFooter {
    public TextFooter(Context context) {
        super(context, "Loading…");
    }
}
