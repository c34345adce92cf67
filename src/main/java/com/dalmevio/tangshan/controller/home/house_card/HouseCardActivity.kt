package com.dalmevio.tangshan.controller.home.house_card

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.android.util.Router
import app.card.keys.HouseCardRepository
import app.ui.common.MultiSelectAdapter
import app.ui.common.SingleSelectAdapter
import com.galveren.network.client.base.BaseResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity
import com.dalmevio.tangshan.model.vo.MapSchoolVO

class HouseCardActivity {
    private suspend fun lookingHouseCoroutine(houseId: String) {
        // toInt() throws NumberFormatException for a non-numeric houseId, before any request is
        // made.
        when (val result = repository().lookingHouse(houseId.toInt())) {
            is BaseResult.Success -> {
                if (finishOnSuccess){
                    dealType = 1
                    finish()
                } else {
                    Router.instance().open(CardDetailsActivity::class.java, Intent().putExtra("isSaleClient", isSaleClient).putExtra("isRentClient", isRentClient))
                }
            }

            is BaseResult.Error -> {
                loadingDialog?.dismiss()
            }

            else -> {}
        }
    }

    /**
     * Each invoke builds a new repository, so callers never share an instance through this
     * factory.
     */
    object HouseCardRepositoryFactory : () -> HouseCardRepository {
        override fun invoke(): HouseCardRepository {
            return HouseCardRepository()
        }
    }

    // Maps the tapped tab to the deal type and client type codes, then refreshes
    class ClientTypeSelectListener(private val activity: HouseCardActivity) : SingleSelectAdapter.SingleSelectListener {
        override fun onItemSelected(view: View, position: Int) {
            // Selection is decided by the row's visible tvSchool text, not by position, so
            // changing a tab label means changing the cases below.
            val schoolName = view.findViewById<TextView>(R.id.tvSchool).text
            // A label matching neither case leaves dealType and clientType as they were.
            when (schoolName) {
                "买房" -> {
                    activity.dealType = 1
                    activity.clientInfo.clientType = 1001
                }

                "租房" -> {
                    activity.dealType = 3
                    activity.clientInfo.clientType = 1002
                }
            }
            // Filters are reset and the list reloaded after every tap, even when no case matched.
            activity.resetFilters()
            activity.reloadHouseList()
        }
    }

    class BidSchoolAdapter(listener: SingleSelectAdapter.SingleSelectListener) :
        SingleSelectAdapter<MapSchoolVO>(R.layout.item_bid, listener) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }

    class BuildAgeSelectListener(private val activity: HouseCardActivity) : SingleSelectAdapter.SingleSelectListener {
        override fun onItemSelected(view: View, position: Int) {
            // Clearing first keeps exactly one build age, the last one picked.
            activity.clientInfo.buildAge.clear()
            // Throws if dict.buildingAge is null or position is outside its range.
            activity.clientInfo.buildAge.add(activity.dict.buildingAge?.get(position)!!)
        }
    }

    /**
     * Selection events are accepted and ignored, giving adapters that need no reaction a listener
     * to hold.
     */
    class BidNoOpCallBack : MultiSelectAdapter.MultiSelectListener {
        override fun onItemSelected(view: View, position: Int) {
        }

        override fun onItemDeselected(view: View, position: Int) {
        }
    }

    class RentNoOpCallBack : MultiSelectAdapter.MultiSelectListener {
        override fun onItemSelected(view: View, position: Int) {
        }

        override fun onItemDeselected(view: View, position: Int) {
        }
    }

    class HouseBidSchoolAdapter(callBack: HouseCardSelectCallback) :
        MultiSelectAdapter<MapSchoolVO>(R.layout.item_bid, callBack) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }

    class MoreBidSchoolAdapter(callBack: BidNoOpCallBack) :
        MultiSelectAdapter<MapSchoolVO>(R.layout.item_bid, callBack) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }

    class RentSchoolAdapter(callBack: RentNoOpCallBack) :
        MultiSelectAdapter<MapSchoolVO>(R.layout.item_rent, callBack) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }
}
