/*
 * Shows the images passed in the PHONE_LIST argument in a swipeable pager, with a page counter
 * above them. init wraps each entry in a PhotoItem and submits the list to PhotoPagerAdapter. It
 * then registers a page callback that rewrites the counter and finally jumps to PHOTO_POSITION.
 * When PHONE_TYPE equals PHONE_EXAMPLE, the counter gets the 图例 prefix.
 */
package app.contract.sign

import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base.ui.BaseFragment2
import app.photo.pager.PhotoPagerAdapter
import app.ui.ext2.setGoneOrVisible
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.FragmentPreviewPictureBinding
import com.dalmevio.tangshan.model.bo.PhotoItem

class PreviewPictureFragment : BaseFragment2<FragmentPreviewPictureBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_preview_picture

    override fun init() {
        binding.ivRightDelete.setGoneOrVisible(true)
        binding.leftArrows.setOnClickListener(this)
        // 设置图片数量样式
        binding.photoTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        //取出的是返回绝对地址列表
        val phoneList: MutableList<Any> =
            arguments?.getSerializable(PHONE_LIST) as MutableList<Any>
        val photoViewPager = binding.photoViewPager
        val photoItemList = mutableListOf<PhotoItem>()
        // Each raw entry is wrapped unchanged and in order, so a pager index points to the same
        // element in phoneList.
        for (item in phoneList) {
            photoItemList.add(PhotoItem(item))

        }
        val photoPagerAdapter = PhotoPagerAdapter()
        photoPagerAdapter.submitList(photoItemList)
        photoViewPager.adapter = photoPagerAdapter
        // Keeps up to 9 pages on each side of the current one attached instead of recycling them.
        photoViewPager.offscreenPageLimit = 9
        // 获取滑动坐标 对图片的下标进行变换
        photoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Posted to the tag view so the text is set in a later UI-thread message; the
                // counter is 1-based, e.g. position 2 of 5 entries shows 3/5.
                binding.photoTag.post { updateTag(this@PreviewPictureFragment, position, phoneList)  }
            }

            private fun updateTag(fragment: PreviewPictureFragment, position: Int, photoItemList: MutableList<Any>)  {

                // Compared by equals, so only a serialized String equal to PHONE_EXAMPLE gets the
                // 图例 prefix; a missing argument yields null and the plain counter.
                if (fragment.arguments?.getSerializable(PHONE_TYPE)== PHONE_EXAMPLE) {
                    binding.photoTag.text = "图例 (${position + 1}/${photoItemList.size})"
                } else {
                    binding.photoTag.text = "${position + 1}/${photoItemList.size}"
                }
            }
        })
        // Throws if the fragment has no arguments; a missing key gives 0, the first page.
        var position = arguments!!.getInt(PHOTO_POSITION)
        // Passing false jumps straight to the page without the smooth-scroll animation.
        photoViewPager.setCurrentItem(position, false)
    }

    fun onLazyLoad() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The back arrow hands off to the activity's own back handling.
            R.id.left_arrows -> activity?.onBackPressed()
            else -> {}
        }
    }
}
