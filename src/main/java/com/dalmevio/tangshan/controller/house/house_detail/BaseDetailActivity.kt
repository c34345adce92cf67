/*
 * Base screen for house detail pages that holds a map set up on first use, a main-thread coroutine
 * scope and page-visit tracking. Subclasses supply the map view and implement the marker-click and
 * unread-message callbacks. The base forwards lifecycle events to that map view. onCreate sets a
 * page type from the concrete class name, onResume marks the visit start, and onStop sends both to
 * tracking.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.agent.query.HouseDetailsRepository
import app.android.util.PrefsUtils
import app.android.util.getAssetsCacheFile
import app.basic.device.DensityUtils
import app.basic.device.StatusBarHelper
import app.track.TrackUtil
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.network.client.base.BaseResult
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.dalmevio.tangshan.model.dto.MiniQRDTO
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("LeakingThis")
abstract class BaseDetailActivity<DB : ViewDataBinding> : BaseActivity<DB>(),
    ConversationManagerKit.MessageUnreadWatcher,
    AMap.OnMarkerClickListener, CoroutineScope {

    /**
     * Main-dispatcher scope behind this activity's CoroutineScope, so launch runs on the UI
     * thread; cancelling it in onDestroy also drops an unfinished QR request.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    //业务埋点信息变量
    var mResourceId: String? = null
    /**
     * Set in onCreate to 1 to 6 for the six known detail screens; any other subclass leaves it
     * null.
     */
    private var mPageType: Int? = null
    /**
     * Set to true in onRestart and never reset in this class, so every later stop reports a
     * restart.
     */
    private var mIsReStart: Boolean = false
    var mPageSources: String? = null  //埋点页面来源
    var mMiniQrUrl: String? = null

    //高德地图实例对象
    private var mMap: AMap? = null
    /**
     * Refreshed on every onResume and sent with the track data in onStop.
     */
    private var mCurrentDate: Date? = null

    //定位客户端
    var locationClient: AMapLocationClient? = null


    override fun onInitComplete() {

    }

    abstract fun getMapView(): TextureMapView

    /**
     * Builds and configures the map on the first call only and returns the cached instance
     * afterwards. Zoom buttons and all gestures are off, so the map only displays. Marker taps go
     * to this activity's onMarkerClick, and the camera starts at a fixed point at zoom 15.5.
     */
    fun getAMap(): AMap? {
        if (mMap == null) {
            mMap = getMapView().map
            //UI实例
            val uiSettings = mMap?.uiSettings
            uiSettings?.isZoomControlsEnabled = false
            //Gesture 实例
            uiSettings?.setAllGesturesEnabled(false)
            mMap?.setOnMarkerClickListener(this)
            //自定义地图样式
            val styleConfig = CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(getAssetsCacheFile(this, "style.data"))
                .setStyleExtraPath(getAssetsCacheFile(this, "style_extra.data"))
            mMap?.setCustomMapStyle(styleConfig)
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        39.630867,
                        118.180193
                    ), 15.5F
                )
            )
        }
        return mMap
    }

    //小程序二维码获取
    fun getMiniQR(dto: MiniQRDTO) {
        // A success stores the data as text; any other result keeps the previous URL.
        launch {
            val response = HouseDetailsRepository().getMiniQR(dto)
            when (response) {
                is BaseResult.Success -> {
                    mMiniQrUrl = "${response.data}"
                }
                else -> {}
            }
        }
    }

    //实现附加栏动画效果处理
    fun startOrStopAnimation(view: View, type: Int) {
        // For a 200px wide view where 25dp is 75px, the offset is 100 + 75 = 175px.
        val width = view.width / 2f + DensityUtils.dp2px(25f)
        // Type 1 slides the view in from the offset to its place; any other type slides it out by
        // the same distance.
        val animator = if (type == 1) {
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                width,
                0f
            )
        } else {
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                0f,
                width
            )
        }
        animator.duration = 500
        if (!animator.isRunning) {
            animator.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must be able to return their map view right after super.onCreate.
        getMapView().onCreate(savedInstanceState)
        // 沉浸状态栏
        StatusBarHelper.transparentStatusBar(this)
        StatusBarHelper.setStatusBarLightMode(this, false)
        val className = javaClass.name
        if (className.endsWith("HouseFirstDetailActivity")) {
            mPageType = 1
        } else if (className.endsWith("HouseSecondDetailActivity")) {
            mPageType = 2
        } else if (className.endsWith("HouseRentDetailActivity")) {
            mPageType = 3
        } else if (className.endsWith("HouseNewDetailActivity")) {
            mPageType = 4
        } else if (className.endsWith("HouseCommunityDetailActivity")) {
            mPageType = 5
        } else if (className.endsWith("HouseDealDetailActivity")) {
            mPageType = 6
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pending coroutines are cancelled before the map view is destroyed.
        scope.cancel()
        getMapView().onDestroy()
        ConversationManagerKit.getInstance().destroyConversation(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and only the first result is read; an empty result, as
        // when the request is interrupted, changes nothing.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已授权，开始定位
                locationClient?.startLocation()
                PrefsUtils.putBoolean2("denied_location", false)
            } else {
                PrefsUtils.putBoolean2("denied_location", true)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        mIsReStart = true
    }

    override fun onResume() {
        super.onResume()
        getMapView().onResume()
        ConversationManagerKit.getInstance().addUnreadWatcher(this)
        mCurrentDate = Date(System.currentTimeMillis())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMapView().onSaveInstanceState(outState)
    }

    override fun onStop() {
        //发送埋点信息
        TrackUtil.sendTrackData(
            this, mCurrentDate, mPageType, mResourceId,  mIsReStart, mPageSources
        )
        // Tracking is sent before super.onStop, using the start time from the latest onResume.
        super.onStop()
    }
}
