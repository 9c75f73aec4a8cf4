/*
 * Shows the current ground speed, the route's speed limit at the current position, and a progress
 * indicator for the nearest speed or no-stopping camera. attachToModel subscribes to model
 * channels and adds every connection to closeables. The route channel caches the limit attribute
 * that position updates look up. Camera progress and speed-excess updates both call
 * checkAndShowCameraControl, which reads the shared fields to set the camera group's visibility,
 * icon and activated state.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import ru.alneria.sdk.R
import ru.alneria.sdk.routing.RouteCameraDirection

/**
 * Control that displays the current object speed and maximum permitted speed.
 */
public class SpeedInfoControl  : NavigationControl {
    private val currentSpeedTextView: TextView
    private val maxAllowedSpeedTextView: TextView
    private val speedExceededTextViewAnimation: Animation
    private val cameraControlGroup: Group
    private val cameraControlProgress: ProgressBar
    private val cameraControlImage: ImageView

    /**
     * Last value from the speed-excess channel, read when deciding whether to activate the camera
     * progress bar.
     */
    private var isExceedingSpeedLimit: Boolean = false
    /**
     * Replaced on each route update; while null, position updates hide the limit text.
     */
    private var maxSpeedLimits: ru.alneria.sdk.routing.FloatRouteLongAttribute? = null
    private var cameraProgress: CameraProgressInfo? = null

    /**
     * Initializes an instance of SpeedInfoControl
     */
    @JvmOverloads
    public constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super (context, attrs, defStyle) {
        // The layout must be inflated first, because the findViewById calls below look up views
        // inside it.
        inflate(context, R.layout.dgis_navigator_speed_info_control, this)

        currentSpeedTextView = findViewById(R.id.dgisNavigatorCurrentSpeedTextView)
        maxAllowedSpeedTextView = findViewById(R.id.dgisNavigatorMaxAllowedSpeedTextView)
        speedExceededTextViewAnimation = AnimationUtils.loadAnimation(context, R.anim.dgis_pulsate)

        cameraControlGroup = findViewById(R.id.dgisNavigatorCameraControlGroup)
        cameraControlProgress = findViewById(R.id.dgisNavigatorCameraControlProgress)
        cameraControlImage = findViewById(R.id.dgisNavigatorCameraControlImage)
    }

    protected override fun attachToModel(model: Model): Unit {
        // The notifier itself is added to closeables, alongside its channel connection.
        val notifier = CameraNotifier(model)
        closeables += notifier
        closeables += notifier.cameraProgressChannel.connect { info ->
            cameraProgress = info
            checkAndShowCameraControl()
        }

        closeables += model.locationChannel.connect {
            val groundSpeed = it?.groundSpeed
            // A location without ground speed clears the text instead of leaving a stale value.
            if (groundSpeed == null) {
                currentSpeedTextView.text = ""
            } else {
                val kmph = metersPerSecondToKilometersPerHour(groundSpeed.value)
                // toInt truncates the converted value, so 49.9 shows as 49.
                currentSpeedTextView.text = kmph.toInt().toString()
            }
        }

        closeables += model.routeChannel.connect {
            maxSpeedLimits = it.route.maxSpeedLimits
        }

        closeables += model.routePositionChannel.connect {
            // Null positions are ignored, so the limit text keeps its previous state.
            if (it == null) return@connect
            val speedEntry = maxSpeedLimits?.entry(it)
            // With no route yet, or no limit entry at this position, the limit text is hidden.
            if (speedEntry == null) {
                maxAllowedSpeedTextView.visibility = GONE
                return@connect
            }

            maxAllowedSpeedTextView.visibility = VISIBLE
            val kmph = metersPerSecondToKilometersPerHour(speedEntry.value.toDouble())
            maxAllowedSpeedTextView.text = kmph.toInt().toString()
        }

        closeables += model.exceedingMaxSpeedLimitChannel.connect {
            isExceedingSpeedLimit = it
            with(maxAllowedSpeedTextView) {
                setBackgroundResource(
                    if (it) R.drawable.dgis_speed_limit_background_active
                    else R.drawable.dgis_speed_limit_background
                )

                setTextColor(
                    context.getThemeColor(
                        if (it) R.attr.dgis_speedExceededTextColor
                        else R.attr.dgis_currentSpeedTextColor
                    )
                )

                // The text pulsates only while the limit is exceeded; clearing stops it as soon as
                // the flag drops.
                if (it) startAnimation(speedExceededTextViewAnimation)
                else clearAnimation()
            }

            // Re-evaluated because the progress bar's activated state depends on the excess flag.
            checkAndShowCameraControl()
        }
    }

    private fun checkAndShowCameraControl() {
        val progressInfo = cameraProgress

        if (progressInfo == null) {
            resetCameraControl()
            return
        }

        val nearestCamera = progressInfo.camera
        // Cameras with neither purpose hide the whole camera group.
        if (!isSpeedCamera(nearestCamera) && !isNoStoppingCamera(nearestCamera)) {
            resetCameraControl()
            return
        }

        setCameraImage(nearestCamera)
        setProgress(progressInfo.progress)
        cameraControlGroup.visibility = VISIBLE
        // Highlights the progress only while speeding toward a speed camera; a no-stopping camera
        // never activates it.
        cameraControlProgress.isActivated = isExceedingSpeedLimit && isSpeedCamera(nearestCamera)
    }

    private fun setCameraImage(nearestCamera: ru.alneria.sdk.routing.RouteCamera) {
        // Speed cameras get an icon per direction; the only other case reaching here is a
        // no-stopping camera, shown with the parking icon.
        val cameraResource = if (isSpeedCamera(nearestCamera)) {
            when (nearestCamera.direction) {
                RouteCameraDirection.ALONG -> R.drawable.dgis_navi_ic_camera_along
                RouteCameraDirection.AGAINST -> R.drawable.dgis_navi_ic_camera_against
                RouteCameraDirection.BOTH -> R.drawable.dgis_navi_ic_camera_both
            }
        } else {
            R.drawable.dgis_navi_ic_camera_parking
        }
        cameraControlImage.setImageResource(cameraResource)
    }

    private fun setProgress(progress: Float) {
        // The fraction is scaled and truncated, e.g. 0.375 becomes 37.
        cameraControlProgress.progress = (progress * 100).toInt()
    }

    private fun resetCameraControl() {
        // INVISIBLE hides the group but keeps its layout space.
        cameraControlGroup.visibility = INVISIBLE
        cameraControlProgress.isActivated = false
    }
}
