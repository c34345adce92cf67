/*
 * Collects the building, unit and room from three text fields and hands them back to the calling
 * screen when the confirm text is tapped.
 */
package com.dalmevio.tangshan.controller.house

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.dalmevio.tangshan.R
import com.galveren.basic_lib.base.BasicActivity

/**
 * 房屋地址: the building, unit and room of the entrusted house, returned to the caller as the
 * extras "block", "unit" and "room" (EntrustHouseActivity, request code 3).
 */
class HouseAddressActivity : BasicActivity() {

    override fun getLayoutId(): Int = R.layout.activity_house_address

    override fun initData(bundle: Bundle?) {
        setTitleContent(R.string.house_address_title)
        findViewById<TextView>(R.id.tvAddressConfirm).setOnClickListener {
            // Each value is trimmed, and an empty field comes back as an empty string; nothing is
            // checked before RESULT_OK is set.
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra("block", findViewById<EditText>(R.id.etBlock).text.toString().trim())
                    .putExtra("unit", findViewById<EditText>(R.id.etUnit).text.toString().trim())
                    .putExtra("room", findViewById<EditText>(R.id.etRoom).text.toString().trim())
            )
            // Closing right after setResult delivers the extras. Leaving with Back instead returns
            // RESULT_CANCELED with no data.
            finish()
        }
    }
}
