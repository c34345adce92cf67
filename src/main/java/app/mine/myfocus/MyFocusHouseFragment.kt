/*
 * Shows the user's followed listings of one kind, chosen by `type` (1 to 5), and lets the user
 * select rows and stop following them. `init` builds the list with its empty view, footer and a
 * placeholder skeleton, then `setHouseList` fetches the first page through the repository call
 * that matches `type`. `afterGetData` fills the adapter and a matching `statusList`, then hides
 * the skeleton. Checkbox clicks and adapter callbacks keep the select-all box and the cancel
 * button in step. The cancel button builds a `CancelFocusDTO` from the selected rows and hands it
 * to `cancelFocus`, and all coroutines run on `scopeJob`, which is cancelled in `onDestroy`.
 */
package app.mine.myfocus

import android.app.Dialog
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment2
import app.basic.device.DensityUtils
import app.basic.device.NetworkUtils
import app.android.util.createLoadingDialog
import app.house.filter.PagedListBuilder
import app.house.filter.PagedListLoader
import app.ui.ext.toast
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.mine.my_focus.MyFocusActivity
import com.dalmevio.tangshan.databinding.FragmentMyFocusHouseBinding
import com.dalmevio.tangshan.model.common.HouseQueryBeanSimple
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.CancelFocusDTO
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Per the `when` blocks below, `type` 1 maps to `FirstHouseVO`, 2 to `SecondHouseVO`, 3 to
 * `RentHouseVO`, 4 to `NewHouseVO` and 5 to `CommunityHouseVO`; any other value loads nothing and
 * leaves the empty-view text unset.
 */
class MyFocusHouseFragment(var type: Int = 0) : BaseFragment2<FragmentMyFocusHouseBinding>(),CoroutineScope {

    /**
     * `MainScope` runs its coroutines on the main dispatcher, and this fragment's
     * `coroutineContext` points at it, so every `launch` here runs there.
     */
    private val scopeJob = MainScope()
    /**
     * Assigned in `init` before `setHouseList` runs, because `afterGetData` calls `hide()` on it.
     */
    lateinit var skeletonScreen: PagedListLoader
    private var loadingDialog: Dialog? = null
    val houseRecyclerAdapter = HouseFocusAdapter<Any>(R.layout.house_list_item)
    private val repo = MyFocusRepository()

    override val coroutineContext: CoroutineContext
        get() = scopeJob.coroutineContext

    /**
     * A null result (unknown `type`) or an `Error` leaves the list untouched, but the skeleton is
     * still hidden in every case.
     */
    private fun afterGetData(baseResult: BaseResult<PageResultVO<MutableList<Any>>>?) {
        if (baseResult != null) {
            when (baseResult) {
                is BaseResult.Success -> {
                    val rentHouseVOS = baseResult.data?.data
                    houseRecyclerAdapter.setNewInstance(rentHouseVOS)
                    // The list is rebuilt with one `CheckStatus` per row so indices match adapter
                    // positions; for example, 3 items give 3 statuses. When `data` is null,
                    // `statusList` stays empty.
                    houseRecyclerAdapter.statusList = arrayListOf()
                    rentHouseVOS?.forEach { houseRecyclerAdapter.statusList.add(HouseFocusAdapter.CheckStatus()) }
                }
                is BaseResult.Error -> {}
            }
        }
        skeletonScreen.hide()
    }

