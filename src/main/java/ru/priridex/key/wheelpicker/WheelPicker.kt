/*
 * Keeps the wheel's turn as a single pixel offset that drags, flings and animated scrolls all
 * move. The selection comes from that offset: it is divided by the row height, rounded and wrapped
 * by the count, and drawing reads the same offset. Flings and smoothScrollToValue run the
 * OverScroller; each frame, computeScroll copies the scroller's position into the offset until the
 * wheel rests on a row. The count is maxIndex + 1, set by setMaxValue or probed from the adapter.
 */
package ru.priridex.key.wheelpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of the texts of a [WheelAdapter]: the middle row is the selected one, and the
 * wheel wraps from its last position (see [setMaxValue]) round to position 0. Drag or fling to
 * turn it; it always comes to rest on a row, and the [OnValueChangeListener] hears of each new
 * selection.
 */
class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var adapter: WheelAdapter? = null
    private var onValueChangeListener: OnValueChangeListener? = null

    /** The last selectable position; [setMaxValue] sets it, else it comes from the adapter. */
    private var maxIndex = -1
    /**
     * Once setMaxValue has run, a later setAdapter keeps that value instead of probing the
     * adapter.
     */
    private var maxValueSet = false
    /**
     * A count of 0 or less means there is nothing to show; drawing, touch and selection updates
     * then do nothing.
     */
    private val count get() = maxIndex + 1

    private var selected = 0
    /** Turn of the wheel in pixels: position p is in the middle at offset p * itemHeight. */
    private var offset = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, resources.displayMetrics)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SELECTED_COLOR
        strokeWidth = resources.displayMetrics.density
    }
    private val itemHeight get() = (textPaint.fontSpacing * 1.6f).roundToInt().coerceAtLeast(1) // never 0: positions divide by it

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    /** The text of the selected row ("" with no adapter). */
    val currentItem: String
        get() = if (count > 0) adapter?.getValue(selected) ?: "" else ""

    fun setAdapter(adapter: WheelAdapter) {
        this.adapter = adapter
        if (!maxValueSet) maxIndex = lastPosition(adapter)
        // The current selection is kept, clamped to the new range, and the offset is snapped to
        // its row.
        moveTo(selected.coerceIn(0, maxOf(maxIndex, 0)))
        requestLayout()
        invalidate()
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener) {
        onValueChangeListener = listener
    }

    /**
     * Makes [max] the last selectable position; a selection beyond it moves to it.
     */
    fun setMaxValue(max: Int) {
        maxValueSet = true
        maxIndex = maxOf(max, 0)
        // A running scroll is stopped before the offset is reset; otherwise computeScroll would
        // overwrite the new offset on the next frame.
        scroller.forceFinished(true)
        moveTo(selected.coerceAtMost(maxIndex))
        invalidate()
    }

    /**
     * Turns the wheel to the row of [value]; a value the wheel does not hold is ignored.
     */
    fun smoothScrollToValue(value: String) {
        val position = adapter?.getPosition(value) ?: return
        if (position !in 0..maxIndex) return
        scroller.forceFinished(true)
        // The offset is first folded into one turn. With 10 rows of 50 px, 1250 becomes 250, and a
        // scroll to position 7 then runs +100 px, never across the wrap.
        offset = Math.floorMod(offset, count * itemHeight)
        scroller.startScroll(0, offset, 0, position * itemHeight - offset, SCROLL_DURATION_MS)
        postInvalidateOnAnimation()
    }

    /**
     * The adapter has no size: its last position is the last one whose text maps back to it.
     */
    private fun lastPosition(adapter: WheelAdapter): Int {
        var position = 0
        while (position < PROBE_LIMIT) {
            val value = adapter.getValue(position)
            // The probe ends at the first position whose value is empty or maps back elsewhere.
            // For example, if getValue(12) returns position 0's text, getPosition gives 0 and the
            // last position is 11.
            if (value.isEmpty() || adapter.getPosition(value) != position) break
            position++
        }
        return position - 1
    }

    private fun moveTo(position: Int) {
        offset = position * itemHeight
        updateSelection()
    }

    private fun updateSelection() {
        if (count <= 0) return
        // floorMod keeps negative offsets on the wheel: with 10 rows of 50 px, offset -30 rounds
        // to -1 and selects position 9.
        val position = Math.floorMod((offset.toFloat() / itemHeight).roundToInt(), count)
        if (position != selected) {
            // The old text is read before selected changes, so the listener receives both the old
            // and the new value.
            val old = currentItem
            selected = position
            onValueChangeListener?.onValueChange(this, old, currentItem)
        }
    }

    /** Brings the wheel to rest on the nearest row. */
    private fun settle() {
        // Example with 50 px rows: offset 120 settles at 100, and offset 130 settles at 150.
        val target = (offset.toFloat() / itemHeight).roundToInt() * itemHeight
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, SCROLL_DURATION_MS)
            postInvalidateOnAnimation()
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY
            updateSelection()
            // When a fling or scroll ends between rows, settle starts one more short scroll. Once
            // that scroll ends on the row, settle finds nothing to do and the frames stop.
            if (scroller.isFinished) settle()
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is twice the widest text plus padding, falling back to "00" when there is no
        // adapter or the text is empty; the height fits five rows.
        val widest = adapter?.getTextWithMaximumLength()?.takeIf { it.isNotEmpty() } ?: "00"
        val width = textPaint.measureText(widest).roundToInt() * 2 + paddingLeft + paddingRight
        val height = itemHeight * VISIBLE_ROWS + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter ?: return
        if (count <= 0) return
        val rowHeight = itemHeight
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // first is the row at or above the offset, and shift is the remainder. With 50 px rows,
        // offset 120 draws row 2 at 20 px above the centre and row 3 at 30 px below it.
        val first = Math.floorDiv(offset, rowHeight)
        val shift = offset - first * rowHeight
        val textShift = (textPaint.ascent() + textPaint.descent()) / 2
        // Three rows are drawn on each side, one more than the visible half, so partly scrolled
        // rows at the edges are drawn too.
        for (i in -(VISIBLE_ROWS / 2 + 1)..(VISIBLE_ROWS / 2 + 1)) {
            val y = centerY + i * rowHeight - shift
            val distance = abs(y - centerY) / rowHeight
            textPaint.color = if (distance < 0.5f) SELECTED_COLOR else OTHER_COLOR
            // Alpha fades with distance from the centre: a row 0.4 rows away gets 221, and one 3
            // rows away gets 0.
            textPaint.alpha = (255 * (1f - distance / (VISIBLE_ROWS / 2 + 1))).roundToInt().coerceIn(0, 255)
            canvas.drawText(adapter.getValue(Math.floorMod(first + i, count)), centerX, y - textShift, textPaint)
        }
        canvas.drawLine(paddingLeft.toFloat(), centerY - rowHeight / 2f, (width - paddingRight).toFloat(), centerY - rowHeight / 2f, linePaint)
        canvas.drawLine(paddingLeft.toFloat(), centerY + rowHeight / 2f, (width - paddingRight).toFloat(), centerY + rowHeight / 2f, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when the view is disabled or empty lets the touch reach other views.
        if (!isEnabled || count <= 0) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                // Stops parents, such as scrolling containers, from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up raises the offset and brings later positions to the middle.
                offset += (lastY - event.y).roundToInt()
                lastY = event.y
                updateSelection()
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = tracker.yVelocity.roundToInt()
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(velocity) > minFlingVelocity) {
                    // The velocity is negated to match: a finger moving up has negative velocity
                    // but must raise the offset. The bounds leave the fling practically unlimited,
                    // since the wheel wraps.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, Int.MIN_VALUE / 2, Int.MAX_VALUE / 2)
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
                tracker.recycle()
                velocityTracker = null
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val VISIBLE_ROWS = 5
        const val SCROLL_DURATION_MS = 300
        /** Beyond this the adapter is taken to have no end. */
        const val PROBE_LIMIT = 1000
        val SELECTED_COLOR = Color.rgb(0x21, 0x21, 0x21)
        val OTHER_COLOR = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
