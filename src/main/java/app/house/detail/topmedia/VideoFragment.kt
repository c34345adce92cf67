/*
 * Plays one house video in an embedded player and relays the player's start, pause and completion
 * events to the VideoClickListener the caller passes in. initData needs the fragment's view to
 * exist, because it looks up the player there; the control methods look the player up again on
 * each call.
 */
package app.house.detail.topmedia

import android.os.Bundle
import app.base.ui.BasicFragment
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo
import com.example.lib_video.JCVideoPlayer
import com.example.lib_video.JCVideoPlayerStandard

class VideoFragment(houseMediaInfo: HouseMediaInfo, private val videoClickListener: VideoClickListener) : BasicFragment() {

    /**
     * Set once in the init block from the constructor argument; supplies the video URL and cover
     * image that initData hands to the player.
     */
    private val houseMediaInfo: HouseMediaInfo

    override fun getLayoutId(): Int {
        return R.layout.house_detail_video
    }

    override fun initView() {}

    /**
     * Each of the three state callbacks is forwarded unchanged to videoClickListener, so the host
     * sees the same start, pause and complete events the player reports.
     */
    public override fun initData(savedInstanceState: Bundle?) {
        val mPlayerStandard = view!!.findViewById<JCVideoPlayerStandard>(R.id.playerStandard)
        mPlayerStandard.setUp(houseMediaInfo.videoUrl, houseMediaInfo.videoImg, 0, object : JCVideoPlayer.OnVideoStateListener {
            override fun onStart() {
                videoClickListener.onStart()
            }

            override fun onPause() {
                videoClickListener.onPause()
            }

            override fun onComplete() {
                videoClickListener.onComplete()
            }
        })
        // These write fields through the JCVideoPlayer class rather than this instance, so every
        // player shares them, not just this fragment's.
        JCVideoPlayer.FULLSCREEN_ORIENTATION = 0
        JCVideoPlayer.NORMAL_ORIENTATION = 7
    }

    /**
     * If the view is not yet created or already gone, the safe calls skip the action silently.
     */
    fun pauseVideo() {
        view?.findViewById<JCVideoPlayerStandard>(R.id.playerStandard)?.pauseVideo()
    }

    fun startVideo() {
        view?.findViewById<JCVideoPlayerStandard>(R.id.playerStandard)?.startVideo()
    }

    fun completeVideo() {
        view?.findViewById<JCVideoPlayerStandard>(R.id.playerStandard)?.completeVideo()
    }

    interface VideoClickListener {
        fun onStart()
        fun onPause()
        fun onComplete()
    }

    init {
        this.houseMediaInfo = houseMediaInfo
    }
}
