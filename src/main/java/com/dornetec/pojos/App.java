/*
 * Plain holder built with all five package details at once; only the label and the icon can be
 * read back, through getName and getAppIcon. The Drawable reference is stored as passed, so this
 * object shares it with whoever created it.
 */
package com.dornetec.pojos;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the package manager describes it; name is its label.
 */
public class App {

    private String name;
    private String packageName;
    private int versionCode;
    private String versionName;
    private Drawable appIcon;

    public App(String name, String packageName, int versionCode, String versionName, Drawable appIcon) {
        this.name = name;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.appIcon = appIcon;
    }

    public String getName() {
        return name;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }
}
