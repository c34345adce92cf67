/*
 * Binds each SToreData into an item_store_list row, writing the name, address and the deal, sale
 * and rent counts as text. It also writes a distance line whose wording follows the value passed
 * to setLogo, and LoadMoreModule adds load-more support.
 */
package app.store.nearby.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemStoreListBinding
import com.dalmevio.tangshan.model.vo.SToreData

class StoreListAdapter: BaseQuickAdapter<SToreData, BaseDataBindingHolder<ItemStoreListBinding>>(R.layout.item_store_list),
    LoadMoreModule {
    // 门店展现类型
    private var logo: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemStoreListBinding>, item: SToreData) {

        with(holder) {
            setText(R.id.tvStoreName, item.storeName)
            setText(R.id.tvAddress, item.address)
            setText(R.id.tvDealNum, item.dealNum.toString())
            setText(R.id.tvSaleSize, item.saleNum.toString())
            setText(R.id.tvRentSize, item.rentNum.toString())
            // A null or unmatched logo gives the current-position wording, and "门店" shows no
            // distance at all.
            when (logo) {
                "小区" -> setText(R.id.tvLocation, "距离当前小区" + item.location)
                "地标" -> setText(R.id.tvLocation, "距离当前地标"+ item.location)
                "门店" -> setText(R.id.tvLocation, "")
                else -> setText(R.id.tvLocation,"距离当前位置"+ item.location)
            }
            // This runs after the when, so a null or blank location empties the line whatever the
            // logo is.
            item.location.let {
                if (it.isNullOrBlank()) {
                    setText(R.id.tvLocation, "")
                }
            }
        }
    }

    fun setLogo(string: String?) {
        this.logo = string ?: ""
    }
}
