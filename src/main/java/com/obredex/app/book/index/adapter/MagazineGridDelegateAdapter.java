/*
 * Shows magazine categories as one vlayout row that holds a nested four-column grid. setItems
 * stores the list and refreshes. onBindViewHolder builds a GridLayoutManager and a new
 * MagazineIconTypeAdapter over that same list each time. Grid taps go through dispatchItemClick to
 * the optional ItemClickCallback with the tapped category.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MagazineGridDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    private List<CategoryBean.MagazineCategotyBean> items;

    public MagazineGridDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setItems(List<CategoryBean.MagazineCategotyBean> items) {
        // Null or empty input becomes an empty list; otherwise the caller's own list is kept, not
        // copied.
        this.items = StringUtils.isEmptyList(items) ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    private ItemClickCallback<CategoryBean.MagazineCategotyBean> clickCallback;

    public void setClickCallback(ItemClickCallback<CategoryBean.MagazineCategotyBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        // There is always one row, even with an empty list, because the row is the grid container.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        RecyclerView rvList = holder.getView(R.id.rv_list);
        // The layout manager and the inner adapter are created anew on every bind, so a refresh
        // after setItems rebuilds the grid from the current list.
        rvList.setLayoutManager(new GridLayoutManager(context, 4));

        BaseQuickAdapter adapter = new MagazineIconTypeAdapter(items);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            dispatchItemClick(adapter1, view, position1);
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vlayout_magazine_grid, parent, false);
        return new BaseViewHolder(view);
    }

    private void dispatchItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (clickCallback != null) {
            // The position comes from the inner adapter, which was given this same items list, so
            // it indexes the tapped category directly.
            CategoryBean.MagazineCategotyBean bean = items.get(position);
            clickCallback.onClick(bean);
        }
    }
}
