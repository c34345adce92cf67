/*
 * Drives the account tab of the app. It shows the user's profile, counters, points, house card and
 * asset pager when logged in, and resets them to placeholders when logged out. init builds the
 * view model and the helpers that share the binding, then adds the two asset tabs. onResume and
 * refreshData re-read the "login" preference and rerun initLoginShow, which starts the view-model
 * loads whose results flow into the bind methods. Most click handlers go through loginValid before
 * opening their screen. The asset pager's auto-play is started in onResume and stopped in onPause,
 * both only while logged in.
 */
package app.mine

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.basic.device.formatCurrentTime
import app.ui.ext2.setGone
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setInvisible
import app.ui.ext2.setVisible
import com.galveren.basic_lib.base.BaseFragment
import app.android.util.ImageLoader
import app.android.util.PrefsUtils
import app.android.util.Router
import com.dalmevio.tangshan.controller.mine.SettingActivity
import app.ui.ext.getColor2
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity
import app.login.OneClickLogin
import app.login.loginValid
import app.channel.NotifyManager
import com.dalmevio.tangshan.controller.mine.agent.AgentActivity
import com.dalmevio.tangshan.controller.mine.contacts.ContactActivity
import com.dalmevio.tangshan.controller.mine.contract.contract.MyContractActivity
import com.dalmevio.tangshan.controller.mine.entrust.EntrustHouseActivity
import com.dalmevio.tangshan.controller.mine.integral.IntegralActivity
import com.dalmevio.tangshan.controller.mine.look_manage.LookManageActivity
import app.mine2.MineAssets
import com.dalmevio.tangshan.controller.mine.my_focus.MyFocusActivity
import app.mine.othertool.MineOtherToolFragment
import com.dalmevio.tangshan.controller.mine.pug.PugActivity
import app.mine.tool.MineToolFragment
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.databinding.FragmentMineBinding
import com.dalmevio.tangshan.flutter.SingleFlutterActivity
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.QueryOrder
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO
import com.dalmevio.tangshan.model.dto.QueryPageInfo
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO
import com.dalmevio.tangshan.model.vo.UserVo
import com.dalmevio.tangshan.model.vo.mine.integral.DailyAttendanceVO
import com.google.android.material.tabs.TabLayout

class MineFragment : BaseFragment<FragmentMineBinding>(), NotifyManager.MessageUnreadWatcher {
        /**
         * Created in init and passed to the tool helpers and MineAssets; the later non-null
         * assertions depend on init running first.
         */
        private var mineViewModel: MineViewModel?= null
        /**
         * Created empty in init; initLoginShow adds one default sort only while it is still empty.
         */
        private  var sortVOList: MutableList<QueryPageDTO.SortVO>?= null
        private var queryPageDTO: QueryPageDTO<Any>? = null

        /**
         * Owns the asset pager adapter; tabSelected reads its listAdapter and the lifecycle
         * methods start and stop its auto-play.
         */
        private var mineAssets: MineAssets? = null

        /**
         * Last house card delivered by loadHouseCard; entrustCard does nothing while it is still
         * null.
         */
        private var mClientHouseCardInfoVO: ClientHouseCardInfoVO? = null

        /**
         * Cached copy of the "login" preference, refreshed in init, refreshData and onResume;
         * onPause uses it to decide whether auto-play needs stopping.
         */
        private var isLogin: Boolean= false

        /**
         * Saved tab index so onResume can restore the same asset tab.
         */
        var tabPosition: Int = 0

        override val layoutId: Int = R.layout.fragment_mine

