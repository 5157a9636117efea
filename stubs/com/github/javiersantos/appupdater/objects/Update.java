// Stand-in for AppUpdater's com.github.javiersantos.appupdater.objects.Update: the latest
// version named by the update JSON and the URL to download it from (null when the JSON gives
// none that java.net.URL accepts).
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

public class Update {

    private final String latestVersion;
    private final URL urlToDownload;

    public Update(String latestVersion, URL urlToDownload) {
        this.latestVersion = latestVersion;
        this.urlToDownload = urlToDownload;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public URL getUrlToDownload() {
        return urlToDownload;
    }
}
