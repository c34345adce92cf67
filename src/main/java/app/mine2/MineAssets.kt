/*
 * Shows the user's houses in the vpAssets pager, with MineFragment's tab state deciding pager
 * visibility. initMineAssets creates the adapter and must run first, because refreshAssets and
 * both auto-play methods dereference listAdapter with !!. When shown, refreshAssets observes
 * loadMineHouses on the activity's lifecycle. A zero count hides the pager; otherwise it fills the
 * list and starts auto-play.
 */
package app.mine2

import androidx.fragment.app.FragmentActivity
import com.galveren.basic_lib.base.BaseViewComponent
import app.mine.MineFragment
import app.mine.MineViewModel
import app.mine.preview.adapter.MineHouseListAdapter as MinePicListAdapter
import app.ui.ext2.isVisible
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import com.dalmevio.tangshan.databinding.FragmentMineBinding

class MineAssets(
    activity: FragmentActivity,//为了拿到生命周期
    binding: FragmentMineBinding,
    viewModel: MineViewModel,
    val fragment: MineFragment
) : BaseViewComponent<FragmentMineBinding?, MineViewModel?>(
    activity,
    binding,
    viewModel
) {

    var listAdapter: MinePicListAdapter? = null
    /**
     * The adapter is bound to vpAssets here, so a later call replaces the adapter the pager shows.
     */
    fun initMineAssets(isShow: Boolean) {
        isAssetsShow = isShow
        listAdapter = MinePicListAdapter(activity, binding!!.vpAssets)
        binding!!.vpAssets.adapter = listAdapter

    }

    private var size = 0
    private var isAssetsShow = false

    fun refreshAssets(isShow: Boolean) {
        isAssetsShow = isShow
        if (isAssetsShow) {
            viewModel!!.loadMineHouses()
                .observe(activity) { (assetsSize, houseList) ->
                    size = assetsSize!!
                    // With zero assets, the pager is hidden and dragging is off. The property
                    // image appears only if the asset image isn't already visible.
                    if (size == 0) {
                        //隐藏viewpage
                        binding!!.vpAssets.setGone()
                        if (!binding!!.ivMainMineAsset.isVisible) {
                            binding!!.ivMainMineProperty.setVisible()
                        }
                        listAdapter?.setDragging(false)
                        return@observe
                    }
                    listAdapter?.setDragging(true)
                    listAdapter!!.submitList(houseList)
                    // Selects the fragment's current tab only if it is not already selected.
                    binding!!.mineTab.getTabAt(fragment.tabPosition)?.let { if (!it.isSelected) it.select() }
                    binding!!.ivMainMineProperty.setGone()
                    // The pager is shown only while tab 0 is active; on other tabs its visibility
                    // is left unchanged.
                    if (fragment.tabPosition == 0) {
                        binding!!.vpAssets.setVisible()
                    }
                    startAutoPlay()
                }
        } else {
            // When assets are hidden, nothing is loaded; only dragging is disabled.
            listAdapter?.setDragging(false)
        }
    }

    fun startAutoPlay() { listAdapter!!.startAutoPlay() }

    fun stopAutoPlay() { listAdapter!!.stopAutoPlay()}
}
