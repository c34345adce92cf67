/*
 * Asks the activity's repository whether the property's agent has a signature, then either returns
 * to the caller or offers a contact dialog. When the answer is true, the property id is returned
 * as the result and the activity finishes. Otherwise a dialog is built with
 * SignetConfirmClickListener and SignetCancelClickListener.
 */
package com.dalmevio.tangshan.controller.home.agent_search

import android.app.Activity
import app.android.util.createButtonDialog
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R

suspend fun verifySignetCoroutine(
    activity: AgentSearchActivity,
    propertyId: Int?,
    phone:String?
){
        val result = activity.repository.agentHasSignature(propertyId)
        // Any result that is not Success falls through silently, with no dialog and no finish.
        if(result is BaseResult.Success){
            // A null data value takes the dialog branch, the same as false.
            if(result.data == true){
                activity.setResult(Activity.RESULT_OK,activity.intent.putExtra("agentId",propertyId))
                activity.finish()
            }else{
                createButtonDialog(activity,
                    activity.getString(R.string.property_sign_contract),
                    "当前选择经纪人门店无电子章，请联系经纪人线下签署",
                    activity.getString(R.string.property_go_contact),
                    activity.getString(R.string.com_cancel),
                    SignetConfirmClickListener(phone,activity,propertyId),
                    SignetCancelClickListener()
                )
            }
        }
}
