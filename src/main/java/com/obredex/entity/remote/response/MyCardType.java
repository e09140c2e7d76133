/*
 * Groups MyCardBean rows under a header in an expandable list. The tag given at construction is
 * both the header's view type and a value setTag can change later, and getLevel reports 0, the top
 * level.
 */
package com.obredex.entity.remote.response;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCardType extends AbstractExpandableItem<MyCardBean> implements MultiItemEntity {

    private int tag;

    public MyCardType(int tag) {
        this.tag = tag;
    }

    @Override
    public int getItemType() {
        return tag;
    }

    @Override
    public int getLevel() {
        return 0;
    }


    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
