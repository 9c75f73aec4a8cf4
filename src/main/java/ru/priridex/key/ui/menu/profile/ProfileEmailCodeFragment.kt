/*
 * Shows the step where the user types the emailed confirmation code for a new email address,
 * building all its widgets in code and adding them to binding.containerView. The ProfileViewModel
 * is taken from the activity, so its newEmail, selectUser, errorData and newEmailSetSuccess are
 * shared with the screens that use the same activity. A four-digit entry enables the confirm
 * button, which sends the code with newEmail through updateEmail. The resend link sends a null
 * code and restarts a 60-second countdown that keeps the link disabled. createView must run before
 * updateView, because updateView uses the lateinit views that createView assigns.
 */
package ru.priridex.key.ui.menu.profile

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentProfileSimpleBinding
import ru.priridex.key.models.User

class ProfileEmailCodeFragment : Fragment() {

    /**
     * Scoped to the activity in onViewCreated, so this fragment reads the email state that earlier
     * screens set.
     */
    lateinit var profileViewModel: ProfileViewModel
    private var _binding: FragmentProfileSimpleBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private lateinit var progressBarLayout: View
    private lateinit var editTextView: View
    private lateinit var textViewSimpleLayout: View
    private lateinit var textViewConfirmLayout: View //Повторно отправить код
    lateinit var confirmTextView: TextView //Повторно отправить код
    lateinit var progressBar: ProgressBar
    private lateinit var editTextCode: EditText
    /**
     * Holds the most recently started countdown; stopTimer cancels only this one.
     */
    private var timer: CountDownTimer? = null
    private lateinit var btn :Button
    private var selectUsr:  User? = null
    private lateinit var titleTextView:  TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentProfileSimpleBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() as the owner returns the same instance for every fragment of this
        // activity.
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]

        // On success the countdown is cancelled, so the resend text stops changing.
        profileViewModel.newEmailSetSuccess.observe(viewLifecycleOwner) {
            stopTimer()
        }

        binding.btnBack.setOnClickListener {
            hideSoftKeyboard(editTextCode)
            (activity as AppCompatActivity).onBackPressed()
        }

        // The order matters: updateView touches progressBar, confirmTextView, editTextCode and
        // btn, which exist only after createView.
        createView()
        updateView()

        // Observed with the view lifecycle as owner, so this observer lasts as long as this
        // fragment's view.
        profileViewModel.selectUser.observe(viewLifecycleOwner) {
            selectUsr = it
        }

        // Also tied to the view lifecycle. It hides the progress bar but leaves the confirm button
        // disabled until the code text changes.
        profileViewModel.errorData.observe(viewLifecycleOwner) {
            try {
                progressBar.visibility = View.INVISIBLE
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Puts the screen into its code-entry state: starts the countdown, sets the prompt, empties
     * the input and disables the button, then wires the button to send the typed code.
     */
    private fun updateView() {
        progressBar.visibility = View.INVISIBLE
        confirmTextView.visibility = View.VISIBLE
        startTimer()
        // Clears the header text that createView set just before.
        binding.tvNamefragment.text = ""
        titleTextView.text = getString(R.string.on_you_mail_send_code_confirm)
        // Setting empty text fires onTextChanged with length 0, which also keeps the button
        // disabled.
        editTextCode.setText("")
        editTextView.visibility = View.VISIBLE
        buttonSaveEnable(false)

        btn.text = getString(R.string.btn_confirm_text) //Подтвердить
        btn.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            // Disabling the button while the request runs stops repeat sends; typing again
            // re-enables it.
            buttonSaveEnable(false)
            updateEmailOnServer(editTextCode.text.toString())
        }
    }

    /**
     * Builds the message, progress bar, code field, button row and resend link, and adds them to
     * containerView in that order.
     */
    fun createView() {
        //заголовок фрагмента
        binding.tvNamefragment.text = getString(R.string.email_code_fragment_title)

        //Для сообщения
        textViewSimpleLayout = activity?.layoutInflater?.inflate(
            R.layout.fragment_textview_simple,
            null
        ) ?: textViewSimpleLayout
        titleTextView = textViewSimpleLayout.findViewById(R.id.tvSimple)

        //Повторно отправить код
        textViewConfirmLayout = activity?.layoutInflater?.inflate(
            R.layout.fragment_textview_simple,
            null
        ) ?: textViewConfirmLayout
        confirmTextView = textViewConfirmLayout.findViewById(R.id.tvSimple)
        confirmTextView.visibility = View.INVISIBLE
        confirmTextView.setPadding(0, 50, 0, 0)
        confirmTextView.textSize = 14F

        // The link is disabled while the countdown runs, so this fires only after onFinish; it
        // requests a new code (null code) and starts a new countdown.
        confirmTextView.setOnClickListener {
            updateEmailOnServer()
            startTimer()
        }

        editTextView = activity?.layoutInflater?.inflate(
            R.layout.fragment_edittext_simple,
            null
        ) ?: editTextView
        editTextCode = editTextView.findViewById(R.id.etSimple)
        setHintColor(editTextCode, R.color.white)
        editTextCode.hint = getString(R.string.code)
        editTextCode.inputType = InputType.TYPE_CLASS_NUMBER //цифровая клавиатура
        // Together with the number keyboard, this limits input to at most four characters.
        editTextCode.filters = arrayOf<InputFilter>(LengthFilter(4)) //максимум 4 символа
        editTextCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With the four-character filter, this enables the button only at exactly four:
                // "123" keeps it disabled, "1234" enables it.
                if (s!!.length > 3) {
                    buttonSaveEnable(true)
                } else {
                    buttonSaveEnable(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //кнопка Подтвердить
        val basementView = createBasementView() //Контейнер для кнопки
        btn = createButton()
        basementView.addView(btn)
        // Safe to call only now, since buttonSaveEnable needs btn to be assigned.
        buttonSaveEnable(false) //пока неактивна

        progressBarLayout = activity?.layoutInflater?.inflate(
            R.layout.fragment_progressbar_simple,
            null
        ) ?: progressBarLayout
        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        progressBar.visibility = View.INVISIBLE

        // добавляем все созданные элементы в контейнер
        binding.containerView.addView(textViewSimpleLayout)
        binding.containerView.addView(progressBarLayout)
        binding.containerView.addView(editTextView)
        binding.containerView.addView(basementView)
        binding.containerView.addView(textViewConfirmLayout)
    }

    private fun hideSoftKeyboard(input: EditText) {
        val inputMethodManager =
            requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * A null code means a resend request; a non-null code is a confirmation. Both pass the view
     * model's newEmail.
     */
    private fun updateEmailOnServer(code: String? = null) {
        profileViewModel.updateEmail(code, profileViewModel.newEmail)
    }

    private fun startTimer() {
        // Runs for 60000 ms with a tick every 1000 ms. A tick at 59000 ms remaining shows 59000 /
        // 1000 = 59 seconds.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val dynamicString = "${context?.getString(R.string.send_code_rep_after)} ${
                    millisUntilFinished / 1000
                } ${context?.getString(R.string.sec)}"
                confirmTextView.isEnabled = false
                confirmTextView.text = dynamicString
                // Assigning instead of OR-ing replaces the whole flag set, which removes the
                // underline that onFinish adds.
                confirmTextView.paintFlags = Paint.HINTING_OFF
            }

            // Re-enables the link and shows the resend text underlined, marking it as clickable.
            override fun onFinish() {
                confirmTextView.isEnabled = true
                confirmTextView.text = context?.getString(R.string.send_code_rep)
                confirmTextView.paintFlags =
                    confirmTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
        timer?.start()
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * The themed context applies R.style.Button. A weight of 1 makes the button fill the
     * horizontal row it is added to.
     */
    private fun createButton(): Button {
        val btn = Button(
            ContextThemeWrapper(context, R.style.Button),
            null,
            0
        )

        // LinearLayout params match the basement container parent. The MATCH_PARENT and
        // WRAP_CONTENT constants come from ViewGroup.LayoutParams, so they have the same values
        // here.
        btn.layoutParams = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        btn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        btn.setPadding(100, 0, 100, 0)
        return btn
    }

    /**
     * Enabled means a white background with blue text; disabled means a gray background with white
     * text. requireContext throws if the fragment is detached.
     */
    private fun buttonSaveEnable(enable: Boolean) {
        if (enable) {
            btn.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_btn_white
                )
            btn.isEnabled = true

            btn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                )
            )
        } else {
            btn.isEnabled = false
            btn.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_btn_gray
                )
            btn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    /**
     * Horizontal row that centres the confirm button, with 150 px of space above it.
     */
    private fun createBasementView(): LinearLayout {
        val container = LinearLayout(context)
        container.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
            )
        container.orientation = LinearLayout.HORIZONTAL // Устанавливаем горизонтальную ориентацию
        container.setPadding(0, 150, 0, 0)
        container.gravity = Gravity.CENTER
        return container
    }

    /**
     * color is a color resource id, not a color value. Nothing happens if the fragment has no
     * context.
     */
    private fun setHintColor(et: EditText, color: Int) =
        context?.let {
            et.setHintTextColor(
                ContextCompat.getColor(
                    it,
                    color
                )
            )
        }

}
