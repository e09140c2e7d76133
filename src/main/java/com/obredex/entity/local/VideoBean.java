/*
 * A mutable video entry, built empty or from a path and then changed through setters. duration has
 * no setter, so it stays 0 unless filled from outside.
 */
package com.obredex.entity.local;

/**
 * A sign-in video: its local path or remote URL, its length in milliseconds, whether it is a local
 * file not yet uploaded, and whether the delete button shows.
 */
public class VideoBean {

    private String path;
    private String url;
    private long duration;
    private boolean local;
    private boolean delete;

    public VideoBean() {
    }

    /**
     * Sets only path: url stays null and local and delete stay false, so marking a local file
     * takes a separate setLocal(true) call.
     */
    public VideoBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
