/*
 * Shows one tab of the user's followed listings, chosen by houseLabel, and lets the user open a
 * listing, unfollow it, or unfollow many at once. init creates only the query term and adapter
 * that match the label, so the other terms stay null and their calls in refreshFocusData do
 * nothing. Item clicks and select-all clicks fill communityIdList, houseCodeList and idList. The
 * single-item dialog and the cancel-all button both end in attentionDel, which sends a
 * CancelFocusDTO through MyFocusRepository on a coroutine, reloads the list and leaves checkbox
 * mode. NotifyManager unread callbacks show the price-reduction and new-listing badges.
 */
package app.focus

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import com.dalmevio.tangshan.database.entity.Message
import app.community.house.FocusHouseAdapter
import app.focus.select_house.CommunityQueryTerm
import app.focus.select_house.NewHouseQueryTerm
import app.focus.select_house.RentHouseQueryTerm
import app.focus.select_house.SaleHouseQueryTerm
import app.channel.NotifyManager
import app.home.sale.HouseViewModel
import app.mine.myfocus.MyFocusRepository
import app.util.AppHelper

import com.galveren.basic_lib.base.BaseFragment
import com.galveren.basic_lib.util.SpUtils
import app.android.util.createButtonDialog
import app.ui.ext.longToast
import com.galveren.basic_lib.views.dialog.IOSDialog
import com.galveren.network.client.base.BaseResult
import com.blankj.utilcode.util.ThreadUtils
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseNewDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity
import com.dalmevio.tangshan.controller.map.HouseMapActivity
import com.dalmevio.tangshan.databinding.FragmentFocusSelectHouseBinding
import com.dalmevio.tangshan.model.bo.data.HouseDetail
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew
import com.dalmevio.tangshan.model.dto.CancelFocusDTO
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.vo.FocusCommunityVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.galveren.tim.R as TimR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * houseLabel picks which of the four listing kinds this instance handles, and fragment is the
 * parent whose tab view is reset after every cancel request. Because the class delegates to
 * MainScope, coroutines launched here run on the main thread until onDestroy cancels the scope.
 */
