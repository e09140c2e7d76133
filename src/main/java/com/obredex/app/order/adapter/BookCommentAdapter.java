/*
 * Shows a list of ordered books for the user to comment on, one row per BookOrderComBean, and
 * writes the user's edits straight back into those beans. updateOrders replaces the list and
 * redraws every row; onBindViewHolder hands each bean to CommentHolder.bind and routes row clicks
 * to the listener with the book id. bind detaches the previous listeners before filling the row,
 * because a recycled holder would otherwise push changes into the bean of an earlier row. Rows
 * already answered are read-only; others accept a face choice, a star rating and text, all stored
 * on the bean, which getOrders exposes to the caller.
 */
package com.obredex.app.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;


import com.obredex.R;
import com.obredex.entity.remote.response.BookOrderComBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.StringUtils;
import com.obredex.widget.CircleImageView;
import com.obredex.widget.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class BookCommentAdapter extends RecyclerView.Adapter<BookCommentAdapter.CommentHolder> {
    /**
     * Owned by the adapter: updateOrders copies into it instead of keeping the caller's list.
     */
    private List<BookOrderComBean> orders = new ArrayList<>();
    private OnCommentClickListener listener;
    private Context context;

    public BookCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list itself, so the beans carry any text, face or rating the user entered,
     * and changes made through it bypass notifyDataSetChanged.
     */
    public List<BookOrderComBean> getOrders() {
        return orders;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, final int position) {
        if (StringUtils.isNotEmptyList(orders)) {
            final BookOrderComBean comment = orders.get(position);
            holder.bind(comment);
            // Each bind replaces the row's click listener with one that captures this row's bean,
            // so the id sent is that of the bean now shown.
            holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks made before setListener is called are ignored.
                    if (listener != null) {
                        listener.onClick(comment.getBook_id());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent for its layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_comment, parent, false);
        return new CommentHolder(view);
    }

    public void updateOrders(List<BookOrderComBean> orders) {
        // Clear comes before addAll, so passing in the list returned by getOrders would empty it
        // before copying and leave the adapter with no rows.
        this.orders.clear();
        this.orders.addAll(orders);
        // Redraws every row, which rebinds each holder and so resets all of its listeners.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        private Unbinder unbinder;
        @BindView(R.id.iv_book_pic)
        ImageView mIvBookPic;
        @BindView(R.id.tv_book_name)
        TextView mTvBookName;
        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;
        @BindView(R.id.iv_userface)
        CircleImageView mIvUserface;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_replay_content)
        TextView mTvReplayContent;
        @BindView(R.id.comment_layout)
        LinearLayout mCommentLayout;
        @BindView(R.id.et_comment)
        EditText mEtComment;
        @BindView(R.id.tv_input_num)
        TextView mTvInputNum;
        @BindView(R.id.comment_face)
        RadioGroup commentFace;
        @BindView(R.id.comment_like)
        RadioButton commentLike;
        @BindView(R.id.comment_very)
        RadioButton commentVery;
        @BindView(R.id.comment_general)
        RadioButton commentGeneral;
        @BindView(R.id.comment_none)
        RadioButton commentNone;
        @BindView(R.id.comment_rating)
        MyRatingBar commentRating;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        public void bind(final BookOrderComBean comment) {
            // Listeners are removed before any widget is set, so the setChecked, setRating and
            // setText calls below do not fire listeners from an earlier bind of this recycled
            // holder into another row's bean.
            commentFace.setOnCheckedChangeListener(null);
            commentRating.setRatingBarChangeListener(null);
            // The current TextWatcher is kept in the EditText's tag so the next bind can find and
            // remove it; without this, watchers would pile up and each old one would keep writing
            // to its own bean.
            if (mEtComment.getTag() != null) {
                mEtComment.removeTextChangedListener((TextWatcher) mEtComment.getTag());
                mEtComment.setTag(null);
            }
            ImageLoader.loadImageFitCenter(mIvBookPic, comment.getBook_img());
            mTvBookName.setText(StringUtils.nullToEmpty(comment.getBook_title()));
            // Runs while no watcher is attached, so loading the saved text does not call
            // setComment_content.
            mEtComment.setText(StringUtils.nullToEmpty(comment.getComment_content()));

            // An empty like_type clears the face group; a value other than the four cases below
            // matches nothing and changes no button.
            if (com.blankj.utilcode.util.StringUtils.isEmpty(comment.getLike_type())) {
                commentFace.clearCheck();
            } else {
                // The listener below stores the checked button's tag as like_type, so these four
                // strings are read back only if the layout tags use the same values.
                switch (comment.getLike_type()) {
                    case "like":
                        commentLike.setChecked(true);
                        break;
                    case "very":
                        commentVery.setChecked(true);
                        break;
                    case "general":
                        commentGeneral.setChecked(true);
                        break;
                    case "none":
                        commentNone.setChecked(true);
                        break;
                }
            }
            // star_level is parsed as a float after StringUtils.orZero, so for example "3.5" sets
            // a rating of 3.5.
            commentRating.setRating(Float.parseFloat(StringUtils.orZero(comment.getStar_level())));

            // comment_is_reply equal to 1 marks a row already commented; any other value,
            // including 0, leaves the row editable.
            boolean replay = comment.getComment_is_reply() == 1;
            if (replay) {
                // Already commented: show read-only
                mTvInputNum.setVisibility(View.GONE);
                mEtComment.setHint("暂无评论");
                mEtComment.setEnabled(false);
                // Height is set in both branches because a recycled holder may still carry the
                // size from the other branch.
                mEtComment.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Only clickability is turned off; the checked state set above still shows.
                commentVery.setClickable(false);
                commentLike.setClickable(false);
                commentGeneral.setClickable(false);
                commentNone.setClickable(false);
                // No listeners are attached in this branch, so nothing on a read-only row writes
                // back to the bean except the text watcher added below.
                commentRating.setClick(false);
            } else {
                mTvInputNum.setVisibility(View.VISIBLE);
                mEtComment.setHint(StringUtils.nullToEmpty(comment.getDefault_comment()));
                mEtComment.setEnabled(true);
                commentVery.setClickable(true);
                commentLike.setClickable(true);
                commentGeneral.setClickable(true);
                commentNone.setClickable(true);
                commentRating.setClick(true);
                // 119 dp converted to pixels for the screen density, for example 357 px at a
                // density of 3.
                mEtComment.getLayoutParams().height = com.obredex.util.DensityUtil.dp2px(context, 119);
                commentFace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The checked button's tag becomes like_type, so each radio button needs a
                        // String tag in the layout or this cast throws.
                        comment.setLike_type((String) group.findViewById(checkedId).getTag());
                    }
                });
                commentRating.setRatingBarChangeListener(new MyRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingBarChange(MyRatingBar myRatingBar, float cuurrentRating) {
                        // The rating is stored as text, for example 4.0f becomes "4.0".
                        comment.setStar_level("" + cuurrentRating);
                    }
                });
            }

            // Created after all the setText calls above, so loading the row never reaches it.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit writes the full text back to the bean and shows its length out of
                    // 100, for example 12 characters shows "12/100"; the limit is only displayed
                    // here, not enforced.
                    comment.setComment_content(s.toString());
                    String content = s.toString();
                    mTvInputNum.setText(content.length() + "/100");
                }
            };
            mEtComment.setTag(watcher);
            mEtComment.addTextChangedListener(watcher);
        }
    }

    public interface OnCommentClickListener {
        /**
         * Receives the book id of the tapped row's bean, as returned by getBook_id.
         */
        void onClick(String bookId);
    }
}
