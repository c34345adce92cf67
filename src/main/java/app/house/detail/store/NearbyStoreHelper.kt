/*
 * load() attaches a linear layout manager and the store adapter to rvStore, then launches the
 * store search on the main scope this class delegates to. The result decides whether clStore is
 * shown and which stores fill the list. loadStores() makes the same call. Coordinates are passed
 * on as given, null included.
 */
package app.house.detail.store

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.PageInfoSequence
import com.dalmevio.tangshan.model.dto.QueryPoint
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.SToreData
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Nearby-stores block of a detail page: loads the first few stores around the community and
 * shows them in rvStore; the block (clStore) stays hidden when there are none.
 */
class NearbyStoreHelper(
    private val activity: Activity,
    private val latitude: Double?,
    private val longitude: Double?,
    private val community: String?,
    private val rvStore: RecyclerView,
    private val clStore: View,
    private val pageSource: String
) : CoroutineScope by MainScope() {

    /**
     * Created on first use, so constructing the helper builds no repository or adapter until
     * load() runs.
     */
    private val mRepository by lazy { DetailStoreRepository() }
    private val storeAdapter by lazy {
        object : BaseQuickAdapter<SToreData, BaseViewHolder>(R.layout.item_store_list) {
            override fun convert(holder: BaseViewHolder, item: SToreData) {
                holder.setText(R.id.tvStoreName, item.storeName)
                holder.setText(R.id.tvAddress, item.address)
                holder.setText(R.id.tvDealNum, item.dealNum.toString())
                holder.setText(R.id.tvSaleSize, item.saleNum.toString())
                holder.setText(R.id.tvRentSize, item.rentNum.toString())
                // A blank location leaves the text empty. Otherwise the community name, or the
                // fallback "当前小区", goes between "距离" and the location: community "A" with location
                // "500m" gives "距离A500m".
                holder.setText(R.id.tvLocation, if (item.location.isNullOrBlank()) "" else "距离${community ?: "当前小区"}" + item.location)
            }
        }
    }

    fun load() {
        rvStore.layoutManager = LinearLayoutManager(activity)
        rvStore.adapter = storeAdapter
        launch {
            val result = mRepository.searchStoreList(
                StoreListDTO(PageInfoSequence(1, 3), QueryPoint(1.0, latitude, longitude))
            )
            // A failed request and an empty or null store list both hide the block.
            if (result is BaseResult.Success && !result.data?.data.isNullOrEmpty()) {
                clStore.visibility = View.VISIBLE
                // take(3) caps the list at three even if the response holds more.
                storeAdapter.setNewInstance(result.data?.data?.take(3)?.toMutableList())
            } else {
                clStore.visibility = View.GONE
            }
        }
    }

    fun loadStores() = load()
}