        /**
         * Fills the card banner in one of two modes. When isShowCard is true it shows three fixed
         * texts. Otherwise it builds the hint from the sale and rent counts, each added only when
         * above zero, and colours each count's leading characters.
         */
        private fun bindHouseCard(h: ClientHouseCardInfoVO) {
                mClientHouseCardInfoVO = h
                if (h?.isShowCard() == true) {
                        binding.tvMineDes.text = "全城经纪人为您服务"
                        binding.tvCardHint.text = "积极响应 专属推荐 高效找房"
                        binding.tvGoCard.text = "立即找房"
                } else {
                        binding.tvMineDes.text = "根据定制 已为您推荐"
                        // With no attached context the string resources cannot be read, so the
                        // hint keeps its old text, but tvGoCard is still updated below.
                        val context = context
                        if (context != null) {
                                val builder = StringBuilder()
                                var secondStr: String = ""
                                if ((h?.getSecondHouseNum() ?: 0) > 0) {
                                        secondStr = context.getString(R.string.mine_house_card_num, h?.getSecondHouseNum())
                                        // The two trailing spaces separate the sale text from the
                                        // rent text when both are present.
                                        builder.append("$secondStr  ")
                                }
                                var secondStr1: String = ""
                                if ((h?.getRentHouseNum() ?: 0) > 0) {
                                        secondStr1 = context.getString(R.string.mine_house_card_num1, h?.getRentHouseNum())
                                        builder.append(secondStr1)
                                }
                                val spannableString = SpannableString(builder)
                                if ((h?.getSecondHouseNum() ?: 0) > 0) {
                                        // The coloured range starts at index 0 and spans the
                                        // count's digit length plus one. For example, a count of
                                        // 12 has 2 digits, so characters 0 to 3 are coloured.
                                        spannableString.setSpan(
                                                ForegroundColorSpan(
                                                        getColor2(
                                                                context,
                                                                com.galveren.tim.R.color.color_cm
                                                        )
                                                ), 0, (h?.getSecondHouseNum() ?: 0).toString().length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                }
                                if ((h?.getRentHouseNum() ?: 0) > 0) {
                                        // The rent range starts where secondStr1 begins in the
                                        // builder and spans its digit count plus one. When there
                                        // are no sale houses, that start is 0.
                                        spannableString.setSpan(
                                                ForegroundColorSpan(
                                                        getColor2(
                                                                context,
                                                                com.galveren.tim.R.color.color_cm
                                                        )
                                                ), builder.indexOf(secondStr1), builder.indexOf(secondStr1) + (h?.getRentHouseNum()
                                                ?: 0
                                                ).toString().length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                }
                                binding.tvCardHint.text = spannableString
                        }
                        binding.tvGoCard.text = "立即查看"
                }
        }

        private fun openIntegral() {
                startWithAction(IntegralActivity::class.java)
        }

        private fun openLookManage() {
                startWithAction(LookManageActivity::class.java)
        }

        /**
         * Shows the point total only when registerDay is present, is not the placeholder text, and
         * equals today's date in yyyy-MM-dd form. A missing total shows as 0. A registerDay from
         * any other day falls back to the sign-in prompt.
         */
        private fun updateIntegral(vo: DailyAttendanceVO) {
                if (!vo.getRegisterDay().isNullOrEmpty() && vo.getRegisterDay() != "暂无信息" && formatCurrentTime("yyyy-MM-dd") == vo.getRegisterDay()) {
                        binding.tvIntegral.text = "${vo.getTotalIntegral() ?: 0}积分"
                } else {
                        binding.tvIntegral.text = getString(R.string.sign_and_get_points)
                }
        }

        /**
         * Runs for both selection and unselection. It recolours the tab text and stores the index,
         * using 0 for a null tab. Tab 0 attaches the asset adapter, and the pager is shown only
         * while that adapter reports dragging. Otherwise the static property image and the entrust
         * click are shown instead. Every other tab hides both and shows the asset image.
         */
        private fun tabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(resources.getColor(com.galveren.tim.R.color.color_33))
                this.tabPosition = tab?.position ?: 0
                when (tab?.position) {
                        0 -> {
                                binding.ivMainMineAsset.setGone()
                                binding.vpAssets.adapter = mineAssets?.listAdapter
                                if (mineAssets?.listAdapter?.isDragging() == true) {
                                        binding.vpAssets.visibility = View.VISIBLE
                                } else {
                                        binding.vpAssets.visibility = View.GONE
                                        binding.tvMineDes.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                        binding.ivMainMineProperty.setVisible()
                                        binding.llGoEntrust.setOnClickListener { onGoEntrustClick(it) }
                                }
                        }
                        else -> {
                                binding.ivMainMineProperty.setGone()
                                binding.vpAssets.visibility = View.GONE
                                binding.ivMainMineAsset.visibility = View.VISIBLE
                        }
                }
        }

        private fun onGoEntrustClick(view: View?) {
                entrustSale(view)
        }

        /**
         * Opens the contract web page through MyContractActivity's own launcher instead of
         * startWithAction.
         */
        private fun openContract() {
                MyContractActivity.startToWebView(mActivity, "https://contract.example/#")
        }

        private fun openPug() {
                startWithAction(PugActivity::class.java)
        }

        private fun openContact() {
                startWithAction(ContactActivity::class.java)
        }
        private fun openFlutter() {
                startWithAction(SingleFlutterActivity::class.java)
        }

        /**
         * 委托
         */
        private fun openEntrustRent() {
                // The rent and sale entrust paths differ only in the houseTypeCode extra, 1004
                // here and 1003 in openEntrustSale.
                val intent = Intent().apply {
                        putExtra("houseTypeCode", 1004)
                }
                Router.getInstance().startActivity(EntrustHouseActivity::class.java, intent)
        }

        private fun openEntrustSale() {
                val intent = Intent().apply {
                        putExtra("houseTypeCode", 1003)
                }
                Router.getInstance().startActivity(EntrustHouseActivity::class.java, intent)
        }

        private fun openFocus() {
                startActivity(Intent(context, MyFocusActivity::class.java))
        }
        /**
         * Caps counters for display. For example, null gives the zero string resource, 150 gives
         * the ninety-nine-plus resource, and 42 gives "42".
         */
        private fun getNumStr(num: Int?): String {
                return when {
                        num == null -> getString(R.string.string_zero)
                        num > 99 -> getString(R.string.string_ninety_nine_plus)
                        else -> num.toString()
                }
        }

        /**
         * Applies the logged-in or logged-out state. When logged in, each call starts fresh loads
         * for the user, counters, order count and house card, bound through observers tied to this
         * fragment's lifecycle. When logged out, it resets every counter to "0", sets the default
         * avatar and fixed card texts, and clears the asset adapter's dragging flag.
         */
        private fun initLoginShow(isShow: Boolean) {
                if (isShow) {
                        // The size check keeps repeated calls, one per resume, from adding the
                        // same sort again; a null list skips this step.
                        if (sortVOList?.size == 0) {
                                sortVOList!!.add(QueryPageDTO.SortVO("DESC", "createtime"))
                        }
                        mineViewModel!!.loadUserInfo().observe(this) {
                                bindUser(it)
                        }
                        binding.tvMineLogonNote.setInvisible()
                        binding.llExclusiveBroker.setVisible()
                        binding.imArrowsRight.setVisible()
                        mineViewModel!!.loadCollectCount().observe(this) { bindTrackNum(it) }
                        mineViewModel!!.loadVisitCount().observe(this) { bindContact(it) }
                        // Asks for page 1 with page size 1 of orders filtered by the in-progress
                        // status, and displays only the resulting count.
                        mineViewModel!!.loadOrderCount(
                                QueryOrderListDTO(
                                        QueryPageInfo(
                                                1,
                                                1
                                        ), QueryOrder("进行中")
                                )
                        ).observe(this) { bindLook(it) }
                        mineViewModel!!.loadCouponCount().observe(this) { bindCoupon(it) }
                        mineViewModel!!.loadHouseCard().observe(this) { bindHouseCard(it) }
                        // 按 staffId 切换代理合同入口
                        if(PrefsUtils.getInt2("staffId") != 0){
                                binding.qclAgentContract.setGoneOrVisible(false)
                        }
                } else {
                        // The logged-out branch always passes true for the contract entry.
                        binding.qclAgentContract.setGoneOrVisible(true)
                        binding.tvTrackNum.text = "0"
                        binding.tvContact.text = "0"
                        binding.tvLook.text = "0"
                        binding.tvCoupon.text = "0"
                        ImageLoader.loadImage(mActivity, R.drawable.ic_default_avatar, binding!!.ivMineAgent)
                        binding.tvMineLogonAccount.setText(R.string.main_mine_logon)
                        binding.tvMineLogonNote.setText(R.string.main_mine_logon_note)
                        binding.tvMineLogonNote.setVisible()
                        binding.llExclusiveBroker.setGone()
                        binding.imArrowsRight.setGone()
                        mineAssets?.listAdapter?.setDragging(false)
                        binding.tvMineDes.text = "全城经纪人为您服务"
                        binding.tvCardHint.text = "积极响应 专属推荐 高效找房"
                        binding.tvGoCard.text = "立即找房"
                }
        }

        private fun bindUser(vo: UserVo) {
                binding.tvMineLogonAccount.text = vo.getNickName()
                // An empty avatar string falls back to the bundled default drawable instead of
                // passing an empty path to ImageLoader.
                ImageLoader.loadImage(mActivity, if (TextUtils.isEmpty(vo.getAvatar())) R.drawable.ic_default_avatar else vo.getAvatar(), binding.ivMineAgent)
        }

        private fun bindTrackNum(integer: Int?) {
                binding.tvTrackNum.text = getNumStr(integer)
        }

        private fun bindContact(integer: Int?) {
                binding.tvContact.text = getNumStr(integer)
        }

        private fun bindLook(integer: Int?) {
                binding!!.tvLook.text = getNumStr(integer)
        }

        private fun bindCoupon(integer: Int?) {
                binding.tvCoupon.text = getNumStr(integer)
        }

        fun integralClick(view: View?) {
                loginValid(mActivity!!) {
                        openIntegral()
                }
        }

        /**
         * 个人信息
         */
        fun loginPostcard(view: View?) {
                // Reads the preference directly instead of using loginValid. A logged-out user
                // goes to one-click login, and a logged-in user opens the personal screen.
                if (!PrefsUtils.getBoolean2("login")) {
                        val activity = mActivity!!
                        OneClickLogin.startOneClickLogin(activity)
                } else {
                        startWithAction(PersonalActivity::class.java)
                }

        }
        // 看房记录
        fun lookClick(view: View?) {
                loginValid(mActivity!!) {
                        openLookManage()
                }
        }

        /**
         * Registers this fragment as an unread watcher, removed again in onDestroy, and reapplies
         * the login state.
         */
        override fun refreshData() {
                NotifyManager.addUnreadWatcher(this)
                isLogin = PrefsUtils.getBoolean2("login")
                initLoginShow(isLogin)
        }

        //联系客服
        fun service(view: View?) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
        }

