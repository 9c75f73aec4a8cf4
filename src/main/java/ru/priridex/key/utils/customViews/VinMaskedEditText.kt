/*
 * A composite VIN input that inflates its layout into itself and watches the inner EditText. On
 * each edit, the watcher toggles the clear button and hint, and reports through fullVinListener
 * when the filtered text reaches or drops below 17 characters. If VinUtils.correctSymbols rejects
 * the text, the watcher replaces it with the filtered version and shakes the root. textIsFull
 * limits the callback to one call per crossing. checkInputText stops the watcher from handling its
 * own rewrite.
 */
package ru.priridex.key.utils.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.priridex.key.R
import ru.priridex.key.utils.VinUtils

class VinMaskedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var baseView: View? = null
    private var fullVinListener: ((Boolean) -> Unit)? = null
    private var view: View? = null
    /**
     * Becomes true when the filtered text reaches 17 characters and is reset only when it falls
     * below 17, so later edits at 17 or more do not fire the callback again.
     */
    var textIsFull: Boolean = false
    /**
     * While false, the watcher skips all work, so the setText inside afterTextChanged does not
     * re-enter it.
     */
    private var checkInputText = true
    /**
     * Force-unwrapped, so it throws if the inflated layout has no maskedEditText.
     */
    val editText: EditText get() = baseView?.findViewById<EditText>(R.id.maskedEditText)!!

    private val onEditorActionListener =
        TextView.OnEditorActionListener { v, actionId, event -> false }

    init {
        // The layout is inflated without a parent and then added as a child, so initView must run
        // afterwards to find its views.
        addView(inflate(context, R.layout.view_vin_masked_text, null))
        initView(this)
    }

    fun setOnFullVinListener(listener: (Boolean) -> Unit) {
        fullVinListener = listener
    }

    private fun initView(vinMaskedEditText: VinMaskedEditText) {
        baseView = vinMaskedEditText
        val text = baseView?.findViewById<EditText>(R.id.maskedEditText)
        val hint = baseView?.findViewById<TextView>(R.id.hintText)
        val clearBtn = baseView?.findViewById<ImageView>(R.id.btnClearText)
        val root = baseView?.findViewById<FrameLayout>(R.id.root)
        text?.setOnEditorActionListener(onEditorActionListener)
        text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (checkInputText) {
                    if (s.toString() == "") {
                        clearBtn?.visibility = View.GONE
                        hint?.visibility = View.VISIBLE
                    } else {
                        clearBtn?.visibility = View.VISIBLE
                        hint?.visibility = View.GONE
                    }
                    // A full VIN is 17 characters long; characters removed below do not count
                    val t = VinUtils.removeWrongCharacters(text.text, true)
                    // Example: growing from 16 to 17 characters fires true once; going from 17 to
                    // 18 fires nothing, and dropping to 16 fires false.
                    if (!textIsFull && t.length == 17) {
                        textIsFull = true
                        fullVinListener?.invoke(true)
                    } else if (textIsFull) {
                        if (t.length < 17) {
                            textIsFull = false
                            fullVinListener?.invoke(false)
                        }
                    }

                    // The length check above uses the text before this rewrite; the rewrite moves
                    // the cursor to the end and shakes the root.
                    if (!VinUtils.correctSymbols(s.toString(), true)) {
                        if (s != null) {
                            checkInputText = false
                            text.setText(VinUtils.removeWrongCharacters(s, true))
                            text.setSelection(text.text.length)
                            checkInputText = true
                            shakeView(root)
                        }
                    }
                }
            }
        })
        clearBtn?.setOnClickListener {
            // Setting empty text runs the watcher, which shows the hint, hides the button and may
            // report false.
            text?.setText("")
        }
    }

    private fun shakeView(view: FrameLayout?) {
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        view?.startAnimation(shakeAnimation)
    }
}
