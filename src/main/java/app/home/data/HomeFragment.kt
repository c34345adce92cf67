/*
 * Builds the home screen: a header of icon groups, an ad image, a floating icon and a recruitment
 * image, all fed by LiveData from HouseViewModel, then three house-list child fragments in a
 * tabbed view pager with pull-to-refresh. init() must run first, because it creates the view
 * models, the top adapter and fragmentList that refreshData, onResume and the refresh listener
 * later index by the pager's current item. showDialog and showIcon link showAd with the ad
 * observer: an ad click either fires at once or is deferred, and showAd may start a one-shot
 * location fix. A successful fix can offer a city switch, whose confirm saves the city and runs
 * init() again.
 */
package app.home.data

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.basic_lib.base.BaseFragment
import com.galveren.basic_lib.model.EventMessage
import app.ui.dialog.ConfirmDialog
import app.android.util.PrefsUtils
import app.android.util.Router
import app.android.util.SpUtil
import app.android.util.ToastUtils
import app.android.util.createButtonDialog
import app.android.util.createMainAdDialogImage
import app.ui.ext.getColor2
import com.galveren.common.config.AppEnv
import com.galveren.tim.model.dto.WebViewData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.MainActivity
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity
import app.home.house.HouseListFragment
import app.home.house.HouseTabController
import app.home.serve.HomeTopAdapter
import com.dalmevio.tangshan.controller.home.house_search.HouseSearchActivity
import com.dalmevio.tangshan.controller.home_house_deal.HomeDealActivity
import app.house.detail.component.CollapsingHeaderController
import app.house.viewmodel.HouseListViewModel
import app.login.OneClickLogin
import app.login.loginValid
import com.dalmevio.tangshan.controller.map.HouseMapActivity
import app.channel.NotifyManager
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.databinding.FragmentHomeBinding
import com.dalmevio.tangshan.model.bo.AdLocalBO
import com.dalmevio.tangshan.model.common.HouseQueryBean
import com.dalmevio.tangshan.model.common.IconListButtonItemVO
import com.dalmevio.tangshan.model.common.IconListVO
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.AdImageVO
import com.dalmevio.tangshan.model.vo.AdvertisementVO
import com.dalmevio.tangshan.model.vo.CityListVO
import app.util.CityUtils
import com.dalmevio.tangshan.views.HomeCommonClassicsHeader
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.ui.ext2.loadImage
import app.ui.ext2.getSpValue
import app.ui.ext2.putSpValue
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setVisibleOrGone
import app.basic.device.CollectionUtils
import app.basic.device.DensityUtils
import app.basic.device.StringUtils
import app.basic.device.StatusBarUtils
import kotlin.math.abs

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), NotifyManager.MessageUnreadWatcher {
    override val layoutId: Int = R.layout.fragment_home

    /**
     * Both view models stay null until init(); the `?.` calls in getIcon, setFirstHouseFlag and
     * variableIcon do nothing before then.
     */
    private var homeViewModel: HouseViewModel? = null
    private var houseViewModel: HouseListViewModel? = null
    /**
     * Filled with three pages in init(); elsewhere it is cast to ArrayList and indexed by the
     * pager's current item, so it must not be read before init().
     */
    private var fragmentList: List<HouseListFragment?>? = null
    /**
     * Created only in initLocation when coarse location permission is granted, and released in
     * onDestroy.
     */
    private var locationClient: AMapLocationClient? = null  //定位客户端
    private var locationOption: AMapLocationClientOption? =
        null //AMapLocationClientOption 对象声明
    private var mCityListVO: CityListVO? = null
    private var homeTopAdapter: HomeTopAdapter? = null

    /**
     * Set by showAd when the ad image has no click listener yet, so the ad observer clicks it
     * itself as soon as it attaches the listener.
     */
    private var showDialog = false
    /**
     * Lets showAd start location at most once; the ad dialog's second callback also clears it, so
     * a later showAd no longer starts location.
     */
    private var showIcon = true
    /**
     * Cleared when the user closes the floating icon, so later icon loads in this fragment keep it
     * hidden.
     */
    private var isFinish = true
    /**
     * On a successful fix the district is saved, and the fix's city code is compared with the city
     * the user picked under "city_switch". If no city was picked, it is compared with the literal
     * "0315". When the codes are equal nothing is shown; otherwise the city list is loaded to
     * offer a switch.
     */
    private var locationListener: AMapLocationListener =
        AMapLocationListener { location -> //判空处理
            if (location != null) {
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    activity?.let {
                        // 保存区域
                        it.putSpValue("location_district", location.district)
                    }

                    val cityListVO = PrefsUtils.getObject("city_switch")
                    // 当前城市和用户手动选择的城市对比
                    // 如果相同 则不做提醒
                    if (cityListVO != null) {
                        if ((cityListVO as CityListVO).cityCode == location.cityCode) {
                            return@AMapLocationListener
                        }
                    } else if ("0315" == location.cityCode) {
                        return@AMapLocationListener
                    }

                    // The fragment is the lifecycle owner, so the list is only delivered while the
                    // fragment is active.
                    homeViewModel?.loadCities()?.observe(this) { list: List<CityListVO>? ->
                        if (list == null) {
                            return@observe
                        }
                        // 城市列表里 查找当前的城市数据
                        val size = list.size
                        // The loop does not break, so if several entries share the city code, the
                        // last one is kept in mCityListVO. If none matches, no dialog is shown.
                        var match = false
                        if (size > 0) {
                            for (i in 0 until size) {
                                if (location.cityCode == list[i].cityCode) {
                                    mCityListVO = list[i]
                                    match = true
                                }
                            }
                        }

                        if (match) {
                            // The located city name is passed twice as the format arguments of
                            // home_gps_city. The confirm button uses map_switch and the cancel
                            // button uses com_cancel.
                            createButtonDialog(
                                getActivity(),
                                "",
                                activity?.getString(
                                    R.string.home_gps_city,
                                    location.city,
                                    location.city
                                ),
                                activity?.getString(R.string.map_switch),
                                activity?.getString(R.string.com_cancel),
                                object : ConfirmDialog.OnConfirmClickListener {
                                    // Confirming stores the whole CityListVO under "city_switch",
                                    // the key this listener checks, so the same city does not
                                    // prompt again. The id is stored as a string under "cityId",
                                    // and then the screen is rebuilt with init().
                                    override fun onClick(dialog: Dialog?) {
                                        activity?.let {
                                            it.putSpValue(
                                                "city_switch",
                                                mCityListVO
                                            )
                                        }

                                        activity?.let {
                                            it.putSpValue(
                                                "cityId",
                                                mCityListVO?.id.toString()
                                            )
                                        }
                                        // home fragment 初始化
                                        init()
                                        dialog?.dismiss()
                                    }
                                },
                                null
                            )
                        }
                    }
                }
            }
        }

    /**
     * Requests second-hand houses of type 3080, sorted by houseMass and then modifytime, both
     * descending, with a QueryPageDTO built from 1, 1 and that sort list. The result is only
     * checked for emptiness and stored as "has_first_house_flag".
     */
    private fun setFirstHouseFlag() {

        val sortList = ArrayList<QueryPageDTO.SortVO?>()
        sortList.add(QueryPageDTO.SortVO("DESC", "houseMass"))
        sortList.add(QueryPageDTO.SortVO("DESC", "modifytime"))
        val queryPageDTO = QueryPageDTO<HouseQueryBean>(1, 1, sortList)

        val houseQueryBean = HouseQueryBean()
        houseQueryBean.type = 3080

        queryPageDTO.query = houseQueryBean
        houseViewModel?.getSecondHouses(
            queryPageDTO
        )
            ?.observe(this) {
                // A null response, or null or empty data, stores false; any row at all stores
                // true.
                val hasData = it != null && !it.data.isNullOrEmpty()
                PrefsUtils.putBoolean2("has_first_house_flag", hasData)
            }
    }

    /**
     * 获取可变icon
     */
    private fun variableIcon() {

        //======== 加载可变图标 start ========= //
        homeViewModel?.loadVariableIcons()?.observe(this) { vo ->
            if (vo != null) {
                // The container is shown only when the server does not hide it and the user has
                // not closed it. vo.isHide must be non-null here.
                binding.clSuspension.setVisibleOrGone(!vo.isHide!! && isFinish)
                binding.ivIcon.loadImage(activity!!, vo.siteIcon)
                binding.IvClose.setOnClickListener {
                    binding.clSuspension.setVisibleOrGone(false)
                    isFinish = false
                }
                binding.ivIcon.setOnClickListener {
                    // Only addrType 2 does anything on tap. If isLogin is true, the web page opens
                    // through loginValid; otherwise it opens directly. In both paths
                    // WebViewActivity.mIsToken is set to false before launching.
                    if (vo.addrType != null && vo.addrType == 2) {
                        if (vo.isLogin!!) {
                            activity!!.loginValid {
                                // 跳转webview
                                WebViewActivity.mIsToken = false
                                Router.getInstance().startActivity(
                                    WebViewActivity::class.java,
                                    Intent().putExtra("webViewData", WebViewData(vo.addrWeb, vo.desc))
                                )
                            }
                        } else {
                            // 跳转webview
                            WebViewActivity.mIsToken = false
                            Router.getInstance().startActivity(
                                WebViewActivity::class.java,
                                Intent().putExtra("webViewData", WebViewData(vo.addrWeb, vo.desc))
                            )
                        }
                    }
                }
            }
        }
        //======== 加载可变图标 end ========= //
    }

    /**
     * The getter builds a new option object on each read: high accuracy, GPS not preferred, 30000
     * ms network timeout, a single fix, and reverse-geocoded address on, which the listener needs
     * for district and city. setLocationProtocol is a static call, so HTTPS applies to the library
     * as a whole, not just to this object.
     */
    private val defaultOption: AMapLocationClientOption
        /**
         * 默认的定位参数
         */
        get() {
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式为高精度模式
            mOption.isGpsFirst = false //可选，设置是否gps优先
            mOption.httpTimeOut = 30000 //可选，设置网络请求超时时间
            mOption.interval = 2000 //可选，设置定位间隔
            mOption.isNeedAddress = true //可选，设置是否返回逆地理地址信息
            mOption.isOnceLocation = true //可选，设置是否单次定位
            mOption.isOnceLocationLatest = false //可选，设置是否等待wifi刷新
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS) //可选， 设置网络请求的协议
            mOption.isSensorEnable = false //可选，设置是否使用传感器
            mOption.isWifiScan =
                true //可选，设置是否开启wifi扫描
            mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位
            return mOption
        }

    /**
     * Loads icon groups with argument 5 into the top adapter. A group with sequence 9 and more
     * than five entries is split into its first five (keeping sequence 9) and the rest (sequence
     * -1). For example, 8 entries become groups of 5 and 3. Any other group passes through
     * unchanged. It ends by calling setFirstHouseFlag, so during init that query runs twice.
     */
    private fun getIcon() {
        // 首页中心图标
        homeViewModel?.loadIconList(5)?.observe(this) {
            val newList = ArrayList<IconListVO?>()
            it.forEach { iconListVO ->
                // sequence = 9 时前5个放在一个type里面，其余放在另一个type里面
                if (iconListVO.sequence != null && iconListVO.sequence == 9) {
                    if (iconListVO.pageFunctionConfigList != null && iconListVO.pageFunctionConfigList.isNotEmpty() && iconListVO.pageFunctionConfigList.size > 5) {
                        newList.add(
                            IconListVO(
                                iconListVO.pageFunctionConfigList.subList(0, 5),
                                iconListVO.sequence
                            )
                        )
                        // subList returns views over the original list, so both new groups share
                        // its storage.
                        newList.add(
                            IconListVO(
                                iconListVO.pageFunctionConfigList.subList(
                                    5,
                                    iconListVO.pageFunctionConfigList.size
                                ), -1
                            )
                        )
                    } else {
                        newList.add(iconListVO)
                    }
                } else {
                    newList.add(iconListVO)
                }
            }
            homeTopAdapter?.setNewInstance(newList)
        }

        setFirstHouseFlag()
    }

    /**
     * Title-bar opacity follows the app bar offset on every callback. Tab styling is redone only
     * when the offset changes: the tab strip background is cleared and each tab's shelter view is
     * reset to color_f2f4f8. When fully collapsed, both turn white and the return-to-top button
     * slides left by its own width plus 5 dp. Otherwise the button slides back to zero.
     */
    private fun appBarScroll() {
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // Holds the last offset so repeated callbacks with the same offset skip the tab
            // restyling below.
            var lastOffset = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // The alpha comes from CollapsingHeaderController using the offset, 44 and the
                // activity. It is then used as the alpha of opaque white.
                val alpha = CollapsingHeaderController.computeAlpha(
                    verticalOffset,
                    44,
                    activity
                )
                val color = Color.argb(alpha, 255, 255, 255)
                binding.clTitle.setBackgroundColor(color)

                if (lastOffset == verticalOffset) {
                    return
                }
                lastOffset = verticalOffset

                binding.llHouseTab.background = null

                val tabCount: Int = binding.homeHouseTabLayout.tabCount
                for (i in 0..tabCount) {
                    activity?.let {
                        val colorShelter = it.getColor2(com.galveren.tim.R.color.color_f2f4f8)
                        val tab: TabLayout.Tab? = binding.homeHouseTabLayout.getTabAt(i)
                        val customView: View? = tab?.customView
                        if (customView != null) {
                            val shelterView: View? =
                                customView.findViewById(R.id.shelter)
                            shelterView?.setBackgroundColor(colorShelter)
                        }
                    }
                }


                if (appBarLayout != null) {
                    val totalScrollRange = appBarLayout.totalScrollRange
                    // The non-zero check matters: with a range of 0, an offset of 0 would satisfy
                    // abs(0) >= 0 and the bar would count as collapsed while at rest.
                    if (abs(verticalOffset) >= totalScrollRange && totalScrollRange != 0) {
                        activity?.let {
                            // tab栏吸顶时颜色设置
                            val colorWhite = it.getColor2(com.galveren.network.R.color.white)
                            binding.llHouseTab.setBackgroundColor(colorWhite)

                            val tabCount: Int = binding.homeHouseTabLayout.tabCount
                            for (i in 0..tabCount) {
                                val tab: TabLayout.Tab? = binding.homeHouseTabLayout.getTabAt(i)
                                val customView: View? = tab?.customView
                                if (customView != null) {
                                    val shelterView: View? =
                                        customView.findViewById(R.id.shelter)
                                    shelterView?.setBackgroundColor(colorWhite)
                                }
                            }
                        }
                        binding.imReturnTop.animate()
                            .translationX(-(binding.imReturnTop.width + DensityUtils.dpToPx(5f)).toFloat())
                    } else {
                        binding.imReturnTop.animate().translationX(0f)
                    }
                }
            }
        })
    }

    /**
     * The order of steps matters. The view models and homeTopAdapter must exist before getIcon and
     * variableIcon observe into them, and fragmentList must exist before HouseTabController
     * receives it. Running init() again, from the city dialog or event 2, repeats all of this
     * setup.
     */
    override fun init() {

        // 标题栏增加padding 状态栏高度
        val topPadding = StatusBarUtils.statusBarHeight()
        // The top padding is the status bar height because the status bar is made transparent
        // later in this method and the title bar draws beneath it.
        val bottomPadding = SpUtil.dp2px(8f)
        val rootView = binding.clTitle
        rootView.setPadding(0, topPadding, 0, bottomPadding)

        homeViewModel = ViewModelProvider(this)[HouseViewModel::class.java]
        houseViewModel = ViewModelProvider(this)[HouseListViewModel::class.java]
        // 顶部图标
        homeTopAdapter = activity?.let { HomeTopAdapter(it, 5) }
        // 地图找房
        val clMap = binding.clMap
        // The map entry is hidden when AppEnv.isWhiteTest() is true.
        clMap.setGoneOrVisible(!AppEnv.isWhiteTest())

        // The host must be MainActivity or this cast throws. The local val also shadows the
        // fragment's activity property for the rest of init.
        val activity = activity as MainActivity
        // 首页广告弹窗
        activity.mainViewModel.advertisements.observe(this) { data ->
            if (CollectionUtils.isEmpty(data)) {
                if (!PrefsUtils.getBoolean2("new_function_hint")) {
                    PrefsUtils.putBoolean2("new_function_hint", true)
                }
                return@observe
            }
            for (advertisementVO: AdvertisementVO? in data) {
                if (advertisementVO!!.siteId == 11 && !CollectionUtils.isEmpty(advertisementVO.imageList)) {
                    // 首页图片广告弹窗
                    for (adImageVO: AdImageVO in advertisementVO.imageList) {
                        val (imageUrl, _, _, isNetworkImage) = adImageVO
                        if (isNetworkImage && !StringUtils.isEmpty(imageUrl)) {
                            binding.ivAd.visibility = View.VISIBLE
                            Glide.with(getActivity()!!).load(imageUrl).into(binding!!.ivAd)
                        } else if (!isNetworkImage && !StringUtils.isEmpty(imageUrl)) {
                            // AdLocalBO is destructured by position, so content1 holds the ad's
                            // skipUrl and imageUrl1 holds the local image path.
                            val (title1, content1, imageUrl1) = AdLocalBO(
                                advertisementVO.title,
                                advertisementVO.skipUrl,
                                imageUrl!!
                            )

                            binding.ivAd.setOnClickListener {
                                createMainAdDialogImage(
                                    getActivity(),
                                    imageUrl1,
                                    {
                                        // The first callback opens the skip URL only when it is
                                        // non-empty. The third WebViewData argument is whether the
                                        // title is non-empty.
                                        if (!StringUtils.isEmpty(content1)) {
                                            WebViewActivity.startToWebView(
                                                getActivity(),
                                                WebViewData(content1, title1, !StringUtils.isEmpty(title1))
                                            )
                                        }
                                    },
                                    {
                                        // The second callback marks the hint as seen and clears
                                        // showIcon, so a later showAd will not start location.
                                        if (!PrefsUtils.getBoolean2("new_function_hint")) {
                                            PrefsUtils.putBoolean2("new_function_hint", true)
                                        }

                                        if(showIcon){
                                            showIcon = false
                                        }
                                    }
                                )
                            }
                            if (showDialog) {
                                binding.ivAd.callOnClick()
                            }
                            break
                        }
                    }
                }
            }
        }
        StatusBarUtils.setTransparentStatusBar(activity)

        //======== 6.招聘招商 start ========= //
        val ivAdvertis = binding.ivAdvertis
        // The activity is the lifecycle owner here, not the fragment. Only the first item's icon,
        // link and name are used; a null or empty list hides the image.
        homeViewModel!!.loadIcons().observe(activity) { recruitmentVOList: List<IconListButtonItemVO.IconsBean?>? ->
            if (recruitmentVOList != null && !recruitmentVOList.isEmpty()) {
                ivAdvertis.loadImage(activity, recruitmentVOList[0]!!.siteIcon)
                ivAdvertis.setVisibleOrGone(true)
                ivAdvertis.setOnClickListener { view: View? ->
                    WebViewActivity.startToWebView(
                        activity,
                        WebViewData(
                            recruitmentVOList[0]!!.addrWeb,
                            recruitmentVOList[0]!!.name
                        ),
                        true
                    )
                }
            } else {
                ivAdvertis.setVisibleOrGone(false)
            }
        }
        //======== 招聘招商 end ========= //

        binding.rvHomeServe.adapter = homeTopAdapter
        binding.rvHomeServe.layoutManager = LinearLayoutManager(activity)

        getIcon()

        // Starts the banner scroll 3000 ms after init. onResume stops and restarts it as well.
        Handler().postDelayed( { homeTopAdapter?.startBannerScroll()},3000)

        // 房源
        fragmentList = object : ArrayList<HouseListFragment?>() {
            init {
                add(HouseListFragment(0, houseViewModel))
                add(HouseListFragment(1, houseViewModel))
                add(HouseListFragment(2, houseViewModel))
            }
        }
        // With three pages and a limit of 3, every page stays alive. Disabling user input means
        // only programmatic page changes move the pager.
        binding.homeHouseViewpager.offscreenPageLimit = 3
        // 禁止滑动
        binding.homeHouseViewpager.isUserInputEnabled = false

        // 登录
        binding.loginHint = this
        // The login hint shows whenever the "login" flag is false. refreshData and onResume repeat
        // this check.
        binding.clLoginHint.visibility = if (PrefsUtils.getBoolean2("login")) View.GONE else View.VISIBLE

        // tab顶部切换
        HouseTabController(
            getActivity(),
            binding,
            houseViewModel,
            fragmentList
        ).setupTabs()

        appBarScroll()

        val srlLoading = binding.srlLoading
        val header = HomeCommonClassicsHeader(getActivity())
        // Pull-to-refresh reloads only the current page. The refresh is finished in either
        // callback, with a toast of the total count or of 0. Icons (and with them the first-house
        // flag) and keywords are reloaded too.
        srlLoading.setOnRefreshListener { refreshLayout ->
            val houseFragment =
                (fragmentList as ArrayList<HouseListFragment?>)[binding.homeHouseViewpager.currentItem]

            houseFragment!!.loadHouses(object : HouseListFragment.ListCallback {
                override fun onTotalCount(total: Int) {
                    ToastUtils.showToast("为您推荐${total}套房源")
                    refreshLayout.finishRefresh()
                }

                override fun onLoadFinished() {
                    refreshLayout.finishRefresh()
                    ToastUtils.showToast("为您推荐0套房源")
                }
            }, null, 0)

            getIcon()
            houseViewModel!!.getKeywords()
        }

        srlLoading.setRefreshHeader(header)
        srlLoading.setHeaderHeight(50f)

        val tvCity = binding.tvCity
        // The city label is read once here from CityUtils; it changes only when init runs again.
        tvCity.text = CityUtils.getCityData().cityName

        // 悬浮窗口icon
        variableIcon()

        // Resetting the AppBarLayout.Behavior offset to 0 re-expands the header before the current
        // page's list is scrolled to its first item. If the behavior is missing or of another
        // type, only the list scrolls.
        binding.imReturnTop.setOnClickListener {
            val layoutParams =
                binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior =
                if (layoutParams.behavior != null
                    && layoutParams.behavior is AppBarLayout.Behavior
                ) layoutParams.behavior as AppBarLayout.Behavior?
                else
                    null
            if (behavior != null) {
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
            val houseFragment =
                (fragmentList as ArrayList<HouseListFragment?>)[binding.homeHouseViewpager.currentItem]
            houseFragment?.scrollToPosition(0)
        }

        // 获取是否有二手房
        setFirstHouseFlag()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Location starts only if the fragment is attached and coarse location is already granted.
        // Nothing here asks for the permission.
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 有权限
                PrefsUtils.putBoolean2("denied_location", false)
                locationClient = AMapLocationClient(activity!!)
                locationOption = defaultOption
                locationClient?.setLocationOption(locationOption)
                locationClient?.setLocationListener(locationListener)
                locationClient?.startLocation()
            }
        }
    }

    /**
     * Opens HomeCityActivity for a result with request code 1, using a custom open transition.
     */
    fun zenvaTra(view: View?) {
        startActivityForResult(Intent(activity, HomeCityActivity::class.java), 1)
        activity?.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay)
    }

    fun closeLogin(view: View?) {
        binding.clLoginHint.visibility = View.GONE
    }

    fun login(view: View?) {
        // activity!! throws if the fragment is not attached.
        OneClickLogin.startOneClickLogin(activity!!)
    }

    fun search(view: View?) {
        Router.getInstance().startActivity(
            HouseSearchActivity::class.java,
            Intent().putExtra("houseType", "second")
        )
    }

    fun homeMap(view: View?) {
        super.startWithAction(HouseMapActivity::class.java)
    }

    fun homeMore(view: View?) {
        HomeDealActivity.startHomeDealActivity()
    }

    fun layout(view: View?) {

    }

    /**
     * If the ad image already has its listener, the dialog opens at once. Otherwise the request is
     * stored in showDialog for the ad observer, and on the first such call location starts, but
     * only if "launch_privacy" is true.
     */
    fun showAd() {
        activity?.also {
            val ivAd = it.findViewById<ImageView>(R.id.ivAd)
            if (ivAd.hasOnClickListeners()) {
                ivAd.callOnClick()
            } else {
                showDialog = true
                if (showIcon) {

                    if (activity?.getSpValue("launch_privacy", false) == true) {
                        initLocation()
                    }
                    showIcon = false
                }
            }
        }
    }

    /**
     * Registers as an unread watcher, which onDestroy removes. It also refreshes the login hint,
     * stops the banner and reloads the current page with no callback. It must run after init,
     * since it indexes fragmentList.
     */
    override fun refreshData() {
        // 监听未读消息数
        NotifyManager.addUnreadWatcher(this)
        binding.clLoginHint.visibility = if (PrefsUtils.getBoolean2("login")) View.GONE else View.VISIBLE

        homeTopAdapter?.stopBannerScroll()

        val houseFragment =
            (fragmentList as ArrayList<HouseListFragment?>)[binding.homeHouseViewpager.currentItem]
        houseFragment!!.loadHouses(null, null, 0)
    }

    override fun onLazyLoad() {
    }

    override fun updateUnread(count: Int, message: Message?) {

    }

    /**
     * Returning true opts this fragment in to the events handled in onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Both the location client and the unread watcher live beyond the view, so they are released
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端
        locationClient?.onDestroy()
        // 移除监听
        NotifyManager.removeUnreadWatcher(this)
    }

    /**
     * Code 1 stops the banner, code 2 rebuilds the whole screen through init(), and any other code
     * or a null event is ignored.
     */
    override fun onReceiveEvent(event: EventMessage<Any>?) {
        when (event?.code) {
            1 -> {
                homeTopAdapter?.stopBannerScroll()
            }
            // 重新初始化首页
            2 -> {
                init()
            }
        }
    }


    /**
     * Stopping before starting means the banner scroll always restarts from a stopped state. The
     * current page is reloaded as in refreshData, which again requires init to have filled
     * fragmentList.
     */
    override fun onResume() {
        super.onResume()
        binding.clLoginHint.visibility = if (PrefsUtils.getBoolean2("login")) View.GONE else View.VISIBLE

        homeTopAdapter?.stopBannerScroll()
        homeTopAdapter?.startBannerScroll()

        val houseFragment =
            (fragmentList as ArrayList<HouseListFragment?>)[binding.homeHouseViewpager.currentItem]
        houseFragment!!.loadHouses(null, null, 0)
    }
}
