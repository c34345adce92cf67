/*
 * Starts the recommendation form through Router with an Intent that carries the house and
 * recommendation data.
 */
package app.network.owner

import android.content.Intent
import app.android.util.Router
import com.dalmevio.tangshan.controller.mine.property.chage_owner.OwnerRecommendActivity
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO

/**
 * Opens the owner recommendation form (OwnerRecommendActivity) with the extras it reads:
 * "house_code", "house_u_type", "Recommend" (the current recommendation, to edit), "agentId",
 * "house_id".
 */
object OwnerRecommendHelper {

    @JvmStatic
    fun startOwnerRecommend(houseCode: String?, houseUType: String?, ownerRecommendVO: OwnerRecommendVO?) {
        // The same as start, with no agent or house id.
        start(houseCode, houseUType, ownerRecommendVO, null, null)
    }

    @JvmStatic
    fun start(
        houseCode: String?,
        houseUType: String?,
        ownerRecommendVO: OwnerRecommendVO?,
        agentId: String?,
        houseId: String?
    ) {
        // Every extra is put, null or not; a null agentId or houseId reaches the form as a null
        // value.
        Router.getInstance().startActivity(
            OwnerRecommendActivity::class.java, Intent()
                .putExtra("house_code", houseCode)
                .putExtra("house_u_type", houseUType)
                .putExtra("Recommend", ownerRecommendVO)
                .putExtra("agentId", agentId)
                .putExtra("house_id", houseId)
        )
    }
}
