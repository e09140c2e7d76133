/*
 * Pairs a tag name and its param_id text with a selection flag that the list code can toggle
 * through setChoose.
 */
package com.obredex.entity.remote.response;

public class BookTagBean {
    /**
     * Defaults to false until setChoose(true); the getter is named isChoose to match the field.
     */
    private boolean isChoose;
    private String name;
    private String param_id;//param_id 非单一，以逗号隔开

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam_id() {
        return param_id;
    }

    public void setParam_id(String param_id) {
        this.param_id = param_id;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
