/*
 * Loads the first live image as the VR cover, or the placeholder when there is none, and a tap
 * opens vrUrl in the web view screen. agentId is read at tap time, so setAgentId may be called
 * after the view is built.
 */
package app.house.detail.topmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.android.util.ImageLoader
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.HouseDetailVrBinding
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo
import com.galveren.tim.model.dto.WebViewData

/**
 * VR tab of the detail header: shows the cover (the first live image) with the VR mark; a tap
 * opens the VR page, tagged with the agent id once it is known.
 */
class VRFragment(private val houseMediaInfo: HouseMediaInfo) : Fragment() {

    private var agentId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HouseDetailVrBinding.inflate(inflater, container, false)
        val cover = houseMediaInfo.houseImgList?.firstOrNull()?.url
        ImageLoader.loadWithPlaceholder(requireContext(), cover, binding.pagerPhoto, R.drawable.ic_is_shooting_large)
        binding.rlTop.setOnClickListener {
            // Without a vrUrl the tap does nothing.
            val vrUrl = houseMediaInfo.vrUrl ?: return@setOnClickListener
            // Joined with "&": vrUrl "vr?id=7" with agentId 12 gives "vr?id=7&agentId=12".
            val url = if (agentId != null) "$vrUrl&agentId=$agentId" else vrUrl
            WebViewActivity.startToWebView(it.context, WebViewData(url, "VR看房"))
        }
        return binding.root
    }

    fun setAgentId(id: Int) {
        agentId = id
    }
}
