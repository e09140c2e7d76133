/*
 * A read-only pair of strings for an assistance activity's detail text; both stay null unless
 * filled in.
 */
package com.obredex.entity.local;

/**
 * Title and rules of an assistance activity.
 */
public class AssistanceDetailsBean {

    private String title;
    private String rules;

    public String getTitle() {
        return title;
    }

    public String getRules() {
        return rules;
    }
}
