/*
 * Builds the rental list screen around one activity-scoped HouseFilterViewModel and the data
 * binding, both shared by HouseRentPresenter (the list) and the icon-row presenter, so they read
 * and write the same filter state. onCreate must call init, then loadCommunity, then
 * setCommuteInfo in that order. onDestroy hands teardown to the list presenter only.
 */
package com.dalmevio.tangshan.controller.home_house_rent

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.android.util.Router
import app.house.filter.model.HouseFilterViewModel
import app.house.rent.HouseRentPresenter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityHouseRentBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean
import com.dalmevio.tangshan.model.dto.commute.CommuteFindHouseDTO
import app.house.rent.icons.HouseRentPresenter as HouseRentIconPresenter

/**
 * Rental list. The list and its filters live in [HouseRentPresenter], the icon row in the icons
 * presenter; a commute search hands its place in the extra "CommuteFindHouseDTO".
 */
class HouseRentActivity : AppCompatActivity() {

    /**
     * Extra keys shared by the starter and onCreate; the writer and the reader must use the same
     * strings.
     */
    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_COMMUNITY_ID = "communityId"
        private const val EXTRA_IS_COMMUNITY = "isCommunity"
        private const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun startHouseRentActivity() {
            Router.getInstance().startActivity(HouseRentActivity::class.java)
        }

        /** Opens the rentals of one community (by id, or by name when the id is 0). */
        @JvmStatic
        fun startHouseRentActivity(name: String?, communityId: Int, isCommunity: Boolean, source: String?) {
            Router.getInstance().startActivity(
                HouseRentActivity::class.java,
                Intent().putExtra(EXTRA_NAME, name)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
                    .putExtra(EXTRA_IS_COMMUNITY, isCommunity)
                    .putExtra(EXTRA_SOURCE, source)
            )
        }
    }

    private lateinit var presenter: HouseRentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHouseRentBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_rent)
        // Lets LiveData bound in the layout follow this activity's lifecycle; without an owner,
        // bound LiveData would not refresh the views.
        binding.lifecycleOwner = this
        // The ViewModel is activity-scoped, so the same instance survives rotation and both
        // presenters below receive it.
        val viewModel = ViewModelProvider(this)[HouseFilterViewModel::class.java]
        presenter = HouseRentPresenter(this, binding, viewModel)
        // Built and set up once and not kept; only the list presenter is stored for later calls.
        HouseRentIconPresenter(this, binding, viewModel).setup()
        // loadCommunity drops a commute set before it (a community search replaces it), so the
        // commute's point goes into the first query and its address is set after the first load.
        val commute = intent.getSerializableExtra("CommuteFindHouseDTO") as? CommuteFindHouseDTO
        // Without a commute extra the first query is an empty HouseQueryBean. With one, its
        // distance (converted to a Double, or null when absent), latitude and longitude are set on
        // it through the chained setters.
        presenter.init(HouseQueryBean().apply { commute?.let { setDistance(it.distance?.toDouble()).setLatitude(it.latitude).setLongitude(it.longitude) } })
        // Missing extras read back as a null name and source and an id of 0, as when the
        // no-argument starter was used.
        presenter.loadCommunity(
            intent.getStringExtra(EXTRA_NAME),
            intent.getIntExtra(EXTRA_COMMUNITY_ID, 0),
            intent.getStringExtra(EXTRA_SOURCE)
        )
        commute?.let { presenter.setCommuteInfo(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the list presenter gets a teardown call, after the activity's own onDestroy.
        presenter.onDestroyCleanup()
    }
}
