/*
 * Looks up seventeen child views of a comment row by resource id and stores each in the matching
 * field of a BookCommentAdapter.CommentHolder, then clears them all on unbind. Binding happens in
 * the constructor and unbind may run only once: the holder reference is kept so unbind can reach
 * it, and a second call throws. The string passed with each lookup names the field, so a missing
 * or mistyped view is reported against that field.
 */
package com.obredex.app.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.widget.CircleImageView;
import com.obredex.widget.ratingbar.MyRatingBar;

public class BookCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings were already
   * released.
   */
  private BookCommentAdapter.CommentHolder target;

  public BookCommentAdapter$CommentHolder_ViewBinding(BookCommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist in source and be of the given class; otherwise Butter
    // Knife throws, naming the field from the string argument.
    target.mIvBookPic = Utils.findRequiredViewAsType(source, R.id.iv_book_pic, "field 'mIvBookPic'", ImageView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    // CircleImageView and MyRatingBar are app widgets, so the layout must use those classes or
    // subclasses of them for these lookups to succeed.
    target.mIvUserface = Utils.findRequiredViewAsType(source, R.id.iv_userface, "field 'mIvUserface'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'mTvReplayContent'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mTvInputNum'", TextView.class);
    target.commentFace = Utils.findRequiredViewAsType(source, R.id.comment_face, "field 'commentFace'", RadioGroup.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", RadioButton.class);
    target.commentVery = Utils.findRequiredViewAsType(source, R.id.comment_very, "field 'commentVery'", RadioButton.class);
    target.commentGeneral = Utils.findRequiredViewAsType(source, R.id.comment_general, "field 'commentGeneral'", RadioButton.class);
    target.commentNone = Utils.findRequiredViewAsType(source, R.id.comment_none, "field 'commentNone'", RadioButton.class);
    target.commentRating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'commentRating'", MyRatingBar.class);
  }

  @Override
  public void unbind() {
    BookCommentAdapter.CommentHolder target = this.target;
    // A second unbind fails here, because the first call set the stored reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be collected while the holder object lives on; holder
    // code must not touch these fields after unbind.
    target.mIvBookPic = null;
    target.mTvBookName = null;
    target.mItemLayout = null;
    target.mIvUserface = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvReplayContent = null;
    target.mCommentLayout = null;
    target.mEtComment = null;
    target.mTvInputNum = null;
    target.commentFace = null;
    target.commentLike = null;
    target.commentVery = null;
    target.commentGeneral = null;
    target.commentNone = null;
    target.commentRating = null;
  }
}
