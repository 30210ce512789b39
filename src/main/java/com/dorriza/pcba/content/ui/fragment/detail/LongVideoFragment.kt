/*
 * Plays a long video at the top of a detail page. The player layout is added into the action bar's
 * play area, bound to the JEPlayer's player, and started when content loads or the view resumes.
 * The URL comes from the detail model, which initExtra can fill from a videoUrl extra. Fullscreen
 * toggles request landscape or portrait, and on the configuration change the play area is resized
 * and the bars and refresh view are hidden or restored. Back presses leave fullscreen before
 * leaving the page, and view lifecycle events pause and release the player.
 */
package com.dorriza.pcba.content.ui.fragment.detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.bar.Bar
import com.erolc.exbar.navigationBar
import com.erolc.exbar.statusBar
import com.google.android.exoplayer2.Player
import com.dorriza.base.ktx.back
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.observeLifecycle
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.setBackgroundColor
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.content.model.Content
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.ViewLongVideoPlayerBinding
import com.dorriza.pcba.content.player.JEPlayer
import com.dorriza.pcba.content.player.isFullScreen
import com.dorriza.pcba.content.player.useFullScreen

@Route(path = "/content/long-video-page")
class LongVideoFragment : Hilt_LongVideoFragment() {
    /**
     * Must be assigned before initExtra or onCreateContentView reads it, or Kotlin throws on
     * access.
     */
    lateinit var jePlayer: JEPlayer

    val binding by dataBinding<ViewLongVideoPlayerBinding>(R.layout.view_long_video_player)

    /**
     * Black background behind the status bar while it is shown in portrait.
     */
    val statusBar: Bar by statusBar {
        setBackgroundColor(resColor(this@LongVideoFragment, R.color.black))
    }

    val navigationBar: Bar by navigationBar {}

    /** 顶部放播放区的区域（详情单元上方） */
    private val actionBar: View
        get() = actionBarBinding.root.parent as View

    /**
     * With a videoUrl extra, stores a Content holding only that URL in the detail model, which
     * lets playVideo find it later.
     */
    override fun initExtra(bundle: Bundle) {
        super.initExtra(bundle)
        bundle.getString("videoUrl")?.let {
            jePlayer.togglePlayPause()
            val content = Content(videoUrl = it)
            detailModel().setContent(content)
        }
    }

    /**
     * Grows the container and play layout to fill the parent and hides the status bar and refresh
     * view, so the video takes the whole screen.
     */
    fun landscapeOrientation() {
        // Reversed by unInvasion in portraitOrientation.
        navigationBar.invasion()
        findViewById(R.id.refresh)?.visibility = View.GONE
        statusBar.hide()
        val layoutParams = actionBar.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        actionBar.layoutParams = layoutParams
        actionBarBinding.playLayout.run {
            val layoutParams =
                actionBarBinding.playLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            actionBarBinding.playLayout.layoutParams = layoutParams
        }
    }

    /**
     * Undoes landscapeOrientation: the bar and refresh view return, the container wraps its
     * content and the play layout is sized from a ratio again.
     */
    fun portraitOrientation() {
        statusBar.show()
        findViewById(R.id.refresh)?.visibility = View.VISIBLE
        val layoutParams = actionBar.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        actionBar.layoutParams = layoutParams
        actionBarBinding.playLayout.run {
            val layoutParams = actionBarBinding.playLayout.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "w,9:16"
            // MATCH_CONSTRAINT lets ConstraintLayout size the height from the ratio string set
            // just above instead of filling the parent.
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            actionBarBinding.playLayout.layoutParams = layoutParams

            /// 测量完成后通过事件发送播放区域高度
            actionBarBinding.playLayout.doOnLayout {
                // Waiting for layout makes measuredHeight reflect the new ratio-based size rather
                // than the full-screen one.
                postEvent(
                    "playHeight",
                    bundleOf("data" to actionBarBinding.playLayout.measuredHeight)
                )
            }


        }

        navigationBar.unInvasion()
    }

    /**
     * Only portrait and landscape are handled; any other orientation value leaves the views as
     * they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitOrientation()
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeOrientation()
        }


    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        val frameLayout = binding.root

        // The player layout lives inside the action bar's play area, so the resizing in the
        // orientation methods applies to it.
        actionBarBinding.playLayout.addView(frameLayout)

        // The back button shows and hides together with the player controls.
        binding.playerView.setControllerVisibilityListener { visibility ->
            actionBarBinding.backView.visibility = visibility
        }

        binding.playerView.showController()

        (findViewById(R.id.refresh) as SwipeRefreshLayout?)?.isEnabled = false



        binding.playerView.player = jePlayer.player


        val playerView = binding.playerView


        // Only requests the orientation; the views are resized later in onConfigurationChanged.
        val fullScreenControl = binding.playerView.useFullScreen(this) {
            if (it) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        }

        setBackgroundColor(-1)

        actionBarBinding.backView.setOnClickListener {
            back()
        }

        // In fullscreen, the first back press only leaves fullscreen; otherwise this callback
        // disables itself so it stops intercepting, then navigates back.
        activityBackPressed {
            if (playerView.isFullScreen()) {
                fullScreenControl(false)
            } else {
                isEnabled = false
                back()
            }
        }

        // Tied to the view lifecycle: resume restarts playback, pause pauses it, and destroy
        // releases the player and detaches playListener.
        viewLifecycleOwner.lifecycle.observeLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    playVideo()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    jePlayer.player.pause()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    jePlayer.release()
                    jePlayer.player.removeListener(playListener)
                }
                else -> {

                }
            }
        }

    }

    /**
     * Binds the loaded content to the layout, then starts playback with the model's URL.
     */
    override fun onContentLoaded(data: Content) {
        super.onContentLoaded(data)
        binding.setContent(data)
        playVideo()
    }


    /**
     * Does nothing when the model has no content or the content has no URL.
     */
    private fun playVideo() {
        detailModel().getContent()?.run {
            this.videoUrl?.run {
                jePlayer.play(this, true)
                jePlayer.player.addListener(playListener)
            }
        }
    }

    /**
     * Lazy, so the same instance is added in playVideo and removed on destroy.
     */
    val playListener: Player.Listener by lazy {
        object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The cover is hidden once playback really starts and is not shown again here.
                if (isPlaying) {
                    binding.coverImage.visibility = View.GONE
                }
            }
        }
    }


}
