package com.obredex.entity.remote.response;

/**
 * A sort or category option: the id sent to the server and the title shown.
 */
public class SortBean {

    private String id;
    private String title;

    public SortBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
