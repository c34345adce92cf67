/*
 * Shows house rows and turns a tapped row into a house card that is sent back from
 * SelectHouseActivity. A tap copies the row's image and texts into a SendHouseVO and opens a send
 * dialog. The dialog's callback builds a CustomMessage from the item and that snapshot. It then
 * finishes the activity with the message as its result. Only SecondHouseVO and RentHouseVO items
 * produce a result.
 */
package app.house.category

import com.dalmevio.tangshan.controller.house.select_house.SelectHouseActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.basic.device.StringUtils
import com.galveren.tim.helper.CustomMessage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerBaseAdapter
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.SendHouseVO
import app.util.DialogUtils

class SelectHouseAdapter<T>(private val mParentActivity: SelectHouseActivity, layoutResId: Int) : HouseRecyclerBaseAdapter<T>(layoutResId) {

    /**
     * The listener captures the item bound to this row, so binding the row again swaps in the new
     * item.
     */
    override fun setOnTouch(helper: BaseViewHolder, item: T) {
        helper.itemView.setOnClickListener {
            onItemClick(helper, this, item)
        }

    }

    private fun onItemClick(viewHolder: BaseViewHolder, adapter: SelectHouseAdapter<*>, item: Any?) {
        // The row layout must contain all five ids. The values are read at tap time, so the card
        // shows exactly what the row currently displays.
        val houseImg = viewHolder.getView<ImageView>(R.id.houseImg)
        val houseLine1 = viewHolder.getView<TextView>(R.id.houseLine1)
        val houseLine2 = viewHolder.getView<TextView>(R.id.houseLine2)
        val houseAvgPrice = viewHolder.getView<TextView>(R.id.houseAvgPrice)
        val houseSalePrice = viewHolder.getView<TextView>(R.id.houseSalePrice)

        val sendHouseVO = SendHouseVO(houseLine1.text, houseImg.drawable, houseLine2.text, houseSalePrice.text, houseAvgPrice.text)

        // The callback runs only from the dialog. It receives a View that is forwarded as the last
        // argument.
        DialogUtils.showSendHouseDialog(mParentActivity, sendHouseVO, {
            returnSelectedHouse(item, adapter, sendHouseVO, it)
        })
    }


    private fun returnSelectedHouse(item: Any?, adapter: SelectHouseAdapter<*>, sendHouseVO: SendHouseVO, viewHolder: View) {
        var customMessage: CustomMessage? = null
        // Any other item type builds no message and leaves the activity open.
        when (item) {
            is SecondHouseVO -> {
                // For a sale item, the cover URL, ids and community come from the item, and the
                // texts come from the snapshot. An empty price unit or a null houseTypeCode
                // becomes "". The label equals SALE_HOUSE and the code is "2".
                customMessage = CustomMessage(5, item.coverImageUrl, sendHouseVO.title.toString(), sendHouseVO.content.toString(), sendHouseVO.price.toString(), if (StringUtils.isEmpty(sendHouseVO.priceUnit)) "" else sendHouseVO.priceUnit.toString(),
                        "买房", item.id, item.houseCode, item.houseTypeCode?.toString() ?: "", item.communityId, item.community, "2", item.houseType)

                // The message goes back to the caller that started this activity for a result,
                // under the key "customMessage", and the activity then closes.
                adapter.mParentActivity.setResult(Activity.RESULT_OK, Intent().putExtra("customMessage", customMessage))
                adapter.mParentActivity.finish()
            }
            is RentHouseVO -> {
                // Built the same way as the sale case, except the label equals RENT_HOUSE and the
                // code is "3".
                customMessage = CustomMessage(5, item.coverImageUrl, sendHouseVO.title.toString(), sendHouseVO.content.toString(), sendHouseVO.price.toString(), if (StringUtils.isEmpty(sendHouseVO.priceUnit)) "" else sendHouseVO.priceUnit.toString(),
                        "租房", item.id, item.houseCode, item.houseTypeCode?.toString() ?: "", item.communityId, item.community, "3", item.houseType)

                adapter.mParentActivity.setResult(Activity.RESULT_OK, Intent().putExtra("customMessage", customMessage))
                adapter.mParentActivity.finish()
            }
        }

    }
}
