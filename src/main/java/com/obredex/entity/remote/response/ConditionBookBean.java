/*
 * Pairs one ConditionBean with a name string; both start null and are set only through the setters
 * or a deserializer, with no checks.
 */
package com.obredex.entity.remote.response;

public class ConditionBookBean {
    private ConditionBean condition;
    private String name;

    public ConditionBean getCondition() {
        return condition;
    }

    public String getName() {
        return name;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public void setName(String name) {
        this.name = name;
    }
}
