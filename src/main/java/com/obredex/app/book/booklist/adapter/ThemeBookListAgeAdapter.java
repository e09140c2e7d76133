/*
 * Shows each age group as a titled section with its own three-column grid of channel icons.
 * Tapping an icon sends that channel and the section's age range to the host activity's search
 * tab. Each bound row builds a fresh icon adapter from the group's child list. The click lambda
 * captures that adapter and the group item, so the handler can find the tapped channel and its age
 * bounds.
 */
package com.obredex.app.book.booklist.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.book.booklist.ThemeBookListActivity;
import com.obredex.entity.local.ThemeChildChannelBean;

public class ThemeBookListAgeAdapter extends BaseQuickAdapter<ThemeChildChannelBean.ChildListBeanX, BaseViewHolder> {
    /**
     * Receives openSearchTab calls from icon taps, so the adapter only works inside
     * ThemeBookListActivity.
     */
    private ThemeBookListActivity activity;

    public ThemeBookListAgeAdapter(ThemeBookListActivity activity) {
        super(R.layout.item_theme_book_list_age);
        this.activity = activity;
    }

    /**
     * Runs on every bind, so a recycled row gets a new GridLayoutManager and a new
     * ThemeBookListIconAdapter each time instead of keeping the previous section's grid.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ThemeChildChannelBean.ChildListBeanX item) {
        helper.setText(R.id.tv_age, item.getName());
        RecyclerView listRecyclerView = helper.getView(R.id.recycler_view);
        listRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final ThemeBookListIconAdapter adapter = new ThemeBookListIconAdapter(item.getChild_list());
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) ->
                onChildItemClick(adapter, item, adapter1, view, position));
    }

    private void onChildItemClick(ThemeBookListIconAdapter adapter, ThemeChildChannelBean.ChildListBeanX beanX, BaseQuickAdapter qadapter, View view, int position) {
        ThemeChildChannelBean.ChildListBean childListBean = adapter.getItem(position);
        // BaseQuickAdapter.getItem returns null for a position outside the data range, so a tap on
        // a stale position opens nothing.
        if (childListBean == null) {
            return;
        }
        // The age bounds come from the enclosing section (beanX), not from the icon, so every icon
        // in one section searches the same age range.
        activity.openSearchTab(childListBean.getTitle(), childListBean.getChannel_id(), beanX.getMin_age(), beanX.getMax_age());
    }
}
