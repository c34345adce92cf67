/*
 * Lets the user pick a home city from a three-column grid, or run a one-shot device location to
 * show the current city. init wires the back button, the relocate button and the grid click
 * handler, then calls loadHomeCity inside a coroutine on this activity's scope. Relocation goes
 * through startLocation, which checks the coarse location permission and whether location services
 * are on, then builds an AMap client from defaultOption whose single result goes to
 * locationListener. A grid pick either opens the item's url in a browser or saves the city to
 * preferences, posts event 2 and finishes with RESULT_OK. onDestroy cancels the scope and destroys
 * the location client.
 */
package com.dalmevio.tangshan.controller.home.city_switch

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.android.util.EventBusHelper
import app.android.util.PrefsUtils
import app.android.util.createLoadingDialog
import app.ui.ext.showToast
import app.android.util.getAppDetailSettingIntent
import app.android.util.isLocationEnabled
import app.basic.device.StringUtils
import app.ui.ext2.putSpValue
import app.ui.ext2.setGoneOrVisible
import app.util.CityUtils
import app.zenvatra.HomeCityRepository
import app.util.DialogUtils
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.basic_lib.model.EventMessage
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityHomeCityBinding
import com.dalmevio.tangshan.model.vo.CityListVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class HomeCityActivity : BaseActivity<ActivityHomeCityBinding>(), CoroutineScope {

    /**
     * MainScope runs on the main dispatcher, and coroutineContext returns this scope's context, so
     * the launch in init is cancelled when onDestroy cancels the scope.
     */
    private val scope = MainScope()
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var loadingDialog: Dialog? = null
    /**
     * Set only by a successful location result, so it stays null until one arrives.
     */
    var cityCode: String? = null

    val homeCityRepository: HomeCityRepository by lazy { HomeCityRepository() }
    val homeCityAdapter by lazy {
        HomeCityAdapter()
    }

    /**
     * An errorCode of 0 marks a successful fix, and the visibility of the location icon and text
     * follows whether the code is non-zero.
     */
    private val locationListener = AMapLocationListener { amapLocation ->
        if (amapLocation != null) {
            binding.ivLocation.setGoneOrVisible(amapLocation.errorCode != 0)
            binding.tvLocation.setGoneOrVisible(amapLocation.errorCode != 0)
            if (amapLocation.errorCode == 0) {
                loadingDialog?.dismiss()
                showToast(getString(R.string.location_succeed), icon = R.drawable.ic_toast_succeed)
                // Saves one string under "location": district, then street with its number, then
                // the aoi name. For example, district "A", street "B", number "12" and aoi "C"
                // give "A B12 C".
                PrefsUtils.putString2("location", "${amapLocation.district} ${amapLocation.street}${amapLocation.streetNum} ${amapLocation.aoiName}")
                cityCode = amapLocation.cityCode
                binding.apply {
                    // 去掉城市名末尾的一个字符
                    tvCity.text = amapLocation.city.dropLast(1)
                }
            } else {
                // On failure the label shows the fail text, and cityCode keeps whatever value it
                // had before.
                loadingDialog?.dismiss()
                binding.tvCity.text = getString(R.string.location_fail)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() =scope.coroutineContext

    override fun init() {

        // The key must be set before any AMapLocationClient is built, and startLocation builds one
        // only later.
        MapsInitializer.setApiKey("YOUR_AMAP_API_KEY")

        binding.apply {
            // The label first shows the city stored through CityUtils, before any location has
            // run.
            tvCity.text = CityUtils.getCityData().cityName
        }
        binding.apply {
            ivBrick.setOnClickListener {
                finish()
                // Hides the keyboard after finish. If no view has focus, the window token passed
                // is null.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            tvAgainLocation.setOnClickListener {
                // Without the permission, this does not request it at runtime. It shows a dialog
                // that leads to the app's system settings page.
                if (ContextCompat.checkSelfPermission(this@HomeCityActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startLocation()
                } else {
                    DialogUtils.showPermissionDialog(this@HomeCityActivity, R.drawable.ic_location_permission, getString(R.string.permission_title), getString(R.string.permission_content), getString(R.string.permission_go_setting), View.OnClickListener {
                        getAppDetailSettingIntent(this@HomeCityActivity)
                    })
                }
            }

            rvCity.layoutManager = GridLayoutManager(this@HomeCityActivity, 3)
            rvCity.adapter = homeCityAdapter
            homeCityAdapter.setOnItemClickListener { adapter, view, position ->
                val cityListVO = adapter.data[position] as CityListVO
                if (!StringUtils.isEmpty(cityListVO.url)) {
                    val browse = cityListVO.url
                    val uri: Uri = Uri.parse(browse)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // This standard browser extra tags the page with this app's package name, so
                    // the browser can reuse the same tab for later links from this app.
                    intent.putExtra("com.android.browser.application_id", packageName)
                    startActivity(intent)
                    finish()
                } else {
                    // Saves the whole city object and, separately, its id as a string, then
                    // notifies subscribers with event type 2 and no payload.
                    this@HomeCityActivity.putSpValue("city_switch", cityListVO)
                    this@HomeCityActivity.putSpValue("cityId", cityListVO.id.toString())
                    EventBusHelper.post(EventMessage<Any?>(2, null))
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        launch {
            withContext(Dispatchers.Main){
                loadHomeCity()
            }
        }
    }

    /**
     * 默认的定位参数
     */
    private val defaultOption: AMapLocationClientOption
        get() {
            // Builds a fresh option on every read. Because isOnceLocation is true, the client
            // reports one fix, so the 2000 ms interval does not cause repeats.
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy// 可选，设置定位模式
            mOption.isGpsFirst = false// 可选，设置是否gps优先
            mOption.httpTimeOut = 30000// 可选，设置网络请求超时时间
            mOption.interval = 2000// 可选，设置定位间隔
            mOption.isNeedAddress = true// 可选，设置是否返回逆地理地址信息
            mOption.isOnceLocation = true// 可选，设置是否单次定位
            mOption.isOnceLocationLatest = false// 可选，设置是否等待wifi刷新
            // setLocationProtocol is a static call, so it sets the protocol for all clients, not
            // just for mOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)// 可选， 设置网络请求的协议（http或者https）
            mOption.isSensorEnable = false// 可选，设置是否使用传感器
            mOption.isWifiScan = true// 可选，设置是否开启wifi扫描
            mOption.isLocationCacheEnable = true// 可选，设置是否使用缓存定位
            return mOption
        }

    private fun startLocation() {
        //判断是否有定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Once the user has declined through this dialog, the flag stays true and later calls
            // return without doing anything.
            if (!PrefsUtils.getBoolean2("denied_location")) {
                // The first listener handles accepting and starts a client without creating a
                // loading dialog. The second handles declining and records it in the flag.
                DialogUtils.showLocationRequestDialog(this, View.OnClickListener {
                    locationClient = AMapLocationClient(this)
                    locationOption = defaultOption
                    locationClient?.setLocationOption(locationOption)
                    locationClient?.setLocationListener(locationListener)
                    locationClient?.startLocation()
                }, View.OnClickListener {
                    PrefsUtils.putBoolean2("denied_location", true)
                })
            }
        } else {
            if (isLocationEnabled(this)) {
                // Replaces any earlier dialog reference. The listener dismisses the dialog when
                // the one-shot result arrives.
                loadingDialog = createLoadingDialog(this, getString(R.string.login_dialog_location))
                //初始化定位
                locationClient = AMapLocationClient(this)
                locationOption = defaultOption
                locationClient?.setLocationOption(locationOption)
                locationClient?.setLocationListener(locationListener)
                locationClient?.startLocation()
            } else {
                // Dismisses only a dialog left over from an earlier call. On this path no new
                // client is started.
                loadingDialog?.dismiss()
                showToast(getString(R.string.map_location_fail))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any exception, such as an empty grantResults array making index 0 out of bounds, falls
        // through to the settings dialog in the catch block.
        try {
            loadingDialog?.dismiss()
            if (requestCode == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isLocationEnabled(this)) {
                        // startLocation shows the loading dialog and starts the client, and the
                        // listener dismisses the dialog when the result arrives.
                        startLocation()
                        // The denial flag is cleared only when permission is granted and location
                        // services are on. If they are off, it is set to true, which blocks the
                        // request dialog in startLocation.
                        PrefsUtils.putBoolean2("denied_location", false)
                    } else {
                        PrefsUtils.putBoolean2("denied_location", true)
                        showToast(getString(R.string.map_location_fail))
                        DialogUtils.showPermissionDialog(this, R.drawable.ic_location_permission, getString(R.string.permission_title), getString(R.string.permission_content), getString(R.string.permission_go_setting), View.OnClickListener {
                            getAppDetailSettingIntent(this)
                        })
                    }
                } else {
                    DialogUtils.showPermissionDialog(this, R.drawable.ic_location_permission, getString(R.string.permission_title), getString(R.string.permission_content), getString(R.string.permission_go_setting), View.OnClickListener {
                        getAppDetailSettingIntent(this)
                    })
                }
            }
        } catch (e: Exception) {
            DialogUtils.showPermissionDialog(this, R.drawable.ic_location_permission, getString(R.string.permission_title), getString(R.string.permission_content), getString(R.string.permission_go_setting), View.OnClickListener {
                getAppDetailSettingIntent(this)
            })
        }

    }


    override fun finish() {
        super.finish()
        // Runs after super.finish so that the exit uses no enter animation and activity_close for
        // the closing screen. This applies to every finish call in this class.
        overridePendingTransition(0, R.anim.activity_close)
    }

    override fun getLayoutId(): Int = R.layout.activity_home_city

    override fun onDestroy() {
        // The scope is cancelled first so no coroutine touches views after destruction. The
        // location client is null if location was never started.
        scope.cancel()
        super.onDestroy()
        locationClient?.onDestroy()
    }
}
