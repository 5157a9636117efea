// Stand-in for AppUpdater's com.github.javiersantos.appupdater.enums.UpdateFrom: where the
// latest version is read from (the app uses only a JSON file).
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    JSON
}
