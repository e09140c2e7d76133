/*
 * Binds a category row with its book count, its share of totalNum as a percentage, and editing and
 * delete controls. setTotalNum must run before rows bind, because totalNum is the divisor.
 * setEditable makes the title clickable and grey for every row but the first. The delete icon
 * appears only when the list is not read-only, remainingQuota is zero or less, and the row is not
 * at position 0.
 */
package com.obredex.app.reading.adapter;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BabyStudyTypeListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class StudyTypeListAdapter extends BaseQuickAdapter<BabyStudyTypeListBean.CateListBean, BaseViewHolder> {

    private boolean isEditable;
    private boolean isReadOnly;
    private int totalNum;
    private int remainingQuota;

    public StudyTypeListAdapter(boolean isReadOnly, int remainingQuota) {
        super(R.layout.item_study_type_list_layout);
        this.isReadOnly = isReadOnly;
        this.remainingQuota = remainingQuota;
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyStudyTypeListBean.CateListBean item) {
        // The "全部" row shows 100% whenever totalNum is non-zero, without dividing.
        if ("全部".equals(item.getTitle())) {
            if (totalNum != 0) {
                helper.setText(R.id.tv_rate, "100%");
            } else {
                helper.setText(R.id.tv_rate, "0%");
            }
        } else {
            if (item.getBook_num() != 0) {
                // The share is rounded half-up to two decimals before percent formatting, so 1 of
                // 3 books gives 0.33 and shows as 33%.
                BigDecimal bigDecimal = BigDecimal.valueOf(item.getBook_num() / (double) totalNum).setScale(2, RoundingMode.HALF_UP);
                NumberFormat numberFormat = NumberFormat.getPercentInstance();
                numberFormat.setMaximumFractionDigits(2);
                String result = numberFormat.format(bigDecimal.doubleValue());
                helper.setText(R.id.tv_rate, result);
            } else {
                helper.setText(R.id.tv_rate, "0%");
            }
        }

        // Five books render as the title followed by "(5)".
        helper.setText(R.id.tv_title, String.format(Locale.CHINA,"%s(%d)", item.getTitle(),item.getBook_num()));

        if (isEditable) {
            helper.addOnClickListener(R.id.tv_title);
            if (helper.getAdapterPosition() != 0) {
                helper.setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.color_f4f4f4));
            } else {
                helper.setBackgroundColor(R.id.tv_title, Color.WHITE);
            }
        } else {
            helper.setBackgroundColor(R.id.tv_title, Color.WHITE);
        }
        // Position 0 never gets the delete icon, and no click listener is added while the icon is
        // hidden.
        if (isReadOnly || remainingQuota > 0 || helper.getAdapterPosition() == 0) {
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_delete);
        }

    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
