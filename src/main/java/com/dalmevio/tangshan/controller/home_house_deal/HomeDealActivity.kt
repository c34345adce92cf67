/*
 * Deal records screen. The start methods open it through Router, optionally with a community name
 * and id. onCreate builds HouseDealPresenter on a DealViewModel, lets it set up its views, then
 * passes the community extras on as a filter. The presenter is released in onDestroy.
 */
package com.dalmevio.tangshan.controller.home_house_deal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.android.util.Router
import app.home.deal.DealViewModel
import app.house.deal.HouseDealPresenter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityHouseDealBinding

/**
 * Deal records. The list and its filters live in [HouseDealPresenter].
 */
class HomeDealActivity : AppCompatActivity() {

    companion object {
        /**
         * Keys shared with onCreate, which reads them back.
         */
        private const val EXTRA_NAME = "name"
        private const val EXTRA_COMMUNITY_ID = "communityId"

        @JvmStatic
        fun startHomeDealActivity() {
            Router.getInstance().startActivity(HomeDealActivity::class.java)
        }

        /** Opens the deals of one community (by id, or by name when the id is 0). */
        @JvmStatic
        fun startHomeDealActivity(name: String?, communityId: Int) {
            Router.getInstance().startActivity(
                HomeDealActivity::class.java,
                Intent().putExtra(EXTRA_NAME, name).putExtra(EXTRA_COMMUNITY_ID, communityId)
            )
        }
    }

    private lateinit var presenter: HouseDealPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHouseDealBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_deal)
        binding.lifecycleOwner = this
        presenter = HouseDealPresenter(this, binding, ViewModelProvider(this)[DealViewModel::class.java])
        // initViews runs before setCommunityFilter, so the filter is applied to views that already
        // exist.
        presenter.initViews()
        // The no-argument start leaves the name null and the id 0.
        presenter.setCommunityFilter(intent.getStringExtra(EXTRA_NAME), intent.getIntExtra(EXTRA_COMMUNITY_ID, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
