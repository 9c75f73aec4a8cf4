/*
 * Shows a vertical, scrollable list of indoor map levels, highlighting the active level and
 * marking chosen levels. After attachToMap, an IndoorControlModel sends level names and the active
 * index through channels into updateLevels and updateActiveLevel, and taps on a row write the
 * active index back to the model. Model indices count from the bottom while rows are laid out
 * top-down, so each row lookup converts with childCount - 1 - position. The model, its channel
 * subscriptions and the map's indoor manager are all kept in closeables and released together by
 * detachFromMap.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ScrollView
import kotlin.math.max
import kotlin.math.min
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.R
import ru.alneria.sdk.ui.dp
import ru.alneria.sdk.ui.layoutParams

/** Indoor level selection control. */
open class IndoorControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    MapControl(context, attrs, defStyle) {

    /** Levels to mark in the list. */
    public var markedLevels: Set<LevelId> = setOf()
        set(value) {
            // An equal set skips both the model write and the row refresh.
            if (field == value) {
                return
            }
            field = value
            // Before attachToMap there is no model, so the value stays only in the field and is
            // pushed to the model on attach.
            model?.markedLevels = value
            updateMarks()
        }

    /**
     * Row height in dp; it is passed to layoutParams for each row and converted to pixels with
     * dp() in scrollToShowLevel.
     */
    private val elementHeight = 40

    private var model: IndoorControlModel? = null
    /**
     * Everything opened in attachToMap goes here; detachFromMap closes and empties the list.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    private val control: View
    private val scrollView: ScrollView
    private val levelsContainer: ViewGroup
    private val topFade: View
    private val bottomFade: View

    init {
        inflate(context, R.layout.dgis_indoor_control, this)

        control = findViewById(R.id.dgisIndoorControl)
        scrollView = findViewById(R.id.dgisIndoorControlScrollView)
        levelsContainer = findViewById(R.id.dgisIndoorControlLevelsContainer)
        topFade = findViewById(R.id.dgisIndoorControlTopFade)
        bottomFade = findViewById(R.id.dgisIndoorControlBottomFade)

        control.setClipToOutline(true)
        topFade.alpha = 0f
        bottomFade.alpha = 0f
        // Fades are recomputed on scroll and again after layout, because a change in content or
        // viewport height also changes the hidden distances.
        scrollView.viewTreeObserver.addOnScrollChangedListener(::updateFade)
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(::updateFade)

        // Starts with no levels, which hides the control until the model sends names.
        updateLevels(emptyList())
    }

    private fun updateFade() {
        val top = scrollView.scrollY
        // Distance in pixels from the bottom of the viewport to the end of the scrolled content.
        val bottom = scrollView.getChildAt(0).height - scrollView.height - scrollView.scrollY
        // Opacity grows with the hidden distance and is capped at 1 once that distance reaches the
        // fade's height; for example, scrollY 20 with a 40 px fade gives 0.5.
        topFade.alpha = min(max(0f, top.toFloat() / topFade.height), 1f)
        bottomFade.alpha = min(max(0f, bottom.toFloat() / bottomFade.height), 1f)
    }

    override fun attachToMap(map: Map) {
        val manager = map.indoorManager
        val model = IndoorControlModel(map).also {
            closeables.add(it)
        }

        closeables.apply {
            add(model.getLevelNamesChannel().connect(::updateLevels))
            add(model.getActiveLevelIndexChannel().connect { updateActiveLevel(it?.toInt()) })
        }

        // Marks set before attaching are pushed into the new model before it is stored, so
        // updateMarks reads the current set.
        model.markedLevels = markedLevels
        this.model = model
        updateMarks()
        closeables.apply {
            // The map's indoor manager is also closed on detach.
            add(manager)
        }
    }

    override fun detachFromMap(map: Map) {
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
        model = null
    }

    private fun updateLevels(names: List<String>) {
        levelsContainer.removeAllViews()
        // Scroll is reset because the old rows have just been removed.
        scrollView.scrollY = 0

        control.visibility = if (names.isNotEmpty()) View.VISIBLE else View.GONE

        // Levels are shown top-down, so the list is reversed.
        names.reversed().forEachIndexed { i, name ->
            val levelView = IndoorControlLevelView(context)
            levelView.levelName = name
            levelView.layoutParams = layoutParams(levelView.context, MATCH_PARENT, elementHeight)
            levelView.setOnClickListener {
                // Converts the top-down position back to the model's bottom-up index. With names
                // [B1, 1, 2], the first row shows 2 and sets index 2.
                model?.activeLevelIndex = (names.size - 1 - i).toLong()
            }
            levelsContainer.addView(levelView)
        }
        val levelIndex = model?.activeLevelIndex?.toInt()
        highlightLevel(levelIndex)
        // Scrolling is deferred with post rather than done while the rows are still being added.
        post {
            if (levelIndex != null) {
                scrollToShowLevel(levelIndex)
            }
        }
        updateMarks()
    }

    private fun updateActiveLevel(index: Int?) {
        highlightLevel(index)
        if (index != null) {
            scrollToShowLevel(index)
        }
    }

    private fun highlightLevel(index: Int?) {
        var levelViewIndex = 0
        for (i in 0 until levelsContainer.childCount) {
            val levelView = levelsContainer.getChildAt(i) as? IndoorControlLevelView ?: continue
            // The row at position p stands for model index childCount - 1 - p; a null index clears
            // every highlight.
            val isActive = index != null && (levelsContainer.childCount - 1 - levelViewIndex == index)
            levelView.setIsActive(isActive)
            levelViewIndex++
        }
    }

    private fun scrollToShowLevel(index: Int) {
        val childCount = levelsContainer.childCount
        // No scrolling is done when there are five or fewer children.
        if (childCount <= 5) {
            return
        }

        val itemHeight = context.dp(elementHeight)
        // The largest scrollY set here is (childCount - 5) rows.
        val maxScrollY = (childCount - 5) * itemHeight
        // Top edge of the row for this index, in pixels.
        val offset = (childCount - 1 - index) * itemHeight
        // Keeps the row between one and three rows below the top edge of the viewport. With 8 rows
        // of 100 px and scrollY 0, index 0 has offset 700, which is more than 300 past the top, so
        // scrollY becomes min(300, 400) = 300.
        if (offset - scrollView.scrollY < itemHeight) {
            scrollView.scrollY = max(0, offset - itemHeight)
        }
        if (offset - scrollView.scrollY > 3 * itemHeight) {
            scrollView.scrollY = min(maxScrollY, offset - 3 * itemHeight)
        }
    }

    private fun updateMarks() {
        // Marks need the model's isLevelMarked, so nothing changes before attach.
        val model = model ?: return
        var levelViewIndex = 0
        for (i in 0 until levelsContainer.childCount) {
            val levelView = levelsContainer.getChildAt(i) as? IndoorControlLevelView ?: continue
            levelView.setIsMarked(model.isLevelMarked((levelsContainer.childCount - 1 - levelViewIndex).toLong()))
            levelViewIndex++
        }
    }
}
