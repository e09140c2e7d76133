/*
 * Shows a list of BookBean entries as one header block on a vlayout page: a title image, a
 * vertical inner list of books and a detail button. setBooks stores the data, using an empty list
 * for null or empty input, and redraws. getItemCount then yields one row or none. Each bind builds
 * a fresh AdultBookListAdapter over the current books. Tapping a book opens its detail screen, and
 * the detail button routes to the new-book list with the magazine_book class type.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 杂志书新书列表头
 */
public class BookListDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Null until setBooks is first called; getItemCount treats null the same as empty.
     */
    private List<BookBean> books;

    public BookListDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setBooks(List<BookBean> books) {
        // Empty or null input becomes a new empty list. A non-empty list is kept by reference, so
        // the same list object backs the inner adapter.
        this.books = StringUtils.isEmptyList(books)?new ArrayList<>():books;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The whole book list is drawn in one row, so the count is 1 for any non-empty list.
        return (books == null || books.isEmpty()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setBackgroundRes(R.id.ll_content, R.drawable.new_shape_new_book_list);
        holder.setBackgroundRes(R.id.tv_detail, R.drawable.shape_detail_btn);
        holder.setTextColor(R.id.tv_detail, ColorUtils.getColor(R.color.new_e51E1E1));
        holder.setImageResource(R.id.tv_title, R.mipmap.img_new_book_title);
        // A new inner adapter is built on every bind over the current books, so data set by
        // setBooks shows after the next bind.
        AdultBookListAdapter adapter = new AdultBookListAdapter(books,false);
        // The item is looked up through the inner adapter, so the tap position is read against
        // that adapter's own data.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onBookItemClick(adapter, baseQuickAdapter, view, i));
        RecyclerView rv = holder.getView(R.id.rv_book_list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        holder.getView(R.id.tv_detail)
                .setOnClickListener(this::openNewUpBookList);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.adapter_magazine_book_header, viewGroup, false);

        return new BaseViewHolder(view);
    }

    private void openNewUpBookList(View view) {
        // The route receives class_type magazine_book, so the list opened matches this header's
        // book type.
        ARouter.getInstance().build("/basics/path/new_up_book_path")
                .withString("class_type", "magazine_book")
                .navigation(context, new LoginNavigationCallback());
    }

    private void onBookItemClick(AdultBookListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BookBean item = adapter.getItem(i);
        // A null item ends the tap without starting the detail screen.
        if (item == null) {
            return;
        }

        BookDetailActivity.start(context, item.getBook_id());
    }
}
