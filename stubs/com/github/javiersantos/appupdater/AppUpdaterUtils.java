// Stand-in for AppUpdater's com.github.javiersantos.appupdater.AppUpdaterUtils: start() GETs
// the update JSON ({"latestVersion": "1.1", "latestVersionCode": 2, "url": "..."}) on a
// background thread through BackendUrl (the backend.url setting), compares it with the
// installed versionName/versionCode, and calls the listener on the main looper: onSuccess
// with the Update and whether it is newer, or onFailed when the JSON can't be had or read.
// "Newer" is decided by versionCode when the JSON has latestVersionCode, else by comparing
// the dotted version names number by number.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.BackendUrl;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppUpdaterUtils {

    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    private UpdateFrom updateFrom;
    private String updateJson;
    private UpdateListener listener;

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public AppUpdaterUtils setUpdateJSON(String url) {
        this.updateJson = url;
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        String name = "";
        long code = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName == null ? "" : info.versionName;
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown installed version: any published version counts as newer.
        }
        final String installedName = name;
        final long installedCode = code;
        final String target = BackendUrl.resolve(updateJson);
        final UpdateListener callback = listener;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Update update = null;
                boolean available = false;
                try {
                    JSONObject json = new JSONObject(fetch(target));
                    String latestName = json.getString("latestVersion");
                    if (json.has("latestVersionCode")) {
                        available = json.getLong("latestVersionCode") > installedCode;
                    } else {
                        available = compareVersions(latestName, installedName) > 0;
                    }
                    update = new Update(latestName, downloadUrl(json.optString("url", null)));
                } catch (IOException | JSONException e) {
                    update = null;
                }
                final Update result = update;
                final boolean newer = available;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            callback.onFailed(AppUpdaterError.JSON_ERROR);
                        } else {
                            callback.onSuccess(result, newer);
                        }
                    }
                });
            }
        }, "AppUpdater");
        worker.setDaemon(true);
        worker.start();
    }

    /** GETs url and returns the body; a status outside 2xx is an IOException. Plain Java. */
    static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10" > "1.9"; a missing part is
     * 0; a part's leading digits count, so "2-beta" reads as 2). Negative, 0 or positive.
     */
    static int compareVersions(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long x = i < left.length ? leadingNumber(left[i]) : 0;
            long y = i < right.length ? leadingNumber(right[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    private static URL downloadUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
