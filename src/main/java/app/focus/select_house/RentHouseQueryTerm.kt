/*
 * Loads rental houses page by page into a FocusHouseAdapter and manages a multi-select mode over
 * the loaded rows. initAdapter wires the list, an empty view that opens the rent screen, and a
 * load-more footer whose callback advances pageIndex and calls loadData(false). loadData sends a
 * 20-item page request built from the shared query, shows a loading dialog, then replaces or
 * appends rows on success, or rolls pageIndex back when a load-more page fails.
 * changeCheckBoxStatus swaps the query bars for the selection bar and tracks the checked rows in
 * three parallel lists.
 */
package app.focus.select_house

import android.app.Dialog
import android.content.Context
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.community.house.FocusHouseAdapter
import app.home.sale.HouseViewModel
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import app.loadmore.LoadMoreFooter
import app.ui.empty.setEmptyViewClick
import app.ui.ext2.gone
import app.ui.ext2.visible
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity
import com.dalmevio.tangshan.databinding.FragmentFocusSelectHouseBinding
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentHouseQueryTerm(
    private val context: Context,
    binding: FragmentFocusSelectHouseBinding,
    houseSaleViewModel: HouseViewModel,
    private val madapter: FocusHouseAdapter<RentHouseVO>
) : FocusHouseQueryTerm(context, binding, houseSaleViewModel), CoroutineScope by MainScope() {

    /**
     * The last page requested, counted from 1; it rises before each load-more request and falls
     * back if that request fails.
     */
    private var pageIndex = 1

    /**
     * Besides returning type code 2, it hides the sale and new-house filters, shows the rental
     * holder row and clears query.type.
     */
    override fun getHouseType(): Int {
        binding.rlHouseType.gone()
        binding.rgReduce.gone()
        binding.rgNew.gone()
        binding.rlNewHouse.gone()
        binding.rlHouseHolder1.visible()
        query.type = null
        return 2
    }

    private var dialog: Dialog? = null

    // Switches between the query bars and the multi-select bar and tracks the checked houses
    fun changeCheckBoxStatus(isShow: Boolean) {

        if (isShow) {
            binding.llQuery1.gone()
            binding.llQuery2.gone()
            binding.clSelect.visible()
            binding.imMap.gone()
        } else {
            binding.llQuery1.visible()
            binding.llQuery2.visible()
            binding.clSelect.gone()
            binding.imMap.visible()
        }

        // These lists are created anew on each call, so checks made under an earlier call are not
        // kept; adds and removes always touch all three together.
        val communityIdList = ArrayList<Int>()
        val houseCodeList = ArrayList<String>()
        val selectHouseIds = ArrayList<String>()

        madapter.addChildClickViewIds(R.id.checkbox)
        madapter.changeCheckBoxStatus(isShow)

        madapter.setOnItemChildClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as RentHouseVO

            // A tap on the checkbox has toggled it already, so only a tap elsewhere on the row
            // toggles it here; the listener set below handles later taps on the checkbox.
            val cbItem = adapter.getViewByPosition(position, R.id.checkbox) as CheckBox
            if (view.id != R.id.checkbox) cbItem.isChecked = !cbItem.isChecked
            // Replaced on every tap of this row; it handles later direct taps on the checkbox,
            // which has already toggled when onClick runs, so isChecked holds the new state.
            cbItem.setOnClickListener {
                if (cbItem.isChecked) {
                    selectHouseIds.add(item.id)
                    houseCodeList.add(item.houseCode)
                    communityIdList.add(item.communityId)
                } else {
                    selectHouseIds.remove(item.id)
                    houseCodeList.remove(item.houseCode)
                    communityIdList.remove(item.communityId)
                }
                binding.cbAll.isChecked = selectHouseIds.size == adapter.itemCount
            }

            if (cbItem.isChecked) {
                selectHouseIds.add(item.id)
                houseCodeList.add(item.houseCode)
                communityIdList.add(item.communityId)
            } else {
                selectHouseIds.remove(item.id)
                houseCodeList.remove(item.houseCode)
                communityIdList.remove(item.communityId)
            }
            // Select-all is checked only when the count matches the loaded rows, e.g. 20 checked
            // out of 20.
            binding.cbAll.isChecked = selectHouseIds.size == adapter.itemCount

        }

    }

    /**
     * Created on first use, then reused by every loadData call.
     */
    private val repository by lazy {
        HouseV2Repository()
    }

    override fun initAdapter() {

        binding.rvHouse.layoutManager = LinearLayoutManager(context)
        binding.rvHouse.adapter = madapter


        madapter.setEmptyView(
            context.setEmptyViewClick(
                errorContent = context.getString(R.string.focus_empty_house_title),
                subtitle = context.getString(R.string.focus_empty_house_subtitle),
            ) {

                HouseRentActivity.startHouseRentActivity()
            }
        )


        val footer = LoadMoreFooter()
        madapter.loadMoreModule.loadMoreView = footer
        madapter.loadMoreModule.setOnLoadMoreListener {
            // Advanced before the request so loadData(false) asks for the next page.
            pageIndex++
            loadData(false)
        }
    }


    override fun loadData(isInit: Boolean) {

        // An initial load always asks for page 1, whatever pageIndex holds; the page size is 20.
        val dto = QueryPageDTO<Any>(
            if (isInit) 1 else pageIndex,
            20,
        )
        dialog =
            createLoadingDialog(context, context.getString(R.string.contract_query_verify))
        dialog?.show()
        launch {
            withContext(Dispatchers.Main) {

                dto.query = query
                when (val result = repository.rentHouseList(dto)) {
                    is BaseResult.Error -> {

                        dialog?.dismiss()
                        if (!isInit) {
                            // Undoes the load-more increment so a retry asks for the same page
                            // again.
                            pageIndex--
                            madapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    is BaseResult.Success -> {
                        dialog?.dismiss()
                        // If data is null, the list and load-more state are left unchanged.
                        val houseList = result.data?.data as MutableList<RentHouseVO>?
                        houseList?.let { list ->

                            if (isInit) pageIndex = 1
                            // After a reset or on the first page, rows are replaced; with
                            // pageIndex at 3 after two load-mores, the new rows are appended.
                            if (pageIndex == 1) {
                                madapter.setNewInstance(list)
                            } else {
                                madapter.addData(list)
                            }

                            // A short page ends paging, e.g. 7 rows stops further loads, while a
                            // full 20 lets the footer request another page.
                            if (list.size < 20) madapter.loadMoreModule.loadMoreEnd()
                            else madapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            }
        }
    }
}
