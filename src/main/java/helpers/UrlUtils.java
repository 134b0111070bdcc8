/*
 * Returns the host part of a URL parsed with Uri.parse, or null when the URL has none.
 */
package helpers;

import android.net.Uri;

public final class UrlUtils {
    public static String extractDomain(String url) {
        return Uri.parse(url).getHost();
    }
}
