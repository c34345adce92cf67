/*
 * Binds each CityListVO's cityName into the tvCity text of an item_city cell through data binding.
 */
package com.dalmevio.tangshan.controller.home.city_switch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemCityBinding
import com.dalmevio.tangshan.model.vo.CityListVO

/** The cities the app serves, one name per cell of the city grid. */
class HomeCityAdapter :
    BaseQuickAdapter<CityListVO, BaseDataBindingHolder<ItemCityBinding>>(R.layout.item_city) {

    override fun convert(holder: BaseDataBindingHolder<ItemCityBinding>, item: CityListVO) {
        // A null binding or view leaves the cell unchanged instead of throwing.
        holder.dataBinding?.tvCity?.text = item.cityName
    }
}
