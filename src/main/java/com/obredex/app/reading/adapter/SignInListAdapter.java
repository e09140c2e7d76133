/*
 * Binds one sign-in record per row. The record's update time becomes a day, a Chinese month name
 * and a clock time, and its remark is shown collapsed to four lines with a toggle. Its media list
 * picks one of three layouts: nothing, a single video thumbnail, or a nested image grid. Clicks on
 * iv_more and iv_video go to the adapter's child-click listener, and taps on grid images go
 * through openDetails. Visibility is reset on every bind, so a recycled holder never keeps the
 * previous row's layout.
 */
package com.obredex.app.reading.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.SignInListBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.util.CalendarHelper;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;

public class SignInListAdapter extends BaseQuickAdapter<SignInListBean, BaseViewHolder> {

    public SignInListAdapter() {
        super(R.layout.item_sign_in_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInListBean item) {
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.iv_video);

        // 获取时间
        String timeString = TimeUtils.millis2String(item.getUpdate_time() * 1000L, "yyyy-MM-dd");
        // 获取日
        String day = timeString.split("-")[2];
        // 获取月
        String month = timeString.split("-")[1];
        // update_time is in seconds and is multiplied by 1000L as a long before formatting;
        // splitting "yyyy-MM-dd" on "-" puts the day at index 2 and the two-digit month, which
        // formatMonth names, at index 1.
        helper.setText(R.id.tv_day, day);
        helper.setText(R.id.tv_month, formatMonth(month));
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getUpdate_time() * 1000L, "HH:mm"));

        TextView tvRemark = helper.getView(R.id.tv_title);
        // The four-line limit and the "全文" label are reset on each bind, so a holder recycled from
        // an expanded row starts collapsed again.
        tvRemark.setMaxLines(4);
        helper.setText(R.id.tv_open, "全文");
        tvRemark.setText(item.getRemark());

        // Line count is only known after layout, so the check is posted to the view; the toggle
        // shows once the text fills four lines.
        tvRemark.post(() -> helper.setGone(R.id.tv_open, tvRemark.getLineCount() >= 4));

        helper.getView(R.id.tv_open).setOnClickListener(v -> {
            // The current max-lines value is the toggle's state: 4 means collapsed, so it expands
            // to 100 lines with "收起", and any other value collapses back.
            if (tvRemark.getMaxLines() == 4) {
                tvRemark.setMaxLines(100);
                helper.setText(R.id.tv_open, "收起");
            } else {
                tvRemark.setMaxLines(4);
                helper.setText(R.id.tv_open, "全文");
            }
        });

        // With no media the video and image views are hidden, since this holder may be recycled.
        if (item.getSign_info().size() == 0) {
            helper.setGone(R.id.iv_video, false);
            helper.setGone(R.id.view_play, false);
            helper.setGone(R.id.rv_list, false);
            return;
        }

        // Only a single entry of type "video" gets the thumbnail layout; every other non-empty
        // list, including one picture, goes to the image grid.
        if (item.getSign_info().size() == 1
                && "video".equals(item.getSign_info().get(0).getType())) {
            // 展示视频
            if (CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 10)
                    && CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 30)) {
                // iv_more is hidden when the record date passes both the 10-day and the 30-day
                // CalendarHelper check, and shown otherwise.
                helper.setGone(R.id.iv_more, false);
            } else {
                helper.setGone(R.id.iv_more, true);
            }

            helper.setGone(R.id.iv_video, true);
            helper.setGone(R.id.view_play, true);
            helper.setGone(R.id.rv_list, false);

            ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_video), item.getSign_info().get(0).getImg());
        } else {
            // 展示图片
            helper.setGone(R.id.iv_more, true);
            helper.setGone(R.id.iv_video, false);
            helper.setGone(R.id.view_play, false);
            helper.setGone(R.id.rv_list, true);

            RecyclerView mRecyclerView = helper.getView(R.id.rv_list);
            // At most nine images go to the grid and the second argument is the overflow count, so
            // 12 entries pass the first 9 and 3.
            ReadingCircleListImageAdapter mReadingCircleListImageAdapter = new ReadingCircleListImageAdapter(
                    item.getSign_info().size() > 9
                            ? item.getSign_info().subList(0, 9) : item.getSign_info(),
                    item.getSign_info().size() > 9 ? item.getSign_info().size() - 9 : 0);
            // One picture gets a blank SignInfoBean appended, so the size becomes 2 and the grid
            // gets two columns; a later bind of the same item sees size 2 and appends nothing
            // more.
            if (item.getSign_info().size() == 1) {
                item.getSign_info().add(new SignInfoBean());
            }
            // Two or three entries give that many columns, exactly four give a 2×2 grid, and five
            // or more give three columns.
            if (item.getSign_info().size() <= 3) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, item.getSign_info().size()));
            } else if (item.getSign_info().size() == 4) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            mRecyclerView.setAdapter(mReadingCircleListImageAdapter);
            mReadingCircleListImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                openDetails(item, adapter, view, position);
            });
        }
    }

    /**
     * 将 01 格式的月份数字转换成中文
     */
    private String formatMonth(String month) {
        // "01" and any unmatched value fall to the default, so the result is always one of the
        // twelve names.
        switch (month) {
            case "02":
                return "二月";
            case "03":
                return "三月";
            case "04":
                return "四月";
            case "05":
                return "五月";
            case "06":
                return "六月";
            case "07":
                return "七月";
            case "08":
                return "八月";
            case "09":
                return "九月";
            case "10":
                return "十月";
            case "11":
                return "十一月";
            case "12":
                return "十二月";
            default:
                return "一月";
        }
    }

    /**
     * 打开动态详情页面
     *
     * @param sign_info 动态的基本信息
     */
    private void openDetails(SignInListBean sign_info, BaseQuickAdapter adapter, View view, int position) {
        // Routes to the sign-in detail path with the record id as "id" and a
        // LoginNavigationCallback; the same page opens whichever image was tapped.
        ARouter.getInstance()
                .build("/basics/path/sign_in_details_path")
                .withInt("id", sign_info.getId())
                .navigation(mContext, new LoginNavigationCallback());
    }
}
