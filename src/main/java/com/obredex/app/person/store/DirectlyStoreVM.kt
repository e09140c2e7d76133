/*
 * A view model for one merchant's storefront screen: it loads banners, new, age-based and paged
 * recommended books, and the cart count, and handles shelf add and remove, scanned codes, camera
 * permission and a configured location client. Each loader runs its request inside launchUI,
 * builds parameters from the stored user and the current merchant, and posts the result to its own
 * LiveData. The merchant id comes from storeBeanLiveData and falls back to 90 when no store bean
 * is held, so refreshStoreBean should run before the loaders if requests are to target the saved
 * store. Scan errors and permission denials go to the shared networkState.
 */
package com.obredex.app.person.store

import androidx.lifecycle.MutableLiveData
import com.baidu.location.LocationClientOption
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.PermissionUtils
import com.obredex.app.base.BaseViewMode
import com.obredex.application.ObreDexApplication
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.request.BatchBookParams
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.entity.remote.response.BookBean
import com.obredex.entity.remote.response.MerchantListBean
import com.obredex.manager.AppPrefs
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.emptyParams
import com.obredex.util.currentUser
import com.obredex.util.toNetworkState
import com.obredex.util.toNetworkStateWithCodes

class DirectlyStoreVM : BaseViewMode() {
    //定位客户端
    private val locationClientLiveData: MutableLiveData<LocationClient> by lazy { MutableLiveData<LocationClient>() }
    //相机授权
    private val cameraPowerLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    //广告
    private val bannersLiveData: MutableLiveData<List<BannerListBean>> by lazy { MutableLiveData<List<BannerListBean>>() }

    //按年龄找书
    private val ageBookListLiveData: MutableLiveData<NetworkState<List<BookBean>>> by lazy { MutableLiveData<NetworkState<List<BookBean>>>() }

    //新书列表
    private val newBookListLiveData: MutableLiveData<NetworkState<List<BookBean>>> by lazy { MutableLiveData<NetworkState<List<BookBean>>>() }
    //普通推荐书
    private val normalBookListLiveData: MutableLiveData<List<BookBean>> by lazy { MutableLiveData<List<BookBean>>() }
    //添加书架状态
    private val addShelfStatusLiveData: MutableLiveData<NetworkState<Any>> by lazy { MutableLiveData<NetworkState<Any>>() }
    //删除书架状态
    private val delShelfStatusLiveData: MutableLiveData<NetworkState<Any>> by lazy { MutableLiveData<NetworkState<Any>>() }
    //商家信息
    private val storeBeanLiveData: MutableLiveData<MerchantListBean> by lazy { MutableLiveData<MerchantListBean>() }
    //购物车数量
    private val cartNumLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    //丛书信息
    private val seriesLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * These getters return the mutable LiveData objects themselves, so a caller can set values on
     * them as well as observe them.
     */
    fun getSeries() = seriesLiveData

    fun getAddShelfStatus() = addShelfStatusLiveData

    fun getAgeBookList() = ageBookListLiveData

    fun getBanners() = bannersLiveData

    fun getCartNum() = cartNumLiveData

    fun getCameraPower() = cameraPowerLiveData

    fun getDelShelfStatus() = delShelfStatusLiveData

    fun getLocationClient() = locationClientLiveData

    fun getStoreBean() = storeBeanLiveData

    fun getNewBookList() = newBookListLiveData

    fun getNormalBookList() = normalBookListLiveData

    /**
     * 新书推荐
     */
    fun loadNewBooks() {
        launchUI(false) {
            val params = hashMapOf<String, Any>()
            val user = AppPrefs.getUser()
            params["user_id"] = user?.user_id ?: ""
            params["token"] = user?.token ?: ""
            params["page"] = 1
            // This requests the first page with three books, and it always asks for page 1.
            params["page_number"] = 3
            params["icon_id"] = 4
            // If the store bean is missing, for example before refreshStoreBean has run or when
            // the saved address is null, this request goes to merchant 90.
            params["merchant_id"] = storeBeanLiveData.value?.merchant_id ?: 90
            getNewBookList().setValue(
                KtMethod.instance.ktApi.getBookList(params).toNetworkState()
            )
        }
    }

