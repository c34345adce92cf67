/*
 * Drives a row of filter buttons above a house list: each button opens a popup list anchored under
 * binding.vHouseLine, and picking a row writes into the shared query, restyles that button and
 * calls the subclass's loadData(true). Five lists (community, sort, house type, new-house
 * community, state) each pair an ArrayList of SelveRenVO with a lazily built SelveRenAdapter,
 * whose click callback is the matching callback method, and with a nullable HouseQueryView that is
 * set only while its popup is alive. Subclasses supply getHouseType, which picks the sort source,
 * the state labels and the price-reduction value, plus initAdapter and loadData. The init block
 * fills the fixed lists during construction, and setup must be called afterwards to run
 * initAdapter and load the counts.
 */
package app.focus.select_house

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.PrefsUtils
import app.ui.ext.getColor2
import app.ui.ext2.gone
import com.galveren.basic_lib.base.BaseViewComponent
import com.bumptech.glide.Glide
import com.dalmevio.tangshan.R
import app.home.sale.HouseViewModel
import app.house.category.HouseQueryView
import com.dalmevio.tangshan.databinding.FragmentFocusSelectHouseBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean
import com.dalmevio.tangshan.model.vo.SelveRenVO
import app.selveren.SelveRenAdapter

/**
 * context must be a FragmentActivity, because it is cast here and again each time a LiveData is
 * observed.
 */