        //设置
        fun setting(view: View?) {
                startWithAction(SettingActivity::class.java)
        }

        //我的合同
        fun agentContract(view: View?) {
                loginValid(mActivity!!) {
                        openContract()
                }
        }

        //我的关注
        fun focusClick(view: View?) {
                loginValid(mActivity!!) {
                        openFocus()
                }
        }

        //我要放租
        fun entrustRent(view: View?) {
                loginValid(mActivity!!) {
                        openEntrustRent()
                }
        }

        //我要卖房
        fun entrustSale(view: View?) {
                loginValid(mActivity!!) {
                        openEntrustSale()
                }
        }

        fun contactClick(view: View?) {
                loginValid(mActivity!!) {
                        openContact()
                }
        }

        fun couponClick(view: View?) {
                loginValid(mActivity!!) {
                        openFlutter()
                }
        }

        fun trackClick(view: View?) {
                loginValid(mActivity!!) {
                        openPug()
                }
        }

        fun exclusiveBroker(view: View?) {
                startWithAction(AgentActivity::class.java)
        }

        /**
         * Order matters here. The view model must exist before the helpers that receive it.
         * mineAssets must exist before any tab is added, because TabLayout selects the first tab
         * added and fires the listener, which makes tabSelected read mineAssets for tab 0.
         */
        override fun init() {
                isLogin = PrefsUtils.getBoolean2("login")
                sortVOList = mutableListOf()
                // Hands this fragment to the layout binding's mineFragment variable.
                binding.mineFragment = this
                mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
                MineOtherToolFragment(mActivity, binding, mineViewModel).setupOtherToolList()
                mineAssets = MineAssets(mActivity!!, binding!!, mineViewModel!!, this)
                // Builds the asset pager for the login state read at the top of init.
                mineAssets!!.initMineAssets(isLogin)
                val tabTitles = listOf(
                        getString(R.string.main_mine_assets_one),
                        getString(R.string.main_mine_card)
                )
                binding.mineTab.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                                tabSelected(tab)
                        }

