/*
 * Shows a transparent, cancelable dialog whose progress bar fills in steps, with a vibrate call on
 * each step, and then closes itself. A 1400 ms CountDownTimer ticks every 100 ms. Each tick
 * advances step by 9, and the timer's onFinish dismisses the dialog and clears the bar. Dismissal
 * and destruction cancel the timer and run onFinish themselves, so step and the bar return to
 * zero.
 */
package ru.priridex.key.ui.menu.car

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R
import ru.priridex.key.databinding.CommandHoldOnMainBinding
import ru.priridex.key.utils.RingingUtils

class HoldOnDialogFragment : DialogFragment() {
    private var _binding: CommandHoldOnMainBinding? = null
    /**
     * This throws if it is read before onCreateView sets _binding.
     */
    private val binding get() = checkNotNull(_binding)
    var step = 0

    private lateinit var yourCountDownTimer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommandHoldOnMainBinding.inflate(inflater, container, false)


        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        yourCountDownTimer = object : CountDownTimer(1400, 100) {
            override fun onTick(remainingSecs: Long) {
                // The first twelve ticks show progress 0, 9, … 99. The thirteenth tick sees step
                // 108 and dismisses the dialog at about 1200 ms, shortly before the timer would
                // finish.
                if (step < 100) {
                    progressBar.setProgress(step, true)
                    RingingUtils.vibrate(requireContext(), 100, 100)
                    step += 9
                } else {
                    step = 0
                    progressBar.progress = 0
                    dialog?.dismiss()
                }
            }

            override fun onFinish() {
                dialog?.dismiss()
                progressBar.progress = 0
                step = 0
            }
        }

        yourCountDownTimer.start()

    }

    override fun onDismiss(dialog: DialogInterface) {
        yourCountDownTimer.cancel()
        // cancel stops the timer without calling onFinish, so onFinish is invoked directly to
        // still reset the bar and step.
        yourCountDownTimer.onFinish()
        step = 0
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        yourCountDownTimer.cancel()
        yourCountDownTimer.onFinish()
        step = 0
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        step = 0
    }
}
