package stark.common.basic.utils;

import android.net.Uri;

import java.io.File;

/** Stand-in for the stark SDK's UriUtil: the file that a file Uri names. */
public final class UriUtil {
    public static File uri2File(Uri uri) {
        return new File(uri.getPath());
    }
}
