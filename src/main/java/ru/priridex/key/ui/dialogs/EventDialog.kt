/*
 * Shows a title, a description and an optional icon in the popup_notification layout as a
 * full-width banner at the top of the screen. onCreateView fills the views and makes a left or
 * right swipe close it. onResume sizes and places the window, and onStop closes it again, so it
 * does not outlive the screen being hidden.
 */
package ru.priridex.key.ui.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.priridex.key.R
import ru.priridex.key.utils.OnSwipeTouchListener

/*
* Событие
*
* */

class EventDialog(
    val title: String,
    val description: String,
    val icon: Drawable?=null
) : DialogFragment(),CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot cancel it, so swipes and onStop are the ways it
        // closes.
        isCancelable = false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val dialogView = layoutInflater.inflate(R.layout.popup_notification, null)
        val llRoot=dialogView.findViewById<ConstraintLayout>(R.id.cl_root)
        val tvTitle : TextView =dialogView.findViewById(R.id.title)
        val tvBody : TextView =dialogView.findViewById(R.id.body)
        val ivIcon : ImageView =dialogView.findViewById(R.id.icon)

        tvTitle.text=title
        tvBody.text=description
        // A null icon leaves the image view empty.
        ivIcon.setImageDrawable(icon)
        // Touches on the root are read as gestures, and a swipe in either horizontal direction
        // dismisses.
        llRoot.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeLeft() {
               closeItSelf()
            }

            override fun onSwipeRight() {
               closeItSelf()
           }
        })
            return dialogView
        }

        /*set dialog width*/
        override fun onResume() {

            super.onResume()
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val size = resources.displayMetrics
                    val params = window.attributes
                    // The width is the full display width in pixels, and the transparent
                    // background lets the layout's own shape show through.
                    params.width = size.widthPixels
                    window.attributes = params
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL);
                }
            }
        }

    /**
     * Dismissing with state loss lets this run from onStop after state may already be saved, and
     * any exception thrown is ignored.
     */
    fun closeItSelf() {
        try {
            dismissAllowingStateLoss()
        } catch (ex: Exception) {
        }
    }


        /**
         * context must be a FragmentActivity, and the fragment's current tag is used.
         */
        fun showDialog(context: Context) {
            val fm = (context as FragmentActivity).supportFragmentManager
            this.show(fm, tag)
        }

    /**
     * Closing on stop means the banner is already gone when the user comes back to the activity.
     */
    override fun onStop() {
        closeItSelf()
        super.onStop()

    }
    }
