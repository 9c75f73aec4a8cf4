package ru.priridex.key.ui.menu.car.settings.sos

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
import ru.priridex.key.utils.RingingUtils

// отображает диалоговое окно для удержания кнопки SOS
class SosHoldOnDialogFragment(val callback: HoldSosButtonListener):
    DialogFragment() {
    constructor() : this(object : HoldSosButtonListener { override fun isFinish() {} })

    /**
     * Progress value from 0 to 100, advanced by 9 per tick and reset to 0 whenever the hold ends
     * or restarts.
     */
    var step = 0
    private var nextVibraStep = 0

    interface HoldSosButtonListener {
        // вызывает, когда диалоговое окно завершает заполнение
        // полоса прогресса
        fun isFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Transparent window background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rootView: View = inflater.inflate(
            R.layout.command_hold_on_sos, container, false
        )

        // Back or an outside tap dismisses early; onDismiss then cancels the timer, so the
        // callback never fires for a short hold.
        isCancelable = true

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

        /**
         * CountDownTimer объект создания обратного отсчета от 1,4 секунды
         * до OnFinish() с шагом 100 мс;
         * Начинается с вызова start()
         */
        yourCountDownTimer = object : CountDownTimer(1400, 100) {

            /**
             * Вызывается при завершении обратного отсчета
             */
            override fun onFinish() {
                dialog?.dismiss()
                progressBar.progress = 0
                step = 0
            }

            /**
             * Вызывается через равные промежутки времени для отображения времени до
             * время окончания
             */
            override fun onTick(millisUntilFinished: Long) {
                // Step runs 0, 9, ..., 99, then 108, so the 13th tick fires the callback. The 1400
                // ms timer at 100 ms must allow that many ticks, or onFinish closes the dialog
                // without calling it.
                if (step < 100) {
                    progressBar.setProgress(step, true)
                    // Starting from 0, this vibrates at steps 9, 36 and 72.
                    if (step > nextVibraStep) {
                        // вибрация примерно на каждой трети полосы прогресса
                        nextVibraStep += (100 / 3)
                        RingingUtils.vibrate(requireContext(), 100, 100)
                    }
                    step += 9
                } else {
                    callback.isFinish()
                    step = 0
                    progressBar.setProgress(step)
                    dialog?.dismiss()
                }
            }
        }.start()
        // Rebuilt after a rotation or a process restore it has lost its callback, so it closes
        // before the first tick; the user holds the button again.
        if (savedInstanceState != null) dismiss()
    }
    /**
     * CountDownTimer для отслеживания обратного отсчета, созданный для завершения или
     * снимите диалоговое окно.
     */
    private lateinit var yourCountDownTimer : CountDownTimer

    /**
     * onDismiss() переопределяется, чтобы завершить счетчик обратного отсчета
     * @param dialog-диалоговое окно
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Cancel first so no later tick can fire the callback; onFinish is then called directly
        // only to close the dialog and reset the bar and step.
        yourCountDownTimer.cancel()
        yourCountDownTimer.onFinish()
        step = 0
        super.onDismiss(dialog)
    }

    /**
     * onDestroy() переопределяется для отмены обратного отсчета
     */
    override fun onDestroy() {
        // The timer is lateinit, so onViewCreated must have run before this.
        yourCountDownTimer.cancel()
        yourCountDownTimer.onFinish()
        step = 0
        super.onDestroy()
    }

    /**
     * onResume() переопределяется для сброса шага полосы прогресса
     */
    override fun onResume() {
        super.onResume()
        step = 0
    }
}
