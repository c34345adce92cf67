/*
 * Shows a bottom sheet that lists houses for a map area, with a filter bar chosen by house type
 * above a paged list the caller fills. initViews finds the title, filter container and list, and
 * sets the top padding. onCreate inflates the filter layout for houseType, binds it to the MapDTO,
 * the activity-scoped HouseHomeViewModel and the query listener, then adds it to the filter
 * container. The caller reaches the list through getRecy and the title through getName, and feeds
 * each page of results through setListData, which assumes 20 items per page.
 */
package app.map.newhouse.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.SpUtil
import app.house.adapter.HouseCardTouchBinder
import com.lxj.xpopup.core.BottomPopupView
import app.house.home.HouseFilterView
import app.house.home.HouseHomeViewModel
import app.house.home.HouseOnRentFilterPresenter
import app.house.home.HouseOnSaleFilterPresenter
import app.ui.common.QueryListener
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ViewHouseOnRentBinding
import com.dalmevio.tangshan.databinding.ViewHouseOnSaleBinding
import com.dalmevio.tangshan.databinding.ViewMapListNewBinding
import com.dalmevio.tangshan.model.dto.MapDTO
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

@SuppressLint("ViewConstructor")
class ListBottomPopup(
    val activity: AppCompatActivity,
    val mapDTO: MapDTO,
    val houseType: String,
    var dataListListener: QueryListener
) : BottomPopupView(activity) {

    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }
    /**
     * Scoped to the activity, so filter presenters here share state with other users of the same
     * activity's view model.
     */
    val mapViewModel: HouseHomeViewModel by lazy {
        ViewModelProvider(activity)[HouseHomeViewModel::class.java]
    }
    /**
     * These three stay null until initViews has looked them up.
     */
    private var rvHouseList: RecyclerView? = null
    private var llFiltrate: LinearLayout? = null
    private var tvName: TextView? = null

    fun getName(): TextView? {
        return tvName
    }

    fun getRecy(): RecyclerView? {
        return rvHouseList
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun addLayoutView(layoutId: Int) {
        // Inflated without a parent, so the root's layout_ attributes are not applied until
        // addView. If llFiltrate is still null, the filter is bound but never shown.
        val rootView = inflater.inflate(layoutId, null)
        // Clearing first keeps a single filter bar if this is called again.
        llFiltrate?.removeAllViews()
        when (layoutId) {
            // Each branch uses a different setter name but passes the same listener, so filter
            // changes reach the caller's query.
            R.layout.view_house_on_sale -> {
                val binding =
                    ViewHouseOnSaleBinding.bind(rootView)
                val onSaleFilterPresenter = HouseOnSaleFilterPresenter(activity, binding, mapViewModel)
                onSaleFilterPresenter.setListener(dataListListener)

                onSaleFilterPresenter.bind(mapDTO)
            }

            R.layout.view_house_on_rent -> {
                val binding =
                    ViewHouseOnRentBinding.bind(rootView)
                val onRentFilterPresenter = HouseOnRentFilterPresenter(activity, binding, mapViewModel)
                onRentFilterPresenter.setFilterListener(dataListListener)
                onRentFilterPresenter.bind(mapDTO)
            }

            R.layout.view_map_list_new -> {
                val binding = ViewMapListNewBinding.bind(rootView)
                val saleFilterView = HouseFilterView(activity, binding,mapViewModel)
                saleFilterView.setFilterCallback(dataListListener)
                saleFilterView.bindData(mapDTO)
            }
        }

        llFiltrate?.addView(rootView)

    }

    override fun onCreate() {
        super.onCreate()
        // "first", "second" and any unrecognised type share the sale filter; only "new" and "rent"
        // get their own layouts.
        when (houseType) {
            "first", "second" -> {
                addLayoutView(R.layout.view_house_on_sale)
            }
            "new" -> {
                addLayoutView(R.layout.view_map_list_new)
            }
            "rent" -> {
                addLayoutView(R.layout.view_house_on_rent)
            }
            else -> {
                addLayoutView(R.layout.view_house_on_sale)
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_list
    }

    /**
     * Page 1 replaces the adapter's list and later pages append. For example, page 1 with 20 items
     * fills the list and leaves loading open, page 3 with 7 items appends them and ends loading,
     * and an empty page 1 clears the list.
     */
    fun <T> setListData(adapter: HouseCardTouchBinder<T>, data: MutableList<T>, page: Int) {
        if (data.isEmpty()) {
            if (page == 1) {
                adapter.setNewInstance(null)

            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            if (page == 1) {
                adapter.setNewInstance(data)

            } else {
                adapter.addData(data)
            }
            // A page shorter than 20 is taken as the last one.
            if (data.size < 20) { //如果不够一页,显示没有更多数据布局
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.A()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        findViewById<ImageView>(com.galveren.tim.R.id.vIvTitleBack).setOnClickListener { onBackClick(it) }
        tvName = findViewById(R.id.vTvMessageName)
        // With a navigation bar, the value given to dp2px is half the navigation height plus 24,
        // so a height of 48 gives dp2px(48F); without one it is dp2px(24F).
        if (ScreenUtil.isNavigationBarShow(activity)) {
            findViewById<ConstraintLayout>(R.id.popRoot).setPadding(
                0,
                SpUtil.dp2px(ScreenUtil.getNavHeight(activity) / 2 + 24F), 0, 0)
        } else {
            findViewById<ConstraintLayout>(R.id.popRoot).setPadding(0, SpUtil.dp2px(24F), 0, 0)
        }
        llFiltrate = findViewById(R.id.llFiltrate)
        rvHouseList = findViewById(R.id.vRvHouseList)
        // The layout manager is set here, so the list can render as soon as the caller attaches an
        // adapter.
        rvHouseList?.layoutManager = LinearLayoutManager(activity)
    }

}
