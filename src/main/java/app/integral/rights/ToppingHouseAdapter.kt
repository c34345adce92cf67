/*
 * Binds house records into list rows that show a rounded cover image, a title, one detail line,
 * the signing date and the deal amount. At most one row is marked as checked. Clicks on a row's
 * root or its checkbox go to the adapter's child-click listener. setCheckId stores the chosen
 * eallId and redraws all rows so the checkmark moves.
 */
package app.integral.rights

import android.widget.CheckBox
import app.android.util.addSeparator
import app.android.util.NumberUtils.formatDoubleDecimals
import app.util.loadRoundImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MineHouseListVO

/**
 * @description 顶置房源
 */
class ToppingHouseAdapter :
    BaseQuickAdapter<MineHouseListVO, BaseViewHolder>(R.layout.item_topping_hosue) {

    /**
     * Null means no row is checked. Each item's eallId is compared against this value in convert.
     */
    private var checkedId: Int? = null

    init {
        addChildClickViewIds(R.id.clRoot, R.id.checkbox)

    }

    override fun convert(holder: BaseViewHolder, item: MineHouseListVO) {

        loadRoundImage(holder.getView(R.id.ivHouse), context, item.coverImgUrl, 4f, R.drawable.ic_pic_holder_raw,
            R.drawable.ic_is_shooting_small)

        holder.setText(R.id.tvTitle, addSeparator(*arrayOf(item.houseType, item.community), separator = " "))

        holder.setText(R.id.tvLine1, addSeparator(
                *arrayOf(
                    if (item.area == null) {
                        ""
                    } else {
                        // Area is formatted to two decimals and followed by square metres. A null
                        // area becomes an empty string passed along with the other fields.
                        formatDoubleDecimals(item.area, 2) + "㎡"
                    }, item.direction, item.floorLayer, item.district)))

        holder.setText(R.id.tvLine2, "签约日期：" + item.creatTime)
        holder.setText(R.id.tvLine3, "成交金额：" + formatDoubleDecimals(item.price, 2) + item.priceUnit)

        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        // The checkbox is set on every bind, because recycled views keep the previous row's state.
        checkbox.isChecked = checkedId != null && checkedId == item.eallId
    }

    fun setCheckId(checkId: Int?) {
        checkedId = checkId
        // A full refresh rebinds both the previously checked row and the newly checked one.
        notifyDataSetChanged()
    }
}
