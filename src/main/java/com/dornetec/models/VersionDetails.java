/*
 * Carries version and device-policy values as a mutable, serializable bean: two int version
 * numbers, release notes, three allow flags, a hash string, a release link and a file size.
 * Accessors only store and return values, and nothing compares latest with min or checks the other
 * fields.
 */
package com.dornetec.models;

import java.io.Serializable;

public class VersionDetails implements Serializable {
    /**
     * latest and min have package access, so any class in com.dornetec.models can read or write them
     * without going through the setters.
     */
    int latest;
    int min;
    private String releaseNotes;
    /**
     * The three allow flags default to false until their setters run.
     */
    private boolean rootAllowed;
    private boolean usbDebuggingAllowed;
    private boolean developerOptionsAllowed;
    /**
     * Stored as a plain String, with no format or length checked here.
     */
    private String latestVersionMd5Hash;
    private String latestReleaseUrl;
    /**
     * Unlike the other fields, fileSize has a getter but no setter, so it stays 0 unless changed
     * through Java deserialization or reflection.
     */
    private long fileSize;

    public long getFileSize() {
        return fileSize;
    }

    public int getLatest() {
        return latest;
    }

    public String getLatestReleaseUrl() {
        return latestReleaseUrl;
    }

    public String getLatestVersionMd5Hash() {
        return latestVersionMd5Hash;
    }

    public int getMin() {
        return min;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public boolean isDeveloperOptionsAllowed() {
        return developerOptionsAllowed;
    }

    public boolean isRootAllowed() {
        return rootAllowed;
    }

    public boolean isUsbDebuggingAllowed() {
        return usbDebuggingAllowed;
    }

    public void setDeveloperOptionsAllowed(boolean developerOptionsAllowed) {
        this.developerOptionsAllowed = developerOptionsAllowed;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setLatestReleaseUrl(String latestReleaseUrl) {
        this.latestReleaseUrl = latestReleaseUrl;
    }

    public void setLatestVersionMd5Hash(String latestVersionMd5Hash) {
        this.latestVersionMd5Hash = latestVersionMd5Hash;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setRootAllowed(boolean rootAllowed) {
        this.rootAllowed = rootAllowed;
    }

    public void setUsbDebuggingAllowed(boolean usbDebuggingAllowed) {
        this.usbDebuggingAllowed = usbDebuggingAllowed;
    }

    @Override
    public String toString() {
        // Lists every field except fileSize, so two objects that differ only in file size print
        // the same text.
        return "VersionDetails{" +
                "latest=" + latest +
                ", min=" + min +
                ", releaseNotes='" + releaseNotes + '\'' +
                ", rootAllowed=" + rootAllowed +
                ", usbDebuggingAllowed=" + usbDebuggingAllowed +
                ", developerOptionsAllowed=" + developerOptionsAllowed +
                ", latestVersionMd5Hash='" + latestVersionMd5Hash + '\'' +
                ", latestReleaseUrl='" + latestReleaseUrl + '\'' +
                '}';
    }
}
