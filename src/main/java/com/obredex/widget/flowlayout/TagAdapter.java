/*
 * Holds a list of items and a single change hook. TagFlowLayout.setAdapter installs the hook, and
 * notifyDataChanged runs it so the layout rebuilds every tag view from getCount, getItem and the
 * subclass's getView. A null list is stored as an empty one, so getCount never sees null.
 */
package com.obredex.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a TagFlowLayout its tags: the data and a view for each item. After the data changes,
 * notifyDataChanged() makes the layout build its tag views again.
 */
public abstract class TagAdapter<T> {
    private List<T> tagDatas;
    /**
     * Null until a layout attaches; until then notifyDataChanged does nothing.
     */
    private Runnable onDataChanged;

    public TagAdapter() {
        this(new ArrayList<>());
    }

    public TagAdapter(List<T> datas) {
        // The caller's list is kept as given, not copied, so changes made through it appear after
        // notifyDataChanged.
        this.tagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setTagDatas(List<T> datas) {
        this.tagDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