    /**
     * 普通推荐
     */
    fun loadNormalBooks(page: Int) {
        launchUI(false) {
            val params = emptyParams()
            val user = AppPrefs.getUser()
            params["user_id"] = user?.user_id ?: ""
            params["token"] = user?.token ?: ""
            params["order_method"] = 0
            // Each call fetches 16 books for the page the caller passes in, so the caller keeps
            // track of which page comes next.
            params["page_number"] = 16
            params["page"] = page
            params["merchant_id"] = storeBeanLiveData.value?.merchant_id ?: 90
            // The response's data field is posted as it is, without a NetworkState wrapper, so
            // observers of this list get no separate loading or error state.
            getNormalBookList().setValue(
                KtMethod.instance.ktApi.searchBooks(params).data
            )
        }
    }

    /**
     * 继承自店铺信息
     */
    fun refreshStoreBean() {
        // The value is posted only when nothing is held yet or when the saved merchant id differs
        // from the current one. For example, if the current id is 12 and the saved id is 12,
        // nothing is posted; if the saved id is 15, the new bean is posted. A null saved address
        // is also posted whenever the current id is non-null.
        val table = AppPrefs.getStoreAddress()
        storeBeanLiveData.value?.let {
            if (it.merchant_id != table?.merchant_id)
                storeBeanLiveData.setValue(table)
        } ?: storeBeanLiveData.setValue(table)
    }

    /**
     * 扫码查找唯一的书
     */
    fun searchBookByCode(code: String) {
        launchUI {
            val params = emptyParams()
            params["code"] = code
            params["merchant_id"] = storeBeanLiveData.value?.merchant_id ?: 90
            // Responses with code 200 and code 210 both become NetworkState.OK, so the code check
            // below separates these two successful outcomes.
            val baseBean =
                KtMethod.instance.ktApi.searchBookByIsbnScan(params).toNetworkStateWithCodes(200, 210)
            when (baseBean) {
                is NetworkState.OK -> {
                    // On code 200, a fixed success message is posted to seriesLiveData and the
                    // cart count is reloaded. On code 210, the series field of the result is
                    // posted instead.
                    if (baseBean.code == 200) {
                        seriesLiveData.setValue("加入书架成功")

                        loadCartNum() // 刷新购物车数量
                    } else {
                        seriesLiveData.setValue((baseBean.result).series)
                    }
                }
                is NetworkState.ERROR -> {
                    // The error message is sent to the shared networkState, not to seriesLiveData,
                    // so series observers see no change when a request fails.
                    networkState.setValue(NetworkState.ERROR(baseBean.msg))
                }
                else -> {}
            }


        }
    }

    /**
     * 添加到书架
     */
    fun addBookShelf(book_id: String) {
        launchUI {
            // When no user is stored, no request is made and nothing is posted to the status
            // LiveData.
            AppPrefs.getUser()?.let {
                // The batch request carries a single book, which is wrapped in a one-element list.
                val request = BatchBookParams(
                    it.user_id,
                    it.token,
                    storeBeanLiveData.value?.merchant_id ?: 90,
                    listOf(book_id)
                )
                getAddShelfStatus().setValue(
                    KtMethod.instance.ktApi.addToBookshelf(request).toNetworkState()
                )
            }
        }
    }

    /**
     * 删除书架书籍
     *
     */
    fun delBookShelf(book_id: String) {
        launchUI {
            // This works the same way as addBookShelf, but it calls the remove endpoint and posts
            // to the delete status LiveData.
            AppPrefs.getUser()?.let {
                val request = BatchBookParams(
                    it.user_id,
                    it.token,
                    storeBeanLiveData.value?.merchant_id ?: 90,
                    listOf(book_id)
                )
                getDelShelfStatus().setValue(
                    KtMethod.instance.ktApi.removeFromBookshelf(request).toNetworkState()
                )
            }
        }
    }

