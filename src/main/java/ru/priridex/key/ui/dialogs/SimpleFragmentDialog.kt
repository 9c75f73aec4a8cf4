/*
 * Builds a configurable dialog fragment whose content, buttons and click actions depend on a type
 * string matched against the TypeDialog names. onCreateDialog sends every known type to
 * createDialog. createDialog inflates all candidate layouts, adds only the one for the type to a
 * shared root form, wires the buttons to callbacks taken from param, and sets that form as the
 * AlertDialog view. Each wired handler runs its callback first and then closes the dialog through
 * closeDialog. Callers construct an instance with the texts and callbacks, then call showDialog
 * with a FragmentActivity context.
 */
package ru.priridex.key.ui.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import ru.priridex.key.R

/* Универсальный диалог(можно указать тип, картинку, текст, стиль и функцию обратного вызова)
    @param typeDialog
    @param imagePath тип Int, необезательный параметр
    @param info тип String, необезательный параметр
    @param bodyMsg тип String, необезательный параметр
    @param param тип Any, необезательный параметр - функция обратного вызова или список функций
    @param nameBtnOk тип String, необезательный параметр
    @param nameBtnCancel тип String, необезательный параметр, если не указать - не буде отображен
*/
open class SimpleFragmentDialog (
    private val typeDialog: String,
    private val imagePath: Int?,
    private val info: String?,
    private val bodyMsg: String?,
    private val param: Any?,
    private val nameBtnOk: String?,
    private val nameBtnCancel: String?
) : DialogFragment() {

    /**
     * The no-argument form sets typeDialog to an empty string, which matches no TypeDialog name,
     * so onCreateDialog would build a dialog with no custom view.
     */
    constructor() : this("", null, null, null, null, null, null)

    /**
     * Constants are never stored directly: callers pass a name such as
     * TypeDialog.HEATER.toString(), and both when blocks compare that string against each
     * constant's name.
     */
    enum class TypeDialog {
        SIMPLE_NOTIFICATION,
        SIMPLE_NOTIFICATION_TWO_BTN,
        SIMPLE_NOTIFICATION_TITLE,
        PIC_DIALOG_TWO_BUTTON,
        PIC_DIALOG,
        BANK_CARD_PAY,
        TITLE_TWO_BTN_TWO_FUNC,
        HEATER,
        COMBO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore through the no-argument constructor (each
        // subclass has one), it has lost its texts and callbacks, so it closes before it is built.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Every listed type takes the same path into createDialog, which does the type-specific work;
     * an unmatched string leaves the builder untouched and produces an empty AlertDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        when (typeDialog) {
            TypeDialog.HEATER.toString() -> createDialog(builder,param)
            TypeDialog.BANK_CARD_PAY.toString() -> createDialog(builder,param)
            TypeDialog.SIMPLE_NOTIFICATION_TITLE.toString() -> createDialog(builder,param)
            TypeDialog.PIC_DIALOG.toString() -> createDialog(builder,param)
            TypeDialog.COMBO.toString() -> createDialog(builder,param)
            TypeDialog.PIC_DIALOG_TWO_BUTTON.toString() -> createDialog(builder,param)
            TypeDialog.SIMPLE_NOTIFICATION_TWO_BTN.toString() -> createDialog(builder,param)
            TypeDialog.SIMPLE_NOTIFICATION.toString() -> createDialog(builder,param)
            TypeDialog.TITLE_TWO_BTN_TWO_FUNC.toString() -> createDialog(builder,param)
        }
        return builder.create()
    }

    @SuppressLint("InflateParams")
    private fun createDialog(builder: AlertDialog.Builder, param: Any?) {

        // With no attached activity there is no inflater, so nothing is set on the builder and the
        // dialog shows without content.
        activity?.let {
            val layoutInflater = it.layoutInflater
// Форма диалога и Верх экрана диалога
            val dialogForm = layoutInflater.inflate(R.layout.dialog_form, null) as ViewGroup
            val dialogFormTitle = layoutInflater.inflate(R.layout.dialog_form_title, null)
            val dialogFormTitleTextView = dialogFormTitle.findViewById<TextView>(R.id.tvDialogTitle)

// Тело диалога
            val dialogFormMessage = layoutInflater.inflate(R.layout.dialog_form_message, null)
            val dialogFormMessageTextView =
                dialogFormMessage.findViewById<TextView>(R.id.tvDialogFormMessage)
            dialogFormMessageTextView.text = bodyMsg

// Нижняя часть диалога
            val dialogFormBtnOk = layoutInflater.inflate(R.layout.dialog_form_btn_ok, null)
            val dialogFormBtnOkTV = dialogFormBtnOk.findViewById<TextView>(R.id.tvFormOk)
            val dialogFormBtnOkTextView = dialogFormBtnOk.findViewById<TextView>(R.id.tvFormOk)

            val dialogFormBtnCancel =
                layoutInflater.inflate(R.layout.dialog_form_btn_cancel, null)
            val dialogFormBtnCancelTV = dialogFormBtnCancel.findViewById<TextView>(R.id.tvFormCancel)
            val dialogFormBtnCancelTextView = dialogFormBtnCancel.findViewById<TextView>(R.id.tvFormCancel)

// Типы диалогов

// Включить БлуТуз
            val dialogFormBluetoothLevel =
                layoutInflater.inflate(R.layout.dialog_form_bluetooth_level, null)
            val dialogFormBluetoothLevelTextView =
                dialogFormBluetoothLevel.findViewById<ImageView>(R.id.ivPicDialogTwoBtn)

// Функция - показывать подсказки по разрешению на геолокацию
            val dialogFormGeoPermission =
                layoutInflater.inflate(R.layout.dialog_form_geo_permission, null)
            val dialogFormGeoPermissionTextView =
                dialogFormGeoPermission.findViewById<ImageView>(R.id.ivPicDialog)

// Банковская карта
            val dialogFormBankCardPay = layoutInflater.inflate(R.layout.dialog_form_bank_card_pay, null)

// Обогреватель
            val dialogFormHeater = layoutInflater.inflate(R.layout.dialog_form_heater, null)

// Комбо
            val dialogFormCombo = layoutInflater.inflate(R.layout.dialog_form_combo, null)

            // Second dispatch on the same string: each branch decides which inflated sections to
            // attach and how param is interpreted, either as a single zero-argument function, as a
            // list of them, or not at all.
            when (typeDialog) {
                // This type requires a non-null imagePath, since it is unwrapped with !!. Its
                // button texts are fixed here, so nameBtnOk, nameBtnCancel and param are not used.
                TypeDialog.PIC_DIALOG_TWO_BUTTON.toString() -> {
                    dialogForm.addView(dialogFormBluetoothLevel)
                    dialogFormBluetoothLevelTextView.setImageResource(imagePath!!)
                    dialogFormBluetoothLevel.findViewById<TextView>(R.id.subTitle).text = info
                    dialogFormBluetoothLevel.findViewById<TextView>(R.id.msgBody).text = bodyMsg

                    val btnOk = dialogFormBluetoothLevel.findViewById<Button>(R.id.buttonOk)
                    btnOk.text = "Да"
                    btnOk.setOnClickListener {
                        // Navigates through the navigation controller hosted in fragment_container
                        // of the current activity, then closes the dialog.
                        Navigation.findNavController(requireActivity(), R.id.fragment_container)
                            .navigate(R.id.bluetooth_level_fragment)
                        closeDialog()
                    }
                    val btnCancel = dialogFormBluetoothLevel.findViewById<Button>(R.id.buttonCancel)
                    btnCancel.text = "Настроить позже"
                    btnCancel.setOnClickListener {
                        closeDialog()
                    }
                }
                // The image is optional here, and only the OK button gets a handler; param, when
                // present, must be a zero-argument function.
                TypeDialog.PIC_DIALOG.toString() -> {
                    dialogForm.addView(dialogFormGeoPermission)
                    if (imagePath != null) {
                        dialogFormGeoPermissionTextView.setImageResource(imagePath)
                    }
                    dialogFormGeoPermission.findViewById<TextView>(R.id.subTitle).text = info
                    dialogFormGeoPermission.findViewById<TextView>(R.id.msgBody).text = bodyMsg

                    dialogFormGeoPermission.findViewById<Button>(R.id.buttonOk).setOnClickListener {
                        if (param != null) {
                            param as () -> Unit
                            param()
                        }
                        closeDialog()
                    }
                }
                // Unlike the other types, param must be a non-null list: element 0 runs on OK and
                // element 1 on cancel.
                TypeDialog.TITLE_TWO_BTN_TWO_FUNC.toString() -> {
                    dialogForm.addView(dialogFormTitle)
                    dialogFormTitleTextView.text = info
                    dialogFormMessageTextView.setTextColor(resources.getColor(R.color.black_99))
                    dialogFormMessageTextView.setTextSize(16f)
                    dialogForm.addView(dialogFormMessage)
                    val dialogFormBottom = createBasementView()
                    // Cancel is added before OK, so in the right-aligned row it sits to the left
                    // of OK. With nameBtnCancel null or empty, no cancel button is shown and
                    // param[1] is never read, so a one-element list is enough.
                    if (!nameBtnCancel.isNullOrEmpty()) {
                        dialogFormBottom.addView(dialogFormBtnCancel)
                        dialogFormBtnCancelTV.text = nameBtnCancel
                    }
                    dialogFormBottom.addView(dialogFormBtnOk)
                    dialogForm.addView(dialogFormBottom)
                    dialogFormBtnOkTV.text = nameBtnOk
                    param as List<Any>
                    dialogFormBtnOk.setOnClickListener {
                        (param[0] as () -> Unit)()
                        closeDialog()
                    }
                    if (!nameBtnCancel.isNullOrEmpty()) {
                        dialogFormBtnCancel.setOnClickListener {
                            (param[1] as () -> Unit)()
                            closeDialog()
                        }
                    }
                }
                // Same layout as TITLE_TWO_BTN_TWO_FUNC, but with at most one callback: OK runs
                // param if given, and cancel only closes.
                TypeDialog.SIMPLE_NOTIFICATION_TITLE.toString() -> {
                    dialogForm.addView(dialogFormTitle)
                    dialogFormTitleTextView.text = info
                    dialogFormMessageTextView.setTextColor(resources.getColor(R.color.black_99))
                    dialogFormMessageTextView.setTextSize(16f)
                    dialogForm.addView(dialogFormMessage)
                    val dialogFormBottom = createBasementView()
                    if (!nameBtnCancel.isNullOrEmpty()) {
                        dialogFormBottom.addView(dialogFormBtnCancel)
                        dialogFormBtnCancelTV.text = nameBtnCancel
                    }
                    dialogFormBottom.addView(dialogFormBtnOk)
                    dialogForm.addView(dialogFormBottom)
                    dialogFormBtnOkTV.text = nameBtnOk
                    dialogFormBtnOk.setOnClickListener {
                        if (param != null) {
                            param as () -> Unit
                            param()
                        }
                        closeDialog()
                    }
                    if (!nameBtnCancel.isNullOrEmpty()) {
                        dialogFormBtnCancel.setOnClickListener {
                            closeDialog()
                        }
                    }
                }
                // Only the OK button is attached to the bottom row, and the message is centred
                // horizontally.
                TypeDialog.SIMPLE_NOTIFICATION.toString() -> {
                    dialogForm.addView(dialogFormMessage)
                    dialogFormMessageTextView.setTextSize(16f)
                    dialogFormMessageTextView.gravity = Gravity.CENTER_HORIZONTAL
                    val dialogFormBottom = createBasementView()
                    dialogFormBottom.addView(dialogFormBtnOk)
                    dialogForm.addView(dialogFormBottom)
                    dialogFormBtnOkTV.text = nameBtnOk
                    dialogFormBtnOk.setOnClickListener {
                        // param is optional here as in the other single-callback types; with
                        // null, OK only closes the dialog.
                        if (param != null) {
                            param as () -> Unit
                            param()
                        }
                        closeDialog()
                    }
                    dialogFormBtnCancel.setOnClickListener {
                        closeDialog()
                    }
                }
                // Both buttons are always attached here, even when nameBtnCancel is null. Cancel
                // never runs a callback.
                TypeDialog.SIMPLE_NOTIFICATION_TWO_BTN.toString() -> {
                    dialogForm.addView(dialogFormMessage)
                    dialogFormMessageTextView.setTextSize(16f)
                    dialogFormMessageTextView.gravity = Gravity.CENTER_HORIZONTAL
                    val dialogFormBottom = createBasementView()
                    dialogFormBottom.addView(dialogFormBtnCancel)
                    dialogFormBottom.addView(dialogFormBtnOk)
                    dialogForm.addView(dialogFormBottom)
                    dialogFormBtnOkTextView.text = nameBtnOk
                    dialogFormBtnOk.setOnClickListener {
                        if (param != null) {
                            param as () -> Unit
                            param()
                        }
                        closeDialog()
                    }
                    dialogFormBtnCancelTextView.text = nameBtnCancel
                    dialogFormBtnCancel.setOnClickListener {
                        closeDialog()
                    }
                }
                // param is a list of two functions: index 0 for the "on" row and index 1 for the
                // "off" row. With a null param neither row gets a handler, so a tap does nothing
                // and the dialog stays open.
                TypeDialog.COMBO.toString() -> {
                    dialogForm.addView(dialogFormCombo)
                    val on_combo = dialogFormCombo.findViewById<LinearLayout>(R.id.ll_combo_on)
                    val off_combo = dialogFormCombo.findViewById<LinearLayout>(R.id.ll_combo_off)
                    if (param != null) {
                        param as List<Function0<Unit>>
                        on_combo.setOnClickListener {
                            param[0]()
                            closeDialog()
                        }
                        off_combo.setOnClickListener {
                            param[1]()
                            closeDialog()
                        }
                    }
                }
                // Same contract as COMBO: param[0] runs for the "on" row and param[1] for the
                // "off" row, and nothing is wired when param is null.
                TypeDialog.HEATER.toString()-> {
                    dialogForm.addView(dialogFormHeater)
                    val on_heater = dialogFormHeater.findViewById<LinearLayout>(R.id.ll_heater_on)
                    val off_heater = dialogFormHeater.findViewById<LinearLayout>(R.id.ll_heater_off)
                    if (param != null) {
                        param as List<Function0<Unit>>
                        on_heater.setOnClickListener {
                            param[0]()
                            closeDialog()
                        }
                        off_heater.setOnClickListener {
                            param[1]()
                            closeDialog()
                        }
                    }
                }
                // param must hold three functions in button order: index 0 for MasterCard, 1 for
                // Visa and 2 for Mir. For example, tapping Visa runs param[1] and then closes the
                // dialog.
                TypeDialog.BANK_CARD_PAY.toString() -> {
                    dialogForm.addView(dialogFormBankCardPay)
                    val masterCard = dialogFormBankCardPay.findViewById<Button>(R.id.btnMasterCard)
                    val visa = dialogFormBankCardPay.findViewById<Button>(R.id.btnVisa)
                    val mir = dialogFormBankCardPay.findViewById<Button>(R.id.btnMir)
                    if (param != null) {
                        param as List<Function0<Unit>>
                        masterCard.setOnClickListener {
                            param[0]()
                            closeDialog()
                        }
                        visa.setOnClickListener {
                            param[1]()
                            closeDialog()
                        }
                        mir.setOnClickListener {
                            param[2]()
                            closeDialog()
                        }
                    }
                }
            }

            // Sets only the root form as the dialog view; any inflated section that was not added
            // above is discarded.
            builder.setView(dialogForm)
        }

    }

    /**
     * context must be a FragmentActivity, because its supportFragmentManager hosts the fragment.
     * The tag passed is this fragment's current tag.
     */
    fun showDialog(context: Context?) {
        this.show((context as FragmentActivity).supportFragmentManager, this.tag)
    }

    private fun closeDialog() {
        super.dismiss()
        this.dismiss()
    }

    /**
     * Creates a fresh horizontal button row for each dialog. Its children are pushed to the end
     * edge, with 40 pixels of padding on the right, because setPadding takes pixels.
     */
    private fun createBasementView(): LinearLayout {
        val dialogFormBasement = LinearLayout(context)
        dialogFormBasement.orientation = LinearLayout.HORIZONTAL
        dialogFormBasement.gravity = Gravity.END
        dialogFormBasement.setPadding(0, 0, 40, 0)
        return dialogFormBasement
    }
}
