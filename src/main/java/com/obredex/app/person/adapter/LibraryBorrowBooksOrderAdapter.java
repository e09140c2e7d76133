/*
 * Binds one borrowing order per row: the order number, the status and action button texts, the
 * book count, the rental date range and a horizontal strip of cover images. The status "use" is
 * the only value treated as active. Every other value, including null, gets the returned wording,
 * the second button text and the 999BA9 color. Each bind builds a new image list and a new
 * BookImageAdapter for the nested RecyclerView.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.LibraryBorrowBooksOrderBean;
import com.obredex.util.ExtFunUtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LibraryBorrowBooksOrderAdapter extends BaseQuickAdapter<LibraryBorrowBooksOrderBean.OrderListBean, BaseViewHolder> {
    public LibraryBorrowBooksOrderAdapter() {
        super(R.layout.item_library_borrow_books_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBorrowBooksOrderBean.OrderListBean item) {

        // Taps on the book count and on the action button are delivered to the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_num, R.id.bt_operation);
        helper.setText(R.id.tv_order_no, String.format(Locale.CHINA, "订单号：%s", item.getOrder_sn()));
        // "use".equals(...) does not throw on a null status; a null status simply takes the
        // returned branch.
        helper.setText(R.id.tv_status,"use".equals(item.getStatus()) ? "借阅中" : "已归还");
        helper.setText(R.id.bt_operation,"use".equals(item.getStatus()) ? "我要还书" : "查看图片");
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor("use".equals(item.getStatus()) ?R.color.library_order_status_use : R.color.public_text_999BA9));
        // The count comes from the size of book_list, so an order with three books shows "共3本";
        // the same list feeds the loop below.
        helper.setText(R.id.tv_num, String.format(Locale.CHINA, "共%d本", item.getBook_list().size()));
        // Both timestamps are turned into strings and formatted as second counts with the
        // yyyy-MM-dd pattern.
        helper.setText(R.id.tv_time, String.format(Locale.CHINA, "租用时间：%s 至 %s",
                ExtFunUtilKt.formatSecondsString(String.valueOf(item.getRent_start_time()), "yyyy-MM-dd"),
                ExtFunUtilKt.formatSecondsString(String.valueOf(item.getRent_end_time()), "yyyy-MM-dd")));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        List<String> imagList = new ArrayList<>();
        for (LibraryBorrowBooksOrderBean.BookListBean bookListBean : item.getBook_list()) {
            imagList.add(bookListBean.getImg_medium());
        }
        BookImageAdapter imageAdapter = new BookImageAdapter(imagList);

        // A new horizontal layout manager and adapter are set on every bind, replacing whatever a
        // recycled row held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(imageAdapter);


    }
}