                        // Unselection also goes through tabSelected, so the stored index and views
                        // briefly follow the outgoing tab until the selected callback runs.
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                                tabSelected(tab)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                                val customView = tab?.customView
                                // A reselected tab gets a different text colour from the one
                                // tabSelected applies.
                                customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(resources.getColor(com.galveren.tim.R.color.color_99))
                        }
                })

                // Each title gets a custom bold, centred 16sp text view built from the shared tab
                // item layout, so tabSelected can find its text by R.id.tab_text.
                tabTitles.forEach { title ->
                        val tab = binding!!.mineTab.newTab()
                        tab.setCustomView(R.layout.view_home_tab_item)
                        val customView = tab.customView
                        customView?.findViewById<TextView>(R.id.tab_text)?.apply {
                                text = title
                                this.textSize=16f
                                this.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
                                this.gravity=Gravity.CENTER
                        }
                        binding.mineTab.addTab(tab)
                }
                MineToolFragment(mActivity, binding, mineViewModel).setupToolList()
        }

        fun entrustCard(view: View?) {
                // A logged-in user with a card that has isShowCard set goes to the card screen.
                // Otherwise the user goes to the card details screen with the sale and rent client
                // flags as extras. A logged-out user goes through loginValid with no action after
                // it.
                if (PrefsUtils.getBoolean2("login")) {
                        mClientHouseCardInfoVO?.let{
                                if (it.isShowCard()) {
                                        startWithAction(HouseCardActivity::class.java)
                                } else {
                                        Router.getInstance().startActivity(
                                                CardDetailsActivity::class.java,
                                                Intent().putExtra(
                                                        "isSaleClient",
                                                        mClientHouseCardInfoVO!!.isSaleClient()
                                                ).putExtra("isRentClient", mClientHouseCardInfoVO!!.isRentClient())
                                        )
                                }
                        }
                }else{
                        loginValid(mActivity!!) {

                        }
                }

        }

        /**
         * Pairs with the addUnreadWatcher call in refreshData.
         */
        override fun onDestroy() {
                super.onDestroy()
                NotifyManager.removeUnreadWatcher(this)
        }


        override fun onHiddenChanged(hidden: Boolean) {
                super.onHiddenChanged(hidden)
        }

        override fun onPause() {
                super.onPause()
                // Stops auto-play only when it was started, since onResume starts it only while
                // logged in.
                if (isLogin ) {
                        mineAssets!!.stopAutoPlay()
                }

        }
        /**
         * Re-reads the login state on every resume so a login or logout made elsewhere shows here.
         * It then restores the saved tab: an already selected tab reruns tabSelected directly,
         * since select() on it would not fire onTabSelected. Next it refreshes the assets, and
         * only when logged in starts auto-play and loads daily attendance for the points label.
         */
        override fun onResume() {
                super.onResume()
                isLogin = PrefsUtils.getBoolean2("login")
                initLoginShow(isLogin)
                binding.mineTab.getTabAt(tabPosition)?.let { if (it.isSelected) tabSelected(it) else it.select() }
                mineAssets!!.refreshAssets(isLogin)
                if (isLogin) {
                        mineAssets!!.startAutoPlay()
                        mineViewModel!!.loadDailyAttendance().observe(this) {
                                updateIntegral(it)
                        }
                } else {
                        binding.tvIntegral.text = getString(R.string.sign_and_get_points)
                }
        }

        override fun updateUnread(count: Int, message: Message?) {

        }
}
