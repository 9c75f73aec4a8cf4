/*
 * Plays a live video stream for a vehicle in an ExoPlayer that reads RTMP sources, using a demo
 * layout when the intent bundle has no unit id and the full layout when it has one. The view model
 * publishes the stream URL or an error through videoState. Ready starts playback, and IoError
 * opens either a payment dialog (code 400) or a connection-error dialog, with popUpAlreadyShown
 * keeping those dialogs from stacking. The overlay buttons fade in and out through two
 * AnimatorSets, which a single cancellable coroutine job on a main-thread scope starts after a
 * delay. Rotation resizes the player container and hides the toolbar, and the player is paused on
 * pause and released on destroy.
 */
package ru.priridex.key.ui.video.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.databinding.ActivityStreamingBinding
import ru.priridex.key.databinding.ActivityStreamingDemoBinding
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.dialogs.NotifyDialog
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity
import javax.inject.Inject

class StreamVideoActivity : BaseActivityStatusBar() {

    companion object {
        private const val BUNDLE_KEY = "bundleKey"

        const val HAVE_SUBS_DVR = "subscribeDvr"
        const val UNIT_ID_KEY = "unitIdKey"
        const val VIN_KEY = "vinIdKey"
        const val CARNAME_KEY = "CARNAME_KEqweY"

        /**
         * Wraps the caller's bundle under BUNDLE_KEY, so callers must put HAVE_SUBS_DVR,
         * UNIT_ID_KEY, VIN_KEY and CARNAME_KEY inside that bundle, not directly into the intent
         * extras.
         */
        fun getIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, StreamVideoActivity::class.java).apply {
                putExtra(BUNDLE_KEY, bundle)
            }
        }

        private const val DURATION_FOR_HIDING_ANIMATION_MS = 250L
    }

    @Inject
    lateinit var api: Api

    /**
     * A missing bundle or key gives false here, a null unitId, and empty strings for vin and
     * carName.
     */
    private val isHaveSubsDvr by lazy {
        val bundle = intent.getBundleExtra(BUNDLE_KEY)
        bundle?.getBoolean(HAVE_SUBS_DVR) ?: false
    }
    /**
     * Whether this is null decides the layout: every view reference below and onCreate's
     * setContentView use the demo binding when it is null.
     */
    private val unitId by lazy {
        val bundle = intent.getBundleExtra(BUNDLE_KEY)
        bundle?.getString(UNIT_ID_KEY)
    }
    private val vin by lazy {
        val bundle = intent.getBundleExtra(BUNDLE_KEY)
        bundle?.getString(VIN_KEY)?: ""
    }
    private val carName by lazy{
        val bundle = intent.getBundleExtra(BUNDLE_KEY)
        bundle?.getString(CARNAME_KEY)?: ""
    }
    /**
     * Holds the player container height captured on entering landscape so portrait can restore it;
     * it stays 0 until the first landscape change.
     */
    private var initHeight = 0
    /**
     * Set when an error dialog is shown and cleared by the dialog buttons or by the retry
     * callback, so repeated error states don't stack dialogs.
     */
    private var popUpAlreadyShown: Boolean = false

    /**
     * The RTMP data source feeds ProgressiveMediaSource, so each MediaItem built from a URL in
     * displayVideo is read through it.
     */
    private val rtmpDataSourceFactory by lazy { RtmpDataSource.Factory() }

    // ui components
    private val bindingStreamDemo: ActivityStreamingDemoBinding by lazy {
        ActivityStreamingDemoBinding.inflate(layoutInflater)
    }
    private val bindingStream: ActivityStreamingBinding by lazy {
        ActivityStreamingBinding.inflate(layoutInflater)
    }

    private val videoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(
            this
        ).setMediaSourceFactory(ProgressiveMediaSource.Factory(rtmpDataSourceFactory)).build()
    }
    /**
     * Tracks the intended play state separately from the player; togglePlayPause and onPause
     * branch on it.
     */
    private var isPlays = true

    /**
     * Each view reference resolves against the binding that matches unitId, so the rest of the
     * code works the same with either layout.
     */
    private val vvPlayer by lazy { if (unitId == null) bindingStreamDemo.vvPlayer else bindingStream.vvPlayer }
    private val toolbar by lazy { if (unitId == null) bindingStreamDemo.toolbar else bindingStream.toolbar }
    private val ivToggleCamera by lazy {
        if (unitId == null) bindingStreamDemo.ivToggleCamera else bindingStream.ivToggleCamera
    }
    private val ivPlay by lazy { if (unitId == null) bindingStreamDemo.ivPlay else bindingStream.ivPlay }
    private val ivSound by lazy { if (unitId == null) bindingStreamDemo.ivSound else bindingStream.ivSound }
    private val ivBack by lazy { if (unitId == null) bindingStreamDemo.ivBack else bindingStream.ivBack }
    private val ivFullscreen by lazy { if (unitId == null) bindingStreamDemo.ivFullscreen else bindingStream.ivFullscreen }


    /**
     * Only one delayed show or hide is ever pending, because each call cancels the previous job
     * before launching a new one.
     */
    private var uiJob: Job? = null
    /**
     * Waits delay ms (3000 by default) on the main thread, then fades the buttons out and marks
     * them HIDDEN. A tap while VISIBLE calls this with 0, so the 250 ms fade starts at once.
     */
    private fun hideControls(delay: Long = 3000) {
        uiJob?.cancel()
        uiJob = uiScope.launch {
            delay(delay)
            hideMainBarAnimator.start()
            playerControlState = ControlState.HIDDEN
        }
    }

    /**
     * Same pattern as hideControls. Because the show animator's end listener calls hideControls(),
     * showControls(0) fades in over 250 ms and then fades out again about 3 s later.
     */
    private fun showControls(delay: Long = 3000) {
        uiJob?.cancel()
        uiJob = uiScope.launch {
            delay(delay)
            showMainBarAnimator.start()
            playerControlState = ControlState.VISIBLE
        }
    }

    /**
     * Cancels a pending show or hide without starting a new one, so the buttons stay as they are;
     * pausing uses this to keep them on screen.
     */
    private fun resetControlsDelay() {
        uiJob?.cancel()
    }

    // viewModel
    private val viewModel: StreamVideoViewModel by lazy {
        // The custom factory passes the API services and the intent values into
        // StreamVideoViewModel; ViewModelProvider calls it only when no instance is stored for
        // this activity yet.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    @Suppress("UNCHECKED_CAST")
                    return StreamVideoViewModel(
                        api.videoStream,
                        api.unit,
                        isHaveSubsDvr,
                        unitId,
                        vin,
                        api.external
                    ) as U
                }
            }
        )[StreamVideoViewModel::class.java]
    }

    /**
     * Fills the two empty AnimatorSets. It must run before any hideControls or showControls job
     * fires, which is why onCreate calls it before scheduling the first hide.
     */
    private fun initAnimation() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                ivPlay.alpha = it.animatedValue as Float
                ivFullscreen.alpha = it.animatedValue as Float
                ivSound.alpha = it.animatedValue as Float
                ivToggleCamera.alpha = it.animatedValue as Float
            }
        }.apply {
            // In the chained apply, this is the fade-out ValueAnimator. The set's 250 ms duration
            // also applies to it once it is added by play.
            hideMainBarAnimator.duration = DURATION_FOR_HIDING_ANIMATION_MS
            hideMainBarAnimator.addListener(
                object : AnimatorListenerAdapter() {
                    // Once the fade reaches 0, the buttons become GONE so they no longer take
                    // clicks.
                    override fun onAnimationEnd(animation: Animator) {
                        ivPlay.alpha = 0f
                        ivFullscreen.alpha = 0f
                        ivSound.alpha = 0f
                        ivToggleCamera.alpha = 0f
                        ivPlay.visibility = View.GONE
                        ivFullscreen.visibility = View.GONE
                        ivSound.visibility = View.GONE
                        ivToggleCamera.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }
            )
            // Adds the alpha animator to the set; without this, starting hideMainBarAnimator would
            // animate nothing.
            hideMainBarAnimator.play(this)
        }

        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                ivPlay.alpha = it.animatedValue as Float
                ivFullscreen.alpha = it.animatedValue as Float
                ivSound.alpha = it.animatedValue as Float
                ivToggleCamera.alpha = it.animatedValue as Float
            }
        }.apply {
            showMainBarAnimator.duration = DURATION_FOR_HIDING_ANIMATION_MS
            showMainBarAnimator.addListener(
                object : AnimatorListenerAdapter() {
                    // Resets alpha to 0 before making the buttons VISIBLE, so they don't flash at
                    // full opacity before the fade-in.
                    override fun onAnimationStart(animation: Animator) {
                        ivPlay.alpha = 0f
                        ivFullscreen.alpha = 0f
                        ivSound.alpha = 0f
                        ivToggleCamera.alpha = 0f
                        ivPlay.visibility = View.VISIBLE
                        ivFullscreen.visibility = View.VISIBLE
                        ivSound.visibility = View.VISIBLE
                        ivToggleCamera.visibility = View.VISIBLE
                    }

                    // Schedules the automatic hide 3000 ms after every fade-in.
                    override fun onAnimationEnd(animation: Animator) {
                        hideControls()
                    }
                }
            )
            showMainBarAnimator.play(this)
        }
    }

    internal val hideMainBarAnimator = AnimatorSet()
    internal val showMainBarAnimator = AnimatorSet()

    internal enum class ControlState{
        HIDDEN, VISIBLE
    }

    /**
     * Starts as VISIBLE to match the inflated layout; the player's click listener reads it to
     * choose between hiding and showing.
     */
    internal var playerControlState = ControlState.VISIBLE

    /**
     * Uses the main dispatcher, so the delayed jobs start the animators and change views on the UI
     * thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * In demo mode this resizes vvPlayer, otherwise clPlay. For example, a 600 px container going
     * to landscape stores 600 and becomes MATCH_PARENT in both directions, and returning to
     * portrait sets its height back to 600.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val layoutParams = if (unitId == null) vvPlayer.layoutParams else bindingStream.clPlay.layoutParams
                initHeight = layoutParams.height
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                if (unitId == null) vvPlayer.layoutParams = layoutParams
                else bindingStream.clPlay.layoutParams = layoutParams
                bindingStreamDemo.hiddenLayout.visibility = View.GONE
                bindingStreamDemo.btnMore.visibility = View.GONE
                bindingStreamDemo.btnEnableDvr.visibility = View.GONE
                toolbar.visibility = View.GONE
                // Setting the flag with itself as the mask turns fullscreen on without touching
                // other window flags.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                val layoutParams = if (unitId == null) vvPlayer.layoutParams else bindingStream.clPlay.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = initHeight
                if (unitId == null) vvPlayer.layoutParams = layoutParams
                else bindingStream.clPlay.layoutParams = layoutParams
                bindingStreamDemo.hiddenLayout.visibility = View.VISIBLE
                bindingStreamDemo.btnMore.visibility = View.VISIBLE
                bindingStreamDemo.btnEnableDvr.visibility = View.VISIBLE
                toolbar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The content view is chosen from unitId first, so that the lazy view references below resolve
     * to the binding that is actually attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (unitId == null) setContentView(bindingStreamDemo.root)
        else setContentView(bindingStream.root)

        viewModel.onCreated()
        initAnimation()

        viewModel.videoState.observe(this) {
            when (it) {
                is StreamVideoViewModel.VideoDataState.IoError -> {
                    // Code 400 leads to the payment dialog and any other code to the
                    // connection-error dialog; both are skipped while a dialog is flagged as
                    // shown.
                    if(it.code == 400) {
                        if(!popUpAlreadyShown)
                            showSubsError()
                    }
                    else{
                        if(!popUpAlreadyShown)
                            showIoError()
                    }
                }
                is StreamVideoViewModel.VideoDataState.Ready -> displayVideo(it.url)
            }
        }

        // The new stream is not loaded here: the view model switches the source and the URL comes
        // back through videoState as Ready.
        ivToggleCamera.setOnClickListener {
            hideControls()
            viewModel?.changeVideoSource()
        }

        vvPlayer.setOnClickListener {
            if (playerControlState == ControlState.VISIBLE) hideControls(0)
            else showControls(0)
        }

        // retries the current stream up to three times before showing the error
        videoPlayer.addListener(object : Player.Listener {
            // Counts consecutive errors and resets whenever the playing state changes. With a
            // Ready state, errors one to three each reload the same URL; the fourth sets count
            // back to 0 and shows the error dialog, and this path does not check
            // popUpAlreadyShown.
            var count = 0
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                count = 0
            }

            override fun onPlayerError(error: PlaybackException) {
                count += 1
                if (count <= 3 && viewModel.videoState.value is StreamVideoViewModel.VideoDataState.Ready) {
                    displayVideo((viewModel.videoState.value as StreamVideoViewModel.VideoDataState.Ready).url)
                } else {
                    count = 0
                    showIoError()
                }
            }
        })

        // Playback starts muted, and the sound icon is set to match.
        muteSound()

        ivPlay.setOnClickListener { togglePlayPause() }

        ivSound.setOnClickListener {
            hideControls()
            toggleSound()
        }

        // Outside portrait, back returns to portrait instead of closing, the same as
        // onBackPressed.
        ivBack.setOnClickListener {
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                rotateScreen()
            } else finish()
        }
        bindingStreamDemo.btnEnableDvr.setOnClickListener { showBackCall() }

        ivFullscreen.setOnClickListener {
            hideControls()
            rotateScreen()
        }

        bindingStreamDemo.btnMore.setOnClickListener {
            PdfViewerActivity.start(this, PdfViewerActivity.Type.CESAR_VISION)
        }

        // Schedules the first automatic hide 3 s after creation.
        hideControls()
    }

    override fun onBackPressed() {
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            rotateScreen()
        } else super.onBackPressed()
    }

    /**
     * REPEAT_MODE_ALL replays the item when it ends, the built-in controller is off because the
     * custom overlay buttons are used, and setMediaItem replaces any earlier item, so a retry with
     * the same URL starts that stream again from the beginning.
     */
    private fun displayVideo(url: String) {
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        videoPlayer.playWhenReady = true
        vvPlayer.player = videoPlayer
        vvPlayer.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS)
        vvPlayer.useController = false
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        videoPlayer.setMediaItem(mediaItem)
        videoPlayer.prepare()
        videoPlayer.play()
    }

    /**
     * When playback has ended, this seeks to the default position and sets isPlays to true, so the
     * branch below then pauses. In other states the call simply flips between paused and playing.
     */
    private fun togglePlayPause() {
        if (videoPlayer.playbackState == Player.STATE_ENDED) {
            hideControls()
            videoPlayer.seekToDefaultPosition()
            isPlays = true
            videoPlayer.playWhenReady = true
        }
        // Pausing cancels the pending hide so the controls stay visible, while resuming schedules
        // a new hide.
        if (isPlays) {
            resetControlsDelay()
            videoPlayer.playWhenReady = false
            ivPlay.setImageResource(R.drawable.ic_pause)
            isPlays = false
        } else {
            hideControls()
            videoPlayer.playWhenReady = true
            ivPlay.setImageResource(R.drawable.ic_play)
            isPlays = true
        }
    }

    /**
     * Any volume above 0 mutes; a muted player goes back to full volume 1f.
     */
    private fun toggleSound() {
        if (videoPlayer.volume > 0f) muteSound()
        else {
            videoPlayer.volume = 1f
            ivSound.setImageResource(R.drawable.ic_sound_on)
        }
    }

    private fun muteSound() {
        videoPlayer.volume = 0f
        ivSound.setImageResource(R.drawable.ic_sound_off)
    }

    /**
     * Requests the orientation opposite to the current one, which also fixes the orientation so
     * the sensor no longer changes it.
     */
    private fun rotateScreen() {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Retry asks the view model to retry, and the flag is cleared only in the retry callback, so
     * the observer shows no new error dialog until that callback runs. Back clears the flag and
     * closes the activity.
     */
    private fun showIoError() {
        NotifyDialog(
            titleRes = R.string.error_title_dvr_io,
            descriptionRes = R.string.error_subtitle_dvr_io,
            imageRes = R.drawable.ic_connection_error,
            textBtnPositive = R.string.btn_retry,
            onClickBtnPositive = {
                it.dismiss()
                viewModel.retry {
                    popUpAlreadyShown = false
                }
            },
            textBtnNegative = R.string.btn_back,
            onClickBtnNegative = {
                popUpAlreadyShown = false
                it.dismiss()
                finish()
            }
        ).showDialog(this)
        popUpAlreadyShown = true
    }

    /**
     * The dialog is built every time but shown only when no other dialog is flagged. Pay opens the
     * balance screen or the tariffs screen, depending on viewModel.payNavigation, and then closes
     * this activity; a null unitId is passed to the tariffs screen as an empty string.
     */
    private fun showSubsError() {
        val dialog = NotifyDialog(
            titleRes = R.string.error_title_dvr_400,
            descriptionRes = R.string.error_subtitle_dvr_400,
            imageRes = R.drawable.ic_error_400,
            textBtnPositive = R.string.btn_pay,
            onClickBtnPositive = {
                popUpAlreadyShown = false
                it.dismiss()
                when (val navigateState = viewModel.payNavigation) {
                    is StreamVideoViewModel.NavigateState.Balance ->
                        startActivity(SimBalanceActivity.getIntent(this, vin, carName))
                    is StreamVideoViewModel.NavigateState.Tariffs ->
                        startActivity(
                            GuardMonitoringActivity.getIntent(
                                this, unitId ?: "", vin, navigateState.includeSubs, true
                            )
                        )
                }
                finish()

            },
            textBtnNegative = R.string.btn_back,
            onClickBtnNegative = {
                popUpAlreadyShown = false
                it.dismiss()
                finish()
            }
        )
        if(!popUpAlreadyShown) {
            dialog.showDialog(this)
            popUpAlreadyShown = true
        }
    }

    /**
     * Opened from the demo layout's DVR button; confirming asks the view model to request a
     * callback.
     */
    private fun showBackCall() {
        NotifyDialog(
            titleRes = R.string.error_title_dvr_backcall,
            descriptionRes = R.string.error_subtitle_dvr_backcall,
            imageRes = R.drawable.ic_back_call,
            textBtnPositive = R.string.yes,
            onClickBtnPositive = {
                it.dismiss()
                viewModel.requestCallback()
            },
            textBtnNegative = R.string.btn_back,
            onClickBtnNegative = {
                it.dismiss()
            }
        ).showDialog(this)
    }

    override fun onPause() {
        super.onPause()
        // Pauses through togglePlayPause so that isPlays and the play icon stay in step; nothing
        // shown here resumes playback automatically.
        if (isPlays) togglePlayPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopped()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * After release the player can't be used again, and the lazy val keeps the released instance,
     * so this must only run when the activity is destroyed.
     */
    private fun releasePlayer() {
        videoPlayer.playWhenReady = false
        videoPlayer.release()
    }
}
