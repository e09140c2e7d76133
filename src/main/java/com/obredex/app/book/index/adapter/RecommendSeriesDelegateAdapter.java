/*
 * Shows featured series as one header block on a vlayout page: a title, a view-all link and a
 * three-column grid of BookBean entries. setBooks stores the list, using an empty list for null or
 * empty input, and redraws. getItemCount gives one row when at least one book exists. Each bind
 * builds a fresh AdultBookRecommendAdapter. A tapped entry opens that entry's series list, and the
 * view-all view opens the series screen; both use the magazine_book class type.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.book.index.SeriesActivity;
import com.obredex.app.book.index.SeriesListActivity;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 杂志书精选系列
 */
public class RecommendSeriesDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<BookBean> books;

    public RecommendSeriesDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setBooks(List<BookBean> books) {
        // Empty or null input becomes a new empty list, so the inner grid adapter never receives
        // null from this method.
        this.books = StringUtils.isEmptyList(books)?new ArrayList<>():books;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The grid holds every book inside one row, so any non-empty list gives a count of 1.
        return (books == null || books.isEmpty()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_text, "精选系列");
        holder.setText(R.id.tv_link, "查看全部");
        TextView tvLink = holder.getView(R.id.tv_link);
        // Passing 0 for all four positions clears any compound drawables on the link, leaving text
        // only.
        tvLink.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        RecyclerView rv = holder.getView(R.id.rv_book_list);

        AdultBookRecommendAdapter adapter = new AdultBookRecommendAdapter(books);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onSeriesItemClick(adapter, baseQuickAdapter,view,i));
        // Three columns per grid row; seven books, for example, fill rows of 3, 3 and 1.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);

        // The click target is tv_view_all, which is a different view from the tv_link text set
        // above.
        holder.getView(R.id.tv_view_all).setOnClickListener(this::openSeriesList);
    }

    private void onSeriesItemClick(AdultBookRecommendAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BookBean item = adapter.getItem(i);
        // A null item ends the tap without opening a series list.
        if (item == null) {
            return;
        }

        // The series list is scoped to this entry's series and to the magazine_book class type.
        SeriesListActivity.startWithClassType(context,item.getSeries(),90,"magazine_book");
    }

    private void openSeriesList(View v) {
        SeriesActivity.startWithClassType(context, "magazine_book");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.adapter_magazine_book_recommend_header, viewGroup, false);

        return new BaseViewHolder(view);
    }
}
