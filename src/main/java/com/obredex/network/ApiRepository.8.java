package com.obredex.network;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.entity.local.AssistanceInfoBean;
import com.obredex.entity.local.DevelopBargainForOwnerBean;
import com.obredex.entity.local.GiftActivityMode;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.AddReadPlanParams;
import com.obredex.entity.remote.request.CheckAdressParams;
import com.obredex.entity.remote.request.CheckChannelBookParams;
import com.obredex.entity.remote.request.SignInParams;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.CardPauseRecordBean;
import com.obredex.entity.remote.response.CardPaySucceedListBean;
import com.obredex.entity.remote.response.FriendBackListBean;
import com.obredex.entity.remote.response.MyBargainDetailBean;
import com.obredex.entity.remote.response.MyBargainListBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailBean;
import com.obredex.entity.remote.response.SpellGroupIndexBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.manager.ApiManager;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.api.BookApi;
import com.obredex.util.DecimalUtils2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps BookApi calls for screens. Each method reads the stored user, builds a request, and ties
 * the subscription to the given activity's lifecycle through AutoDispose. It always returns null,
 * so results arrive only through the callback interfaces declared at the bottom.
 */
public class ApiRepository {
    private BookApi apiService = ApiManager.getApi();
    /**
     * Every method overwrites this with AppPrefs.getUser() before building its request. The value
     * is the user seen by the most recent call, shared across all methods, rather than per-request
     * state.
     */
    private User currentUser;
    private List<String> bookIds;


