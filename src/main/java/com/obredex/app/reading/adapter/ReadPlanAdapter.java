/*
 * Binds each day of a reading plan as one timeline row holding two image grids, one for planned
 * items and one for actual items. Each bind builds a fresh ReadPlanImageAdapter per grid. A grid
 * is cut to its first six items when it has more than six and the bean's open flag is false. The
 * expand/collapse handlers flip that flag on the ReadPlanBean and call setData to rebind the row,
 * so the expanded state lives in the data rather than in the views. Tapping an image opens the
 * book's detail page when the item has a real book id, and a full-screen image otherwise.
 */
package com.obredex.app.reading.adapter;

import com.obredex.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.BigImageActivity;
import com.obredex.entity.remote.response.ReadPlanBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReadPlanAdapter extends BaseQuickAdapter<ReadPlanBean, BaseViewHolder> {
    public ReadPlanAdapter() {
        super(R.layout.item_read_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPlanBean item) {
        // Only the first row shows the timeline dot and top line segment. The else branch is
        // needed because recycled rows from position 0 would otherwise keep them visible.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_point).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line_1).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_point).setVisibility(View.GONE);
            helper.getView(R.id.view_line_1).setVisibility(View.GONE);
        }
        // The day value gets a 号 suffix, so a day of 5 shows as "5号".
        helper.setText(R.id.tv_time, String.format(Locale.CANADA, "%s号", item.getDay()));
        //计划图片相关
        helper.setText(R.id.tv_num, String.valueOf(item.getRead_plan_item().size()));

        RecyclerView rlvPlan = helper.getView(R.id.recycler_view_plan);
        // Three columns means a collapsed list of six fills exactly two rows.
        rlvPlan.setLayoutManager(new GridLayoutManager(mContext, 3));
        ReadPlanImageAdapter readPlanImageAdapter;

        // Collapsing only applies above six items. With 8 items, a collapsed row shows items 0 to
        // 5 and the toggle. With exactly 6, all items show and the toggle is hidden.
        if (item.getRead_plan_item().size() > 6) {
            if (item.isOpenPlan()) {
                helper.setText(R.id.tv_open_plan, "收起");
                helper.setImageResource(R.id.iv_arrow_plan, R.mipmap.show_more_1);
                readPlanImageAdapter = new ReadPlanImageAdapter(item.getRead_plan_item());
            } else {
                helper.setText(R.id.tv_open_plan, "展开");
                helper.setImageResource(R.id.iv_arrow_plan, R.mipmap.show_more);
                List<ReadPlanBean.ReadPlanItemBean> planItemBeanList = new ArrayList<>();
                // Copies the first six beans into a new list, so the model's full list is left
                // untouched for later expansion.
                for (int i = 0; i < 6; i++) {
                    planItemBeanList.add(item.getRead_plan_item().get(i));
                }
                readPlanImageAdapter = new ReadPlanImageAdapter(planItemBeanList);
            }

            helper.getView(R.id.tv_open_plan).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_arrow_plan).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_open_plan).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow_plan).setVisibility(View.GONE);
            readPlanImageAdapter = new ReadPlanImageAdapter(item.getRead_plan_item());
        }

        // The item is looked up through this adapter instance, so a click position maps into
        // whichever list it holds, truncated or full.
        readPlanImageAdapter.setOnItemClickListener((adapter, view, position) -> onPlanImageClick(readPlanImageAdapter, adapter, view, position));
        rlvPlan.setAdapter(readPlanImageAdapter);
        // The handler captures the holder, so the row position is read when the click happens, not
        // when the row was bound.
        helper.getView(R.id.tv_open_plan).setOnClickListener(v -> togglePlanOpen(item, helper, v));

        //实际图片相关
        if (item.getReal_plan_item().size() > 0) {
            // The actual section's labels, grid and toggle are shown as one group. The else branch
            // hides the same group for rows without actual items.
            helper.getView(R.id.tv_num_3).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num_actual).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num_4).setVisibility(View.VISIBLE);
            helper.getView(R.id.recycler_view_actual).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_open_actual).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_arrow_actual).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_num_actual, String.valueOf(item.getReal_plan_item().size()));

            RecyclerView rlvRealPlan = helper.getView(R.id.recycler_view_actual);
            rlvRealPlan.setLayoutManager(new GridLayoutManager(mContext, 3));
            ReadPlanImageAdapter imageAdapter;

            //超过6本时需要收起的处理
            if (item.getReal_plan_item().size() > 6) {
                // Same six-item collapse rule as the plan grid, driven by the separate
                // isOpenActual flag.
                if (item.isOpenActual()) {
                    helper.setText(R.id.tv_open_actual, "收起");
                    helper.setImageResource(R.id.iv_arrow_actual, R.mipmap.show_more_1);
                    imageAdapter = new ReadPlanImageAdapter(item.getReal_plan_item());
                } else {
                    helper.setText(R.id.tv_open_actual, "展开");
                    helper.setImageResource(R.id.iv_arrow_actual, R.mipmap.show_more);
                    List<ReadPlanBean.ReadPlanItemBean> planItemBeanList = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        planItemBeanList.add(item.getReal_plan_item().get(i));
                    }
                    imageAdapter = new ReadPlanImageAdapter(planItemBeanList);
                }

                helper.getView(R.id.tv_open_actual).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_arrow_actual).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_open_actual).setVisibility(View.GONE);
                helper.getView(R.id.iv_arrow_actual).setVisibility(View.GONE);
                imageAdapter = new ReadPlanImageAdapter(item.getReal_plan_item());
            }
            imageAdapter.setOnItemClickListener((adapter, view, position) -> onActualImageClick(imageAdapter, adapter, view, position));
            rlvRealPlan.setAdapter(imageAdapter);
            // Toggling the actual grid leaves the plan grid's flag alone, so the two sections
            // expand independently.
            helper.getView(R.id.tv_open_actual).setOnClickListener(v -> toggleActualOpen(item, helper, v));
        } else {
            helper.getView(R.id.tv_num_3).setVisibility(View.GONE);
            helper.getView(R.id.tv_num_actual).setVisibility(View.GONE);
            helper.getView(R.id.tv_num_4).setVisibility(View.GONE);
            helper.getView(R.id.recycler_view_actual).setVisibility(View.GONE);
            helper.getView(R.id.tv_open_actual).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow_actual).setVisibility(View.GONE);
        }
    }

    /**
     * Flips the flag, then setData puts the same bean back at the holder's current position. That
     * makes convert run again and rebuild the grid with the full list or the six-item copy.
     */
    private void togglePlanOpen(ReadPlanBean item, BaseViewHolder helper, View v) {
        item.setOpenPlan(!item.isOpenPlan());
        setData(helper.getAdapterPosition(), item);
    }

    private void toggleActualOpen(ReadPlanBean item, BaseViewHolder helper, View v) {
        item.setOpenActual(!item.isOpenActual());
        setData(helper.getAdapterPosition(), item);
    }

    /**
     * A book id that is empty or "0" means no linked book, so the image is shown full screen
     * instead. The cast requires this adapter's context to be an Activity.
     */
    private void onPlanImageClick(ReadPlanImageAdapter readPlanImageAdapter, BaseQuickAdapter adapter, View view, int position) {
        ReadPlanBean.ReadPlanItemBean item = readPlanImageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getBook_id()) || "0".equals(item.getBook_id())) {
            BigImageActivity.startSingleImage((Activity) mContext, item.getImg());
        } else {
            BookDetailActivity.start(mContext, item.getBook_id());
        }
    }

    /**
     * Applies the same book-id rule as the plan grid, but resolves items through the actual grid's
     * adapter.
     */
    private void onActualImageClick(ReadPlanImageAdapter imageAdapter, BaseQuickAdapter adapter, View view, int position) {
        ReadPlanBean.ReadPlanItemBean item = imageAdapter.getItem(position);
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
