/*
 * Lists reading check-in records as rows numbered downward from a total fixed at construction.
 * Each row shows its date split into day and month, a remark, and a horizontal strip of books
 * drawn by ReadingCircleListBookAdapter. Tapping a book opens its detail page when it has a real
 * book id, and a full-screen image otherwise.
 */
package com.obredex.app.reading.adapter;

import com.obredex.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.BigImageActivity;
import com.obredex.entity.remote.response.ReadTrajectoryBean;
import com.obredex.entity.remote.response.SignInfoBean;

import java.util.Locale;

public class ReadTrajectoryAdapter extends BaseQuickAdapter<ReadTrajectoryBean, BaseViewHolder> {

    private int totalCount;

    public ReadTrajectoryAdapter(int totalCount) {
        super(R.layout.item_read_trajectory);
        this.totalCount = totalCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadTrajectoryBean item) {
        // With totalCount 10, position 0 shows "第10次" and position 9 shows "第1次", so the newest
        // record comes first.
        helper.setText(R.id.tv_count, String.format(Locale.CHINA, "第%d次", totalCount - helper.getAdapterPosition()));
        if (!TextUtils.isEmpty(item.getDate())) {
            // The date is expected to have at least three dash-separated parts: index 1 becomes
            // the month and index 2 the day. An empty date leaves the previous day and month text
            // in place.
            String[] date = item.getDate().split("-");
            helper.setText(R.id.tv_day, date[2]);
            helper.setText(R.id.tv_month, date[1]);
        }

        helper.setText(R.id.tv_title, item.getRemark());
        // Passing true makes the book titles visible, because the flag is handed to setGone as its
        // visibility argument.
        ReadingCircleListBookAdapter adapterBook = new ReadingCircleListBookAdapter(item.getSign_info(), true);
        RecyclerView rlvPlan = helper.getView(R.id.recycler_view);
        rlvPlan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlvPlan.setAdapter(adapterBook);
        adapterBook.setOnItemClickListener((adapter, view, position) -> onBookItemClick(adapterBook, adapter, view, position));
    }

    /**
     * Book id empty or "0" shows the cover full screen; any other id opens the book detail. The
     * context must be an Activity.
     */
    private void onBookItemClick(ReadingCircleListBookAdapter adapterBook, BaseQuickAdapter adapter, View view, int position) {
        SignInfoBean item = adapterBook.getItem(position);
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getBook_id()) || "0".equals(item.getBook_id())) {
            BigImageActivity.startSingleImage((Activity) mContext, item.getImg());
        } else {
            BookDetailActivity.start(mContext, item.getBook_id());
        }
    }
}