    /**
     * 删除
     */
    private kotlin.l removeById(String id, BaseActivity activity, DoneCallback updateCallback, ErrorCallback errorCallback) {
        // With no stored user, user_id and token go out as empty strings and the request is still
        // sent. Only loadBookCartNumForUser, loadFriendBackList and loadBookCartNum stop early
        // instead.
        currentUser = AppPrefs.getUser();
        Map<String, Object> parame = new HashMap<>();
        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        parame.put("token", currentUser != null ? currentUser.getToken() : "");
        parame.put("id", id);
        // On success updateCallback runs. On failure errorCallback receives the throwable; neither
        // is null-checked here.
        apiService.openCardSuspend(parame)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {


                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        updateCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 搜索泡泡阅历记录
     */
    private kotlin.l searchSignInDetails(int curPage, int user_baby_id, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        currentUser = AppPrefs.getUser();

        Map<String, Object> parame = new HashMap<>();

        parame.put("token", currentUser != null ? currentUser.getToken() : "");

        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        parame.put("page", curPage);

        // The page size is fixed at 10. The caller advances curPage and can treat a shorter list
        // as the last page.
        parame.put("pageSize", 10);

        parame.put("user_baby_id", user_baby_id);

        // The keyword key is omitted entirely for a null or empty keycode rather than sent blank.
        if (!TextUtils.isEmpty(keycode)) {
            parame.put("keyword", keycode);
        }
        // Paged searches pass false to withLoadingIndicator, unlike the one-shot actions, which
        // pass true.
        apiService.getBabySignDetailList(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsBean>>() {

                    @Override
                    public void onSuccess(List<SignInDetailsBean> signInDetailsBeans) {
                        listCallback.onListLoaded(signInDetailsBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        resultCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 反馈
     */
    private kotlin.l submitFeedback(String image, int planId, String desc, BaseActivity activity) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // source_type is fixed to "plan-lists" and planId is sent as source_id, so this call is
        // tied to reading plans.
        params.put("source_type", "plan-lists");
        params.put("source", image);
        params.put("source_id", planId);
        params.put("contents", desc);
        apiService.reportComplaint(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Feedback reports its outcome only as a toast, with no callback to the
                        // caller.
                        activity.postToast("提交成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown directly as a toast, and the caller is not
                        // notified.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * 搜索热门泡泡阅历
     */
    private kotlin.l searchSignInRecords(int curPage, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        currentUser = AppPrefs.getUser();

        Map<String, Object> parame = new HashMap<>();

        parame.put("token", currentUser != null ? currentUser.getToken() : "");

        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        parame.put("page", curPage);

        parame.put("pageSize", 10);

        // As in searchSignInDetails, the keyword is sent only when non-empty.
        if (!TextUtils.isEmpty(keycode)) {
            parame.put("keyword", keycode);
        }
        apiService.getHotSignDetailList(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsBean>>() {

                    @Override
                    public void onSuccess(List<SignInDetailsBean> signInDetailsBeans) {
                        listCallback.onListLoaded(signInDetailsBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        resultCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 开启的卡暂停记录列表
     */
    private kotlin.l loadCardPauseRecords(String user_card_id, BaseActivity activity, ResultCallback<CardPauseRecordBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // The user id is sent twice, under "userId" and "user_id". Paging is fixed to page 1 with
        // 20 entries, so later records are never requested.
        params.put("userId", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_card_id", user_card_id);
        params.put("page", 1);
        // This endpoint uses the lowercase key "pagesize", unlike the "pageSize" used by the
        // search methods.
        params.put("pagesize", 20);
        apiService.getSuspendList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardPauseRecordBean>() {

                    @Override
                    public void onSuccess(CardPauseRecordBean cardPauseRecordBean) {
                        resultCallback.onResult(cardPauseRecordBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);

                    }
                });
        return null;
    }

    /**
     * 阅历提交修改计划
     */
    private kotlin.l submitSignIn(List<SignInfoBean> userStudyList, BaseActivity activity, int user_baby_id, String book_id, String content, int is_published, String img, DoneCallback doneCallback) {
        List<SignInBean> books = new ArrayList<>();
        // Only entries with a non-empty user_study_id are submitted. Each one is tagged "order"
        // when it has no book_id and "photograph" when it has one.
        for (SignInfoBean a : userStudyList) {
            if (!TextUtils.isEmpty(a.getUser_study_id())) {
                SignInBean signInBean = new SignInBean(a.getBook_id(), a.getUser_study_id(), a.getImg(), TextUtils.isEmpty(a.getBook_id()) ? "order" : "photograph");
                books.add(signInBean);
            }
        }

        // When nothing survives the filter, the user gets a toast and no request is made, so
        // doneCallback does not run.
        if (books.size() == 0) {
            activity.postToast("至少选择一本图书");
            return null;
        }
        User userInfo = AppPrefs.getUser();
        currentUser = userInfo;
        // A null or empty content is sent as "".
        SignInParams params = new SignInParams(userInfo != null ? userInfo.getToken() : "", currentUser != null ? currentUser.getUser_id() : ""
                , user_baby_id, book_id, TextUtils.isEmpty(content) ? "" : content, is_published, books, img);
        apiService.updateBabySign(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the message is only toasted, and doneCallback is not called.
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    /**
     * 获取开发者友情助力
     */
    private kotlin.l loadDevelopBargainList(BaseActivity activity,
                                       ListCallback<DevelopBargainForOwnerBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("give_type", "product");
        apiService.getDevelopBargainForOwner(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<DevelopBargainForOwnerBean>>() {

                    // Only onSuccess is overridden, so listCallback is not called when the request
                    // fails.
                    @Override
                    public void onSuccess(List<DevelopBargainForOwnerBean> developBargainForOwnerBeans) {
                        listCallback.onListLoaded(developBargainForOwnerBeans);
                    }
                });
        return null;
    }


    /**
     * 协助人信息
     */
    private kotlin.l loadAssistanceInfo(int wechatSceneId, BaseActivity activity, ResultCallback<AssistanceInfoBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("wechat_scene_id", wechatSceneId);
        apiService.developAssistanceInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AssistanceInfoBean>() {

                    // Only onSuccess is overridden, so resultCallback does not run on failure.
                    @Override
                    public void onSuccess(AssistanceInfoBean assistanceInfoBean) {
                        resultCallback.onResult(assistanceInfoBean);
                    }
                });
        return null;
    }

    /**
     * 校验渠道图书
     */
    private kotlin.l checkChannelBooks(List<String> bookIds, BaseActivity activity, DoneCallback addCallback, ErrorCallback errorCallback) {
        User user = AppPrefs.getUser();
        currentUser = user;
        // Token comes before user_id here. The constructor order differs from CheckAdressParams.
        CheckChannelBookParams params = new CheckChannelBookParams(user != null ? user.getToken() : "", currentUser != null ? currentUser.getUser_id() : "", bookIds);
        apiService.checkChannelBook(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        addCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 获取到手购物车图书数量
     * getBookShelfNum
     */
    private kotlin.l loadBookCartNumForUser(BaseActivity activity, boolean isClick, ResultCallback<BookCartNumBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // No user means no request and no callback of either kind, so the caller cannot tell this
        // case from a request still in flight.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        apiService.getBookShelfNum(params)
                .compose(withLoadingIndicator(activity, isClick))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    @Override
                    public void onSuccess(BookCartNumBean data) {
                        resultCallback.onResult(data);


                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);


                    }
                });
        return null;
    }

    /**
     * 获取快递地址的逐街天数
     */
    private kotlin.l loadMinMaxDays(String address, BaseActivity activity, ResultCallback<MinMaxDaysBean> resultCallback, ErrorCallback errorCallback) {
        // No user_id or token is attached here; only the address string is passed.
        apiService.getMinMaxDaysByAddress(address)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MinMaxDaysBean>() {

                    // The result is delivered to the caller first. The application-wide flag is
                    // then set from use_wechat_pay_score of the same response.
                    @Override
                    public void onSuccess(MinMaxDaysBean minMaxDaysBean) {
                        resultCallback.onResult(minMaxDaysBean);
                        ObreDexApplication.getInstance().setDebugEnabled(minMaxDaysBean.getUse_wechat_pay_score());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // errorCallback may be null in this method; failures are then dropped
                        // silently.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 图书赠送活动
     */
    private kotlin.l loadGiftActivity(int payPrice, boolean isHandling, BaseActivity activity, ResultCallback<GiftActivityMode> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "rent_book");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // payPrice is divided by 100 before sending. For example, 1999 becomes 19.99 when two
        // decimals are kept.
        params.put("pay_satisfy", DecimalUtils2.divideStringsToTwoDecimals(String.valueOf(payPrice), String.valueOf(100)));
        // isHandling true sends rent_type "single". Otherwise it sends "normal".
        params.put("rent_type", isHandling ? "single" : "normal");
        apiService.getGiftActivity(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<GiftActivityMode>() {

                    @Override
                    public void onSuccess(GiftActivityMode giftActivityMode) {
                        resultCallback.onResult(giftActivityMode);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null errorCallback is allowed; failures are then ignored here.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 获取开发者助力列表
     */
    private kotlin.l loadMyBargainList(BaseActivity activity,
                                  ListCallback<MyBargainListBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("give_type", "all");
        apiService.getUserBargainList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<MyBargainListBean>>() {

                    // Only onSuccess is overridden, so listCallback does not run on failure.
                    @Override
                    public void onSuccess(List<MyBargainListBean> listBeans) {
                        listCallback.onListLoaded(listBeans);
                    }
                });
        return null;
    }

    /**
     * 获取助力链接
     */
    private kotlin.l loadMyBargainDetail(int user_bargain_id, BaseActivity activity,
                                    ResultCallback<MyBargainDetailBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_bargain_id", user_bargain_id);
        apiService.getMyBargainLink(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MyBargainDetailBean>() {

                    // Only onSuccess is overridden, so resultCallback does not run on failure.
                    @Override
                    public void onSuccess(MyBargainDetailBean listBeans) {
                        resultCallback.onResult(listBeans);
                    }
                });
        return null;
    }

    /**
     * 卡是否支持填写地址
     */
    private kotlin.l checkAddress(String printCode, BaseActivity activity, DoneCallback doneCallback, ErrorCallback errorCallback) {
        User user = AppPrefs.getUser();
        currentUser = user;
        // CheckAdressParams takes user_id first and token second, the reverse of
        // CheckChannelBookParams and SignInParams. Keep this argument order when editing.
        CheckAdressParams params = new CheckAdressParams(user != null ? user.getUser_id() : "", currentUser != null ? currentUser.getToken() : "", printCode);
        apiService.checkCardAddress(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * 获取拼团详情
     */
    private kotlin.l loadSpellGroupDetail(int type, int id, BaseActivity activity, ResultCallback<SpellGroupDetailBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("group_type", type);
        params.put("group_id", id);
        apiService.getGroupInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SpellGroupDetailBean>() {

                    // Only onSuccess is overridden, so callback does not run on failure.
                    @Override
                    public void onSuccess(SpellGroupDetailBean spellGroupDetailBean) {
                        callback.onResult(spellGroupDetailBean);
                    }
                });
        return null;
    }

    /**
     * 获取拼团列表
     */
    private kotlin.l loadSpellGroupIndex(Group tipLayout, BaseActivity activity, ListCallback<SpellGroupIndexBean> listCallback, ErrorCallback errorCallback) {
        // The tip group is hidden when no user is stored and shown otherwise. The list request is
        // sent in both cases.
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("type", "all");
        apiService.getGroupList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SpellGroupIndexBean>>() {

                    @Override
                    public void onSuccess(List<SpellGroupIndexBean> spellGroupIndexBeans) {
                        listCallback.onListLoaded(spellGroupIndexBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null errorCallback is allowed; failures are then ignored here.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 获取好友返利列表
     */
    private kotlin.l loadFriendBackList(int activity_id, BaseActivity activity, ListCallback<FriendBackListBean> listCallback, ErrorCallback errorCallback) {

        currentUser = AppPrefs.getUser();
        // Same early exit as loadBookCartNumForUser: neither listCallback nor errorCallback runs
        // when no user is stored.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("lottery_activity_id", activity_id);
        // Up to 100 entries are requested in one call, with no paging parameter.
        params.put("size", 100);
        apiService.getFriendBackList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<FriendBackListBean>>() {
                    @Override
                    public void onSuccess(List<FriendBackListBean> listBean) {
                        listCallback.onListLoaded(listBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null errorCallback is allowed; failures are then ignored here.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 提交修改计划
     */
    private kotlin.l addReadPlan(List<ReadPlanDetailBean.SignItemBean> studyList, BaseActivity activity, int study_cycle, int page, DoneCallback addCallback) {
        List<Integer> books = new ArrayList<>();
        // Only positive study ids are kept. Zero and negative ids are dropped before the emptiness
        // check below.
        for (ReadPlanDetailBean.SignItemBean a : studyList) {
            if (a.getUser_study_id() > 0) {
                books.add(a.getUser_study_id());
            }
        }
        // An empty selection shows a toast and returns without calling editReadPlan or
        // addCallback.
        if (books.size() == 0) {
            activity.postToast("至少选择一本图书");
            return null;
        }
        User user = AppPrefs.getUser();
        currentUser = user;
        AddReadPlanParams params = new AddReadPlanParams(user != null ? user.getToken() : "", currentUser != null ? currentUser.getUser_id() : "", study_cycle, page, books);
        apiService.editReadPlan(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        addCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is only toasted, and addCallback is not called.
                        activity.postToast(e.getMessage());

                    }
                });
        return null;
    }

    /**
     * 已读所有消息
     */
    private kotlin.l postUserAction(BaseActivity activity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> parame = new HashMap<>();
        parame.put("token", currentUser != null ? currentUser.getToken() : "");
        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        apiService.readAllMessages(parame)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    // doneCallback runs only on success, since onError is not overridden here.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }
                });
        return null;
    }

    /**
     * 获取粉丝列表
     */
    private kotlin.l loadUserInfoPage(int page, int user_id, BaseActivity activity, ListCallback<UserInfoBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> parame = new HashMap<>();

        parame.put("token", currentUser != null ? currentUser.getToken() : "");

        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        parame.put("page", page);

        parame.put("pageSize", 10);

        // other_user_id is sent only when the given id differs from the current user's id,
        // compared as text. For example, 42 against "42" omits it. With no stored user the
        // comparison is against "", which String.valueOf of an int never equals, so the key is
        // always added.
        if (!String.valueOf(user_id).equals(currentUser != null ? currentUser.getUser_id() : "")) {
            parame.put("other_user_id", user_id);
        }

        apiService.getFansList(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<UserInfoBean>>() {

                    // listCallback runs only on success, since onError is not overridden here.
                    @Override
                    public void onSuccess(List<UserInfoBean> userInfoBeans) {
                        listCallback.onListLoaded(userInfoBeans);
                    }
                });
        return null;
    }

    /**
     * 阅历查看购物车图书数量
     */
    private kotlin.l loadBookCartNum(int merchantId, BaseActivity activity, boolean showLoading, IntCallback intCallback) {
        currentUser = AppPrefs.getUser();
        // With no stored user, intCallback is never called and nothing is sent.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("merchant_id", merchantId);
        apiService.getBookShelfNum(params)
                .compose(withLoadingIndicator(activity, showLoading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    // Only the book count is passed on. The same endpoint as
                    // loadBookCartNumForUser is used, with merchant_id added.
                    @Override
                    public void onSuccess(BookCartNumBean res) {
                        intCallback.onCode(res.getBook_num());
                    }
                });
        return null;
    }

    /**
     * 支付成功页推荐书单
     */
    private kotlin.l loadCardPaySucceedList(String printCode, int merchantId, BaseActivity activity, ListCallback<CardPaySucceedListBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // No user_id or token is attached. The request is keyed by printCode as order_id, with num
        // 6 and pagesize 1.
        params.put("order_id", printCode);
        params.put("num", 6);
        params.put("pagesize", 1);
        params.put("merchant_id", merchantId);
        apiService.getFavouriteBooks(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<CardPaySucceedListBean>>() {

                    // listCallback runs only on success, since onError is not overridden here.
                    @Override
                    public void onSuccess(List<CardPaySucceedListBean> cardPaySucceedListBeans) {
                        listCallback.onListLoaded(cardPaySucceedListBeans);
                    }

                });

        return null;
    }

    /**
     * 上传app启动信息
     * activateAppGather
     */
    private kotlin.l uploadDeviceInfo(BaseActivity activity) {

        // No user fields are sent, so this works before login.
        Map<String, Object> parame = new HashMap<>();

        parame.put("identifier", com.blankj.utilcode.util.c_2.c());

        parame.put("terminal", "android");

        parame.put("brand", Build.BRAND);

        parame.put("model", Build.MODEL);

        parame.put("channel", getChannelName());

        apiService.activateAppGather(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    // The activation flag is stored only after a successful response. A failed
                    // upload leaves it unset.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // This is the only place in this class that sets the activation flag.
                        AppPrefs.setAppActivateGather(true);
                    }
                });
        return null;
    }

    /**
     * Receives a page or full list from a list endpoint.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> dataArray);
    }
    /**
     * Receives a single parsed response object.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
    public interface ObjectCallback {
        void onResult(Object result);
    }

    /**
     * Receives a plain integer, such as the cart book count.
     */
    public interface IntCallback {
        void onCode(int code);
    }

    /**
     * Signals that a request without a payload succeeded.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Receives the failure of a request. Some methods accept null here and skip it.
     */
    public interface ErrorCallback {
        void onError(Throwable throwable);
    }
}