     /**
      * The loading dialog is dismissed on both outcomes; the selected rows are removed only on
      * success.
      */
     private suspend fun cancelFocus(cancelFocusDTO: CancelFocusDTO, selectedItems: List<Any>) {
        when (val baseResult = repo.cancelFocus(cancelFocusDTO)) {
            is BaseResult.Success -> {
                loadingDialog?.dismiss()
                // Each selected item is passed to `deleteItem`, so after cancelling two of five
                // rows, three remain.
                selectedItems.forEach { houseRecyclerAdapter.deleteItem(it) }
                // The toast is posted via `runOnUiThread` and is skipped if the fragment has no
                // activity.
                activity?.runOnUiThread {
                    activity?.let {
                        it.toast(
                            getString(R.string.mine_cancel_succeed),
                            icon = com.galveren.tim.R.drawable.ic_toast_succeed
                        )
                    }
                }
            }
            is BaseResult.Error -> {
                loadingDialog?.dismiss()
                activity?.let { it.toast(getString(R.string.mine_cancel_failed)) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_focus_house

    override fun onDestroy() {
        // Cancelling the scope stops any pending list or cancel request before the fragment goes
        // away.
        scopeJob.cancel()
        super.onDestroy()
    }

    override fun init() {
        val recyclerView = binding.homeHouseRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val inflate =
            LayoutInflater.from(activity).inflate(
                com.galveren.tim.R.layout.view_house_empty,
                recyclerView.getParent() as ViewGroup,
                false
            )
        val ivEmpty = inflate.findViewById<ImageView>(com.galveren.tim.R.id.iv_empty)
        val tvEmpty = inflate.findViewById<TextView>(com.galveren.tim.R.id.tv_empty)
        // Connectivity is checked once, here, and only decides the empty view's image and text.
        if (NetworkUtils.isNetworkConnected(context)) {
            ivEmpty.setImageResource(R.drawable.ic_empty_my_focus)
            when(type){
                1,2,3-> tvEmpty.setText( R.string.my_focus_empty_house)
                5-> tvEmpty.setText( R.string.my_focus_empty_community)
                4-> tvEmpty.setText( R.string.my_focus_empty_new_house)
            }
        } else {
            ivEmpty.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty)
            tvEmpty.setText(R.string.house_network_anomaly)
        }
        houseRecyclerAdapter.setEmptyView(inflate)
        //添加尾布局
        val layoutparams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Footer margins are 10dp above and 20dp below the footer text.
        layoutparams.setMargins(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(20f))
        val textView2 = TextView(context)
        textView2.setText(R.string.no_more_data)
        textView2.gravity = Gravity.CENTER
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView2.setTextColor(resources.getColor(R.color.colorGray))
        textView2.layoutParams = layoutparams
        houseRecyclerAdapter.addFooterView(textView2)

        recyclerView.adapter = houseRecyclerAdapter
        // Five rows of `item_empty_house` stand in for the list until `afterGetData` hides them.
        skeletonScreen = PagedListBuilder.bind(recyclerView)
            .adapter(houseRecyclerAdapter)
            .frozen(false)
            .count(5)
            .shimmer(false)
            .load(R.layout.item_empty_house).show()
        setHouseList()

        binding.llAllSelect.setOnClickListener {
            // Tapping the row does not toggle the checkbox by itself, so it is flipped by hand
            // first and the new state is then applied to every item.
            binding.cbAllSelect.isChecked = !binding.cbAllSelect.isChecked
            houseRecyclerAdapter.selectAll(binding.cbAllSelect.isChecked)
            binding.tvCancelFocus.isEnabled = binding.cbAllSelect.isChecked
        }
        binding.cbAllSelect.setOnClickListener {
            // Here the checkbox has already toggled itself, so its current state is the new one.
            houseRecyclerAdapter.selectAll(binding.cbAllSelect.isChecked)
            binding.tvCancelFocus.isEnabled = binding.cbAllSelect.isChecked
        }
        // The adapter reports row changes here, and each check avoids rewriting a view that
        // already shows the right state.
        houseRecyclerAdapter.callBack = object : HouseFocusAdapter.SelectionCallback{
            override fun onItemCheckChanged(isAllSelected: Boolean) {
                if (binding.cbAllSelect.isChecked != isAllSelected) {
                    binding.cbAllSelect.isChecked = isAllSelected
                }
            }

            override fun onAnySelectedChanged(hasSelection: Boolean) {
                if( binding.tvCancelFocus.isEnabled != hasSelection){
                    binding.tvCancelFocus.isEnabled = hasSelection
                }
            }

        }
        binding.tvCancelFocus.setOnClickListener {
            launch {
                // `activity!!` throws if the fragment is detached when the button is tapped.
                loadingDialog =
                    createLoadingDialog(activity!!, activity?.getString(R.string.com_loading))
                withContext(Dispatchers.Main) {
                    val cancelFocusDTO = CancelFocusDTO()
                    // Each cast assumes the rows match `type`; for `type` 4 the `id` values are
                    // converted to `Int`.
                    val selectedItems = houseRecyclerAdapter.selectedItems
                    when (type) {
                        1 -> {
                            cancelFocusDTO.houseCode = selectedItems.map { (it as FirstHouseVO).houseCode }.toMutableList()
                            cancelFocus(cancelFocusDTO, selectedItems)
                        }
                        2 -> {
                            cancelFocusDTO.houseCode = selectedItems.map { (it as SecondHouseVO).houseCode }.toMutableList()
                            cancelFocus(cancelFocusDTO, selectedItems)
                        }
                        3 -> {
                            cancelFocusDTO.houseCode = selectedItems.map { (it as RentHouseVO).houseCode }.toMutableList()
                            cancelFocus(cancelFocusDTO, selectedItems)
                        }
                        4 -> {
                            cancelFocusDTO.id = selectedItems.map { (it as NewHouseVO).id.toInt() }.toMutableList()
                            cancelFocus(cancelFocusDTO, selectedItems)
                        }
                        5 -> {
                            cancelFocusDTO.communityId = selectedItems.map { (it as CommunityHouseVO).communityId }.toMutableList()
                            cancelFocus(cancelFocusDTO, selectedItems)
                        }
                    }
                    // This runs after `cancelFocus` returns, so an empty list means every followed
                    // item was removed, and the hosting `MyFocusActivity` is closed.
                    if (houseRecyclerAdapter.data.size == 0) {
                        if (activity is MyFocusActivity){
                            (activity as MyFocusActivity).close()
                        }
                    }
                }
            }
        }
    }

    private fun setHouseList() {
        val sorts = mutableListOf<QueryPageDTO.SortVO>()
        // The newest followed items come first.
        sorts.add(QueryPageDTO.SortVO("DESC", "createtime"))
        // Only page 1 with 40 items is ever requested, so anything beyond 40 items is not loaded.
        val page = QueryPageDTO<HouseQueryBeanSimple>(1, 40, sorts)
        page.query = HouseQueryBeanSimple()
        launch{
            withContext(Dispatchers.Main){
                // An unknown `type` yields null, and `afterGetData` then only hides the skeleton.
                val result = when(type){
                    1 -> repo.myFocusFirstHouse(page)
                    2 -> repo.myFocusSecondHouse(page)
                    3 -> repo.myFocusRentHouse(page)
                    4 -> repo.myFocusNewHouse(page)
                    5 -> repo.myFocusCommunity(page)
                    else -> null
                }
                // The typed result is cast to a list of `Any` so that one adapter can hold every
                // listing kind.
                afterGetData(result as BaseResult<PageResultVO<MutableList<Any>>>?)
            }
        }
    }
}