class FocusHouseFragment(
    private val houseLabel: String = "买房",
    private val fragment: FocusFragment = FocusFragment()
) : BaseFragment<FragmentFocusSelectHouseBinding>(), NotifyManager.MessageUnreadWatcher, CoroutineScope by MainScope() {

    private var mDialog: Dialog? = null

    // region 业务 Term 实例
    private var saleHouseQueryTerm: SaleHouseQueryTerm? = null
    /**
     * As with saleHouseQueryTerm, only the term matching houseLabel is assigned in init, and the
     * others stay null, which is why every use goes through ?.
     */
    private var rentHouseQueryTerm: RentHouseQueryTerm? = null
    private var newHouseQueryTerm: NewHouseQueryTerm? = null
    private var communityQueryTerm: CommunityQueryTerm? = null
    // endregion

    // region 批量取消选中的 ID 列表
    private val communityIdList = ArrayList<Int>()
    /**
     * Only second-hand and rent rows add a house code, so a batch made only of new-house or
     * community rows sends this list empty.
     */
    private val houseCodeList = ArrayList<String>()
    /**
     * Holds each row's id converted with toInt(); community rows never add one.
     */
    private val idList = ArrayList<Int>()
    // endregion

    // region 各类适配器（懒加载）
    private val communityAdapter by lazy { FocusHouseAdapter<FocusCommunityVO>() }
    /**
     * Being lazy, an adapter is built only on first use; init touches just the one for houseLabel.
     */
    private val newAdapter by lazy { FocusHouseAdapter<NewHouseVO>() }
    private val rentAdapter by lazy { FocusHouseAdapter<RentHouseVO>() }
    private val secondAdapter by lazy { FocusHouseAdapter<SecondHouseVO>() }
    /**
     * Used here only by scope_launchAttention for the cancel request.
     */
    private val repository by lazy { MyFocusRepository() }
    // endregion

    // region 列表数据
    val allListCommunity: ArrayList<HouseStatDTO> = ArrayList()
    val allListNew: ArrayList<HouseStatDTO> = ArrayList()
    val allListRent: ArrayList<HouseStatDTO> = ArrayList()
    val allListSecond: ArrayList<HouseStatDTO> = ArrayList()
    // endregion

    override val layoutId: Int = R.layout.fragment_focus_select_house

    /** 打开地图 */
    private fun openHouseMap() {
        // Without an attached context no activity can be started, so the click is ignored.
        val ctx = context ?: return
        // "买房" splits on the tvHouseType text: "一手房" gives "first" and anything else gives
        // "second". Labels outside the three listed, such as "小区", give an empty string, and init
        // hides the map button for "小区".
        val houseType = when (houseLabel) {
            "买房" -> if (binding.tvHouseType.text == "一手房") "first" else "second"
            "租房" -> "rent"
            "新楼盘" -> "new"
            else -> ""
        }
        ctx.startActivity(Intent(ctx, HouseMapActivity::class.java).apply {
            putExtra("houseType", houseType)
            putExtra("sourceType", 1)
        })
    }

    /** 处理复选框选择逻辑（通用） */
    @Suppress("UNCHECKED_CAST")
    private fun handleItemCheck(itemData: Any?, box: CheckBox, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>) {
        // Each row type passes what it has: second-hand and rent rows give community id, house
        // code and id; new-house rows give no house code; community rows give only the community
        // id. Any other item type is ignored, leaving the lists and the select-all box unchanged.
        when (itemData) {
            is SecondHouseVO -> updateCheckSelection(this, adapter, box, itemData.communityId, itemData.houseCode, itemData.id.toInt())
            is RentHouseVO -> updateCheckSelection(this, adapter, box, itemData.communityId, itemData.houseCode, itemData.id.toInt())
            is NewHouseVO -> updateCheckSelection(this, adapter, box, itemData.communityId, null, itemData.id.toInt())
            is FocusCommunityVO -> updateCheckSelection(this, adapter, box, itemData.communityId, null, null)
        }
    }

    /** 更新选中列表并同步全选状态 */
    private fun updateCheckSelection(
        f: FocusHouseFragment,
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        box: CheckBox, communityId: Int?, houseCode: String?, id: Int?
    ) {
        // By now box.isChecked already holds the new state, flipped either by the CheckBox's own
        // click or by onItemChildClick, so it decides between adding and removing.
        if (box.isChecked) {
            // Each house code and id is added only once, so a row ticked again sends no duplicate
            // to the cancel request. The community id is kept once per ticked row, so rows that
            // share a community keep it until the last of them is unticked.
            communityId?.let { f.communityIdList.add(it) }
            houseCode?.let { if (!f.houseCodeList.contains(it)) f.houseCodeList.add(it) }
            id?.let { if (!f.idList.contains(it)) f.idList.add(it) }
        } else {
            // On an ArrayList<Int>, Kotlin's remove takes the value, not an index (removeAt is
            // separate), and drops only its first occurrence.
            communityId?.let { f.communityIdList.remove(it) }
            houseCode?.let { f.houseCodeList.remove(it) }
            id?.let { f.idList.remove(it) }
        }
        // The select-all box is derived by comparing the number of community ids, one per ticked
        // row, with the number of rows.
        f.updateCancelAllState(f.communityIdList.size > 0, f.communityIdList.size == adapter.data.size)
    }

    /** 显示取消关注确认 */
    @Suppress("UNCHECKED_CAST")
    private fun showCancelFocusConfirm(itemData: Any?) {
        // The dialog gets an empty title and a confirm listener only. On confirm, the tapped row
        // alone becomes the request.
        context.createButtonDialog(
            "", getContext()?.getString(R.string.cancel_focus_confirm),
            getContext()?.getString(R.string.confirm), getContext()?.getString(R.string.com_cancel),
            object : IOSDialog.onConfirmClickListener {
                override fun onClick(dialog: Dialog?) {
                    // buildCancelFocusDTO returns null for a community row without a communityId
                    // or for an unknown item type, and then no request is sent; the dialog closes
                    // either way.
                    buildCancelFocusDTO(itemData)?.let { attentionDel(it) }
                    dialog?.dismiss()
                }
            },
            null
        )
    }

    /** 构建取消关注 DTO，无法构建时返回 null */
    @Suppress("UNCHECKED_CAST")
    private fun buildCancelFocusDTO(itemData: Any?): CancelFocusDTO? = when (itemData) {
        is SecondHouseVO -> CancelFocusDTO(arrayListOf(itemData.communityId), arrayListOf(itemData.houseCode), arrayListOf(itemData.id.toInt()))
        is RentHouseVO -> CancelFocusDTO(arrayListOf(itemData.communityId), arrayListOf(itemData.houseCode), arrayListOf(itemData.id.toInt()))
        is NewHouseVO -> CancelFocusDTO(arrayListOf(itemData.communityId), ArrayList(), arrayListOf(itemData.id.toInt()))
        is FocusCommunityVO -> itemData.communityId?.let { CancelFocusDTO(listOf(it)) }
        else -> null
    }

    /** 打开对应类型房源详情页 */
    private fun startDetail(itemData: Any?) {
        when (itemData) {
            is SecondHouseVO -> {
                // Second-hand, rent and new-house rows first turn a non-empty statusLabel into
                // text through AppHelper.getStatusText. A non-empty result is shown as a toast and
                // ends the method, so only rows without such text open a detail page.
                val msg = if (!itemData.statusLabel.isNullOrEmpty()) {
                    context?.let { AppHelper.getStatusText(it, itemData.statusLabel) } ?: ""
                } else ""
                if (msg.isNotEmpty()) { getContext()!!.longToast(msg); return }
                val detail = HouseDetail(itemData.id, itemData.houseCode, itemData.houseTypeCode, itemData.communityId, itemData.community)
                // housingType 3080 routes a sale row to HouseFirstDetailActivity, and every other
                // value goes to HouseSecondDetailActivity. Each detail type gets its own fixed
                // string as the second argument.
                if (itemData.housingType == 3080) {
                    HouseFirstDetailActivity.startToHouseDetail(detail, "13")
                } else {
                    HouseSecondDetailActivity.startToHouseDetail(detail, "13")
                }
            }
            is RentHouseVO -> {
                val msg = if (!itemData.statusLabel.isNullOrEmpty()) {
                    context?.let { AppHelper.getStatusText(it, itemData.statusLabel) } ?: ""
                } else ""
                if (msg.isNotEmpty()) { getContext()!!.longToast(msg); return }
                HouseRentDetailActivity.startToHouseDetail(HouseDetail(itemData.id, itemData.houseCode, itemData.houseTypeCode, itemData.communityId, itemData.community), "14")
            }
            is NewHouseVO -> {
                val msg = if (!itemData.statusLabel.isNullOrEmpty()) {
                    context?.let { AppHelper.getStatusText(it, itemData.statusLabel) } ?: ""
                } else ""
                if (msg.isNotEmpty()) { getContext()!!.longToast(msg); return }
                // The new-house detail gets only the id and community, with no house code.
                HouseNewDetailActivity.startToHouseDetail(HouseDetailNew(itemData.id, itemData.communityId, itemData.community), "15")
            }
            is FocusCommunityVO -> HouseCommunityDetailActivity.startToHouseDetail(HouseDetailCommunity(itemData.communityId, itemData.community), "16")
            else -> {}
        }
    }

    /** 发起取消关注请求 */
    private fun attentionDel(dto: CancelFocusDTO) {
        // Both paths, the single item from the heart dialog and the batch from the cancel-all
        // dialog, reach the request through here.
        mDialog?.show()
        scope_launchAttention(dto)
    }

    /** 在协程中执行网络请求并处理结果 */
    private fun scope_launchAttention(dto: CancelFocusDTO) {
        // launch runs in this fragment's MainScope, so onDestroy cancels it.
        // withContext(Dispatchers.Main) keeps the toasts and view updates that follow on the main
        // thread.
        launch {
            withContext(Dispatchers.Main) {
                when (val result = repository.cancelFocus(dto)) {
                    is BaseResult.Success<*> -> {
                        context?.longToast("取消成功", icon = TimR.drawable.ic_toast_succeed)
                        mDialog?.dismiss()
                        refreshFocusData()
                    }
                    is BaseResult.Error -> {
                        context?.longToast("取消失败")
                        mDialog?.dismiss()
                    }
                    else -> {}
                }
                // Whatever the result, checkbox mode is left, which empties the three ID lists,
                // and the parent's tab view is reset. A failed batch therefore has to be selected
                // again.
                changeCheckBoxStatus(houseLabel, false)
                fragment.updateTabView(false)
            }
        }
    }

    /** 为适配器绑定点击回调 */
    private fun <T> bindAdapterListeners(adapter: FocusHouseAdapter<T>) {
        // The adapter reports clicks on registered child views here, and onItemChildClick tells
        // them apart by view id.
        adapter.setOnItemChildClickListener { a, view, position -> onItemChildClick(this, a, view, position) }
        // A click on clSelect has to flip cbAll by hand, while a click on cbAll has already
        // toggled it. Both then call selectAllItems, which reads cbAll.isChecked.
        binding.clSelect.setOnClickListener { onSelectAllClick(this, adapter, it) }
        binding.cbAll.setOnClickListener { onCbAllClick(this, adapter, it) }
    }

    /**
     * A tap on the checkbox updates the selection, and a tap on either heart view asks to unfollow
     * that row. Any other child tap toggles the row's box when checkbox mode shows it, and
     * otherwise opens the detail page.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onItemChildClick(l: FocusHouseFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The box is looked up for every branch because its visibility decides, further down,
        // whether a tap selects the row or opens it.
        val box = adapter.getViewByPosition(position, TimR.id.checkbox) as CheckBox
        val item = adapter.getItem(position)
        when (view.id) {
            TimR.id.checkbox -> handleItemCheck(item, box, adapter)
            R.id.tvFocusHeart, R.id.tvHouseFocusHeart -> showCancelFocusConfirm(item)
            else -> {
                if (box.visibility == View.VISIBLE) {
                    // The tap flips the box in code, so handleItemCheck reads the new state just
                    // as it would after a direct tap on the box.
                    box.isChecked = !box.isChecked
                    handleItemCheck(item, box, adapter)
                    // After this, a direct click on the same box is routed to onCheckboxClick with
                    // this row's item.
                    box.setOnClickListener { view1 ->
                        onCheckboxClick(l, item, box, adapter, view1)
                    }
                } else {
                    startDetail(item)
                }
            }
        }
    }

    private fun onCheckboxClick(l: FocusHouseFragment, item: Any?, box: CheckBox, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View) {
        // Only forwards to handleItemCheck, where l is this fragment.
        l.handleItemCheck(item, box, adapter)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onSelectAllClick(l: FocusHouseFragment, adapter: FocusHouseAdapter<*>, view: View) {
        // cbAll must be flipped before selectAllItems, which reads it to choose between selecting
        // every row and clearing the selection.
        binding.cbAll.isChecked = !binding.cbAll.isChecked
        l.selectAllItems(adapter)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onCbAllClick(l: FocusHouseFragment, adapter: FocusHouseAdapter<*>, view: View) {
        // The CheckBox toggled itself on this click, so no flip is needed.
        l.selectAllItems(adapter)
    }

    /** 控制"全部取消"按钮和全选框的状态 */
    private fun updateCancelAllState(hasSelected: Boolean, allChecked: Boolean) {
        // With a selection, the cancel-all button is marked selected and gets the batch handler.
        // With none, it gets an empty handler, so a tap then sends no request.
        if (hasSelected) {
            binding.tvCancelAll.isSelected = true
            binding.tvCancelAll.setOnClickListener { view -> onCancelAllClick(this, view) }
        } else {
            binding.tvCancelAll.isSelected = false
            binding.tvCancelAll.setOnClickListener { view -> onNoopClick(view) }
        }
        // allChecked is taken from the caller as is; this method does not work it out.
        binding.cbAll.isChecked = allChecked
    }

    private fun onCancelAllClick(a: FocusHouseFragment, view: View) {
        // The request is built only when confirm is pressed, from the three lists as they are at
        // that moment.
        a.context.createButtonDialog(
            "", getContext()?.getString(R.string.cancel_focus_confirm),
            getContext()?.getString(R.string.confirm), getContext()?.getString(R.string.com_cancel),
            object : IOSDialog.onConfirmClickListener {
                override fun onClick(dialog: Dialog?) {
                    a.attentionDel(CancelFocusDTO(a.communityIdList, a.houseCodeList, a.idList))
                    dialog?.dismiss()
                }
            },
            null
        )
    }

    /**
     * Empty: installed on the cancel-all button while nothing is selected, so taps then have no
     * effect.
     */
    private fun onNoopClick(view: View) {
    }

    /** 全选或清空所有条目 */
    @Suppress("UNCHECKED_CAST")
    private fun <T> selectAllItems(adapter: FocusHouseAdapter<T>) {
        // The adapter's ticks and the three lists are reset together. The lists are always cleared
        // and refilled only when cbAll is checked, so unchecking it empties the selection.
        adapter.selectAll(binding.cbAll.isChecked)
        communityIdList.clear()
        houseCodeList.clear()
        idList.clear()
        if (binding.cbAll.isChecked) {
            // 遍历数据收集全部 ID
            adapter.data.forEach { item ->
                when (item) {
                    is SecondHouseVO -> {
                        // House rows add their community id once per row, but house codes and ids
                        // only once each. For example, two sale rows in community 7 with codes A
                        // and B give communityIdList [7, 7] and houseCodeList [A, B].
                        communityIdList.add(item.communityId)
                        if (!houseCodeList.contains(item.houseCode)) houseCodeList.add(item.houseCode)
                        // A row with a null id contributes its community id and house code but no
                        // id.
                        if (item.id != null) {
                            if (!idList.contains(item.id.toInt())) idList.add(item.id.toInt())
                        }
                    }
                    is RentHouseVO -> {
                        communityIdList.add(item.communityId)
                        if (!houseCodeList.contains(item.houseCode)) houseCodeList.add(item.houseCode)
                        if (item.id != null) {
                            if (!idList.contains(item.id.toInt())) idList.add(item.id.toInt())
                        }
                    }
                    is NewHouseVO -> {
                        communityIdList.add(item.communityId)
                        if (item.id != null) {
                            if (!idList.contains(item.id.toInt())) idList.add(item.id.toInt())
                        }
                    }
                    is FocusCommunityVO -> {
                        // A community row without a communityId is skipped, and its community ids
                        // are stored only once.
                        item.communityId?.let {
                            if (!communityIdList.contains(it)) communityIdList.add(it)
                        }
                    }
                }
            }
        }
        // Passing cbAll.isChecked back keeps the box as the user left it.
        updateCancelAllState(communityIdList.size > 0, binding.cbAll.isChecked)
    }

    /** 刷新所有关注页的数据 */
    fun refreshFocusData() {
        // Only the term created in init is non-null, so only this fragment's own list is reloaded.
        saleHouseQueryTerm?.loadData(true)
        rentHouseQueryTerm?.loadData(true)
        newHouseQueryTerm?.loadData(true)
        communityQueryTerm?.loadData(true)
        saleHouseQueryTerm?.refresh()
        rentHouseQueryTerm?.refresh()
        communityQueryTerm?.refresh()
    }

    override fun init() {
        // Registered here and removed in onDestroy, so updateUnread can arrive at any point while
        // the fragment exists.
        NotifyManager.addUnreadWatcher(this)
        // The HouseViewModel is scoped to this fragment and handed to whichever query term is
        // created below.
        val vm = ViewModelProvider(this)[HouseViewModel::class.java]
        val ctx = context
        // Without a context, no term is created and no adapter listeners are bound, but the scroll
        // and map listeners below are still set.
        if (ctx != null) {
            when (houseLabel) {
                "买房" -> {
                    saleHouseQueryTerm = SaleHouseQueryTerm(ctx, binding, vm, secondAdapter)
                    saleHouseQueryTerm?.setup()
                    bindAdapterListeners(secondAdapter)
                }
                "租房" -> {
                    rentHouseQueryTerm = RentHouseQueryTerm(ctx, binding, vm, rentAdapter)
                    rentHouseQueryTerm?.setup()
                    bindAdapterListeners(rentAdapter)
                }
                "新楼盘" -> {
                    newHouseQueryTerm = NewHouseQueryTerm(ctx, binding, vm, newAdapter)
                    newHouseQueryTerm?.setup()
                    bindAdapterListeners(newAdapter)
                }
                "小区" -> {
                    communityQueryTerm = CommunityQueryTerm(ctx, binding, vm, communityAdapter)
                    communityQueryTerm?.setup()
                    bindAdapterListeners(communityAdapter)
                    // The map button is hidden for "小区", the one label openHouseMap has no house
                    // type for.
                    binding.imMap.setGone()
                }
            }
        }
        // 监听列表滚动，控制地图按钮动画
        binding.rvHouse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // While the list scrolls, the map button slides right by its own width, and when
                // scrolling stops it slides back. Each state change starts a new animation from
                // wherever the button is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.imMap.animate().translationX(0f)
                } else {
                    binding.imMap.animate().translationX(binding.imMap.width.toFloat())
                }
            }
        })
        binding.imMap.setOnClickListener { openHouseMap() }
    }

    /** A page loads its list the first time it is shown; FocusFragment reloads it on later visits. */
    override fun onLazyLoad() {
        // If init had no context, no term exists and this call does nothing.
        refreshFocusData()
    }

    override fun onDestroy() {
        // Cancelling the scope here also cancels any cancel request still running, so its result
        // handling is cut short.
        cancel()
        super.onDestroy()
        // Removes the watcher that init added.
        NotifyManager.removeUnreadWatcher(this)
    }

    /** 按本地标记在主线程更新降价、新房提示 */
    override fun updateUnread(count: Int, message: Message?) {
        // The body touches views, so it is posted to the UI thread.
        ThreadUtils.runOnUiThread {
            if (AppHelper.isLoggedIn()) {
                // While logged in, badges are only ever shown, never hidden. The price-reduction
                // flag counts for "买房", the community flag for "小区", and community_new whenever
                // rgNew is visible.
                if (SpUtils.getBoolean("focus_house_price_reduction") && houseLabel == "买房") {
                    binding.tvReduce.setVisible()
                }
                if (SpUtils.getBoolean("focus_community_price_reduction") && houseLabel == "小区") {
                    binding.tvReduce.setVisible()
                }
                if (SpUtils.getBoolean("community_new") && binding.rgNew.visibility == View.VISIBLE) {
                    binding.tvNew.setVisible()
                }
            } else {
                // Logging out hides the reduction badge but leaves tvNew as it was.
                binding.tvReduce.setGone()
            }
        }
    }

    fun changeCheckBoxStatus(tabText: String, isShow: Boolean) {
        // The box and the lists are reset before either mode, so no earlier selection carries
        // over, even when tabText matches no branch.
        binding.cbAll.isChecked = false
        communityIdList.clear()
        houseCodeList.clear()
        idList.clear()

        // Entering selection mode hides the query bars and the map button and shows clSelect the
        // same way for every label. Leaving it is handled per label below.
        if (isShow) {
            binding.llQuery1.setGone()
            binding.llQuery2.setGone()
            binding.clSelect.setVisible()
            binding.imMap.setGone()
        }

        when (tabText) {
            "买房" -> {
                if (!isShow) {
                    binding.llQuery1.setVisible()
                    binding.llQuery2.setVisible()
                    binding.clSelect.setGone()
                    binding.imMap.setVisible()
                }
                // selectAll(false) clears any ticks the adapter still holds.
                secondAdapter.changeCheckBoxStatus(isShow)
                secondAdapter.selectAll(false)
            }
            "小区" -> {
                // Only llQuery2 and clSelect are restored here, so the map button stays hidden, as
                // init left it for this label.
                if (!isShow) {
                    binding.llQuery2.setVisible()
                    binding.clSelect.setGone()
                }
                communityAdapter.changeCheckBoxStatus(isShow)
                communityAdapter.selectAll(false)
            }
            "租房" -> {
                if (!isShow) {
                    binding.llQuery1.setVisible()
                    binding.llQuery2.setVisible()
                    binding.clSelect.setGone()
                    binding.imMap.setVisible()
                }
                rentAdapter.changeCheckBoxStatus(isShow)
                rentAdapter.selectAll(false)
            }
            "新楼盘" -> {
                // llQuery2 is left as it was for new listings, and only llQuery1, clSelect and the
                // map button are restored.
                if (!isShow) {
                    binding.llQuery1.setVisible()
                    binding.clSelect.setGone()
                    binding.imMap.setVisible()
                }
                newAdapter.changeCheckBoxStatus(isShow)
                newAdapter.selectAll(false)
            }
        }
    }

    fun currentStatus(tabText: String) {
        // Sets a fixed type number per label on that label's adapter and redraws every row; a
        // label that matches no branch changes nothing.
        when (tabText) {
            "买房" -> {
                secondAdapter.setType(1)
                secondAdapter.notifyDataSetChanged()
            }
            "小区" -> {
                communityAdapter.setType(4)
                communityAdapter.notifyDataSetChanged()
            }
            "租房" -> {
                rentAdapter.setType(2)
                rentAdapter.notifyDataSetChanged()
            }
            "新楼盘" -> {
                newAdapter.setType(3)
                newAdapter.notifyDataSetChanged()
            }
        }
    }
}
