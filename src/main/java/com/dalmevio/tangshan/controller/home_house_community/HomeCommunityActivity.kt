/*
 * Community list screen built from one HouseQueryViewModel, shared by HouseCommunityPresenter and
 * HouseIconPresenter. The companion's start methods open it through Router with an optional source
 * and, for a single community, its name and id. onCreate binds a fresh HouseQueryBean and then
 * hands the community extras to the presenter. The presenter is released in onDestroy.
 */
package com.dalmevio.tangshan.controller.home_house_community

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.android.util.Router
import app.home.community.HouseQueryViewModel
import app.house.query.icon.HouseIconPresenter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActicityHouseCommunityBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean
import house.community.HouseCommunityPresenter

/**
 * Community list. The list and its filters live in [HouseCommunityPresenter], the icon row in
 * [HouseIconPresenter].
 */
class HomeCommunityActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra keys shared by the start methods and onCreate; changing one side alone loses the
         * value.
         */
        private const val EXTRA_NAME = "name"
        private const val EXTRA_COMMUNITY_ID = "communityId"
        private const val EXTRA_IS_COMMUNITY = "isCommunity"
        private const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun startHomeCommunityActivity() {
            Router.getInstance().startActivity(HomeCommunityActivity::class.java)
        }

        @JvmStatic
        fun startHomeCommunityActivity(source: String?) {
            Router.getInstance().startActivity(HomeCommunityActivity::class.java, Intent().putExtra(EXTRA_SOURCE, source))
        }

        /** Opens the list narrowed to one community. */
        @JvmStatic
        fun startHomeCommunityActivity(name: String?, communityId: Int, isCommunity: Boolean, source: String?) {
            Router.getInstance().startActivity(
                HomeCommunityActivity::class.java,
                Intent().putExtra(EXTRA_NAME, name)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
                    .putExtra(EXTRA_IS_COMMUNITY, isCommunity)
                    .putExtra(EXTRA_SOURCE, source)
            )
        }
    }

    private lateinit var presenter: HouseCommunityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActicityHouseCommunityBinding = DataBindingUtil.setContentView(this, R.layout.acticity_house_community)
        binding.lifecycleOwner = this
        // A single view model instance for both presenters, so the icon row and the list work on
        // the same data.
        val viewModel = ViewModelProvider(this)[HouseQueryViewModel::class.java]
        presenter = HouseCommunityPresenter(this, binding, viewModel)
        HouseIconPresenter(this, binding, viewModel).init()
        // The query is bound before setCommunity, so the community values are applied to a query
        // that already exists.
        presenter.bindQuery(HouseQueryBean())
        presenter.setCommunity(
            intent.getStringExtra(EXTRA_NAME),
            intent.getIntExtra(EXTRA_COMMUNITY_ID, 0),
            intent.getStringExtra(EXTRA_SOURCE)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy. presenter is always set by then, because onCreate
        // assigns it.
        presenter.onDestroy()
    }
}
