/*
 * Renders top-level comments on a sign-in post, each with an optional nested reply list backed by
 * SignInDetailsReviewAdapter. It serves one of two host activities: on the details page only the
 * first reply is shown and the list can expand inline, while on the all-review page every reply is
 * listed. Reply clicks open a profile, the host's reply dialog, the full review page or the host's
 * options dialog. Avatar and review-button taps on the comment row go to this adapter's own
 * item-child click listener.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.reading.AllReviewActivity;
import com.obredex.app.reading.SignInDetailsActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.ImageLoader;
import com.obredex.util.TimeUtils;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;

public class SignInDetailsCommentsAdapter extends BaseQuickAdapter<SignInDetailsReviewBean, BaseViewHolder> {

    /**
     * Each constructor sets only one of these two fields and leaves the other null; a non-null
     * allReviewActivity also selects full-view mode throughout convert.
     */
    private AllReviewActivity allReviewActivity;
    private SignInDetailsActivity signInDetailsActivity;
    /**
     * Used to flag the author's own comments and replies. It stays 0 until setUserId is called, so
     * call it before the list binds.
     */
    private int userId;

    public SignInDetailsCommentsAdapter(AllReviewActivity allReviewActivity) {
        super(R.layout.item_sign_in_details_comments);
        this.allReviewActivity = allReviewActivity;
    }

    public SignInDetailsCommentsAdapter(SignInDetailsActivity signInDetailsActivity) {
        super(R.layout.item_sign_in_details_comments);
        this.signInDetailsActivity = signInDetailsActivity;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailsReviewBean item) {


        // 头像
        if (!TextUtils.isEmpty(item.getFace())) {
            ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.iv_head), mContext, item.getFace());
        }
        // 昵称
        helper.setText(R.id.tv_nickname, item.getNickname());
        // 时间
        helper.setText(R.id.tv_time, TimeUtils.getRelativeTime(item.getCreate_time()));
        // 内容
        helper.setText(R.id.tv_title, item.getContents());

        // The author tag appears only when the comment's user id equals userId, and the review
        // button only when there is no allReviewActivity.
        helper.setGone(R.id.tv_author, userId == item.getUser_id());
        helper.setGone(R.id.iv_review, allReviewActivity == null);

        RecyclerView recyclerView = helper.getView(R.id.rv_list);

        if (item.getSecond_floor().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            List<SecondFloorBean> list = new ArrayList<>();
            // On the details page only the first reply is copied into the list; the all-review
            // page gets every reply.
            if (allReviewActivity == null) {
                list.add(item.getSecond_floor().get(0));
            } else {
                list.addAll(item.getSecond_floor());
            }

            // A fresh nested adapter is built on every bind, and the listeners below capture this
            // bind's list and item, so toggling always acts on the current row's data.
            SignInDetailsReviewAdapter adapter = new SignInDetailsReviewAdapter(list, item.getNext_comment_num(), userId, allReviewActivity != null);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                SecondFloorBean secondFloorBean = adapter.getItem(position);
                if (secondFloorBean == null) {
                    return;
                }
                switch (view.getId()) {
                    // 头像
                    case R.id.iv_header:
                        ARouter.getInstance().build("/basics/path/personal_homepage_path")
                                .withInt("user_id", secondFloorBean.getUser_id())
                                .navigation(mContext, new LoginNavigationCallback());
                        break;
                    // 回复
                    case R.id.btn_reply:
                        if (signInDetailsActivity != null) {
                            // The reply's id is passed twice, around its pid, followed by its
                            // nickname; the details activity is checked first.
                            signInDetailsActivity.showInputDialog("review", secondFloorBean.getId(), secondFloorBean.getPid(),
                                    secondFloorBean.getId(), secondFloorBean.getNickname());
                        } else if (allReviewActivity != null) {
                            allReviewActivity.showInputDialog("review", secondFloorBean.getId(), secondFloorBean.getPid(),
                                    secondFloorBean.getId(), secondFloorBean.getNickname());
                        }
                        break;
                    case R.id.tv_all_reply:
                        // 判断回复数量是否大于5条，
                        if (item.getNext_comment_num() > 5) {
                            ARouter.getInstance().build("/basics/path/all_review_path")
                                    .withParcelable("bean", item)
                                    .withInt("user_id", userId)
                                    .navigation(mContext, new LoginNavigationCallback());
                        } else {
                            // Collapsing clears the open flag on the last shown entry and shows
                            // the short list again. Expanding marks the last reply open and shows
                            // all replies. The nested adapter reads isOpen to choose between the
                            // collapse and expand labels.
                            if (secondFloorBean.isOpen()) {
                                list.get(list.size() - 1).setOpen(false);
                                adapter.setNewData(list);
                            } else {
                                item.getSecond_floor().get(item.getSecond_floor().size() - 1).setOpen(true);
                                adapter.setNewData(item.getSecond_floor());
                            }
                        }
                        break;
                    default:
                        break;
                }
            });

            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                SecondFloorBean secondFloorBean = adapter.getItem(position);
                // Options open only when AppPrefs returns a stored user. The first argument is
                // true when that user's id, parsed as an int, equals the reply author's id.
                User user = AppPrefs.getUser();
                if (secondFloorBean != null && user != null) {
                    if (signInDetailsActivity != null) {
                        boolean int_state = Integer.parseInt(user.getUser_id()) == secondFloorBean.getUser_id();
                        signInDetailsActivity.showCommentOptions(int_state, 0, 0, secondFloorBean.getPid(),
                                secondFloorBean.getId(), secondFloorBean.getNickname(), secondFloorBean.getContents());
                    } else if (allReviewActivity != null) {
                        allReviewActivity.showOptionsDialog(Integer.parseInt(user.getUser_id()) == secondFloorBean.getUser_id(),
                                0, secondFloorBean.getPid(), secondFloorBean.getId(), secondFloorBean.getNickname(), secondFloorBean.getContents());

                    }
                }

            });

        } else {
            // Rows are recycled, so the list is hidden explicitly; otherwise it could keep a
            // previous comment's replies.
            recyclerView.setVisibility(View.GONE);
        }

        // These taps on the comment itself go to this adapter's item-child click listener,
        // separate from the nested reply handlers above.
        helper.addOnClickListener(R.id.iv_head, R.id.iv_review);

    }
}
