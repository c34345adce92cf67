/*
 * Hosts the sale house list. onCreate binds activity_house_sale and builds HouseSaleActivity2 with
 * an activity-scoped HouseViewModel and this activity as its SaleHouseTypeListener. It then
 * chooses the first view from the launch extras: a community launch (a name or a non-zero id) goes
 * to setCommunity, and otherwise currentItem decides which source tab is clicked. onResume and
 * onDestroy are forwarded to HouseSaleActivity2, so it must be created in onCreate before either
 * can run.
 */
package com.dalmevio.tangshan.controller.home_house_sale

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.android.util.Router
import app.home.querybutton.HouseSaleActivity2
import app.home.sale.HouseViewModel
import app.home.sale.SaleHouseTypeListener
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityHouseSaleBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean

/**
 * Second-hand / first-hand house list. The screen's logic lives in [HouseSaleActivity2], which this
 * activity binds to activity_house_sale and drives through its life cycle.
 */
class HouseSaleActivity : AppCompatActivity(), SaleHouseTypeListener {

    /**
     * Extra keys. Each starter writes only a subset, and keys it leaves out read back as null or 0
     * in onCreate.
     */
    companion object {
        private const val EXTRA_CURRENT_ITEM = "currentItem"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_COMMUNITY_ID = "communityId"
        private const val EXTRA_IS_COMMUNITY = "isCommunity"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun startHouseSaleActivity() {
            Router.getInstance().startActivity(HouseSaleActivity::class.java)
        }

        /** currentItem picks a preset filter: 1 two years, 2 seven days, 3 north-south, 4 second-hand, 5 first-hand. */
        @JvmStatic
        fun startHouseSaleActivity(currentItem: Int) {
            Router.getInstance().startActivity(
                HouseSaleActivity::class.java,
                Intent().putExtra(EXTRA_CURRENT_ITEM, currentItem)
            )
        }

        @JvmStatic
        fun startHouseSaleActivity(source: String?) {
            Router.getInstance().startActivity(
                HouseSaleActivity::class.java,
                Intent().putExtra(EXTRA_SOURCE, source)
            )
        }

        /** Opens the list filtered to one community (by id, or by name when the id is 0). */
        @JvmStatic
        fun startHouseSaleActivity(name: String?, communityId: Int, isCommunity: Boolean, type: String?, source: String?) {
            Router.getInstance().startActivity(
                HouseSaleActivity::class.java,
                Intent().putExtra(EXTRA_NAME, name)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
                    .putExtra(EXTRA_IS_COMMUNITY, isCommunity)
                    .putExtra(EXTRA_TYPE, type)
                    .putExtra(EXTRA_SOURCE, source)
            )
        }
    }

    private lateinit var houseQuery: HouseSaleActivity2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHouseSaleBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_sale)
        binding.lifecycleOwner = this
        val viewModel = ViewModelProvider(this)[HouseViewModel::class.java]
        // The activity is passed twice, once as the host and once as the SaleHouseTypeListener.
        houseQuery = HouseSaleActivity2(this, binding, viewModel, this)
        // This is 0 when the extra is absent, which is always the case for the community and
        // source starters.
        val currentItem = intent.getIntExtra(EXTRA_CURRENT_ITEM, 0)
        // initView receives the preset number as is, so values 1 to 3 reach it even though the tab
        // clicked below is still all resources.
        houseQuery.initView(currentItem, HouseQueryBean())
        binding.ivBack.setOnClickListener { finish() }
        val name = intent.getStringExtra(EXTRA_NAME)
        // A community launch takes priority over currentItem, and either field is enough: a null
        // name with id 57 still calls setCommunity, passing the null name on.
        if (name != null || intent.getIntExtra(EXTRA_COMMUNITY_ID, 0) != 0) {
            houseQuery.setCommunity(
                name,
                intent.getStringExtra(EXTRA_TYPE),
                intent.getIntExtra(EXTRA_COMMUNITY_ID, 0),
                intent.getStringExtra(EXTRA_SOURCE)
            )
        } else {
            // Only 4 and 5 pick a source tab. A value of 0 (no extra, or the source-only starter)
            // and values 1 to 3 click all resources; for example, startHouseSaleActivity(5) clicks
            // tvHouseOneResource.
            when (currentItem) {
                4 -> houseQuery.onSecondHandClick(binding.tvHouseTwoResource)
                5 -> houseQuery.onFirstHandClick(binding.tvHouseOneResource)
                else -> houseQuery.onAllResourceClick(binding.tvHouseAllResource)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        houseQuery.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        houseQuery.onDestroy()
    }

    /**
     * Required by SaleHouseTypeListener; this activity takes no action on the reported type.
     */
    override fun getHouseType(houseType: String) {
    }
}
