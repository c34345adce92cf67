/*
 * Binds each row of the home top list to one of two views in the same item layout, an icon grid or
 * an image carousel, and hides the other. A tap in either is turned into an icon and routed
 * through AppIconType. Every carousel bound is remembered, so the screen can start and stop all of
 * them at once.
 */
package app.home.serve

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.ImageLoader
import app.home.banner.HomeBannerAdapter
import app.notice.AppIconType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.common.IconListButtonItemVO
import com.dalmevio.tangshan.model.common.IconListVO
import com.dalmevio.tangshan.model.common.PageFunctionConfigList
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * The rows above the home house tabs. A row of sequence 9 (the first five entries) or -1 (the
 * rest of that group) is an icon grid of spanCount columns; any other row is an image carousel.
 */
class HomeTopAdapter(val activity: FragmentActivity, private val spanCount: Int) :
    BaseQuickAdapter<IconListVO?, BaseViewHolder>(R.layout.item_home_top) {

    /**
     * Kept across rebinds; the same Banner view is added only once.
     */
    private val banners = ArrayList<Banner<*, *>>()

    override fun convert(holder: BaseViewHolder, item: IconListVO?) {
        val rvIcons = holder.getView<RecyclerView>(R.id.rvHomeTopIcons)
        val banner = holder.getView<Banner<PageFunctionConfigList, HomeBannerAdapter>>(R.id.homeTopBanner)
        // A null row or null config list binds as empty: the grid shows nothing and the carousel
        // is hidden.
        val list = item?.pageFunctionConfigList ?: emptyList()
        // A null sequence falls to the carousel branch.
        if (item?.sequence == 9 || item?.sequence == -1) {
            banner.visibility = View.GONE
            rvIcons.visibility = View.VISIBLE
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps another row's icons.
            rvIcons.layoutManager = GridLayoutManager(activity, spanCount)
            rvIcons.adapter = IconAdapter().apply {
                setList(list)
                setOnItemClickListener { _, _, position -> openEntry(data[position]) }
            }
        } else {
            rvIcons.visibility = View.GONE
            // An empty carousel is hidden, not set up, and not added to banners.
            banner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            if (list.isNotEmpty()) {
                banner.setAdapter(HomeBannerAdapter(list))
                banner.setIndicator(CircleIndicator(activity))
                banner.setOnBannerListener { data, _ -> openEntry(data as PageFunctionConfigList) }
                // A recycled holder brings back the same Banner, so the contains check stops it
                // from being started or stopped twice.
                if (!banners.contains(banner)) banners.add(banner)
            }
        }
    }

    /** Routes a tapped icon or banner image as AppIconType routes an icon. */
    private fun openEntry(entry: PageFunctionConfigList) {
        // Builds an IconsBean from the entry's name, app and web addresses, address type, house
        // type and login flag.
        val icon = IconListButtonItemVO.IconsBean(entry.name, entry.addrApp, entry.addrType)
        icon.setAddrWeb(entry.addrWeb)
        icon.setHouseType(entry.houseType)
        icon.setLogin(entry.isLogin)
        AppIconType.open(activity, icon)
    }

    /** Starts every carousel this adapter has bound. */
    fun startBannerScroll() {
        banners.forEach { it.start() }
    }

    fun stopBannerScroll() {
        banners.forEach { it.stop() }
    }

    private class IconAdapter : BaseQuickAdapter<PageFunctionConfigList, BaseViewHolder>(R.layout.item_icon) {
        override fun convert(holder: BaseViewHolder, item: PageFunctionConfigList) {
            ImageLoader.load(context, item.imgUrl, holder.getView<ImageView>(R.id.item_icon))
            holder.setText(R.id.item_name, item.name)
        }
    }
}
