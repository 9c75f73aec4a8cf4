/*
 * Navigation dashboard view driven by a BottomSheetBehavior from its layout params. Tapping the
 * header toggles between collapsed and expanded, and slide callbacks switch the route-info
 * control's expanded flag and the extra content on or off. The free-roam panel, audio tile and
 * show-route tile are shown or hidden from isFreeRoam, the route's search options and whether
 * onShowRouteClicked is set, and each setter recomputes them. collapse can delay an action until
 * the sheet reports STATE_COLLAPSED. The behavior is looked up only in onAttachedToWindow, so
 * collapse and toggle do nothing before that, or when no behavior is found.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.ui.dp

/**
 * Навигационный дашборд.
 * Отображает RemainingRouteInfoControl (или информацию о свободном движении),
 * при нажатии на который состояние контрола переключается между collapsed и expanded.
 * В expanded состоянии выводит дополнительное содержимое дашборда.
 */
public class DashboardControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NavigationControl(context, attrs, defStyleAttr) {

    init {
        // Inflates first, because Kotlin runs the initializers and init blocks below in
        // declaration order, and their findViewById lookups need the inflated views.
        inflate(context, R.layout.dgis_navigator_dashboard_control, this)
    }

    /**
     * Высота контрола дашборда в collapsed состоянии
     */
    public val headerHeight: Int get() = remainingRouteInfoControl.heightChannel.value.toInt()

