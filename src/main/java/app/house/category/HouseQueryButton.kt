/*
 * Drives a row of filter buttons over a house list: house type, community and sort each open a
 * dropdown popup, and a set of radio-style source buttons narrows the results further. Each choice
 * writes into the shared `query` object, restyles its button label and arrow, then calls the
 * subclass's `loadData(true)`. The sort and community lists come from LiveData on the view model,
 * while the house-type list is fixed at construction. Only one dropdown can be open at a time,
 * because each popup field is cleared when its popup is dismissed. A subclass must supply the
 * adapter, the initial query, the loading and the house-type code, and callers run
 * `initHouseQueryButton` to start it.
 */
package app.house.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseComponent
import app.home.sale.HouseViewModel
import app.selveren.SelveRenAdapter
import app.ui.ext.getColor2
import com.bumptech.glide.Glide
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.select_house.SelectHouseActivity
import com.dalmevio.tangshan.databinding.FragmentSelectHouseBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean
import com.dalmevio.tangshan.model.vo.SelveRenVO
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The layout binding, the view model and `query` are shared by every handler. Subclasses read
 * `query` inside `loadData` to fetch results.
 */
abstract class HouseQueryButton(private val mParentActivity: SelectHouseActivity, binding: FragmentSelectHouseBinding, private val houseSaleViewModel: HouseViewModel) : BaseComponent<FragmentSelectHouseBinding, HouseViewModel>(mParentActivity, binding, houseSaleViewModel) {
    // 二级子菜单
    private val selveRenAdapter: SelveRenAdapter by lazy {
        // The tap callback gets the row position. Position 0 is treated everywhere as the "no
        // filter" entry.
        SelveRenAdapter(R.layout.item_house_order) { position ->
            selectSelveRen(position)
        }
    }
    /**
     * Lists the three fixed house-type entries built in `initHouseType`. The tapped position is
     * mapped to a numeric type code in `selectHouseType`.
     */
    private val houseTypeAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order) { position -> selectHouseType(position) }
    }
    private val communityAdapter: SelveRenAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order) { position -> selectCommunity(position) }
    }

    // 一级子菜单datas
    private val houseTypeVOS: MutableList<SelveRenVO> = mutableListOf()
    /**
     * Filled only by `observeHouseSorts`. Each entry keeps the sort label as its content and the
     * sort key as its code.
     */
    private val selveRenVOS: MutableList<SelveRenVO> = mutableListOf()
    /**
     * Rebuilt from scratch on every emission of the communities LiveData.
     */
    private val communityVOS: MutableList<SelveRenVO> = mutableListOf()

    /**
     * Holds the filter state that each handler edits before it reloads.
     */
    val query = HouseQueryBean()


    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block can
     * therefore use the adapters and lists declared above it, but the popup fields declared below
     * are not yet set.
     */
    init {
        // Registers this object with the layout binding, which lets the layout reach the public
        // click handlers such as houseType, selveRen and sourceAll.
        binding.houseQuery = this
        query.sort = "DEFAULT"
        initHouseType()
        observeHouseSorts()
    }

    abstract fun initQuery()
    abstract fun initAdapter()
    abstract fun loadData(isInit: Boolean)
    abstract fun getHouseType(): Int

    /**
     * Each field is non-null only while its popup is alive. `onDismiss` sets it back to null, and
     * that is the state `isXPopup` checks.
     */
    private var houseTypePopup: HouseQueryView? = null
    private var selveRenPopup: HouseQueryView? = null
    private var communityPopup: HouseQueryView? = null

    /**
     * 判断是否有显示的
     */
    private fun isXPopup(): Boolean {
        // Returning true blocks opening a second dropdown while any of the three is still open.
        return selveRenPopup != null || houseTypePopup != null || communityPopup != null
    }

    /**
     * 关闭动画
     */
    private fun closeAnimate(isColour: Boolean, textView: TextView, imageView: ImageView) {
        imageView.animate().setDuration(400).rotation(0F).start()
        if (isColour) {
            Glide.with(mParentActivity).load(R.drawable.ic_house_pull_green).into(imageView)
            textView.setTextColor(getColor2(mParentActivity, R.color.colorGreen))
        } else {
            Glide.with(mParentActivity).load(R.drawable.ic_house_pull_gray).into(imageView)
            textView.setTextColor(getColor2(mParentActivity, R.color.colorTextGray_3))
        }
    }

    /**
     * Position 0 restores the default label in gray, not bold. Any other position shows that
     * entry's label in bold green and applies its sort code.
     */
    private fun selectSelveRen(position: Int) {
        binding.tvSelveRen.setTextColor(
            getColor2(
                mParentActivity, if (position == 0)
                    R.color.colorTextGray_3
                else R.color.colorGreen
            )
        )
        binding.tvSelveRen.text =
            if (position == 0) mParentActivity.getString(R.string.house_order)
            else selveRenVOS[position].content
        binding.tvSelveRen.paint.isFakeBoldText = position != 0

        // The sort code is read from the adapter's item at the tapped position. The label, by
        // contrast, comes from selveRenVOS, which observeHouseSorts fills with the same entries.
        query.sort = selveRenAdapter.getItem(position).code
        loadData(true)
        selveRenPopup?.dismiss()
    }

    /**
     * Changing the house type also resets the filters that depend on it: the community text,
     * adapter selection and list, the source filter and the counts.
     */
    private fun selectHouseType(position: Int) {
        binding.tvHouseType.setTextColor(
            getColor2(
                mParentActivity, if (position == 0)
                    R.color.colorTextGray_3
                else R.color.colorGreen
            )
        )
        binding.tvHouseType.text = houseTypeVOS[position].content
        binding.tvHouseType.paint.isFakeBoldText = position != 0

        // Maps positions to type codes. Position 0 sets 3079, 1 sets 3081 and 2 sets 3080. Any
        // other position leaves `query.type` unchanged.
        when (position) {
            0 -> {
                query.type = 3079
            }
            1 -> {
                query.type = 3081
            }
            2 -> {
                query.type = 3080
            }
        }

        // Clears the community filter because the community list is reloaded for the new type.
        query.communityName = ""
        initCommunityData()
        binding.tvCommunity.setTextColor(getColor2(mParentActivity, R.color.colorTextGray_3))
        binding.tvCommunity.text = mParentActivity.getString(R.string.house_community)
        binding.tvCommunity.paint.isFakeBoldText = false
        Glide.with(mParentActivity).load(R.drawable.ic_house_pull_gray)
            .into(binding.ivCommunity)
        communityAdapter.resetSelection()

        // Clears the source filter and checks the "all" button so the radio state matches the
        // query.
        query.sourceType = null
        query.downPrice = null
        loadHouseNum()
        binding.rgAll.isChecked = true
        loadData(true)
        houseTypePopup?.dismiss()
    }

    /**
     * Position 0 means no community filter, so it stores an empty name. Otherwise the entry's
     * label is used directly as the community name.
     */
    private fun selectCommunity(position: Int) {
        binding.tvCommunity.setTextColor(
            getColor2(
                mParentActivity, if (position == 0)
                    R.color.colorTextGray_3
                else R.color.colorGreen
            )
        )
        binding.tvCommunity.text =
            if (position == 0) mParentActivity.getString(R.string.house_community)
            else communityVOS[position].content
        binding.tvCommunity.paint.isFakeBoldText = position != 0

        query.communityName = if (position == 0) "" else
            communityVOS[position].content
        loadData(true)
        communityPopup?.dismiss()
    }

    /**
     * Bound from the layout. The lambda passed to `HouseQueryView` restyles the button when the
     * popup closes, based on the adapter's current selection.
     */
    fun houseType(view: View?) {
        if (isXPopup()) return
        houseTypePopup = HouseQueryView(mParentActivity) {
            closeAnimate(houseTypeAdapter.getSelectedPosition() != 0, binding.tvHouseType, binding.ivHouseType)
        }
        // The popup is anchored below `vHouseLine`. The RecyclerView is wired in `onCreated`, the
        // button is highlighted in `beforeShow`, and `onDismiss` releases the field so another
        // dropdown can open.
        if (!houseTypePopup!!.isShow()) {
            XPopup.Builder(mParentActivity).atView(binding.vHouseLine).setPopupCallback(
                object : SimpleCallback() {
                    override fun onCreated() {
                        houseTypePopup?.getRVSelveRen()
                            ?.layoutManager = LinearLayoutManager(mParentActivity)
                        houseTypePopup?.getRVSelveRen()?.adapter = houseTypeAdapter
                    }

                    override fun beforeShow() {
                        binding.ivHouseType.animate().setDuration(400).rotation(180F).start()
                        Glide.with(mParentActivity).load(R.drawable.ic_house_pull_green)
                            .into(binding.ivHouseType)
                        binding.tvHouseType.setTextColor(
                            getColor2(
                                mParentActivity,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onDismiss() {
                        houseTypePopup = null
                    }
                }).asCustom(houseTypePopup).show()
        }
    }

    /**
     * Works like `houseType`, but it also reloads the community list each time the popup is
     * created, so the list reflects the current house type.
     */
    fun houseCommunity(view: View?) {
        if (isXPopup()) return
        communityPopup = HouseQueryView(mParentActivity) {
            closeAnimate(communityAdapter.getSelectedPosition() != 0, binding.tvCommunity, binding.ivCommunity)
        }
        if (!communityPopup!!.isShow()) {
            XPopup.Builder(mParentActivity).atView(binding.vHouseLine).setPopupCallback(
                object : SimpleCallback() {
                    override fun onCreated() {
                        communityPopup?.getRVSelveRen()
                            ?.layoutManager = LinearLayoutManager(mParentActivity)
                        communityPopup?.getRVSelveRen()?.adapter = communityAdapter
                        initCommunityData()
                    }

                    override fun beforeShow() {
                        binding.ivCommunity.animate().setDuration(400).rotation(180F).start()
                        Glide.with(mParentActivity).load(R.drawable.ic_house_pull_green)
                            .into(binding.ivCommunity)
                        binding.tvCommunity.setTextColor(
                            getColor2(
                                mParentActivity,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onDismiss() {
                        communityPopup = null
                    }
                }).asCustom(communityPopup).show()
        }
    }

    /**
     * Works like `houseType` for the sort dropdown. Its list is whatever `observeHouseSorts` has
     * collected so far.
     */
    fun selveRen(view: View?) {
        if (isXPopup()) return
        selveRenPopup = HouseQueryView(mParentActivity) {
            closeAnimate(selveRenAdapter.getSelectedPosition() != 0, binding.tvSelveRen, binding.ivSelveRen)
        }
        if (!selveRenPopup!!.isShow()) {
            XPopup.Builder(mParentActivity).atView(binding.vHouseLine).setPopupCallback(
                object : SimpleCallback() {
                    override fun onCreated() {
                        selveRenPopup?.getRVSelveRen()
                            ?.layoutManager = LinearLayoutManager(mParentActivity)
                        selveRenPopup?.getRVSelveRen()?.adapter = selveRenAdapter
                    }

                    override fun beforeShow() {
                        binding.ivSelveRen.animate().setDuration(400).rotation(180F).start()
                        Glide.with(mParentActivity).load(R.drawable.ic_house_pull_green)
                            .into(binding.ivSelveRen)

                        binding.tvSelveRen.setTextColor(
                            getColor2(
                                mParentActivity,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onDismiss() {
                        selveRenPopup = null
                    }
                }).asCustom(selveRenPopup).show()
        }
    }

    /**
     * Observes the communities for the current house type and replaces the list on each emission.
     * A missing id becomes 0 in the entry's code.
     */
    fun initCommunityData() {
        houseSaleViewModel.getCommunities(mParentActivity, getHouseType()).observe(mParentActivity) { data ->
            communityVOS.clear()
            data.forEach {
                communityVOS.add(SelveRenVO(it.communityName, it.communityId  ?: 0))
            }
            communityAdapter.setNewInstance(communityVOS)
        }
    }

    /**
     * Runs the subclass's adapter setup first, then its query setup, then the counts request.
     * `loadHouseNum` reads `getHouseType()`, so the subclass must be ready to answer it by then.
     */
    fun initHouseQueryButton() {
        initAdapter()
        initQuery()
        loadHouseNum()
    }

    /**
     * Preselects position 1 in the house-type adapter. That row is the second string resource
     * added below.
     */
    fun initHouseType() {
        houseTypeVOS.add(SelveRenVO(mParentActivity.getString(R.string.new_house_all)))
        houseTypeVOS.add(SelveRenVO(mParentActivity.getString(R.string.house_two_resource)))
        houseTypeVOS.add(SelveRenVO(mParentActivity.getString(R.string.house_one_resource)))
        houseTypeAdapter.setNewInstance(houseTypeVOS)
        houseTypeAdapter.setSelectedPosition(1)
    }

    /**
     * Each source handler sets `sourceType` and `downPrice` together, so only one source filter is
     * active at once. "All" clears both.
     */
    fun sourceAll(view: View?) {
        query.sourceType = null
        query.downPrice = null
        loadData(true)
    }

    fun sourceFocus(view: View?) {
        query.sourceType = 1
        query.downPrice = null
        loadData(true)
    }

    /**
     * `sourceType` is always cleared. `downPrice` is set and a reload happens only when
     * `getHouseType()` returns 3079, 3080 or 3081; for any other code no reload is triggered.
     */
    fun sourceReduce(view: View?) {
        query.sourceType = null
        when (getHouseType()) {
            3079->{
                query.downPrice = 1
                loadData(true)
            }
            3080->{
                query.downPrice = 1
                loadData(true)
            }
            3081->{
                query.downPrice = 1
                loadData(true)
            }
        }
    }

    fun sourceTrack(view: View?) {
        query.sourceType = 2
        query.downPrice = null
        loadData(true)
    }

    /**
     * Puts the counts from the view model on the focus, track and reduce buttons. A count is
     * appended in parentheses only when it is non-null and above 0; for example, `attentionSize` 5
     * gives the focus label followed by "(5)", while null or 0 leaves the bare label.
     */
    private fun loadHouseNum() {
        houseSaleViewModel.getHouseNum(getHouseType(), 0).observe(mParentActivity) { data ->
            binding.rgFocus.text =
                mParentActivity.getString(R.string.main_mine_focus) +
                        if (data.attentionSize != null && data.attentionSize!! > 0) "(${data.attentionSize})" else ""
            binding.rgTrack.text = "足迹" + if (data.browseSize != null && data.browseSize!! > 0) "(${data.browseSize})" else ""
            binding.rgReduce.text = "降价" + if (data.downSize != null && data.downSize!! > 0) "(${data.downSize})" else ""
        }
    }

    /**
     * Appends every emitted sort option to `selveRenVOS` in emission order, keeping the option's
     * value as the label and its code as the key. The adapter is then given that list.
     */
    private fun observeHouseSorts() {
        houseSaleViewModel.sortOrder.observe(activity) {
            for (i in 0..it.size.minus(1)) {
                selveRenVOS.add(SelveRenVO(it[i].value, it[i].code))
            }
            selveRenAdapter.setNewData(selveRenVOS)
        }
    }
}
