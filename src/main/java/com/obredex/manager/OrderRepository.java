/*
 * Issues order and address requests for an activity. Each method builds its parameters with the
 * current user's id and token, calls the API, applies the activity's defaultLoadingTransformer,
 * ties the subscription to the activity's lifecycle through AutoDispose and subscribes the given
 * observer.
 */
package com.obredex.manager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ReclaimOrderBean;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AddressInfoParams;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.network.method.AddressApi;
import com.obredex.network.method.BaseApi;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.AppExtKt;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;

/**
 * 关于订单的网络请求仓储
 */
public class OrderRepository {

    /**
     * 获取地址信息
     */
    public void getAddressInfo(BaseActivity ctx, int addressType, String id, Observer<HttpResult<AddressInfoEntity>> dataObserver) {
        User user = AppPrefs.getUser();
        // Without a stored user, user_id and token are sent as empty strings and the request still
        // goes out; addressType is sent as a string, so 2 becomes "2".
        AddressInfoParams params = new AddressInfoParams(addressType + "",user == null ? "" : user.getUser_id(), user == null ? "" : user.getToken());
        // id is optional and stays unset when null.
        if (id != null) {
            params.setId(id);
        }
        AddressApi.getInstance().getAddressInfo(params)
                .compose(ctx.<HttpResult<AddressInfoEntity>>defaultLoadingTransformer())
                .as(AutoDispose.<HttpResult<AddressInfoEntity>>autoDisposable(AndroidLifecycleScopeProvider.from(ctx)))
                .subscribe(dataObserver);
    }

    public void getBookOrderInfo(BaseActivity ctx, String orderId, Observer<HttpResult<BookOrderInfoBean>> dataObserver) {
        HashMap<String, Object> data = new HashMap<>();
        AppExtKt.addUserInfo(data);
        data.put("order_id", orderId);
        BirdShopApi.getInstance().getBookOrderInfo(data)
                .compose(ctx.<HttpResult<BookOrderInfoBean>>defaultLoadingTransformer())
                .as(AutoDispose.<HttpResult<BookOrderInfoBean>>autoDisposable(AndroidLifecycleScopeProvider.from(ctx)))
                .subscribe(dataObserver);
    }

    //获取回收订单列表
    public void getReclaimOrders(BaseActivity ctx,int page,int pageSize,String status,int isFollowBook,Observer<HttpResult<List<ReclaimOrderBean>>> observer){
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", page);
        data.put("page_size", pageSize);
        // status is passed through as given; a null is put into the map as-is, since HashMap
        // accepts null values.
        data.put("status", status);
        data.put("is_follow_book", isFollowBook);
        AppExtKt.addUserInfo(data);
        BaseApi.getNetworkService().getReclaimOrderList(data)
        .compose(ctx.<HttpResult<List<ReclaimOrderBean>>>defaultLoadingTransformer())
                .as(AutoDispose.<HttpResult<List<ReclaimOrderBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(ctx)))
                .subscribe(observer);
    }
}