    /**
     * Обработчик нажатия кнопки End Navigation
     */
    public var onFinishClicked: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment shows the button for a non-null handler and removes it from layout
            // (GONE) for null.
            finishButton.visibility = if (value != null) VISIBLE else GONE
        }

    /**
     * Обработчик нажатия кнопки Show route
     */
    public var onShowRouteClicked: (() -> Unit)? = null
        set(value) {
            field = value
            // Show-route visibility also depends on isFreeRoam, so it is recomputed from both
            // values.
            updateShowRouteControlVisibility()
        }

    public val remainingRouteInfoControl: RemainingRouteInfoControl =
        findViewById(R.id.dgisNavigatorRemainingRouteInfoControl)

    /**
     * Отображать информацию о свободном движении
     */
    public var isFreeRoam: Boolean = false
        set(value) {
            field = value
            // Exactly one of the route-info and free-roam panels is visible after each assignment.
            if (value) {
                remainingRouteInfoControl.visibility = GONE
                freeRoamControl.visibility = VISIBLE
            } else {
                remainingRouteInfoControl.visibility = VISIBLE
                freeRoamControl.visibility = GONE
            }
            // The audio and show-route tiles are hidden in free-roam mode, so both are recomputed
            // here.
            updateAudioControlVisibility()
            updateShowRouteControlVisibility()
        }

    private val freeRoamControl: View = findViewById(R.id.dgisNavigatorFreeRoamControl)
    /**
     * Starts INVISIBLE, so it keeps its layout space. Only setExpanded(true) shows it.
     */
    private val contentView: View = findViewById<View>(R.id.dgisNavigatorDashboardContent).apply { visibility = INVISIBLE }
    /**
     * Null until initBottomSheetBehavior finds a behavior. While null, collapse and
     * toggleExpandedState do nothing, and a collapse action is dropped.
     */
    private var behavior: BottomSheetBehavior<DashboardControl>? = null
    private val finishButton: View = findViewById<View>(R.id.dgisNavigatorDashboardFinishButton).apply {
        // The handler is read at click time, so replacing onFinishClicked needs no new listener.
        setOnClickListener { onFinishClicked?.invoke() }
    }
    private val soundIcon: ImageView = findViewById(R.id.dgisNavigatorDashboardAudioIcon)
    private val soundSettingsSubtitle: TextView = findViewById(R.id.dgisNavigatorDashboardSoundSettingsSubtitle)

    init {
        findViewById<View>(R.id.dgisNavigatorFreeRoamHideButton).setOnClickListener { collapse() }
        findViewById<View>(R.id.dgisNavigatorDashboardTapArea).setOnClickListener { toggleExpandedState() }
    }

    private val audioControlView: View = findViewById<View>(R.id.dgisNavigatorDashboardAudioTile).apply {
        setOnClickListener { toggleSoundSettings() }
    }
    private val showRouteControl: View = findViewById<View>(R.id.dgisNavigatorDashboardShowRouteTile).apply {
        // The show-route handler runs only after the sheet has reached collapsed, through
        // collapse's delayed action.
        setOnClickListener { collapse { onShowRouteClicked?.invoke() } }
    }
    /**
     * Set from the route's search options in attachToModel. It is false until a route arrives.
     */
    private var hasAudioInstructions: Boolean = false
    /**
     * Pending action for onStateChanged to run on STATE_COLLAPSED. It is cleared after it runs and
     * at the start of every collapse call.
     */
    private var afterCollapsedAction: (() -> Unit)? = null

    init {
        // Needed because the property setters did not run for the default values, so the tiles'
        // initial visibility must be set explicitly.
        updateAudioControlVisibility()
        updateShowRouteControlVisibility()
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The behavior comes from the layout params, so it is looked up once the view is attached.
        initBottomSheetBehavior()
    }

    protected override fun attachToModel(model: Model) {
        val modelCloseables = closeables
        modelCloseables.add(
            model.routeChannel.connect {
                val routeSearchOptions = it.routeBuildOptions?.routeSearchOptions
                // Audio instructions count only for car, truck or pedestrian routes. A route
                // without build or search options gives false.
                hasAudioInstructions = when {
                    routeSearchOptions != null -> routeSearchOptions.isCar || routeSearchOptions.isTruck || routeSearchOptions.isPedestrian
                    else -> {
                        false
                    }
                }

                updateAudioControlVisibility()
            }
        )

        // Keeps the content's top margin at the header height minus context.dp(8). For example, a
        // height of 120 with dp(8) = 16 gives a margin of 104.
        modelCloseables.add(
            remainingRouteInfoControl.heightChannel.connect(DirectUiThreadExecutor) {
                (contentView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = it.toInt() - context.dp(8)
            }
        )
    }

    public fun collapse(action: (() -> Unit)? = null) {
        behavior?.run {
            // A pending action from an earlier call is dropped, so only the latest collapse's
            // action can run.
            afterCollapsedAction = null
            // When the sheet is already collapsed, no state callback would fire, so the action
            // runs at once. Otherwise it waits for onStateChanged.
            if (this.state != BottomSheetBehavior.STATE_COLLAPSED) {
                this.state = BottomSheetBehavior.STATE_COLLAPSED
                afterCollapsedAction = action
            } else {
                action?.invoke()
            }
        }
    }

    public fun toggleExpandedState() {
        behavior?.also {
            // Every state other than collapsed, such as expanded, dragging or settling, goes to
            // collapsed.
            it.state = if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun initBottomSheetBehavior() {
        // Stops repeated attaches from registering a second callback.
        if (behavior != null) return
        // from throws when the params are not CoordinatorLayout params or hold no
        // BottomSheetBehavior. In that case behavior stays null and the dashboard never expands.
        behavior = try {
            BottomSheetBehavior.from(this)
        } catch (e: Exception) {
            return
        }
        behavior?.also {
            // Matches the content to the sheet's starting state before any slide event.
            setExpanded(it.state != BottomSheetBehavior.STATE_COLLAPSED)
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset is 0 when collapsed and 1 when expanded. An offset of 0.5 counts
                    // as expanded, while 0 or a negative offset (toward hidden) does not. Content
                    // therefore appears as soon as the sheet starts opening.
                    setExpanded(slideOffset > 0.001)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        afterCollapsedAction?.invoke()
                        afterCollapsedAction = null
                    }
                }
            })
        }
    }

    private fun setExpanded(expanded: Boolean) {
        // Slides call this on every frame, so a repeated value returns early without redoing the
        // views.
        if (remainingRouteInfoControl.expanded == expanded) return
        remainingRouteInfoControl.expanded = expanded
        contentView.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        // Refreshes the sound tile on each expand or collapse, so it shows the current settings
        // whenever it comes into view.
        updateSoundIconAndSubtitle()
    }

    private fun toggleSoundSettings() {
        // Does nothing when no NavigationManager is found or it has no sound settings.
        navigationManager?.soundNotificationSettings?.let { settings ->
            val soundSettings = settings.enabledSoundCategories
            if (soundSettings.contains(SoundCategory.INSTRUCTIONS)) {
                soundSettings.remove(SoundCategory.INSTRUCTIONS)
            } else {
                soundSettings.add(SoundCategory.INSTRUCTIONS)
            }
            // Assigns the edited set back so the change goes through the settings setter.
            settings.enabledSoundCategories = soundSettings
            updateSoundIconAndSubtitle()
        }
    }

    /**
     * The icon, its background tint and the subtitle are all chosen by whether INSTRUCTIONS is in
     * the enabled categories.
     */
    private fun updateSoundIconAndSubtitle() {
        navigationManager?.soundNotificationSettings?.let { soundNotificationSettings ->
            soundIcon.setImageResource(
                if (soundNotificationSettings.enabledSoundCategories.contains(SoundCategory.INSTRUCTIONS)) {
                    R.drawable.dgis_navi_ic_audio_on
                } else {
                    R.drawable.dgis_navi_ic_audio_off
                }
            )
            soundIcon.backgroundTintList = soundIcon.context.getThemeColorStateList(
                if (soundNotificationSettings.enabledSoundCategories.contains(SoundCategory.INSTRUCTIONS)) {
                    R.attr.dgis_tileIconBackgroundActiveColor
                } else {
                    R.attr.dgis_tileIconBackgroundDeactiveColor
                }
            )
            soundSettingsSubtitle.text = context.getString(
                if (soundNotificationSettings.enabledSoundCategories.contains(SoundCategory.INSTRUCTIONS)) {
                    R.string.dgis_navi_sound_settings_subtitle_on
                } else {
                    R.string.dgis_navi_sound_settings_subtitle_off
                }
            )
        }
    }

    private fun updateAudioControlVisibility() {
        audioControlView.visibility =
            if (!isFreeRoam && hasAudioInstructions) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun updateShowRouteControlVisibility() {
        showRouteControl.visibility =
            if (onShowRouteClicked != null && !isFreeRoam) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
