/*
 * Only the label can change after construction; the icon id is fixed by the constructor.
 */
package com.obredex.entity.local;

/**
 * One benefit icon of a card plan: a drawable and its label.
 */
public class CardPlanIconBean {

    private int icon;
    private String name;

    public CardPlanIconBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
