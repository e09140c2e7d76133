/*
 * Holds an id, title, medium image reference and series value, all as Strings, with plain getters
 * and setters and no checks.
 */
package com.obredex.entity.remote.response;

public class BookSeriesBean {

    /**
     * The id is a String here, so it compares by equals, not by numeric value.
     */
    private String id;
    private String title;
    private String img_medium;
    private String series;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }
}
