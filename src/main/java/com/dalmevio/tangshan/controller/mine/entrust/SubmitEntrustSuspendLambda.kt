/*
 * Submits the entrust-house form of an EntrustHouseActivity as a suspend call, so it must run
 * inside a coroutine. It copies text fields, IDs and the house type code from the activity into an
 * EntrustHouseDTO and sends it through the activity's repository. On success it opens
 * MyPropertyActivity with the returned id and the house type code, then shows a success toast. On
 * error it shows a hint dialog only for code 410066. Both branches close the activity's loading
 * dialog.
 */
package com.dalmevio.tangshan.controller.mine.entrust

import android.content.Intent
import app.android.util.Router
import app.android.util.TextSpanUtils
import app.android.util.showMessageDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.entrust.EntrustHouseDTO

internal suspend fun submitEntrustSuspendLambda(activity: EntrustHouseActivity) {
    val dto = EntrustHouseDTO(
        blockId = activity.block,
        houseAddress = activity.mBinding.tvCity.text.toString(),
        cityId = activity.cityId,
        communityName = activity.mBinding.tvCommunity.text.toString(),
        communityId = activity.communityId,
        houseTotalPrice = activity.mBinding.etPrice.text.toString().toDouble(),
        contactsName = activity.mBinding.etName.text.toString(),
        contactsTelephone = activity.mBinding.tvPhone.text.toString(),
        roomId = activity.room,
        unitId = activity.unit,
        houseTypeCode = activity.mViewModel.getHouseTypeCode(),
        entrustId = activity.entrustId,
    )
    // Only the Success and Error results are handled.
    when (val result = activity.mRepository.entrustHouse(dto)) {
        is BaseResult.Success -> {
            activity.mDialog?.dismiss()
            val intent = Intent().apply {
                // The id is null when the success result carries no data.
                putExtra("entrustId", result.data?.id)
                putExtra("houseTypeCode", activity.mViewModel.getHouseTypeCode())
            }
            Router.getInstance().start(MyPropertyActivity::class.java, intent)
            activity.toast(activity.getString(R.string.entrust_success), icon = R.drawable.ic_toast_succeed)
        }
        is BaseResult.Error -> {
            // Error code 410066: show a hint dialog with the server message highlighted
            if (result.errCode == 410066) {
                showMessageDialog(
                    activity,
                    activity.getString(R.string.share_hint),
                    msg = TextSpanUtils.highlight(
                        activity.getColor2(R.color.color_cm),
                        result.exception?.message,
                        activity.getString(R.string.main_mine_assets_one)
                    )
                )
            }
            // This runs for every error code, after any hint dialog has been shown.
            activity.mDialog?.dismiss()
        }
    }
}
