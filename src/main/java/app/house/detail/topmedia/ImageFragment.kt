/*
 * Builds a full-size ViewPager2 in code. Its adapter shows one CENTER_CROP ImageView per URL, with
 * the URLs picked by imageType when the view is created. The selected page is kept in currentIndex
 * and forwarded to pageChangeListener. setCurrentIndex lets the host move the pager, and an index
 * set while no view exists is applied when the view is next created.
 */
package app.house.detail.topmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.android.util.ImageLoader
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo

/**
 * One image tab of the detail header: pages through the live images ("image_live") or the
 * house-type images ("image_house_type") and reports the page shown.
 */
class ImageFragment(
    private val houseMediaInfo: HouseMediaInfo,
    private val imageType: String,
    private val pageChangeListener: PageChangeListener
) : Fragment() {

    private var viewPager: ViewPager2? = null
    private var currentIndex = 0

    interface PageChangeListener {
        fun onPageSelected(position: Int)
    }

    /**
     * Any imageType other than "image_house_type" falls back to the live images; a null list gives
     * no pages.
     */
    private fun imageUrls(): List<String?> {
        val images = if (imageType == "image_house_type") houseMediaInfo.houseTypeList else houseMediaInfo.houseImgList
        return images?.map { it.url } ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager2(inflater.context)
        pager.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The URL list is read once per view, so changes to houseMediaInfo show only after the
        // view is recreated.
        val urls = imageUrls()
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // A null URL is passed on as it is, with the placeholder drawable given for
                // loading.
                ImageLoader.loadWithPlaceholder(holder.itemView.context, urls[position], holder.itemView as ImageView, R.drawable.ic_is_shooting_large)
            }

            override fun getItemCount(): Int = urls.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each selection updates currentIndex before the listener hears of it.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                pageChangeListener.onPageSelected(position)
            }
        })
        // Jumps to the stored index without animation, for example when the view is rebuilt on
        // returning to this tab.
        pager.setCurrentItem(currentIndex, false)
        viewPager = pager
        return pager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the pager keeps setCurrentIndex away from a destroyed view; until the next view
        // exists it only records the index.
        viewPager = null
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
        viewPager?.setCurrentItem(index, false)
    }

    fun getCurrentIndex(): Int = currentIndex
}
