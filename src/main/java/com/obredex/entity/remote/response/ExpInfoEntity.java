/*
 * Both values are Strings read as given; time is not parsed into a date here.
 */
package com.obredex.entity.remote.response;

/**
 * One step of a parcel's tracking: its time and description.
 */
public class ExpInfoEntity {

    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
