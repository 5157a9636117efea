// Stand-in for AppUpdater's com.github.javiersantos.appupdater.enums.AppUpdaterError: why an
// update check failed (the JSON could not be fetched or read).
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    JSON_ERROR
}
