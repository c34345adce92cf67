/*
 * Lists the point-exchange rights, filling the name and the point price into each row of
 * item_integral_rights.
 */
package app.integral.rights

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.mine.integral.IntegralRightsVO

/**
 * @description 积分权益: name, price in points and the exchange button (a child click).
 */
class IntegralRightsAdapter :
    BaseQuickAdapter<IntegralRightsVO, BaseViewHolder>(R.layout.item_integral_rights) {

    init {
        // Registering the button lets the adapter's child-click listener receive taps on it.
        addChildClickViewIds(R.id.tvExchange)
    }

    override fun convert(holder: BaseViewHolder, item: IntegralRightsVO) {
        holder.setText(R.id.tvRightsName, item.name)
        // A null price shows as 0, placed into the integral_rights_points string.
        holder.setText(R.id.tvRightsIntegral, context.getString(R.string.integral_rights_points, "${item.integral ?: 0}"))
    }
}
