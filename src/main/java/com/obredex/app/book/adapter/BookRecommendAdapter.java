/*
 * Provides one vlayout section that holds a nested two-column RecyclerView of recommended books.
 * The outer adapter always reports one item. Binding it builds a new HomeBookAdapter over the
 * books list and routes cover and play taps to the BookItemListener. setBooks, appendBooks and
 * updateBook change that list and notify the inner adapter when it exists, so they work both
 * before and after the section is bound.
 */
package com.obredex.app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BookRecommendAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    private List<BookBean> books = new ArrayList<>();
    private int offset = 0;
    private BookItemListener listener;
    /**
     * Null until the section is first bound, then replaced on every bind; later notifications go
     * to the newest one.
     */
    private HomeBookAdapter bookAdapter;

    public BookRecommendAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Cover taps go to onImageClick and play taps to onItemAction; other ids are ignored. A
     * listener must be set before these taps happen.
     */
    private void onChildClick(BaseQuickAdapter adapter, View v, int position) {
        switch (v.getId()) {
            case R.id.iv_book:
                listener.onImageClick((ImageView) v, position);
                break;
            case R.id.ivPlay:
                listener.onItemAction(position);
                break;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    public void appendBooks(List<BookBean> books) {
        this.books.addAll(books);
        // Notifies only the appended range, e.g. 10 existing plus 4 new books reports 4 items
        // inserted at 10.
        if (bookAdapter != null)
            bookAdapter.notifyItemRangeInserted(this.books.size() - books.size(), books.size());
    }

    public List<BookBean> getBooks() {
        return books;
    }

    public void setBooks(List<BookBean> books) {
        this.books.clear();
        this.books.addAll(books);
        // Before the first bind there is no inner adapter, so the outer section is refreshed
        // instead.
        if (bookAdapter != null)
            bookAdapter.setNewData(this.books);
        else
            this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one row, because the nested grid holds every book.
        return 1;
    }

    public void updateBook(int index, BookBean book) {
        this.books.set(index, book);
        if (this.bookAdapter != null) {
            bookAdapter.notifyItemChanged(index);
        }
    }

    public void setListener(BookItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView rv = holder.getView(R.id.rv_books);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        bookAdapter = new HomeBookAdapter(books);
        rv.setAdapter(bookAdapter);
        bookAdapter.setOnItemChildClickListener((adapter, view, position1) -> onChildClick(adapter, view, position1));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.book_grid_content, parent, false);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Gives the inflated section a 10dp right margin.
        params.rightMargin = com.obredex.util.DensityUtil.dp2px(context, 10);
        return new BaseViewHolder(v);
    }

}
