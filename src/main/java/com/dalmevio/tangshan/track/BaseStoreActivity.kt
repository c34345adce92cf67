/*
 * Subclasses should call trackOpenStore and trackPageSource before the first onStop, because each
 * report reads whatever those fields hold at that moment.
 */
package com.dalmevio.tangshan.track

import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import app.track.TrackUtil
import com.galveren.basic_lib.base.BaseVMActivity
import java.util.Date

/**
 * Base of the store pages: BaseVMActivity plus page-stay tracking. The page names the store it
 * shows (trackOpenStore) and where it was opened from (trackPageSource); each visible stretch,
 * from onResume to onStop, is reported through TrackUtil as the house detail pages do.
 * titleContent reads and sets the title bar's text.
 */
abstract class BaseStoreActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVMActivity<VM, DB>() {
    private var storeId: String? = null
    private var pageSource: String? = null
    private var resumeDate: Date? = null
    /**
     * Set by onRestart and never cleared, so once the page has come back, every later report is
     * marked as a return.
     */
    private var isReStart = false

    var titleContent: CharSequence?
        @JvmName("readTitleContent") get() = getTitleContent()
        /**
         * The accessors get their own JVM names so they don't clash with the getTitleContent and
         * setTitleContent methods they call; assigning null writes an empty string.
         */
        @JvmName("writeTitleContent") set(value) = setTitleContent(value?.toString() ?: "")

    fun trackOpenStore(storeId: String?) {
        this.storeId = storeId
    }

    fun trackPageSource(pageSource: String?) {
        this.pageSource = pageSource
    }

    override fun onRestart() {
        super.onRestart()
        isReStart = true
    }

    override fun onResume() {
        super.onResume()
        resumeDate = Date(System.currentTimeMillis())
    }

    override fun onStop() {
        // Nothing is sent if onResume never ran. resumeDate is not cleared, so each stop reports
        // from the latest resume.
        resumeDate?.let { TrackUtil.sendTrackData(this, it, STORE_PAGE_TYPE, storeId, isReStart, pageSource) }
        super.onStop()
    }

    companion object {
        /** The house detail pages are types 1 to 6 (BaseDetailActivity); the store page follows. */
        const val STORE_PAGE_TYPE = 7
    }
}
