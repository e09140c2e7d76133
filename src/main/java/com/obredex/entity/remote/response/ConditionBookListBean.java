/*
 * Same shape as ConditionBookBean but holds an ArrayList of ConditionBean. The field is declared
 * as the concrete ArrayList type, so setCondition accepts an ArrayList and not any other List.
 */
package com.obredex.entity.remote.response;

import java.util.ArrayList;

public class ConditionBookListBean {
    private ArrayList<ConditionBean> condition;
    private String name;

    public ArrayList<ConditionBean> getCondition() {
        return condition;
    }

    public String getName() {
        return name;
    }

    public void setCondition(ArrayList<ConditionBean> condition) {
        this.condition = condition;
    }

    public void setName(String name) {
        this.name = name;
    }
}
