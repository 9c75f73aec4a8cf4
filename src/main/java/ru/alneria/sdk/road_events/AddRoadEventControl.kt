/*
 * A frame view that binds to an AddRoadEventCardModel only while a model is set and the view is in
 * a window. Subclasses subscribe in attachToModel and put each returned handle into closeables.
 * detachFromModel closes and clears those handles when the model changes or the view leaves the
 * window.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.UiThread

abstract class AddRoadEventControl @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var model: AddRoadEventCardModel? = null
        set(value) {
            // Setting the same model again returns here, so subscriptions are not torn down and
            // made again.
            if (field == value) {
                return
            }

            if (field != null) {
                detachFromModel()
            }
            field = value
            // While the view is off-window, the new model is only stored, and onAttachedToWindow
            // binds it later.
            if (value != null && isAttachedToWindow) {
                attachToModel(value)
            }
        }

    protected val closeables: MutableList<AutoCloseable> = mutableListOf()

    @CallSuper
    protected open fun detachFromModel() {
        closeables.forEach {
            it.close()
        }
        closeables.clear()
    }

    @UiThread
    protected abstract fun attachToModel(model: AddRoadEventCardModel)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        model?.let {
            attachToModel(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        detachFromModel()
    }

}
