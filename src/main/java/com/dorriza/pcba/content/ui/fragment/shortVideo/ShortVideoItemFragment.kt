/*
 * Plays the short video of one content item full screen and lets the user like it with a double
 * tap. When content loads, startPlayback gives its video URL to JEPlayer, binds the SurfaceView
 * and registers one shared listener. That listener updates the seek bars and toggles the play
 * button and the keep-screen-on flag. A hidden PlayerControlView only reports progress to the
 * bars. Pausing the view lifecycle releases the player and shows the cover; resuming runs
 * startPlayback again.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.navigationBar
import com.erolc.exbar.statusBar
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.video.VideoSize
import com.dorriza.base.ktx.immersive
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.weakLifecycle
import com.dorriza.base.utils.dp2px
import com.dorriza.content.model.Content
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.ContentShortVideoItemOtherBinding
import com.dorriza.pcba.content.databinding.ViewShortVideoTimeBarBinding
import com.dorriza.pcba.content.player.JEPlayer
import com.dorriza.ui.ktx.findView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/content/short-video-detail-page")
class ShortVideoItemFragment : Hilt_ShortVideoItemFragment() {

    override fun initExtra(extra: Bundle) {
        // This is set before super.initExtra runs. A missing "position" extra reads as 0.
        viewModel.setPosition(extra.getInt("position"))
        super.initExtra(extra)
    }

    /**
     * Holds the page position and the loaded content; startPlayback and the pause handler read the
     * content back from here.
     */
    val viewModel by viewModels<ShortVideoModel>()
    val playButton: View? by findView(R.id.playerBut)
    lateinit var jePlayer: JEPlayer
    /**
     * Lazy and a safe cast, so it is null when the view is missing or is not a SurfaceView; every
     * use goes through ?.
     */
    val surfaceView by lazy { findViewById(R.id.content_play_view) as? SurfaceView }
    private var itemBinding: ContentShortVideoItemOtherBinding? = null
    private var timeBarBinding: ViewShortVideoTimeBarBinding? = null
    private val controlView: View? by findView(R.id.controlView)


    /**
     * Lazy so that the same instance is added in startPlayback and removed on pause;
     * removeListener matches that instance.
     */
    val playerListener by lazy {
        object : Player.Listener {
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
                super.onAvailableCommandsChanged(availableCommands)
                availableCommands.contains(2)
            }

            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                // The draggable newSeekBar appears only when the duration is at least 15*1000,
                // which is 15 s in the milliseconds that ExoPlayer counts. A 20000 ms clip gets
                // max 20000 on both bars with the thin bar hidden; a 9000 ms clip keeps the bars
                // as the layout sets them. onEvents fires for every batch of events, so this is
                // reapplied often.
                if (jePlayer.duration >=15*1000){
                    timeBarBinding?.newSeekBar?.max = jePlayer.duration.toInt()
                    timeBarBinding?.newSeekBar?.visibility = View.VISIBLE
                    timeBarBinding?.seekBar?.max = jePlayer.duration.toInt()
                    timeBarBinding?.seekBar?.visibility = View.GONE
                }

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                onPlayingChanged(isPlaying)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                // Passes the decoded frame size on so JEPlayer can size the surface to the video.
                jePlayer.setSurfaceSize(videoSize.width, videoSize.height)
            }
        }
    }

    override fun onContentLoaded(content: Content?) {
        super.onContentLoaded(content)
        viewModel.setContent(content)
        startPlayback()
    }

    /**
     * Playing hides the play button and overlay and keeps the screen on. Pausing shows the button
     * and clears the flag, but does not bring the overlay back.
     */
    private fun applyFullscreen(isPlaying: Boolean) {
        if (isPlaying) {
            //播放时控制他
            playButton?.visibility = View.GONE
            overlayView()?.visibility = View.GONE
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            playButton?.visibility = View.VISIBLE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    }


    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        activity?.immersive()
        coverImage()?.setBackgroundColor(Color.BLACK)
        // Single taps reach this handler through performClick, called from the gesture detector
        // that setOnDoubleClickListener installs below.
        controlView?.onClick {
            jePlayer.togglePlayPause()
        }
        //初始化seekbar
        val requireView = findViewById(R.id.ct_new_seek) as FrameLayout?
        timeBarBinding = ViewShortVideoTimeBarBinding.inflate(layoutInflater, parent, false)
        requireView?.addView(timeBarBinding?.root)
        //创建临时播放controlView
        val playerControlView = PlayerControlView(requireContext())
        // Sharing the same Player lets this view report that player's position.
        playerControlView.player = jePlayer.player
        parent.addView(playerControlView)
        (playerControlView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // At 1x1 px the control view is effectively invisible, yet it stays attached, so its
            // progress callback keeps firing.
            width = 1
            height = 1
            playerControlView.layoutParams = this
        }
        // A timeout of 0 stops it from hiding itself; a hidden control view would stop sending
        // progress updates.
        playerControlView.showTimeoutMs = 0
        playerControlView.setProgressUpdateListener { position, bufferedPosition ->
            onProgressUpdate(
                position,
                bufferedPosition
            )
        }
        timeBarBinding?.newSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar, position: Int, isUser: Boolean) {
                // Only drags by the user seek. Progress set from onProgressUpdate arrives with
                // isUser false, so it never loops back into seekTo. After a drag the thin seekBar
                // replaces the draggable one.
                if (isUser) {
                    jePlayer.player.seekTo(position.toLong())
                    timeBarBinding?.newSeekBar?.visibility = View.GONE
                    timeBarBinding?.seekBar?.visibility = View.VISIBLE
                    playButton?.visibility = View.GONE
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar) {

            }

            override fun onStopTrackingTouch(p0: SeekBar) {

            }

        })
        // The tap point is in controlView coordinates and becomes the heart's margins inside the
        // container. A tap at (300, 800) places the heart's top-left corner at start 300 px, top
        // 800 px.
        controlView?.setOnDoubleClickListener { _, pair ->
            likeContent()
            onDoubleTapLike(pair)
        }

        surfaceView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
        }
        // weakLifecycle follows the view's lifecycle, so leaving the page releases the player and
        // returning plays the URL from scratch.
        viewLifecycleOwner.weakLifecycle { source, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    onResumePlayback()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    jePlayer.player.pause()
                    viewModel.getContent()?.run {
                        videoUrl?.let {
                            // The cover is shown again once the player is released, so no frame
                            // area is left blank.
                            jePlayer.release()
                            jePlayer.player.removeListener(playerListener)
                            coverImage()?.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Does nothing when the content or its videoUrl is null, for example before onContentLoaded.
     */
    fun startPlayback() {
        viewModel.getContent()?.run {
            videoUrl?.let {
                jePlayer.play(it)
                jePlayer.setSurfaceView(surfaceView)
                jePlayer.player.addListener(playerListener)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun View.setOnDoubleClickListener(
        doubleClickBody: (View, Pair<Int, Int>) -> Unit
    ) {
        val gesture =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    doubleClickBody.invoke(this@setOnDoubleClickListener, Pair(e.x.toInt(), e.y.toInt()))
                    return super.onDoubleTap(e)
                }

                override fun onLongPress(e: MotionEvent) {
                    this@setOnDoubleClickListener.performLongClick()
                    super.onLongPress(e)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    this@setOnDoubleClickListener.performClick()
                    return super.onSingleTapConfirmed(e)
                }
            })
        // The detector turns taps into performClick, long presses into performLongClick and double
        // taps into the callback. The listener returns the negation of the detector's result.
        setOnTouchListener OnSelfTouch@{ _: View, event: MotionEvent ->
            val handle = gesture.onTouchEvent(event).not()
            return@OnSelfTouch handle
        }
    }

    override fun createContentView(group: ViewGroup?): View? {
        val binding: ContentShortVideoItemOtherBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.content_short_video_item_other,
            group,
            false
        )
        itemBinding = binding
        return binding.root
    }

    private fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        // Both bars get the same position, so switching which one is visible causes no jump.
        timeBarBinding?.newSeekBar?.progress = position.toInt()
        timeBarBinding?.seekBar?.progress = position.toInt()
    }

    private fun onPlayingChanged(isPlaying: Boolean) {
        applyFullscreen(isPlaying)
    }

    private fun onDoubleTapLike(pair: Pair<Int, Int>) {
        showLikeAnimation(pair)
    }


    private fun showLikeAnimation(pair: Pair<Int, Int>) {
        //双击特效
        val likeView = createLikeView(itemBinding?.container, pair)
        // The heart starts at 3x and overshoots down to 2x over 500 ms. The 700 ms delay lets that
        // finish and rest for 200 ms.
        likeView.scaleX = 3f
        likeView.scaleY = 3f
        lifecycleScope.launch {
            likeView.animate().scaleX(2.0f).scaleY(2.0f).setInterpolator(
                OvershootInterpolator()
            ).setDuration(500L)
            delay(700L)
            // The second phase rises 500 px, grows to 4x and fades out over 1500 ms. Its end
            // removes the view, so repeated double taps do not pile views up in the container.
            likeView.animate().translationY(-500f).scaleY(4.0f).scaleX(4f)
                .alpha(0f)
                .setDuration(1500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        itemBinding?.container?.removeView(likeView)
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {

                    }
                })
        }
    }

    /**
     * Adds a 60 dp square heart to the container, with its top-left corner at the tap point, and
     * returns it for showLikeAnimation to animate.
     */
    private fun createLikeView(container: ViewGroup?, pair: Pair<Int, Int>): View {
        val image = ImageView(context)
        image.setImageResource(R.drawable.ic_like_anim)
        container?.addView(image, dp2px(60), dp2px(60))
        val layoutParams = image.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = pair.first
        layoutParams.topMargin = pair.second
        image.layoutParams = layoutParams
        return image
    }

    private fun onResumePlayback() {
        startPlayback()
    }

    /**
     * Runs at construction, before any view exists: light-on-dark status bar content drawn over
     * the page, and a black navigation bar.
     */
    init {
        statusBar {
            setContentColor(false)
            invasion()
        }
        navigationBar {
            setBackgroundColor(resColor(this@ShortVideoItemFragment, R.color.black))
        }

        findView(R.id.desc)

    }

}
