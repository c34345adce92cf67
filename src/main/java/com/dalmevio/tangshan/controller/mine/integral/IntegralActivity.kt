/*
 * Runs the points-mall screen. initData wires up the two lists and the buttons, then loads the
 * sign-in week and the rights list. Each action shows mDialog first and then launches its work in
 * the activity's own MainScope. A rights item of type 1 first goes through house selection in
 * setToppingHouseDialog and is exchanged with that house's id; every other item is exchanged at
 * once with no house. The scope is cancelled in onDestroy, which stops any request still running.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.createLoadingDialog
import app.integral.rights.IntegralRightsAdapter
import app.integral.task.IntegralRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.mine.RightsExchangeDTO
import com.dalmevio.tangshan.model.vo.MineHouseListVO
import com.dalmevio.tangshan.model.vo.mine.integral.IntegralRightsVO
import com.dalmevio.tangshan.model.vo.mine.integral.RegisterDistVO
import com.galveren.basic_lib.base.BasicActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 积分商城: daily sign-in, the sign-in reminder switch, the rights that points buy, and the
 * entries to the task centre and the points history. The requests run in the extension files of
 * this package (attendanceLoadCoroutine, signInCoroutine, affirmSwitchCoroutine, exchangeCoroutine,
 * RightsListLoader, RightsViewLoader).
 */
class IntegralActivity : BasicActivity(), CoroutineScope {
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failing request does not
     * cancel the others.
     */
    private val scope = MainScope()
    /**
     * Because the activity is its own CoroutineScope, the bare launch calls below all run in this
     * scope.
     */
    override val coroutineContext: CoroutineContext = scope.coroutineContext

    val mRepo: IntegralRepository by lazy { RepositoryFactory() }
    /**
     * Null until initData creates it; every show goes through ?. accordingly.
     */
    var mDialog: Dialog? = null
    val dailyAttendanceAdapter = DailyAttendanceAdapter()
    val integralRightsAdapter: IntegralRightsAdapter by lazy { RightsAdapterFactory() }

    /** The current sign-in streak, read by signInCoroutine. */
    var signNum = 0

    /** The house picked for a topping card; "去查看" opens the listings of its community. */
    var toppingHouse: MineHouseListVO? = null

    override fun getLayoutId(): Int = R.layout.activity_integral

    override fun initData(bundle: Bundle?) {
        mDialog = createLoadingDialog(this, getString(R.string.com_loading))
        setTitleContent(R.string.integral_title)
        findViewById<RecyclerView>(R.id.rvAttendance).apply {
            // Seven columns, so one week of sign-in days fits in one row.
            layoutManager = GridLayoutManager(this@IntegralActivity, 7)
            adapter = dailyAttendanceAdapter
        }
        findViewById<RecyclerView>(R.id.rvRights).apply {
            layoutManager = LinearLayoutManager(this@IntegralActivity)
            adapter = integralRightsAdapter
        }
        integralRightsAdapter.setOnItemChildClickListener { _, _, position ->
            val vo = integralRightsAdapter.data[position]
            // Type 1 needs a house, so that house's id can go into the exchange.
            if (vo.type == 1) {
                // A topping card needs one of the user's houses first.
                mDialog?.show()
                launch { RightsViewLoader(this@IntegralActivity, vo).load() }
            } else {
                mDialog?.show()
                // Other rights are exchanged with no house id and false, where the topping path
                // passes a house id and true.
                launch { exchangeCoroutine(RightsExchangeDTO(vo.id, null), false) }
            }
        }
        findViewById<Button>(R.id.btSign).setOnClickListener {
            mDialog?.show()
            launch { signInCoroutine() }
        }
        findViewById<Switch>(R.id.btnSwitch).setOnClickListener {
            mDialog?.show()
            // The switch has already changed state when the click arrives, so isChecked is the new
            // value that is sent.
            launch { affirmSwitchCoroutine(findViewById<Switch>(R.id.btnSwitch).isChecked) }
        }
        findViewById<TextView>(R.id.tvTaskCenter).setOnClickListener {
            startWithAction(TaskCenterActivity::class.java)
        }
        findViewById<TextView>(R.id.tvIntegralDetail).setOnClickListener {
            startWithAction(IntegralDetailActivity::class.java)
        }
        // Both loads show the same mDialog and run concurrently in the scope.
        setDailyAttendanceData()
        setRightsData()
    }

    fun setDailyAttendanceData() {
        mDialog?.show()
        launch { attendanceLoadCoroutine() }
    }

    fun setRightsData() {
        mDialog?.show()
        launch { RightsListLoader(this@IntegralActivity).load() }
    }

    /** Lets the user pick the house the topping card applies to, then exchanges the card for it. */
    fun setToppingHouseDialog(houses: ArrayList<MineHouseListVO>, vo: IntegralRightsVO) {
        // A new adapter is made for every dialog and filled with the given houses.
        val toppingHouseAdapter = ToppingHouseAdapterProvider()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_topping_house, null)
        view.findViewById<RecyclerView>(R.id.rvToppingHouse).apply {
            layoutManager = LinearLayoutManager(this@IntegralActivity)
            adapter = toppingHouseAdapter
        }
        toppingHouseAdapter.setNewInstance(houses)
        toppingHouseAdapter.setOnItemChildClickListener { _, _, position ->
            toppingHouse = toppingHouseAdapter.data[position]
            toppingHouseAdapter.setCheckId(toppingHouse?.eallId)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.integral_topping_choose)
            .setView(view)
            .setPositiveButton(R.string.integral_exchange) { dialog, _ ->
                val house = toppingHouse ?: return@setPositiveButton
                dialog.dismiss()
                mDialog?.show()
                // The picked house's eallId goes into the exchange, together with true.
                launch { exchangeCoroutine(RightsExchangeDTO(vo.id, house.eallId), true) }
            }
            .setNegativeButton(R.string.com_cancel, null)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops every request still in flight, so none of them updates views
        // after the activity is gone.
        scope.cancel()
    }

    /** One day of the week's sign-in row; days up to num are marked as signed. */
    class DailyAttendanceAdapter :
        BaseQuickAdapter<RegisterDistVO, BaseViewHolder>(R.layout.item_daily_attendance) {
        /**
         * The highest day counted as signed; convert compares each day against it.
         */
        var num = 0

        override fun convert(holder: BaseViewHolder, item: RegisterDistVO) {
            // A missing score shows as "+0".
            holder.setText(R.id.tvScore, "+${item.score ?: 0}")
            holder.setText(R.id.tvDay, "${item.day ?: 0}天")
            // For example, with num 3, days 1 to 3 are drawn selected and days 4 to 7 are not.
            holder.itemView.isSelected = (item.day ?: 0) <= num
        }
    }
}
