/*
 * Runs a two-step screen for adding a contact person. First the user enters a phone number and a
 * name, which unlock the "get SMS" button, and that button asks carVMNew for a confirmation code.
 * When mGetConfirmationCode reports "CODE_SENT", the phone form is hidden and four one-symbol
 * cells are shown. The cells pass focus forward through currentSelected and send name, number and
 * code once the joined text reaches four characters. While the code is awaited, timerTick drives a
 * countdown label that becomes a resend button. A true result from mAddContactPerson stores a flag
 * and closes the screen.
 */
package ru.priridex.key.ui.menu.car.settings.sos.sms_pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.requests.PinPhoneRequest
import ru.priridex.key.databinding.SmsPinLayoutBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.rate_app.Storage

class SmsPinActivity :
    BaseMvpActivity(), TextWatcher, View.OnFocusChangeListener {

    private var _binding: SmsPinLayoutBinding? = null
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var carVMNew: CarVMNew

    /**
     * Set only when the "get SMS" button is pressed, then reused by the resend button and by the
     * final request.
     */
    var number: String = ""
    private var name: String = ""
    private lateinit var etName: EditText
    var pinCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = SmsPinLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before initSmsPinInput, which attaches the listeners by iterating this
        // list.
        listOfViews =
            listOf(binding.etSymbol0, binding.etSymbol1, binding.etSymbol2, binding.etSymbol3)

        etName = findViewById(R.id.et_input_name)
        tvInputtedPhone = findViewById(R.id.tv_inputted_phone)

        binding.btnBackPin.setOnClickListener {
            onBackPressed()
        }

        binding.btnGetSms.setOnClickListener {
            // The raw digits get a fixed prefix, so "1234567890" becomes "+71234567890".
            number = "+7" + binding.etInputPhone.rawText
            name = etName.text.toString()
            carVMNew.getConfirmationCodePhone(number)
        }

        // Shows 120 until the first timerTick value arrives.
        binding.tvTimer.text = this.resources.getString(R.string.sms_timer, "120")
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Main) {
                // Any value other than "Done!" is treated as remaining time, and the label stays
                // disabled so it cannot be clicked.
                carVMNew.timerTick.observe(this@SmsPinActivity) {
                    if (it != "Done!") {
                        binding.tvTimer.isEnabled = false
                        binding.tvTimer.text = resources.getString(R.string.sms_timer, it)
                    } else {
                        // Countdown finished: the timer label becomes a "resend code" button
                        binding.tvTimer.isEnabled = true
                        binding.tvTimer.text = this@SmsPinActivity.resources.getString(R.string.send_code_rep)
                        clearPin()
                        // Each "Done!" emission replaces the previous listener. A resend reuses
                        // the number captured when the button was first pressed.
                        binding.tvTimer.setOnClickListener {
                            clearPin()
                            carVMNew.getConfirmationCodePhone(number)
                        }
                    }
                }
            }
        }
        initSmsPinInput()

        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Main) {
                carVMNew.mGetConfirmationCode.observe(this@SmsPinActivity) {
                    // Only the exact string "CODE_SENT" moves the screen to the code stage. Any
                    // other value is shown as a toast message.
                    if (it == "CODE_SENT") {
                        pinCode = it
                        binding.phoneInputLayout.visibility = View.GONE
                        binding.smsInputLayout.visibility = View.VISIBLE
                        tvInputtedPhone.text = binding.etInputPhone.text
                        clearPin()
                    } else {
                        Toast.makeText(this@SmsPinActivity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Main) {
                carVMNew.mAddContactPerson.observe(this@SmsPinActivity) {
                    // Only true closes the screen. False or null leaves the code cells as they
                    // are.
                    if (it == true) {
                        Storage.saveBoolean(
                            Application.context,
                            "IS_CONTACT_ADDED",
                            true
                        )
                        onBackPressed()
                    }
                }
            }
        }

        // Each edit of either field reruns checkInput, so the button state follows the current
        // contents of both fields.
        binding.etInputPhone.addTextChangedListener(object :
            TextValidator(binding.etInputPhone) {

            override fun validate(textView: TextView, text: String) {
                checkInput()
            }

        })
        etName.addTextChangedListener(object :
            TextValidator(binding.etInputPhone) {

            override fun validate(textView: TextView, text: String) {
                checkInput()
            }

        })
    }

    // The button is enabled once a full phone number and at least two name words are entered
    internal fun checkInput() {
        // Ten raw digits plus the "+7" prefix make the full number.
        val isPhoneOk = binding.etInputPhone.rawText.length == 10
        // Splitting "ab cd" gives ["ab", "cd"], which passes. "ab " gives ["ab", ""], which fails.
        // " ab" gives ["", "ab"], which passes because only the second element is checked.
        val inputeWords = etName.text.toString().split("\\s+".toRegex())
        val isName = inputeWords.size >= 2 && inputeWords[1] != ""
        binding.btnGetSms.isEnabled = isPhoneOk && isName
    }

    /**
     * Clearing the Editable notifies the attached TextWatchers, which is why onFocusChange
     * detaches them first.
     */
    private fun EditText.clear() {
        text.clear()
    }

    companion object {
        private const val EXTRA_VIN = "EXTRA_VIN"

        @JvmStatic
        fun getIntent(context: Context, vin: String) {
            val intent =
                Intent(context, SmsPinActivity::class.java).putExtra(EXTRA_VIN, vin)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the cell treated as active. onTextChanged reads it to decide which cell gets focus
     * next.
     */
    private var listOfViews = listOf<EditText>()
    lateinit var tvInputtedPhone: TextView
    private var currentSelected: View? = null

    /**
     * All four cells share this activity as their focus listener and text listener.
     */
    private fun initSmsPinInput() {
        binding.etSymbol0.requestFocus()
        currentSelected = binding.etSymbol0
        binding.etSymbol3.setOnClickListener{(it as EditText).setText("")}
        for (i in listOfViews) {
            i.onFocusChangeListener = this
            i.addTextChangedListener(this)

        }
        binding.etSymbol3.setOnClickListener{(it as EditText).clear()}
        tvInputtedPhone.text = binding.etInputPhone.text
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Any change in cell 0, 1 or 2 moves currentSelected one cell forward. Focus moves only if the
     * next cell is empty, and a change in cell 3 leaves currentSelected where it is.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when {
            currentSelected === binding.etSymbol0 -> {
                currentSelected = binding.etSymbol1
                if (binding.etSymbol1.text.toString().isEmpty()) {
                    binding.etSymbol1.requestFocus()
                }
            }
            currentSelected === binding.etSymbol1 -> {
                currentSelected = binding.etSymbol2
                if (binding.etSymbol2.text.toString().isEmpty()) {
                    binding.etSymbol2.requestFocus()
                }
            }
            currentSelected === binding.etSymbol2 -> {
                currentSelected = binding.etSymbol3
                if (binding.etSymbol3.text.toString()
                        .isEmpty()
                ) {
                    binding.etSymbol3.requestFocus()
                }
            }
        }
        // The code is rebuilt from all cells on every change, not only from the edited one. Cells
        // "1", "2", "3" and "4" join to "1234" and trigger the request, while three filled cells
        // give length 3 and send nothing.
        val code =
            "${binding.etSymbol0.text}${binding.etSymbol1.text}${binding.etSymbol2.text}${binding.etSymbol3.text}"
        if (code.length == 4) {
            carVMNew.addContactPerson(
                PinPhoneRequest(
                    name, number, code
                )
            )
        }
    }

    /**
     * The clears below run with the listeners still attached, so onTextChanged fires and moves
     * currentSelected forward. The reset on the last line is what returns it to the first cell.
     */
    internal fun clearPin() {
        binding.etSymbol0.clear()
        binding.etSymbol1.clear()
        binding.etSymbol2.clear()
        binding.etSymbol3.clear()
        binding.etSymbol0.clearFocus()
        binding.etSymbol1.clearFocus()
        binding.etSymbol2.clearFocus()
        binding.etSymbol3.clearFocus()
        binding.etSymbol0.performClick()
        currentSelected = binding.etSymbol0
    }

    /**
     * Any focus change, whether gained or lost, marks that cell as current. A cell that gains
     * focus while filled is emptied so it can be retyped.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        currentSelected = v
        val view = v as EditText
        if (hasFocus && view.text.isNotEmpty()) {
            // Clear the field without triggering this activity's listeners
            view.onFocusChangeListener = null
            // With the listeners removed, clearing does not advance currentSelected or rebuild the
            // code. Both listeners are attached again right after.
            view.removeTextChangedListener(this)
            view.clear()
            view.onFocusChangeListener = this
            view.addTextChangedListener(this)
        }

    }

    /**
     * Reads the text from the wrapped view rather than from the Editable argument after each
     * change, then passes it to validate. The other two callbacks do nothing.
     */
    abstract class TextValidator(private val textView: TextView) : TextWatcher {

        abstract fun validate(textView: TextView, text: String)

        override fun afterTextChanged(s: Editable) {
            val text = textView.text.toString()
            validate(textView, text)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    }
}
