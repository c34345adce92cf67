/*
 * Binds community entries to rows of a load-more list that reuses the house list item layout.
 * convert loads the cover image and shows the image-count badge only for positive counts. It fills
 * in the name, the district with an optional built year, and the average price, and renders a
 * single sale and rent label through setNormalLabel. It then sends a HouseStatDTO for the
 * community to HouseUtils.dialList along with the adapter's shared allList.
 */
package app.ui.store.community

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.android.util.ImageLoader
import app.basic.device.DensityUtils
import app.basic.device.StringUtils
import app.util.HouseUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.HouseListItemBinding
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.vo.CommunityData
import com.dalmevio.tangshan.views.FlowLayout

class CommunityListAdapter :
    BaseQuickAdapter<CommunityData, BaseDataBindingHolder<HouseListItemBinding>>
        (R.layout.house_list_item), LoadMoreModule {

    /**
     * Rebuilds the FlowLayout from scratch on each call, because the holder's views are reused
     * between rows; removing the old children first keeps labels from an earlier item from piling
     * up. Each string becomes an 11sp grey TextView with 4dp right padding, a 2dp top margin and a
     * 10dp right margin.
     */
    private fun setNormalLabel(context: Context, layout: FlowLayout, list: MutableList<String>) {
        layout.removeAllViews()

        for (item in list) {
            val textView = TextView(context)

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            textView.text = item

            //设置 textView 的属性
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
            textView.setTextColor(Color.parseColor("#5c5c5c"))
            textView.setPadding(0, 0, DensityUtils.dp2px(4f), 0)

            //设置params
            params.setMargins(0, DensityUtils.dp2px(2f), DensityUtils.dp2px(10f), 0)
            textView.layoutParams = params
            textView.includeFontPadding = false

            layout.addView(textView)
        }
    }

    private val allList = ArrayList<HouseStatDTO>()

    override fun convert(holder: BaseDataBindingHolder<HouseListItemBinding>, item: CommunityData) {
        val houseImg = holder.getView<ImageView>(R.id.houseImg)
        ImageLoader.loadImage(
            context,
            item.coverImageUrl,
            houseImg,
            imageType = 4,
            placeHolderRes = R.drawable.ic_pic_holder_raw,
            imageTypeIconRes = R.drawable.ic_is_shooting_medium
        )

        // A count of 0 or less hides the whole badge layout, not just the number.
        if (item.imageCount!! > 0) {
            holder.setText(R.id.imageCount, item.imageCount.toString())
            holder.setGone(R.id.imageCountLayout, false)
        } else {
            holder.setGone(R.id.imageCountLayout, true)
        }

        holder.setText(R.id.houseName, StringUtils.stringValue(item.community))

        // With builtYear 2010 the second line joins the district and "2010年建成"; when builtYear is
        // null, only the district is passed to join.
        item.builtYear?.also {
            holder.setText(
                R.id.houseLine2,
                StringUtils.join(item.district, item.builtYear.toString() + "年建成")
            )
        } ?: kotlin.run {
            holder.setText(R.id.houseLine2, StringUtils.join(item.district))
        }

        holder.setText(
            R.id.houseSalePrice,
            item.avgPrice
        )

        val labelList = mutableListOf<String>()

        // Only one label is produced; for example, saleNum 4 and rentNum 2 give "在售4在租2套".
        labelList.add("在售" + item.saleNum + "在租" + item.rentNum + "套")
        setNormalLabel(context, holder.getView<FlowLayout>(R.id.houseLine3), labelList)

        val houseStatDTO = HouseStatDTO()
        houseStatDTO.resourceId = item.id
        houseStatDTO.pageType = 5
        houseStatDTO.pageSource = "53"
        HouseUtils.dialList(allList, houseStatDTO)
    }
}