abstract class FocusHouseQueryTerm(
    private val context: Context,
    binding: FragmentFocusSelectHouseBinding,
    private val houseSaleViewModel: HouseViewModel
) : BaseViewComponent<FragmentFocusSelectHouseBinding, HouseViewModel>(
    context as FragmentActivity,
    binding,
    houseSaleViewModel
) {
    /**
     * Shared filter state: every selection callback and every source button below writes into it
     * before calling loadData(true).
     */
    val query = HouseQueryBean()
    private var communityVOS: ArrayList<SelveRenVO> = arrayListOf()
    private val selveRenVOS = arrayListOf<SelveRenVO>()
    private val houseTypeVOS = arrayListOf<SelveRenVO>()
    private var newHouseVOS = arrayListOf<SelveRenVO>()
    private var stateVOS = arrayListOf<SelveRenVO>()
    /**
     * Each view field holds the open popup for one button and is set back to null in that popup's
     * onDismiss; isXPopup reads three of them to decide whether a tap may open a new popup.
     */
    private var communityView: HouseQueryView? = null
    private var selveRenView: HouseQueryView? = null
    private var houseTypeView: HouseQueryView? = null
    private var newHouseView: HouseQueryView? = null
    private var stateView: HouseQueryView? = null
    /**
     * Adapters are built on first use, and each passes the clicked position to its callback; the
     * state, sort and house-type adapters are first touched from init.
     */
    private val communityAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order, { position -> communityCallback(position) })
    }
    private val selveRenAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order, { position -> selveRenCallback(position) })
    }
    private val houseTypeAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order, { position -> houseTypeCallback(position) })
    }
    private val newHouseAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order, { position -> newHouseCallback(position) })
    }
    private val stateAdapter by lazy {
        SelveRenAdapter(R.layout.item_house_order, { position -> stateCallback(position) })
    }

    /**
     * Every call in this class passes true.
     */
    abstract fun loadData(isInit: Boolean)

    /**
     * init calls this, so an implementation must return its value without relying on subclass
     * properties that are set in the subclass constructor.
     */
    abstract fun getHouseType(): Int

    abstract fun initAdapter()

    /** Sets the list up and loads its counts; called once the term is built. */
    fun setup() {
        initAdapter()
        initHouseNum()
    }

    /** Reloads the counts shown on the query buttons. */
    fun refresh() {
        initHouseNum()
    }

    /**
     * This block comes after the list and adapter fields, so they already exist when it fills
     * them.
     */
    init {
        binding.houseQuery = this
        // Starting values for the filter; query.sort is replaced only when a sort row is picked.
        query.sourceType = 1
        query.sort = "DEFAULT"
        initHouseType()
        initSelveRen()
        initStateData()
    }

    /**
     * Row 0 is always the default-sort label and the server rows follow it, so selveRenCallback
     * can treat position 0 as "no sort chosen".
     */
    private fun initSelveRen() {
        selveRenVOS.clear()
        selveRenVOS.add(SelveRenVO(context.getString(R.string.house_default_sort)))
        // Type 3 takes its sort rows from getSortOrder and every other type from getSortTypes;
        // both map each item's value to the label and its code to the sort code.
        when (getHouseType()) {
            3 -> {
                viewModel.getSortOrder().observe(activity) {
                    // size is the last index, so a list of three items gives 0..2, while an empty
                    // list gives -1, skips the loop and leaves only the default row.
                    val size = it.size - 1
                    if (size >= 0) {
                        for (i in 0..size) {
                            // Each emission appends to selveRenVOS without clearing it, so if
                            // the source emits twice the server rows appear twice after the single
                            // default row.
                            selveRenVOS.add(SelveRenVO(it[i].value, it[i].code))
                        }
                    }
                    selveRenAdapter.setNewData(selveRenVOS)
                }
            }
            else -> {
                viewModel.getSortTypes().observe(activity) {
                    val size = it.size - 1
                    if (size >= 0) {
                        for (i in 0..size) {
                            selveRenVOS.add(SelveRenVO(it[i].value, it[i].code))
                        }
                    }
                    selveRenAdapter.setNewData(selveRenVOS)
                }
            }
        }
        // Hands the list to the adapter without waiting for the observer, so the default row is
        // there from the start; later emissions refresh the same list through setNewData.
        selveRenAdapter.setNewInstance(selveRenVOS)
    }

    /**
     * Three fixed rows whose positions houseTypeCallback maps to type codes: row 0 to 3079, row 1
     * to 3081 and row 2 to 3080.
     */
    fun initHouseType() {
        houseTypeVOS.add(SelveRenVO(context.getString(R.string.new_house_all)))
        houseTypeVOS.add(SelveRenVO(context.getString(R.string.house_two_resource)))
        houseTypeVOS.add(SelveRenVO(context.getString(R.string.house_one_resource)))
        houseTypeAdapter.setNewInstance(houseTypeVOS)
    }

    private fun initStateData() {
        stateVOS.clear()
        when (getHouseType()) {
            // 3079, 3080 and 3081 get the sale labels and type 2 gets the rent labels; any other
            // type leaves the list empty. stateCallback turns a row position into query.status as
            // position + 1.
            3079, 3080, 3081 -> {
                stateVOS.add(SelveRenVO(context.getString(R.string.new_house_all)))
                stateVOS.add(SelveRenVO(context.getString(R.string.house_on_sale)))
                stateVOS.add(SelveRenVO(context.getString(R.string.house_stop_sale)))
                stateVOS.add(SelveRenVO(context.getString(R.string.house_status_deal_ed)))
            }
            2 -> {
                stateVOS.add(SelveRenVO(context.getString(R.string.new_house_all)))
                stateVOS.add(SelveRenVO(context.getString(R.string.house_on_rent)))
                stateVOS.add(SelveRenVO(context.getString(R.string.house_stop_rent)))
                stateVOS.add(SelveRenVO(context.getString(R.string.house_status_deal_ed)))
            }
        }
        stateAdapter.setNewInstance(stateVOS)
    }

    fun newHouse(view: View?) {
        // Returns early while the sort, house-type or community popup is open.
        if (isXPopup()) {
            return
        }
        // The lambda given to HouseQueryView restyles the button through closeAnimate, keeping it
        // green when a row other than 0 is selected.
        newHouseView = HouseQueryView(context, {
            closeAnimate(
                newHouseAdapter.selectedPosition != 0,
                binding.tvNewHouse,
                binding.ivNewHouse
            )
        })
        if (!newHouseView!!.isShow()) {
            com.lxj.xpopup.XPopup.Builder(context).atView(binding.vHouseLine)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun beforeShow() {
                        // Rotates the arrow 180° over 400 ms and turns the arrow icon and the
                        // label green; closeAnimate turns the arrow back to 0°.
                        binding.ivNewHouse
                            .animate()
                            ?.setDuration(400)
                            ?.rotation(180f)
                            ?.start()
                        Glide.with(context)
                            .load(R.drawable.ic_house_pull_green)
                            .into(binding.ivNewHouse)
                        binding.tvNewHouse.setTextColor(
                            getColor2(
                                context,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onCreated() {
                        // A new HouseQueryView is built on each tap, so its RecyclerView is given
                        // the layout manager and the shared adapter every time the popup is
                        // created.
                        newHouseView?.rvSelveRen?.layoutManager = LinearLayoutManager(context)
                        newHouseView?.rvSelveRen?.adapter = newHouseAdapter
                        // New-house communities are fetched each time this popup is created, not
                        // at construction.
                        initNewHouseData()
                    }

                    override fun onDismiss() {
                        newHouseView = null
                    }
                })
                .asCustom(newHouseView)
                .show()
        }
    }

    fun initNewHouseData() {
        // Each emission clears newHouseVOS and rebuilds it from the result, storing a null
        // communityId as 0, then hands the list to the adapter.
        viewModel
            .getNewHouseCommunities(context)
            .observe(context as FragmentActivity) {
                newHouseVOS.clear()
                for (newHouse in it) {
                    newHouseVOS.add(SelveRenVO(newHouse.communityName, newHouse.communityId ?: 0))
                }
                newHouseAdapter.setNewInstance(newHouseVOS)
            }
    }

    /**
     * True while the sort, house-type or community popup is showing, because their onDismiss
     * handlers null these fields on close.
     */
    private fun isXPopup(): Boolean {
        return selveRenView != null || houseTypeView != null || communityView != null
    }

    /**
     * 点击商圈
     */
    fun houseCommunity(view: View?) {
        if (isXPopup()) {
            return
        }
        // Same flow as newHouse: build the view, attach the adapter and load rows when created,
        // then restyle through closeAnimate.
        communityView = HouseQueryView(context, {
            closeAnimate(
                communityAdapter.selectedPosition != 0,
                binding.tvCommunity,
                binding.ivCommunity
            )
        })
        if (!communityView!!.isShow()) {
            com.lxj.xpopup.XPopup.Builder(context).atView(binding.vHouseLine)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun beforeShow() {
                        binding.ivCommunity
                            .animate()
                            ?.setDuration(400)
                            ?.rotation(180f)
                            ?.start()
                        Glide.with(context)
                            .load(R.drawable.ic_house_pull_green)
                            .into(binding.ivCommunity)
                        binding.tvCommunity.setTextColor(
                            getColor2(
                                context,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onCreated() {
                        communityView?.rvSelveRen?.layoutManager = LinearLayoutManager(context)
                        communityView?.rvSelveRen?.adapter = communityAdapter

                        // The community list is reloaded for getHouseType() each time the popup is
                        // created.
                        initCommunityData()
                    }

                    override fun onDismiss() {
                        // Clearing the field lets isXPopup allow the next popup.
                        communityView = null
                    }
                })
                .asCustom(communityView)
                .show()
        }

    }

    /**
     * Also called from houseTypeCallback, so a type change refreshes the rows even while this
     * popup is closed.
     */
    fun initCommunityData() {
        viewModel
            .getCommunities(context, getHouseType())
            .observe(context as FragmentActivity) {
                communityVOS.clear()
                for (community in it) {
                    communityVOS.add(SelveRenVO(community.communityName, community.communityId ?: 0))
                }
                communityAdapter.setNewInstance(communityVOS)
            }
    }

    /**
     * Position 0 clears the filter with an empty communityName and restores the default gray
     * title. Any other position uses that row's name as both title and filter; for example, order
     * 2 filters by communityVOS[2].content. newHouseCallback writes the same field, so whichever
     * of the two was picked last wins.
     */
    private fun communityCallback(order: Int) {
        binding.tvCommunity.setTextColor(
            getColor2(
                context,
                if (order == 0) R.color.colorTextGray_3 else R.color.colorGreen
            )
        )
        binding.tvCommunity.text =
            if (order == 0) context.getString(R.string.house_community) else communityVOS[order].content
        binding.tvCommunity.paint.isFakeBoldText = order != 0
        if (order == 0) {
            query.communityName = ""
        } else {
            query.communityName = communityVOS[order].content
        }
        // The list is reloaded before the popup closes.
        loadData(true)
        communityView?.dismiss()
    }

    /**
     * 房源排序
     */
    fun selveRen(view: View?) {
        // Same guard as the other buttons, so no popup opens while another tracked popup is up.
        if (isXPopup())
            return
        selveRenView = HouseQueryView(context, {
            closeAnimate(
                selveRenAdapter.selectedPosition != 0,
                binding.tvSelveRen,
                binding.ivSelveRen
            )
        })
        // Unlike the community popup, this one's m() only wires the list, because the sort rows
        // were loaded once in initSelveRen.
        if (!selveRenView!!.isShow())
            com.lxj.xpopup.XPopup.Builder(context).atView(binding.vHouseLine)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun beforeShow() {
                        binding.ivSelveRen
                            .animate()
                            ?.setDuration(400)
                            ?.rotation(180f)
                            ?.start()
                        Glide.with(context)
                            .load(R.drawable.ic_house_pull_green)
                            .into(binding.ivSelveRen)
                        binding.tvSelveRen.setTextColor(
                            getColor2(
                                context,
                                R.color.colorGreen
                            )
                        )

                    }

                    override fun onCreated() {
                        selveRenView?.rvSelveRen?.layoutManager = LinearLayoutManager(context)
                        selveRenView?.rvSelveRen?.adapter = selveRenAdapter
                    }

                    override fun onDismiss() {
                        selveRenView = null
                    }
                })
                .asCustom(selveRenView)
                .show()
    }

    /**
     * 关闭动画
     */
    private fun closeAnimate(isColour: Boolean, textView: TextView, imageView: ImageView) {
        // Runs through the HouseQueryView callback and reverses the beforeShow styling. isColour
        // is true when the adapter's selected position is not 0, which keeps the button green and
        // the text in green while a filter is active.
        imageView.animate().setDuration(400).rotation(0f).start()
        if (isColour) {
            Glide.with(context).load(R.drawable.ic_house_pull_green).into(imageView)
            textView.setTextColor(getColor2(context, R.color.colorGreen))
        } else {
            Glide.with(context).load(R.drawable.ic_house_pull_gray).into(imageView)
            textView.setTextColor(getColor2(context, R.color.colorTextGray_3))
        }
    }

    /**
     * Same pattern as communityCallback, except that it sets query.sort instead of a community
     * name.
     */
    private fun selveRenCallback(order: Int) {

        binding.tvSelveRen.setTextColor(
            getColor2(
                context,
                if (order == 0) R.color.colorTextGray_3 else R.color.colorGreen
            )
        )
        binding.tvSelveRen.text =
            if (order == 0) context.getString(R.string.house_order) else selveRenVOS[order].content
        binding.tvSelveRen.paint.isFakeBoldText = order != 0
        // The sort code comes from the adapter's item while the label comes from selveRenVOS;
        // both point to the same list once setNewData or setNewInstance has run. Row 0 has no code
        // passed, so it does not put back the DEFAULT set in init.
        query.sort = selveRenAdapter.getItem(order).code
        loadData(true)
        selveRenView?.dismiss()
    }

    /**
     * Position 0 clears query.communityName and shows the term_new_house title; any other position
     * filters by that row's communityName.
     */
    private fun newHouseCallback(order: Int) {
        binding.tvNewHouse.setTextColor(
            getColor2(
                context,
                if (order == 0) R.color.colorTextGray_3 else R.color.colorGreen
            )
        )
        binding.tvNewHouse.text =
            if (order == 0) context.getString(R.string.term_new_house) else newHouseVOS[order].content
        binding.tvNewHouse.paint.isFakeBoldText = order != 0
        if (order == 0) {
            query.communityName = ""
        } else {
            query.communityName = newHouseVOS[order].content
        }
        loadData(true)
        newHouseView?.dismiss()
    }

    /**
     * The title falls back to focus_state only for row 0, while other rows show their label in
     * green and bold.
     */
    private fun stateCallback(order: Int) {
        binding.tvState.setTextColor(
            getColor2(
                context,
                if (order == 0) R.color.colorTextGray_3 else R.color.colorGreen
            )
        )
        binding.tvState.text =
            if (order == 0) context.getString(R.string.focus_state) else stateVOS[order].content
        binding.tvState.paint.isFakeBoldText = order != 0
        // The position plus one is sent as the status, so row 0 sends 1 and row 3 sends 4.
        query.status = order + 1
        loadData(true)
        stateView?.dismiss()
    }

    /**
     * 房源状态
     */
    fun houseState(view: View?) {
        if (isXPopup()) {
            return
        }
        stateView = HouseQueryView(context, {
            closeAnimate(
                stateAdapter.selectedPosition != 0,
                binding.tvState,
                binding.ivState
            )
        })
        if (!stateView!!.isShow()) {
            com.lxj.xpopup.XPopup.Builder(context).atView(binding.vHouseLine)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun beforeShow() {
                        binding.ivState
                            .animate()
                            ?.setDuration(400)
                            ?.rotation(180f)
                            ?.start()
                        Glide.with(context)
                            .load(R.drawable.ic_house_pull_green)
                            .into(binding.ivState)
                        binding.tvState.setTextColor(
                            getColor2(
                                context,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onCreated() {
                        stateView?.rvSelveRen?.layoutManager = LinearLayoutManager(context)
                        stateView?.rvSelveRen?.adapter = stateAdapter
                    }

                    override fun onDismiss() {
                        stateView = null
                    }
                })
                .asCustom(stateView)
                .show()
        }
    }

    /**
     * Besides setting the type, this resets the community filter, the price-reduction filter and
     * the counts, because those depend on the type.
     */
    private fun houseTypeCallback(order: Int) {
        binding.tvHouseType.setTextColor(
            getColor2(
                context,
                if (order == 0) R.color.colorTextGray_3 else R.color.colorGreen
            )
        )
        // The title is always the row's own label, including row 0, whereas the other buttons fall
        // back to a fixed title for row 0.
        binding.tvHouseType.text = houseTypeVOS[order].content
        binding.tvHouseType.paint.isFakeBoldText = order != 0
        // For example, tapping row 1 sets type 3081 and row 2 sets 3080.
        when (order) {
            0 -> {
                query.setType(3079)
            }
            1 -> {
                query.setType(3081)
            }
            2 -> {
                query.setType(3080)
            }
        }
        // Clears the community choice and returns the community button, its arrow and its adapter
        // selection to the unselected state, so the old community is not sent with the new type.
        query.communityName = ""
        initCommunityData()
        binding.tvCommunity.setTextColor(getColor2(context, R.color.colorTextGray_3))
        binding.tvCommunity.text = context.getString(R.string.house_community)
        binding.tvCommunity.paint.isFakeBoldText = false
        Glide.with(context).load(R.drawable.ic_house_pull_gray).into(binding.ivCommunity)
        communityAdapter.resetSelection()
        // Clears the price-reduction filter and checks rgAll so the radio row matches it;
        // query.isNew is left as it was.
        query.downPrice = null
        initHouseNum()
        binding.rgAll.isChecked = true
        loadData(true)
        houseTypeView?.dismiss()
    }

    /**
     * Fetches counts with getHouseType() and 1 and writes them into the two radio labels;
     * subclasses may override it.
     */
    open fun initHouseNum() {
        viewModel
            .getHouseNum(getHouseType(), 1)
            .observe(context as FragmentActivity) {
                // A count is shown in parentheses only when present; totalSize 12 gives "全部(12)",
                // and a null count leaves the bare label.
                binding.rgAll.text = "全部" + (if (it.totalSize != null) "(${it.totalSize})" else "")
                binding.rgReduce.text = "降价" + (if (it.downSize != null) "(${it.downSize})" else "")
            }
    }

    /**
     * Same flow as selveRen: the rows are fixed, so onCreated only wires the list.
     */
    fun houseType(view: View?) {
        if (isXPopup())
            return
        houseTypeView = HouseQueryView(context, {
            closeAnimate(
                houseTypeAdapter.selectedPosition != 0,
                binding.tvHouseType,
                binding.ivHouseType
            )
        })
        if (!houseTypeView!!.isShow())
            com.lxj.xpopup.XPopup.Builder(context)
                .atView(binding.vHouseLine)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun beforeShow() {
                        binding.ivHouseType
                            .animate()
                            ?.setDuration(400)
                            ?.rotation(180f)
                            ?.start()
                        Glide.with(context)
                            .load(R.drawable.ic_house_pull_green)
                            .into(binding.ivHouseType)
                        binding.tvHouseType.setTextColor(
                            getColor2(
                                context,
                                R.color.colorGreen
                            )
                        )
                    }

                    override fun onCreated() {
                        houseTypeView?.rvSelveRen?.layoutManager = LinearLayoutManager(context)
                        houseTypeView?.rvSelveRen?.adapter = houseTypeAdapter
                    }

                    override fun onDismiss() {
                        houseTypeView = null
                    }
                })
                .asCustom(houseTypeView)
                .show()
    }

    /**
     * Clears both source flags, so the list shows every house.
     */
    fun sourceAll(view: View?) {
        query.downPrice = null
        query.isNew = false
        loadData(true)
    }

    /**
     * The new-only filter and the price-reduction filter are exclusive, so downPrice is cleared
     * first.
     */
    fun sourceNew(view: View?) {
        query.downPrice = null
        query.isNew = true
        loadData(true)
        // Clearing the stored flag and hiding tvNew marks this button's badge as seen.
        PrefsUtils.putBoolean("community_new", false)
        binding.tvNew.gone()
    }

    /**
     * The value sent depends on the house type: 3079, 3080 and 3081 send downPrice 1 and clear
     * focus_house_price_reduction, and type 4 sends 4 and clears focus_community_price_reduction.
     * Any other type sets no price filter and does not reload, but still hides tvReduce.
     */
    fun sourceReduce(view: View?) {
        query.isNew = false
        when (getHouseType()) {
            3079, 3080, 3081 -> {
                query.downPrice = 1
                loadData(true)
                PrefsUtils.putBoolean("focus_house_price_reduction", false)
            }
            4 -> {
                query.downPrice = 4
                loadData(true)
                PrefsUtils.putBoolean("focus_community_price_reduction", false)
            }
        }
        binding.tvReduce.gone()
    }
}
