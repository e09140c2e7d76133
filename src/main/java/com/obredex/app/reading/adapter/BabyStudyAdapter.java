/*
 * Lays out study-book cards whose controls depend on an int mode supplied by the caller. Each card
 * gets one of three top backgrounds by position. Rows with no user_study_id hide all controls.
 * Otherwise they show the cover, a check-in count and either an operation button or book-review
 * buttons, depending on the mode. Changing the mode through either setter only affects rows bound
 * afterwards.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.StudyBookBean;

import java.util.Locale;

/**
 * 描述：宝贝学习
 */
public class BabyStudyAdapter extends BaseQuickAdapter<StudyBookBean, BaseViewHolder> {


    /**
     * Screen mode. 0, 1, 2, 3 and 5 show the operation button, 4 shows no extra controls, and any
     * other value shows review buttons.
     */
    private int mode;

    public BabyStudyAdapter(int mode) {
        super(R.layout.item_baby_study);
        this.mode = mode;
    }

    /**
     * Follows the screen's layout mode; the caller redraws the rows.
     */
    public void setLayoutModel(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyBookBean bean) {
        helper.addOnClickListener(R.id.iv_operation, R.id.iv_reading_num_bg);

        // Backgrounds cycle every three rows, e.g. position 4 gives 4 % 3 = 1 and so
        // shape_baby_study3. A negative position matches no case and leaves the background as it
        // was.
        int pos = helper.getAdapterPosition() % 3;
        switch (pos) {
            case 0:
                helper.setBackgroundRes(R.id.view_top, R.mipmap.shape_baby_study2);
                break;
            case 1:
                helper.setBackgroundRes(R.id.view_top, R.mipmap.shape_baby_study3);
                break;
            case 2:
                helper.setBackgroundRes(R.id.view_top, R.mipmap.shape_baby_study4);
                break;
        }

        // An empty user_study_id hides the cover, count and every button, leaving only the top
        // background.
        if (TextUtils.isEmpty(bean.getUser_study_id())) {
            helper.setVisible(R.id.ii_icon, false)
                    .setVisible(R.id.iv_reading_num_bg, false)
                    .setVisible(R.id.tv_daka_num, false)
                    .setVisible(R.id.iv_operation, false)
                    .setVisible(R.id.iv_sc, false)
                    .setVisible(R.id.tv_look_book_review, false)
                    .setVisible(R.id.tv_write_book_review, false);
        } else {
            helper.setVisible(R.id.ii_icon, true);
            Glide.with(mContext).load(bean.getImg())
                    .placeholder(R.mipmap.ic_place_holder_book)
                    .error(R.mipmap.ic_place_holder_book)
                    .into(((ImageView) helper.getView(R.id.ii_icon)));

            // A positive check-in count is shown as "N次>", e.g. 3 becomes "3次>". Zero or less
            // hides both the count and its background.
            if (bean.getDaka_num() > 0) {
                helper.setVisible(R.id.iv_reading_num_bg, true)
                        .setVisible(R.id.tv_daka_num, true)
                        .setText(R.id.tv_daka_num, String.format(Locale.CHINA, "%d次>", bean.getDaka_num()));
            } else {
                helper.setVisible(R.id.iv_reading_num_bg, false)
                        .setVisible(R.id.tv_daka_num, false);
            }

            if (mode == 0 || mode == 1 || mode == 2 || mode == 3 || mode == 5) {
                helper.setVisible(R.id.tv_look_book_review, false)
                        .setVisible(R.id.tv_write_book_review, false);

                // In mode 5 the button is hidden when the book id is empty or "0", or when the
                // book is already added to recommendations.
                if(mode == 5){
                    if(TextUtils.isEmpty(bean.getBook_id()) || "0".equals(bean.getBook_id()) || bean.getIs_added_recommend() == 1){
                        helper.setVisible(R.id.iv_operation, false);
                    }else{
                        helper.setVisible(R.id.iv_operation, true);
                        // isOperation decides both the button icon and whether iv_sc is visible.
                        if (bean.isOperation()) {
                            helper.setVisible(R.id.iv_sc, true)
                                    .setImageResource(R.id.iv_operation, R.mipmap.btn_pop_add);
                        } else {
                            helper.setVisible(R.id.iv_sc, false)
                                    .setImageResource(R.id.iv_operation, R.mipmap.shape_btn_baby_star);
                        }
                    }
                }else {
                    helper.setVisible(R.id.iv_operation, true);
                    if (bean.isOperation()) {
                        helper.setVisible(R.id.iv_sc, true)
                                .setImageResource(R.id.iv_operation, R.mipmap.btn_pop_add);
                    } else {
                        helper.setVisible(R.id.iv_sc, false)
                                .setImageResource(R.id.iv_operation, R.mipmap.shape_btn_baby_star);
                    }
                }
            } else {
                // Everything is hidden first, so mode 4 and has_comment -1 both end with no extra
                // controls.
                helper.setVisible(R.id.iv_operation, false)
                        .setVisible(R.id.iv_sc, false)
                        .setVisible(R.id.tv_look_book_review, false)
                        .setVisible(R.id.tv_write_book_review, false);

                if (mode == 4) {
                    return;
                }
                // has_comment -1 means no review buttons. A value of 0 paints the look button
                // green and any other value paints it red.
                if (bean.getHas_comment() == -1) {
                    helper.setVisible(R.id.tv_look_book_review, false)
                            .setVisible(R.id.tv_write_book_review, false);
                } else {
                    helper.setVisible(R.id.tv_look_book_review, true)
                            .setVisible(R.id.tv_write_book_review, true)
                            .addOnClickListener(R.id.tv_look_book_review, R.id.tv_write_book_review)
                            .setBackgroundRes(R.id.tv_look_book_review, bean.getHas_comment() == 0 ? R.drawable.ic_shape_green : R.drawable.ic_shape_red);

                    // An existing comment id (greater than 0) switches the label to edit;
                    // otherwise it invites writing.
                    if (bean.getUser_book_comment_id() > 0) {
                        helper.setText(R.id.tv_write_book_review, "编辑书评");
                    } else {
                        helper.setText(R.id.tv_write_book_review, "写书评");
                    }
                }
            }
        }
    }

    /**
     * Same effect as setLayoutModel. Rows pick up the new mode only when they are rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
