/*
 * A navigation overlay view that builds its control layout for the current screen orientation and
 * keeps each control's visibility in step with the navigator state, the current route and indoor
 * detection. The model's state and route channels and the manager's indoor channel store their
 * values in fields. Each update method then recomputes one control from those fields and the
 * current binding. inflateLayout creates the binding on attach and again whenever the orientation
 * changes, closing the previous view subscriptions and re-running the init and update methods so
 * the new views show the stored state. Methods that touch binding need inflateLayout to have run
 * first.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.alneria.sdk.Duration
import ru.alneria.sdk.Logger
import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisDefaultNavigationControlsBinding
import ru.alneria.sdk.map.createDefaultStyleZoomToTiltRelation
import ru.alneria.sdk.map.toMapGeometry
import ru.alneria.sdk.milliseconds
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.routing.Route
import ru.alneria.sdk.routing.TransportType
import ru.alneria.sdk.routing.RoutingGlobal
import ru.alneria.sdk.ui.FadeAnimator
import ru.alneria.sdk.ui.dp
import ru.alneria.sdk.ui.setMargins

/**
 * Стандартные контролы навигации
 */
public class DefaultNavigationControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NavigationControl(context, attrs, defStyleAttr) {

    private lateinit var binding: DgisDefaultNavigationControlsBinding
    /**
     * Subscriptions tied to the currently inflated views, closed and cleared whenever the layout
     * is rebuilt; connections added to closeables in attachToManager and attachToModel are not
     * touched by inflateLayout and so survive rotations.
     */
    private val localCloseables = mutableListOf<AutoCloseable>()
    /**
     * The fade animators belong to one inflated layout and are reset to null before re-inflation;
     * while an animator is null, its update method sets the view's visibility directly instead of
     * fading.
     */
    private var dashboardVisibilityAnimator: FadeAnimator? = null
    private var trafficLineControlFadeAnimator: FadeAnimator? = null
    private var routeOverviewControlFadeAnimator: FadeAnimator? = null
    private var hasBetterRoutePrompt = false
    private var isFinishRouteControlExpanded = false
    private var isCarOrPublicRoute = true
    private var isIndoor = false
    /**
     * Orientation the current binding was inflated for; null until the first inflation, which lets
     * inflateLayout skip teardown the first time and skip rebuilding when a configuration change
     * keeps the orientation.
     */
    private var lastOrientation: Int? = null
    private var route: Route? = null
    private var isBicycleOrScooterRoute = false
    private var isPedestrian = false
    private var hasRouteBuildOptions = false
    private var additionalManeuverControlVisible = false
    private var lanesControlVisible = false
    private var cameraControlVisible = false
    /**
     * Starts as DISABLED, so until the model reports a state, free roam follows isFreeRoamDefault.
     */
    private var navigatorState: State = State.DISABLED
    private var customDashboardButton: CustomizableDashboardButton? = null

    /**
     * Поведение в режиме свободного роуминга при отключеном навигаторе, если навигатор активирован
     * то этот параметр игнорируется.
     * В режиме свободного роуминга скрываются контролы, отображаемые во время навигации.
     * Значение по-умолчанию - false (свободный роуминг выключен).
     */
    public var isFreeRoamDefault: Boolean = false
        set(value) {
            // Must be set before attach because inflateLayout, run on attach, reads it through
            // isFreeRoam to set up the controls.
            if (isAttachedToWindow) throw IllegalStateException("defaultMode property cannot be set after the view is attached to window!")
            field = value
        }

    /**
     * With DISABLED the default decides; in any other state free roam is on only when the last
     * route had no build options, e.g. a route with routeBuildOptions == null during NAVIGATION
     * gives free roam true.
     */
    private val isFreeRoam get() = if (navigatorState == State.DISABLED) isFreeRoamDefault else !hasRouteBuildOptions

    /**
     * Обработчик нажатия кнопки завершения навигации.
     */
    public var onFinishClicked: (() -> Unit)? = null
        set(onFinishListener) {
            field = onFinishListener
            // Before the first inflation only the listener is stored; inflateLayout later applies
            // it through setupOnFinishClicked and updateFreeRoamControlsVisibility.
            if (::binding.isInitialized) {
                setupOnFinishClicked()
                updateFreeRoamControlsVisibility()
            }
        }

    public fun setCustomDashboardButton(button: CustomizableDashboardButton) {
        // After attach the dashboard is already initialized, so the button is rejected with a log
        // entry rather than applied.
        if (isAttachedToWindow) Logger.e("setCustomDashboardButton should be called before view is attached to window")
        else customDashboardButton = button
    }

