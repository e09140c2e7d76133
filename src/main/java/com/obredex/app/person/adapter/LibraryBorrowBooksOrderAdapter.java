package com.obredex.app.person.adapter;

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
        super(2131493256);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBorrowBooksOrderBean.OrderListBean item) {

        // The count view and the action button both report to the child-click listener.
        helper.addOnClickListener(2131298268, 2131296402);
        helper.setText(2131298295, String.format(Locale.CHINA, "订单号：%s", item.getOrder_sn()));
        // Only status "use" counts as borrowing. Any other value, null included, reads as
        // returned. Comparing from the literal keeps a null status from throwing.
        helper.setText(2131298498,"use".equals(item.getStatus()) ? "借阅中" : "已归还");
        // The button text switches between returning the books and viewing the pictures, using the
        // same status test.
        helper.setText(2131296402,"use".equals(item.getStatus()) ? "我要还书" : "查看图片");
        helper.setTextColor(2131298498, ColorUtils.getColor("use".equals(item.getStatus()) ?2131099806 : 2131099833));
        // getBook_list must not be null. Its size gives the count, and it feeds the loop below.
        helper.setText(2131298268, String.format(Locale.CHINA, "共%d本", item.getBook_list().size()));
        // Rent start and end are passed as strings of seconds and shown as yyyy-MM-dd.
        helper.setText(2131298530, String.format(Locale.CHINA, "租用时间：%s 至 %s",
                ExtFunUtilKt.formatSecondsString(String.valueOf(item.getRent_start_time()), "yyyy-MM-dd"),
                ExtFunUtilKt.formatSecondsString(String.valueOf(item.getRent_end_time()), "yyyy-MM-dd")));
        // The nested list gets a new layout manager and adapter on each bind, so the horizontal
        // image strip always matches this order's books.
        RecyclerView recyclerView = helper.getView(2131297209);
        List<String> imagList = new ArrayList<>();
        for (LibraryBorrowBooksOrderBean.BookListBean bookListBean : item.getBook_list()) {
            imagList.add(bookListBean.getImg_medium());
        }
        BookImageAdapter imageAdapter = new BookImageAdapter(imagList);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(imageAdapter);


    }
}
