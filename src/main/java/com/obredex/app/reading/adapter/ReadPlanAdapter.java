package com.obredex.app.reading.adapter;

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

/**
 * Row for one plan day. It holds a grid of planned items and a grid of actual items, and each grid
 * collapses to 6 cells when it has more than 6.
 */
public class ReadPlanAdapter extends BaseQuickAdapter<ReadPlanBean, BaseViewHolder> {
    public ReadPlanAdapter() {
        super(2131493298);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPlanBean item) {
        // Only the row at adapter position 0 shows these two views. Both branches set visibility
        // because view holders are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(2131298720).setVisibility(View.VISIBLE);
            helper.getView(2131298694).setVisibility(View.VISIBLE);
        } else {
            helper.getView(2131298720).setVisibility(View.GONE);
            helper.getView(2131298694).setVisibility(View.GONE);
        }
        helper.setText(2131298530, String.format(Locale.CANADA, "%s号", item.getDay()));
        //计划图片相关
        helper.setText(2131298268, String.valueOf(item.getRead_plan_item().size()));

        RecyclerView rlvPlan = helper.getView(2131297226);
        // A new layout manager and image adapter are built on every bind. With 3 columns, the
        // collapsed 6 items fill exactly two rows.
        rlvPlan.setLayoutManager(new GridLayoutManager(mContext, 3));
        ReadPlanImageAdapter readPlanImageAdapter;

        // The toggle appears only above 6 items. A list of exactly 6 shows in full with the toggle
        // hidden.
        if (item.getRead_plan_item().size() > 6) {
            if (item.isOpenPlan()) {
                helper.setText(2131298283, "收起");
                helper.setImageResource(2131296780, 2131624289);
                readPlanImageAdapter = new ReadPlanImageAdapter(item.getRead_plan_item());
            } else {
                helper.setText(2131298283, "展开");
                helper.setImageResource(2131296780, 2131624288);
                // This copies the first 6 items. The outer size > 6 check guarantees that indices
                // 0 to 5 exist.
                List<ReadPlanBean.ReadPlanItemBean> planItemBeanList = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    planItemBeanList.add(item.getRead_plan_item().get(i));
                }
                readPlanImageAdapter = new ReadPlanImageAdapter(planItemBeanList);
            }

            helper.getView(2131298283).setVisibility(View.VISIBLE);
            helper.getView(2131296780).setVisibility(View.VISIBLE);
        } else {
            helper.getView(2131298283).setVisibility(View.GONE);
            helper.getView(2131296780).setVisibility(View.GONE);
            readPlanImageAdapter = new ReadPlanImageAdapter(item.getRead_plan_item());
        }

        // The item is read from the adapter that was clicked, so position indexes the shown list,
        // which may be the truncated copy.
        readPlanImageAdapter.setOnItemClickListener((adapter, view, position) -> onPlanImageClick(readPlanImageAdapter, adapter, view, position));
        rlvPlan.setAdapter(readPlanImageAdapter);
        // The open state lives on the bean, not the view, so it survives recycling and rebinding.
        helper.getView(2131298283).setOnClickListener(v -> togglePlanOpen(item, helper, v));

        //实际图片相关
        if (item.getReal_plan_item().size() > 0) {
            // Reached only when there are actual items. The else branch hides all six views of
            // this section.
            helper.getView(2131298271).setVisibility(View.VISIBLE);
            helper.getView(2131298273).setVisibility(View.VISIBLE);
            helper.getView(2131298272).setVisibility(View.VISIBLE);
            helper.getView(2131297213).setVisibility(View.VISIBLE);
            helper.getView(2131298282).setVisibility(View.VISIBLE);
            helper.getView(2131296779).setVisibility(View.VISIBLE);

            helper.setText(2131298273, String.valueOf(item.getReal_plan_item().size()));

            RecyclerView rlvRealPlan = helper.getView(2131297213);
            rlvRealPlan.setLayoutManager(new GridLayoutManager(mContext, 3));
            ReadPlanImageAdapter imageAdapter;

            //超过6本时需要收起的处理
            if (item.getReal_plan_item().size() > 6) {
                if (item.isOpenActual()) {
                    helper.setText(2131298282, "收起");
                    helper.setImageResource(2131296779, 2131624289);
                    imageAdapter = new ReadPlanImageAdapter(item.getReal_plan_item());
                } else {
                    helper.setText(2131298282, "展开");
                    helper.setImageResource(2131296779, 2131624288);
                    List<ReadPlanBean.ReadPlanItemBean> planItemBeanList = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        planItemBeanList.add(item.getReal_plan_item().get(i));
                    }
                    imageAdapter = new ReadPlanImageAdapter(planItemBeanList);
                }

                helper.getView(2131298282).setVisibility(View.VISIBLE);
                helper.getView(2131296779).setVisibility(View.VISIBLE);
            } else {
                helper.getView(2131298282).setVisibility(View.GONE);
                helper.getView(2131296779).setVisibility(View.GONE);
                imageAdapter = new ReadPlanImageAdapter(item.getReal_plan_item());
            }
            imageAdapter.setOnItemClickListener((adapter, view, position) -> onActualImageClick(imageAdapter, adapter, view, position));
            rlvRealPlan.setAdapter(imageAdapter);
            // A separate flag, isOpenActual, lets the actual grid expand independently of the plan
            // grid.
            helper.getView(2131298282).setOnClickListener(v -> toggleActualOpen(item, helper, v));
        } else {
            helper.getView(2131298271).setVisibility(View.GONE);
            helper.getView(2131298273).setVisibility(View.GONE);
            helper.getView(2131298272).setVisibility(View.GONE);
            helper.getView(2131297213).setVisibility(View.GONE);
            helper.getView(2131298282).setVisibility(View.GONE);
            helper.getView(2131296779).setVisibility(View.GONE);
        }
    }

    /**
     * Flips the flag and passes the same bean to setData at the row's current position, which
     * rebinds this row with the new state.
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
     * A book id that is empty or "0" means there is no linked book, so the image opens full screen
     * instead. mContext must be an Activity for this cast.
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
     * Same book-id rule as the plan grid, applied to actual items.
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