    private fun initCustomDashboardButton() {
        // Only a CustomDashboardButton changes anything here; the null and DashboardButtonAbsent
        // cases are handled in initDashboardControl.
        when (val button = customDashboardButton) {
            is CustomDashboardButton -> {
                val leftSideActionButton = binding.dgisNavigatorDashboardControl.remainingRouteInfoControl.findViewById<ImageButton>(R.id.leftSideActionButton)
                leftSideActionButton.setImageResource(button.icon)
                binding.dgisNavigatorDashboardControl.remainingRouteInfoControl.onLeftSideActionButtonClicked = button.onClick
            }
            else -> {}
        }

    }


    private fun inflateLayout(orientation: Int) {

        // Same orientation means nothing is rebuilt, so configuration changes that keep the
        // orientation leave the views and their state untouched.
        if (lastOrientation != orientation) {
            // The route overview flag is read from the old binding before it is replaced and
            // restored on the new one, so a rotation does not drop overview mode.
            val wasRouteOverview = if (::binding.isInitialized)
                binding.dgisNavigatorShowRouteControl.isRouteOverview
            else false
            // Teardown happens only on re-inflation; closing localCloseables detaches listeners
            // from views that are about to be discarded.
            if (lastOrientation != null) {
                removeAllViews()
                localCloseables.forEach { it.close() }
                localCloseables.clear()
                additionalManeuverControlVisible = false
                lanesControlVisible = false
                cameraControlVisible = false
            }
            // Animators of the old views are dropped so updates during the rebuild act on the new
            // views.
            routeOverviewControlFadeAnimator = null
            trafficLineControlFadeAnimator = null
            dashboardVisibilityAnimator = null

            // attachToRoot is true, so the inflated views are added directly to this view.
            binding = DgisDefaultNavigationControlsBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true
            )
            lastOrientation = orientation
            if (wasRouteOverview) {
                binding.dgisNavigatorShowRouteControl.setRouteOverview(wasRouteOverview)
            }
            // Init runs before the visibility updates; the traffic line and route overview
            // animators are created only further down, so those two controls get their initial
            // visibility without a fade.
            initDashboardControl()
            initFinishRouteControl()
            initBetterRoutePromptControl()
            updateSpeedControlVisibility()
            updateFreeRoamControlsVisibility()
            updateTrafficLineControlVisibility()
            updateMapPadding()
            updateRouteOverviewVisibility()
            updateParkingButtonVisibility()
            updateIndoorControlVisibity()

            binding.dgisNavigatorShowDashboardButton.setOnClickListener { binding.dgisNavigatorDashboardControl.toggleExpandedState() }
            binding.dgisNavigatorMapControls.findViewById<View>(R.id.dgisNavigatorAddEventButton)
                .setOnClickListener { binding.dgisNavigatorAddRoadEventControls.show() }
            // The traffic line depends on the map controls' visibility in landscape, so it is
            // recomputed whenever that channel changes.
            localCloseables += binding.dgisNavigatorMapControls.visibilityChannel.connect {
                updateTrafficLineControlVisibility()
            }

            trafficLineControlFadeAnimator = FadeAnimator(
                binding.dgisNavigatorTrafficLineControl,
                200.milliseconds,
                hideDelay = Duration.ZERO
            )
            // Landscape puts point objects on the left of the traffic line; every other
            // orientation puts them on the right.
            binding.dgisNavigatorTrafficLineControl.pointObjectsPosition = (
                when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> TrafficLineControl.PointObjectsPosition.LEFT
                    else -> TrafficLineControl.PointObjectsPosition.RIGHT
                })

            binding.dgisNavigatorTrafficLineControl.setOnClickListener { showRoute() }

            initRouteOverviewControl()
            // On the first attach the manager may still be null, in which case attachToManager
            // binds the follow control later; after a rotation the old subscription was closed, so
            // it is rebound here.
            if (manager != null) initFollowControl()

