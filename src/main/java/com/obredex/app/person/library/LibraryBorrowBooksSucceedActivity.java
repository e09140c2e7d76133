/*
 * Shows the confirmation page after a borrow order is created. The order bean and the borrowed
 * books arrive as Parcelable extras from start(). initView fills in the return deadline, a
 * horizontal strip of covers, the book count, the site title, the order number and the borrow
 * period, and closes the screen if any needed data is missing. Tapping the count opens the full
 * book list. The check-orders button opens the order list on its first tab and closes this screen.
 */
package com.obredex.app.person.library;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.app.person.adapter.BookImageAdapter;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.entity.remote.response.LibraryBorrowBookListBean;
import com.obredex.entity.remote.response.LibraryBorrowCreateOrderBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LibraryBorrowBooksSucceedActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_borrow_time)
    TextView tvBorrowTime;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;

    /**
     * Kept after initView because the tv_num click rebuilds the book list from it.
     */
    private ArrayList<LibraryBorrowBookListBean> borrowBooks;

    /**
     * The order bean is stored under "bean" and the book list under "beans", the keys initView
     * reads back.
     */
    public static void start(Context context, LibraryBorrowCreateOrderBean data, ArrayList<LibraryBorrowBookListBean> list) {
        context.startActivity(new Intent(context, LibraryBorrowBooksSucceedActivity.class)
                .putExtra("bean", data)
                .putParcelableArrayListExtra("beans", list));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_borrow_books_succeed;
    }

    @Override
    protected void initView() {
        LibraryBorrowCreateOrderBean data = getIntent().getParcelableExtra("bean");
        borrowBooks = getIntent().getParcelableArrayListExtra("beans");
        // Missing books, order or site info closes the screen at once; the return keeps the code
        // below from touching absent data.
        if (borrowBooks == null || data == null || data.getSite_info() == null) {
            finish();
            return;
        }
        // The end time is turned into a string and formatted with a date-only pattern, then placed
        // into the "return before" sentence.
        tvReturnTime.setText(String.format(Locale.CHINA, "请在%s之前归还哦~", ExtFunUtilKt.formatSecondsString(String.valueOf(data.getRent_end_time()), "yyyy-MM-dd")));
        List<String> list = new ArrayList<>();
        for (LibraryBorrowBookListBean borrowBook : borrowBooks) {
            list.add(borrowBook.getImg_medium());
        }
        BookImageAdapter adapter = new BookImageAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Example: three borrowed books give "共3本〉".
        tvNum.setText(String.format(Locale.CHINA, "共%d本〉", borrowBooks.size()));
        tvCommunity.setText(data.getSite_info().getTitle());
        tvCreateTime.setText(ExtFunUtilKt.formatSecondsString(String.valueOf(data.getRent_start_time()), "yyyy-MM-dd HH:mm:ss"));
        tvOrderNo.setText(data.getOrder_sn());
        // The borrow period joins the start and end dates, both date-only, while the create time
        // above also shows the time of day.
        tvBorrowTime.setText(String.format(Locale.CHINA, "%s至%s", ExtFunUtilKt.formatSecondsString(String.valueOf(data.getRent_start_time()), "yyyy-MM-dd"), ExtFunUtilKt.formatSecondsString(String.valueOf(data.getRent_end_time()), "yyyy-MM-dd")));
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("扫码借书");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Colors the title bar with the app's primary color instead of the base default.
     */
    @Override
    protected int getTitleBarColor() {
        return R.color.colorPrimary;
    }

    @OnClick({R.id.tv_num, R.id.btn_check_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_orders:
                // Index 0 opens the "all" tab; finish() removes this page so Back does not return
                // to it.
                LibraryBorrowBooksOrderActivity.start(activityContext, 0);
                finish();
                break;
            case R.id.tv_num:
                List<BookItemBean> books = new ArrayList<>();
                // Same mapping as in the order fragment, except that quota is left unset here.
                for (LibraryBorrowBookListBean book : borrowBooks) {
                    BookItemBean bookItemBean = new BookItemBean();
                    bookItemBean.setAge_range(book.getAge_range());
                    bookItemBean.setCategory(book.getCategory());
                    bookItemBean.setImg_medium(book.getImg_medium());
                    bookItemBean.setTitle(book.getTitle());
                    bookItemBean.setBook_id(book.getBook_id());
                    books.add(bookItemBean);
                }
                ShowBooksActivity.launcher.start(this, books, true);
                break;
            default:
                break;
        }
    }
}
