/*
 * Renders one user's check-in posts: the time, a collapsible remark, the praise and comment
 * counts, and a nested media list. The nested RecyclerView gets a new adapter on each bind. A
 * single video entry gets a three-cell video grid; other non-empty entry lists get book images in
 * a grid of up to three columns, or in a horizontal row beyond that. Media taps open the check-in
 * details page, or the video player for a video with a path. Praise and cover taps are forwarded
 * to the owner as child clicks.
 */
package com.obredex.app.reading.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能:个人签到列表适配器
 *
 */
public class PersonalHomepageAdapter extends BaseQuickAdapter<SignInDetailsBean, BaseViewHolder> {

    /**
     * Kept for PictureSelector.create, which takes this activity rather than the adapter's
     * context.
     */
    private BaseActivity activity;

    public PersonalHomepageAdapter(BaseActivity activity) {
        super(R.layout.item_personal_homepage);
        this.activity = activity;
    }

    // 绘制单项布局
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, SignInDetailsBean item) {
        // Exposes these two views to the item-child click listener set by the adapter's owner.
        helper.addOnClickListener(R.id.reading_circle_item_praise_tv, R.id.rv_cover);
        // create_time is in seconds; the long multiplier keeps values above about 2,147,483
        // seconds from overflowing int.
        helper.setText(R.id.message_item_time_tv, TimeUtils.millis2String(item.getCreate_time() * 1000L));
        TextView textView = helper.getView(R.id.tv_detail_remark);
        // Reset to four lines on every bind, so a recycled row that was expanded starts collapsed
        // again.
        textView.setMaxLines(4);
        helper.setText(R.id.tv_more, "全文");
        textView.setText(item.getRemark());
        // Posted so the line count is read after layout. With the four-line cap the count tops out
        // at 4, so the toggle shows when the text fills or exceeds the cap.
        textView.post(() -> helper.setGone(R.id.tv_more, textView.getLineCount() >= 4));
        helper.getView(R.id.tv_more).setOnClickListener(v -> {
            // Switches between the four-line preview and a 100-line limit, flipping the label to
            // match.
            if (textView.getMaxLines() == 4) {
                textView.setMaxLines(100);
                helper.setText(R.id.tv_more, "收起");

            } else {
                textView.setMaxLines(4);
                helper.setText(R.id.tv_more, "全文");

            }
        });
        // is_praise 1 marks the current user's like with the accent color and a different icon.
        helper.setTextColor(R.id.reading_circle_item_praise_tv, ColorUtils.getColor(
                item.getIs_praise() == 1 ? R.color.colorAccent : R.color.text_light));
        ((TextView) helper.getView(R.id.reading_circle_item_praise_tv))
                .setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawable(item.getIs_praise() == 1 ?
                                R.mipmap.wodeyajin_icon : R.mipmap.white_back),
                        null, null, null);
        // Counts are capped at 9999 with a plus sign: 42 renders as "  42" and 12345 as "  9999+".
        // The leading spaces separate the number from the icon.
        helper.setText(R.id.reading_circle_item_praise_tv,
                String.format(Locale.CHINA, "  %d%s",
                        Math.min(item.getPraise_num(), 9999),
                        item.getPraise_num() > 9999 ? "+" : ""));
        helper.setText(R.id.tv_comment, String.format(Locale.CHINA, "  %d%s",
                Math.min(item.getComment_num(), 9999),
                item.getComment_num() > 9999 ? "+" : ""));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Only a list holding exactly one entry of type "video" takes the video layout, and
        // rv_cover is hidden for it.
        if (item.getSign_info().size() == 1 && "video".equals(item.getSign_info().get(0).getType())) {
            helper.setGone(R.id.rv_cover, false);
            //封面
            VideoBean videoBean = new VideoBean(item.getSign_info().get(0).getImg());
            //默认视频
            VideoBean videoBean2 = new VideoBean();
            VideoBean videoBean3 = new VideoBean();
            // Three cells fill the three-column grid: the first is built from the entry's image,
            // and the other two come from the no-argument constructor.
            List<VideoBean> list = new ArrayList<>();
            list.add(videoBean);
            list.add(videoBean2);
            list.add(videoBean3);
            SignInVideoAdapter signInVideoAdapter  = new SignInVideoAdapter(list);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(signInVideoAdapter);
            // A cell with an empty path opens the details page; otherwise the path is played
            // through PictureSelector.
            signInVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
                VideoBean bean = signInVideoAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                if (TextUtils.isEmpty(bean.getPath())) {
                    ARouter.getInstance().build("/basics/path/sign_in_details_path")
                            .withInt("id", item.getId())
                            .navigation(mContext, new LoginNavigationCallback());
                }else {
                    PictureSelector.create(activity).externalPictureVideo(bean.getPath());
                }
            });

        } else if (item.getSign_info().size() > 0) {
            // Any other non-empty list shows rv_cover and the book images.
            helper.setGone(R.id.rv_cover, true);
            // 书籍信息
            if (item.getSign_info().size() == 1) {
                // A single book is padded with a new SignInfoBean to fill a two-column grid. This
                // changes the item's own list, so later binds see size 2 and add no more padding.
                item.getSign_info().add(new SignInfoBean());
            }
            BaseQuickAdapter bookImageAdapter;
            LinearLayoutManager layoutManager;
            // Up to three entries use a grid with one column per entry, so two entries give two
            // columns. Four or more scroll horizontally with the other item layout.
            if (item.getSign_info().size() <= 3) {
                bookImageAdapter = new ReadingCircleListBookImageAdapter(item.getSign_info());
                layoutManager = new GridLayoutManager(mContext, item.getSign_info().size());
            } else {
                bookImageAdapter = new ReadingCircleListBookImageAdapter(item.getSign_info(), 0);
                layoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false);
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(bookImageAdapter);
            bookImageAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/basics/path/sign_in_details_path")
                    .withInt("id", item.getId())
                    .navigation(mContext, new LoginNavigationCallback()));
        }
        // Stops the parent from taking over gestures while a press or drag is in progress on the
        // nested list. Returning false leaves the event to the list's own scrolling.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // 按下和滑动时禁止父布局拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                default:
                    break;
            }
            return false;
        });

    }
}