    /**
     * 按年龄找书
     *
     */
    fun loadAgeBookList(showLoading: Boolean, minAge: Int, maxAge: Int) {
        launchUI(showDialog = showLoading) {
            // Every value is a string, because the map's type needs one, so numbers are converted
            // first. For example, the fallback merchant id becomes "90".
            val headersMap = HashMap<String, String>()
            val user = AppPrefs.getUser()
            headersMap["user_id"] = user?.user_id ?: ""
            headersMap["token"] = user?.token ?: ""
            headersMap["ageMin"] = minAge.toString()
            headersMap["ageMax"] = maxAge.toString()
            // Like loadNewBooks, this asks only for the first page of three books.
            headersMap["page"] = "1"
            headersMap["pagesize"] = "3"
            headersMap["merchant_id"] = (storeBeanLiveData.value?.merchant_id ?: 90).toString()
            getAgeBookList().setValue(
                KtMethod.instance.ktApi.searchBooksByAge(headersMap).toNetworkState()
            )
        }
    }

    /**
     * 读取广告图片
     */
    fun loadBanners() {
        launchUI(false) {
            val headersMap = HashMap<String, String>()
            val user = AppPrefs.getUser()
            headersMap["user_id"] = user?.user_id ?: ""
            headersMap["token"] = user?.token ?: ""
            headersMap["platform"] = "android"
            // The place key joins "merchant" with the id, which gives "merchant90" when the
            // fallback id is used.
            headersMap["place"] = "merchant${storeBeanLiveData.value?.merchant_id ?: 90}"
            getBanners().setValue(
                KtMethod.instance.ktApi.getBannerLists(headersMap).data
            )
        }
    }

    /**
     * 申请相机权限
     */
    fun requestCameraPermission() {
        // Granting permission posts true. Denial posts false and also sends an error with code 17
        // to networkState, which lets observers tell it apart from a location denial, which uses
        // code 16.
        PermissionUtils
            .permission(com.blankj.utilcode.constant.PermissionConstants.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    cameraPowerLiveData.setValue(true)
                }

                override fun onDenied() {
                    cameraPowerLiveData.setValue(false)
                    networkState.setValue(
                        NetworkState.ERROR(
                            "相机权限被拒绝", 17
                        )
                    )
                }
            }).request()

    }

    /**
     * 获取购物车书籍
     */
    fun loadCartBook() {
        launchUI {
            val params = emptyParams()
            KtMethod.instance.ktApi.getBookshelf(params)
        }
    }

    /**
     * 获取购物车数量
     */
    fun loadCartNum() {
        launchUI(showDialog = false) {
            // When there is no current user, the coroutine returns before any request, and the
            // cart count keeps its last value.
            currentUser ?: return@launchUI

            val params = emptyParams()
            params["merchant_id"] = storeBeanLiveData.value?.merchant_id ?: 90
            // Any result that is not OK, including a failed request, shows the count as "0".
            KtMethod.instance.ktApi.getBookShelfNum(params).toNetworkState().apply {
                if (this is NetworkState.OK) {
                    cartNumLiveData.setValue(this.result.book_num.toString())
                } else {
                    cartNumLiveData.setValue("0")
                }
            }

        }
    }

    /**
     * 申请定位
     */
    fun requestLocation() {
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.LOCATION)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    //定位
                    val locationClient =
                        LocationClient(ObreDexApplication.getAppContext())
                    //定位参数
                    val option = LocationClientOption().apply {
                        setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)//定位模式：高精度
                        // GCJ02 is the coordinate system that is standard for maps in China, so
                        // the positions returned use that datum.
                        setCoorType("GCJ02")//坐标类型
                        setScanSpan(0)
                        setOpenGps(true)
                        setLocationNotify(true)
                        setIgnoreKillProcess(false)
                        SetIgnoreCacheException(false)
                        setWifiCacheTimeOut(300000)
                        setEnableSimulateGps(false)
                    }
                    locationClient.setLocOption(option)

                    // The client is posted only after its options are set, so observers always
                    // receive a configured client.
                    locationClientLiveData.setValue(locationClient)
                }

                // Nothing is posted to locationClientLiveData on denial, so the only signal
                // observers get is the error with code 16.
                override fun onDenied() {
                    networkState.setValue(
                        NetworkState.ERROR(
                            "定位权限被拒绝", 16
                        )
                    )
                }
            }).request()
    }
}
