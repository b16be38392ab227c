/*
 * Stand-in for the HTTP client (not served here), written from its callers: a form request to
 * the base URL plus a path. The base URL is set once at start from the app's settings.
 */
package j.f.i;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class p {
    private static String domain = "";

    final String url;
    final Map<String, String> form = new LinkedHashMap<>();

    p(String url) {
        this.url = url;
    }

    public static void setDomain(String baseUrl) {
        domain = baseUrl;
    }

    /**
     * A form POST to the base URL plus path.
     */
    public static r n(String path) {
        return new r(domain + path);
    }

    /**
     * Adds a form field.
     */
    public p d(String key, Object value) {
        form.put(key, String.valueOf(value));
        return this;
    }
}
