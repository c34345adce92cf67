/*
 * New-house project screen built on one NewHouseViewModel, shared by NewHouseView and
 * HouseIconView. The start methods open it through Router with an optional source and, for a
 * single community, its name and id. onCreate binds a fresh HouseQueryBean to the list and then
 * applies the community extras. NewHouseView is released in onDestroy.
 */
package com.dalmevio.tangshan.controller.home_house_new

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.android.util.Router
import app.home.newhouse.NewHouseViewModel
import app.home.newhouse.icon.HouseIconView
import app.house.newhouse.NewHouseView
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityHouseNewBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean

/**
 * New-house projects. The list and its filters live in [NewHouseView], the icon row in
 * [HouseIconView].
 */
class HouseNewActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra keys written by the start methods and read in onCreate; both sides must use the
         * same constant.
         */
        private const val EXTRA_NAME = "name"
        private const val EXTRA_COMMUNITY_ID = "communityId"
        private const val EXTRA_IS_COMMUNITY = "isCommunity"
        private const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun startHouseNewActivity() {
            Router.getInstance().startActivity(HouseNewActivity::class.java)
        }

        @JvmStatic
        fun startHouseNewActivity(source: String?) {
            Router.getInstance().startActivity(HouseNewActivity::class.java, Intent().putExtra(EXTRA_SOURCE, source))
        }

        /** Opens the projects of one community. */
        @JvmStatic
        fun startHouseNewActivity(name: String?, communityId: Int, isCommunity: Boolean, source: String?) {
            Router.getInstance().startActivity(
                HouseNewActivity::class.java,
                Intent().putExtra(EXTRA_NAME, name)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
                    .putExtra(EXTRA_IS_COMMUNITY, isCommunity)
                    .putExtra(EXTRA_SOURCE, source)
            )
        }
    }

    private lateinit var newHouseView: NewHouseView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHouseNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_new)
        binding.lifecycleOwner = this
        // A single view model for both views, so the icon row and the list share state.
        val viewModel = ViewModelProvider(this)[NewHouseViewModel::class.java]
        newHouseView = NewHouseView(this, binding, viewModel)
        HouseIconView(this, binding, viewModel).setupView()
        // The query is bound before applyCommunityFilter runs on it.
        newHouseView.bindQuery(HouseQueryBean())
        newHouseView.applyCommunityFilter(
            intent.getStringExtra(EXTRA_NAME),
            intent.getIntExtra(EXTRA_COMMUNITY_ID, 0),
            intent.getStringExtra(EXTRA_SOURCE)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // newHouseView is always set here, because onCreate assigns it.
        newHouseView.release()
    }
}
