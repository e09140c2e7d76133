/*
 * Shows a paged, pull-to-refresh list of users for the id and list type injected by ARouter,
 * letting the viewer follow or unfollow each user or open their homepage. initView sets the title
 * from listType, wires the adapter and refresh callbacks in setupList, then loads the first page.
 * Refresh and load-more both go through loadUsers, whose callback onUsersLoaded uses pageIndex to
 * replace or append rows and then advances firstPage. Follow results update the row's button in
 * place and are broadcast on EventBus.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.UserListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/user_list_path",extras = 1)
public class UserListActivity extends BaseActivity {
  @BindView(R.id.title_view)
  TitleView titleView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  private UserListAdapter adapter;

  /**
   * Also chooses the API: exactly "关注" loads through loadUserInfo, and any other value, null
   * included, loads through fetchUserInfoList.
   */
  @Autowired(name = "type")
  public String listType;

  /**
   * Owner of the listed users; it stays 0 if the route carried no id.
   */
  @Autowired(name = "id")
  public int userId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_user_list;
  }

  @Override
  protected void applyTitleBar() {
    super.applyTitleBar();
    titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
  }

  @Override
  protected void initView() {
    titleView.getTitleTv().setText(listType);
    setupList();
    loadUsers();
  }

  private void setupList() {
    User user = AppPrefs.getUser();
    // The adapter gets the logged-in user's id, or an empty string when nobody is logged in.
    adapter = new UserListAdapter(user == null ? "" : user.getUser_id());
    adapter.setOnItemChildClickListener(this::onFollowClick);
    adapter.setOnItemClickListener(this::onItemClick);
    recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
    recyclerView.setAdapter(adapter);
    adapter.setEmptyView(R.layout.layout_empty_focus, recyclerView);
    refreshLayout.setOnRefreshListener(this::onRefresh);
    refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    // Starts in refresh mode (100) at page 1, so the first onUsersLoaded replaces the list instead
    // of appending.
    pageIndex = 100;
    firstPage = 1;
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    UserInfoBean item = this.adapter.getItem(position);
    if (item == null) {
      return;
    }
    ARouter.getInstance().build("/basics/path/personal_homepage_path")
        .withInt("user_id", item.getUser_id())
        .navigation(activityContext,new LoginNavigationCallback());
  }

  private void onFollowClick(BaseQuickAdapter adapter, View view, int position) {
    UserInfoBean item = this.adapter.getItem(position);
    if (item == null) {
      return;
    }
    // An is_follow of 0 means not yet followed, so the click follows; any other value unfollows.
    if (0 == item.getIs_follow()) {
      follow((TextView) view, item);
    } else {
      unfollow((TextView) view, item);
    }
  }

  private void unfollow(TextView textView, UserInfoBean item) {
    ApiRepository.getInstance().fetchLikeUsers(activity, item.getUser_id(),
        (likeUserBean) -> {
          onUnfollowSuccess(item, textView, likeUserBean);
        });
  }

  private void onUnfollowSuccess(UserInfoBean item, TextView textView, LikeUserBean bean) {
    postToast("取消关注");
    // The follow state returned by the server is stored on the item before the events are posted,
    // so the EventBusModeReading carries that value.
    item.setIs_follow(bean.getIs_follow());
    textView.setText("+关注");
    textView.setTextColor(ColorUtils.getColor(R.color.white));
    textView.setBackgroundResource(R.drawable.bg_blue_round);
    Message m = new Message();
    m.what = 1;
    // Other screens get a Message with what=1 under the refresh_user_info tag, then a reading
    // event holding the user id and new follow state.
    EventBus.getDefault().post(m,"refresh_user_info");
    EventBus.getDefault().post(new EventBusModeReading(1,Integer.valueOf(item.getUser_id()),Integer.valueOf(item.getIs_follow())));
  }

  private void follow(TextView textView, UserInfoBean item) {
    ApiRepository.getInstance().fetchLikeUsersById(activity, item.getUser_id()
        , (likeUserBean -> {
          onFollowSuccess(item, textView, likeUserBean);
        }));
  }

  private void onFollowSuccess(UserInfoBean item, TextView textView, LikeUserBean bean) {
    postToast("关注成功");
    item.setIs_follow(bean.getIs_follow());
    // A returned state of 1 shows one label; any other nonzero value shows the mutual-follow
    // label.
    textView.setText(item.getIs_follow() == 1 ? "已关注" : "相互关注");
    textView.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b));
    textView.setBackgroundResource(R.drawable.bg_gray_round);
    Message m = new Message();
    m.what = 1;
    EventBus.getDefault().post(m,"refresh_user_info");
    EventBus.getDefault().post(new EventBusModeReading(1,Integer.valueOf(item.getUser_id()),Integer.valueOf(item.getIs_follow())));
  }

  private void loadUsers() {
    if ("关注".equals(listType)) {
      ApiRepository.getInstance().loadUserInfo(activity, userId, firstPage, this::onUsersLoaded);
    } else {
      ApiRepository.getInstance().fetchUserInfoList(activity, userId, firstPage,
          this::onUsersLoaded);
    }
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    // Refresh resets to page 1; onLoadMore keeps firstPage, which the previous onUsersLoaded has
    // already advanced.
    pageIndex = 100;
    firstPage = 1;
    loadUsers();
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    pageIndex = 101;
    loadUsers();
  }

  private void onUsersLoaded(List<UserInfoBean> userInfoBeans) {
    // Both spinners stop whichever mode started the load.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // 100 marks a refresh, 101 a load-more
    if (pageIndex == 100) {
      adapter.setNewData(userInfoBeans);
      refreshLayout.resetNoMoreData();
    } else {
      adapter.addData(userInfoBeans);
    }
    // A short page marks the end: if pageSize were 10 and 7 rows came back, load-more stays
    // disabled until a refresh calls resetNoMoreData.
    if (userInfoBeans.size() < pageSize) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    // Runs after every load, so after page 1 arrives firstPage is 2 and the next load-more
    // requests page 2.
    firstPage++;
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

}