            // Re-applies the stored finish listener to the freshly inflated controls.
            setupOnFinishClicked()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        inflateLayout(newConfig.orientation)
    }

    override fun attachToManager(manager: NavigationManager) {
        super.attachToManager(manager)

        // Visibility is recomputed only when the indoor flag actually changes value.
        closeables += manager.indoorDetector.indoorChannel.connect {
            if (isIndoor != it) {
                isIndoor = it
                updateTrafficLineControlVisibility()
                updateIndoorControlVisibity()
            }
        }
        // This needs the binding created in onAttachedToWindow and is re-run after a rotation.
        // The follow subscription is stored in localCloseables, so it is closed when the layout is
        // rebuilt and created again for the new views.
        initFollowControl()
    }

    override fun attachToModel(model: Model) {
        // Both handlers write to binding, so they rely on the layout having been inflated.
        closeables += model.stateChannel.connect(::onStateChanged)
        closeables += model.routeChannel.connect(::onRoute)
    }

    override fun onAttachedToWindow() {
        // Inflating before calling super means the views exist before the parent class's attach
        // logic runs.
        inflateLayout(resources.configuration.orientation)
        super.onAttachedToWindow()
    }

    internal fun onStateChanged(state: State) {
        navigatorState = state
        // Any state other than NAVIGATION leaves route overview mode before the visibilities are
        // recomputed.
        if (state != State.NAVIGATION)
            binding.dgisNavigatorShowRouteControl.setRouteOverview(false)

        updateDashboardControlVisibility()
        updateBetterRouteInfoControlVisibility()
        // true forces the finish panel to expand when the state becomes FINISHED, even if the user
        // had collapsed it.
        updateFinishRouteControlVisibility(true)
        updateFreeRoamControlsVisibility()
        updateTrafficLineControlVisibility()
        updateDashboardPeekHeight()
    }

    /**
     * True whenever the dashboard bottom sheet is in any state other than collapsed.
     */
    internal var isDashboardActive = false

    private fun initDashboardControl() {
        // If navigation already finished when the layout is built, the dashboard is hidden
        // immediately, since its animator does not exist yet.
        if (navigatorState == State.FINISHED)
            binding.dgisNavigatorDashboardControl.visibility = View.GONE

        val fadeView = binding.dgisNavigatorDashboardFade
        fadeView.setOnClickListener { binding.dgisNavigatorDashboardControl.collapse() }

        BottomSheetBehavior.from(binding.dgisNavigatorDashboardControl)
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    isDashboardActive = newState != BottomSheetBehavior.STATE_COLLAPSED
                    updateBetterRouteInfoControlVisibility()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The fade's alpha follows the sheet's slide offset; at offset 0 (collapsed)
                    // it is set to GONE so it stops taking clicks.
                    fadeView.alpha = slideOffset
                    fadeView.visibility = if (slideOffset == 0f) View.GONE else View.VISIBLE
                }
            })

        dashboardVisibilityAnimator =
            FadeAnimator(
                binding.dgisNavigatorDashboardControl,
                200.milliseconds,
                hideDelay = Duration.ZERO
            )

        // A change in dashboard header height changes both the collapsed peek height and the
        // bottom map padding.
        localCloseables += binding.dgisNavigatorDashboardControl.remainingRouteInfoControl.heightChannel.connect(
            DirectUiThreadExecutor
        ) {
            updateDashboardPeekHeight()
            updateMapPadding()
        }

        // No custom button keeps the default add-road-event action, CustomDashboardButton installs
        // its icon and click handler, and DashboardButtonAbsent hides the left-side button.
        when (customDashboardButton) {
            null -> initAddRoadEventControls()
            is CustomDashboardButton -> initCustomDashboardButton()
            is DashboardButtonAbsent -> binding.dgisNavigatorDashboardControl.remainingRouteInfoControl.hideLeftSideActionButton()
        }
    }

    private fun initAddRoadEventControls() {
        binding.dgisNavigatorDashboardControl.remainingRouteInfoControl.onLeftSideActionButtonClicked = {
            binding.dgisNavigatorDashboardControl.collapse()
            binding.dgisNavigatorAddRoadEventControls.show()
        }
        // The road event card's height is one of the inputs to the bottom map padding.
        localCloseables += binding.dgisNavigatorAddRoadEventControls.cardHeightChannel.connect { updateMapPadding() }
    }

    private fun updateMapPadding() {

        // The bottom margin is the largest of four heights; e.g. at density 1 with a visible
        // dashboard header of 120, no event card and the finish panel hidden: max(68, 112, 0, 0) =
        // 112.
        val defaultBottomPadding = context.dp(68)

        val dashboardBottomPadding = if (binding.dgisNavigatorDashboardControl.visibility == View.VISIBLE) {
            // The dashboard contributes its header height minus 8dp, and only while it is VISIBLE.
            binding.dgisNavigatorDashboardControl.headerHeight - context.dp(8)
        } else 0

        // The card height is read without checking the card's visibility.
        val addEventCardPadding = binding.dgisNavigatorAddRoadEventControls.cardHeightChannel.value

        val finishControlHeight = if (binding.dgisNavigatorFinishRouteControl.visibility == View.VISIBLE) {
            binding.dgisNavigatorFinishRouteControl.heightChannel.value
        } else 0

        val result = maxOf(
            defaultBottomPadding,
            dashboardBottomPadding,
            addEventCardPadding,
            finishControlHeight
        )

        binding.dgisNavigatorMapPaddingControl.setMargins(
            bottom = result,
        )
    }

    private fun updateSpeedControlVisibility() {
        // INVISIBLE keeps the control's layout space; a route containing only pedestrian segments
        // sets both flags false and hides it, while before any route it stays visible because
        // isCarOrPublicRoute starts as true.
        binding.speedInfoControl.visibility = if (isCarOrPublicRoute || isBicycleOrScooterRoute) View.VISIBLE else View.INVISIBLE
    }

    private fun updateFreeRoamControlsVisibility() {
        binding.dgisNavigatorDashboardControl.isFreeRoam = isFreeRoam
        binding.dgisNavigatorMapControls.isAddRoadEventButtonVisible = isFreeRoam
        // The show-dashboard button appears only in free roam and only when a finish handler is
        // set.
        binding.dgisNavigatorShowDashboardButton.visibility  = if (isFreeRoam && onFinishClicked != null) View.VISIBLE else View.GONE
    }

    internal fun updateBetterRouteInfoControlVisibility() {
        binding.betterRoutePromptControl.visibility = if (hasBetterRoutePrompt) View.VISIBLE else View.GONE
    }


    internal fun onRoute(routeInfo: RouteInfo) {
        route = routeInfo.route
        val transportTypes = routeInfo.route.transportTypes
        // The third destructured component of each entry is its transport type; a route mixing car
        // and bicycle segments sets both flags true.
        isCarOrPublicRoute = transportTypes.entries.any { (_, _, type) -> type == TransportType.CAR || type == TransportType.PUBLIC}
        isBicycleOrScooterRoute = transportTypes.entries.any { (_, _, type) -> type == TransportType.BICYCLE || type == TransportType.SCOOTER}
        // Missing build options give isPedestrian false and hasRouteBuildOptions false, which
        // makes isFreeRoam true whenever the navigator is not DISABLED.
        isPedestrian = routeInfo.routeBuildOptions?.routeSearchOptions?.isPedestrian ?: false
        hasRouteBuildOptions  = routeInfo.routeBuildOptions != null

        updateFreeRoamControlsVisibility()
        updateDashboardControlVisibility()
        updateDashboardPeekHeight()
        updateTrafficLineControlVisibility()
        updateSpeedControlVisibility()
        updateTrafficLineControlVisibility()
        updateParkingButtonVisibility()
        updateFollowControl()
    }

    private fun initFinishRouteControl() {
        val scrollView = binding.dgisNavigatorFinishRouteControl
        localCloseables += scrollView.heightChannel.connect { updateMapPadding() }

        // The finish panel's bottom sheet is looked up by id anywhere in this view's hierarchy.
        val bottomSheet = findViewById<ConstraintLayout>(R.id.dgisNavigatorFinishRouteLayout)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Remembers whether the user left the panel expanded, so later non-forced updates
                // re-expand it only in that case.
                isFinishRouteControlExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initBetterRoutePromptControl() {
        // A visible better-route prompt hides the dashboard; false is passed so the finish panel
        // is only re-expanded if it was already expanded.
        localCloseables += binding.betterRoutePromptControl.visibilityChannel.connect {
            hasBetterRoutePrompt = it
            updateDashboardControlVisibility()
            updateBetterRouteInfoControlVisibility()
            updateFinishRouteControlVisibility(false)
        }
    }

    private fun updateDashboardControlVisibility() {
        // The dashboard shows unless navigation finished, a better-route prompt is up, or route
        // overview is active.
        val isDashboardVisible =
            (navigatorState != State.FINISHED) && !hasBetterRoutePrompt && !binding.dgisNavigatorShowRouteControl.isRouteOverview
        // The animator is null only between teardown and initDashboardControl, when the visibility
        // is set directly.
        dashboardVisibilityAnimator?.let {
            it.visible = isDashboardVisible
        } ?: run {
            binding.dgisNavigatorDashboardControl.visibility =
                if (isDashboardVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateFinishRouteControlVisibility(shouldExpandByForce: Boolean) {
        val finishRouteControl = binding.dgisNavigatorFinishRouteControl
        if (navigatorState == State.FINISHED) {
            finishRouteControl.visibility = View.VISIBLE
            if (shouldExpandByForce || isFinishRouteControlExpanded) {
                // post runs expand on a later pass of the UI thread queue, after the visibility
                // change above has been processed.
                finishRouteControl.post { finishRouteControl.expand() }
            }
        } else {
            finishRouteControl.visibility = View.GONE
        }

        // Showing or hiding the finish panel changes one of the padding inputs.
        updateMapPadding()
    }

    private fun updateTrafficLineControlVisibility() {
        // Uses the live configuration rather than lastOrientation.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isAddRoadEventEnabled = isLandscape && binding.dgisNavigatorMapControls.visibilityChannel.value
        // E.g. in landscape with the map controls' visibility channel true, the traffic line is
        // hidden even during navigation; route overview also hides it.
        val isTrafficLineControlVisible =
            (!isFreeRoam && !isIndoor && !isAddRoadEventEnabled && navigatorState != State.FINISHED) && !binding.dgisNavigatorShowRouteControl.isRouteOverview
        trafficLineControlFadeAnimator?.let {
            it.visible = isTrafficLineControlVisible
        } ?: run {
            binding.dgisNavigatorTrafficLineControl.visibility =
                if (isTrafficLineControlVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setupOnFinishClicked() {
        binding.dgisNavigatorDashboardControl.onFinishClicked = onFinishClicked
        binding.dgisNavigatorFinishRouteControl.onFinishClicked = onFinishClicked
    }

    private fun initRouteOverviewControl() {
        routeOverviewControlFadeAnimator =
            FadeAnimator(
                binding.dgisNavigatorRouteOverviewControl,
                200.milliseconds,
                hideDelay = Duration.ZERO
            )
        binding.dgisNavigatorRouteOverviewControl.setOnClickListener { binding.dgisNavigatorShowRouteControl.cancelRouteOverview() }
        // Entering or leaving overview toggles the overview control, the traffic line and the
        // dashboard together.
        localCloseables += binding.dgisNavigatorShowRouteControl.isRouteOverviewChannel.connect { _ ->
            updateRouteOverviewVisibility()
            updateTrafficLineControlVisibility()
            updateDashboardControlVisibility()
        }
        // The dashboard's show-route action and a tap on the traffic line both call showRoute.
        binding.dgisNavigatorDashboardControl.onShowRouteClicked = ::showRoute
    }

    private fun updateRouteOverviewVisibility() {
        val isRouteOverview = binding.dgisNavigatorShowRouteControl.isRouteOverview
        routeOverviewControlFadeAnimator?.let {
            it.visible = isRouteOverview
        } ?: run {
            binding.dgisNavigatorRouteOverviewControl.visibility =
                if (isRouteOverview) View.VISIBLE else View.GONE
        }
    }

    private fun updateDashboardPeekHeight() {
        // In free roam a peek height of 0 lets the collapsed dashboard disappear entirely;
        // otherwise its header stays visible while collapsed.
        BottomSheetBehavior.from(binding.dgisNavigatorDashboardControl).peekHeight =
            if (isFreeRoam) {
                0
            } else {
                binding.dgisNavigatorDashboardControl.headerHeight
            }
    }

    private fun updateParkingButtonVisibility() {
        // The parking button is shown only for routes with a car or public transport segment.
        val isParkingVisible = isCarOrPublicRoute

        binding.dgisNavigatorFinishRouteControl.isParkingButtonVisible = isParkingVisible
    }

    private fun updateIndoorControlVisibity() {
        // INVISIBLE keeps the indoor control's layout space when it is hidden.
        binding.dgisNavigatorIndoorControl.visibility = if (isIndoor) View.VISIBLE else View.INVISIBLE
    }

    internal fun showRoute() {
        // Does nothing until a route arrives; with a known route position, only the remaining part
        // of the route from that position is shown, otherwise the whole geometry.
        route?.let {
            val geometry = model?.routePosition?.let { routePosition -> RoutingGlobal.remainingRouteGeometry(it.geometry, routePosition) } ?: it.geometry
            binding.dgisNavigatorShowRouteControl.showRoute(toMapGeometry(geometry), createDefaultStyleZoomToTiltRelation())
        }
    }

    private fun initFollowControl() {
        // Forwards each follow-mode choice to the manager's follow controller; if there is no
        // manager, the choice is dropped. The subscription is closed when the layout is rebuilt.
        localCloseables += binding.dgisNavigatorMapControls.findViewById<FollowControl>(R.id.dgisNavigatorFollowControl).followBehaviourChannel.connect {
            manager?.mapFollowController?.cameraBehaviour = it
        }
    }

    private fun updateFollowControl() {
        // On pedestrian routes the follow control is made non-hideable.
        binding.dgisNavigatorMapControls.findViewById<FollowControl>(R.id.dgisNavigatorFollowControl).isHideable = !isPedestrian
    }
}
