/*
 * One row of the indoor level list: a text label for the level name plus a mark view.
 * IndoorControl creates one row per level, sets levelName, and toggles setIsActive and setIsMarked
 * as the model changes.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.alneria.sdk.R

class IndoorControlLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    FrameLayout(context, attrs, defStyle) {

    private val textView: TextView
    private val mark: View

    init {
        inflate(context, R.layout.dgis_indoor_control_level, this)
        textView = findViewById(R.id.dgisIndoorControlLevelTextView)
        mark = findViewById(R.id.dgisIndoorControlLevelMark)
    }

    var levelName: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * Active rows get accented text on the overlay colour. Inactive rows return to normal text on
     * a transparent background, so a row can be switched back and forth repeatedly.
     */
    fun setIsActive(isActive: Boolean) {
        textView.setTextColor(ContextCompat.getColor(textView.context,
            if (isActive) R.color.dgis_map_control_text_accented else R.color.dgis_map_control_text))
        textView.setBackgroundColor(ContextCompat.getColor(textView.context,
            if (isActive) R.color.dgis_map_control_overlay else android.R.color.transparent))
    }

    fun setIsMarked(isMarked: Boolean) {
        // GONE rather than INVISIBLE, so an unmarked row keeps no layout space for the mark.
        mark.visibility = if (isMarked) View.VISIBLE else View.GONE
    }
}
