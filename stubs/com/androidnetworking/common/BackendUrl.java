// Stand-in for Fast Android Networking: the back-end setting shared by the networking and
// AppUpdater stand-ins. System property backend.url, else environment variable BACKEND_URL
// (e.g. http://127.0.0.1:8085); when set, a URL's scheme://host[:port] is replaced by it and
// the path and query are kept. Read at each call, so a test may set the property at run time.
package com.androidnetworking.common;

public final class BackendUrl {

    private BackendUrl() {
    }

    /** The URL to call for {@code url}: rewritten onto the back end when the setting is present. */
    public static String resolve(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || base.trim().isEmpty()) {
            base = System.getenv("BACKEND_URL");
        }
        if (base == null || base.trim().isEmpty()) {
            return url;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int hostStart = url.indexOf("://");
        hostStart = hostStart < 0 ? 0 : hostStart + 3;
        int rest = url.length();
        for (int i = hostStart; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                rest = i;
                break;
            }
        }
        String tail = url.substring(rest);
        if (!tail.startsWith("/")) {
            tail = "/" + tail;
        }
        return base + tail;
    }
}
