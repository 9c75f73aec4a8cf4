/*
 * Shows a hint dialog for a car command, picking an icon, caption and hint text from the command's
 * type and, for some types, its on/off state. Callers chain setCommand and setOnDismiss, which
 * hold back writing into a fragment-scoped ViewModel until the lifecycle reaches CREATED. onCreate
 * obtains that ViewModel, onCreateDialog reads the command from it to build the view, and
 * onDismiss runs the stored callback. Because both values live in the ViewModel, they survive
 * configuration changes that recreate the fragment.
 */
package ru.priridex.key.ui.menu.car

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated

import kotlinx.coroutines.launch

import ru.priridex.key.R
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.databinding.PopoupCommandHintMainBinding
import ru.priridex.key.models.Command

class CommandHintDialogFragmentMain : DialogFragment() {
    private lateinit var mBinding: PopoupCommandHintMainBinding
    lateinit var viewModel: DialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment. It is assigned here because the deferred blocks in setCommand
        // and setOnDismiss run only once the lifecycle is at least CREATED, by which point this
        // assignment has happened.
        viewModel = ViewModelProvider(this).get(DialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The binding's root becomes the AlertDialog content further down. Reading
        // viewModel.command on the next line throws UninitializedPropertyAccessException if
        // setCommand's block has not yet stored a command.
        mBinding = PopoupCommandHintMainBinding.inflate(LayoutInflater.from(context))
        // For GUARD, ENGINE, HEATER and VALET the state chooses between two looks. Any other
        // state, or a type not listed, falls to dismiss(), and a dialog is still built and
        // returned below.
        when (viewModel.command.type) {
            CommandType.GUARD -> when (viewModel.command.state) {
                CommandState.ON -> {
                    mBinding.logo.setImageResource(R.drawable.ic_shield_check)
                    mBinding.caption.setText(R.string.guard_on)
                    mBinding.hint.setText(R.string.hint_guard_on)
                }
                CommandState.OFF -> {
                    mBinding.logo.setImageResource(R.drawable.ic_shield_cross)
                    mBinding.caption.setText(R.string.guard_off)
                    mBinding.hint.setText(R.string.hint_guard_off)
                }
                else -> dismiss()
            }
            CommandType.PANIC -> {
                mBinding.logo.setImageResource(R.drawable.ic_find_me)
                mBinding.caption.setText(R.string.panic_on)
                mBinding.hint.setText(R.string.hint_panic)
            }
            CommandType.FLASHING -> {
                mBinding.logo.setImageResource(R.drawable.ic_headlight)
                mBinding.caption.setText(R.string.flashing)
                mBinding.hint.setText(R.string.hint_flashing)
            }
            CommandType.HORN -> {
                mBinding.logo.setImageResource(R.drawable.ic_horn)
                mBinding.caption.setText(R.string.horn_on)
                mBinding.hint.setText(R.string.hint_horn)
            }
            CommandType.TRUNK -> {
                mBinding.logo.setImageResource(R.drawable.ic_trunk)
                mBinding.caption.setText(R.string.trunk_open)
                mBinding.hint.setText(R.string.hint_trunk_open)
            }
            CommandType.ENGINE -> when (viewModel.command.state) {
                CommandState.ON -> {
                    mBinding.logo.setImageResource(R.drawable.ic_engine_on)
                    mBinding.caption.setText(R.string.engine_start)
                    mBinding.hint.setText(R.string.hint_ignition_start)
                }
                CommandState.OFF -> {
                    mBinding.logo.setImageResource(R.drawable.ic_engine_off)
                    mBinding.caption.setText(R.string.engine_stop)
                    mBinding.hint.setText(R.string.hint_ignition_stop)
                }
                else -> dismiss()
            }
            CommandType.POSITION -> {
                mBinding.logo.setImageResource(R.drawable.ic_refresh)
                mBinding.caption.setText(R.string.location_request)
                mBinding.hint.setText(R.string.hint_location_request)
            }
            // Unlike GUARD and ENGINE, state ON here selects the switch_off resources and state
            // OFF the switch_on ones.
            CommandType.HEATER -> when (viewModel.command.state) {
                CommandState.ON -> {
                    mBinding.logo.setImageResource(R.drawable.ic_heater_off)
                    mBinding.caption.setText(getString(R.string.switch_off_heater))
                    mBinding.hint.setText(getString(R.string.switch_off_heater_info))
                }
                CommandState.OFF -> {
                    mBinding.logo.setImageResource(R.drawable.ic_heater)
                    mBinding.caption.setText(getString(R.string.switch_on_heater))
                    mBinding.hint.setText(getString(R.string.switch_on_heater_info))
                }
                else -> dismiss()
            }
            CommandType.COMBO -> {
                mBinding.logo.setImageResource(R.drawable.ic_combo)
                mBinding.caption.setText(getString(R.string.heat_combo_on))
                mBinding.hint.setText(getString(R.string.heat_combo_on_info))
            }
            // Uses the same icon and strings as PANIC.
            CommandType.FINDME_ON -> {
                mBinding.logo.setImageResource(R.drawable.ic_find_me)
                mBinding.caption.setText(R.string.panic_on)
                mBinding.hint.setText(R.string.hint_panic)
            }
            // Both states share the same caption; only the icon and hint differ.
            CommandType.VALET -> when (viewModel.command.state) {
                CommandState.ON -> {
                    mBinding.logo.setImageResource(R.drawable.ic_service_on_2hours)
                    mBinding.caption.setText(getString(R.string.state_service_mode))
                    mBinding.hint.setText(getString(R.string.heat_service_on_info))
                }
                CommandState.OFF -> {
                    mBinding.logo.setImageResource(R.drawable.ic_service_off)
                    mBinding.caption.setText(getString(R.string.state_service_mode))
                    mBinding.hint.setText(getString(R.string.heat_service_off_info))
                }
                else -> dismiss()
            }
            else -> dismiss()
        }

        // Closing goes through dismiss(), which reaches onDismiss and the stored callback.
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // Applies the DialogNew style to the builder without changing the fragment's own context.
        val ctw = ContextThemeWrapper(context, R.style.DialogNew)
        val builder = AlertDialog.Builder(ctw)
        val dialog = builder
            .setView(mBinding.root)
            .create()
        // A transparent window background leaves only the inflated layout visible. window can be
        // null, hence the safe call.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Returns this so calls can be chained before showing. The assignment is queued in
     * lifecycleScope and runs only once the fragment is at least CREATED, so it can be called
     * right after construction, before viewModel exists.
     */
    fun setCommand(value: Command): CommandHintDialogFragmentMain {
        lifecycleScope.launch {
            whenCreated {
                viewModel.command = value
            }
        }
        return this
    }

    /**
     * Uses the same deferral as setCommand. A later call, once its block runs, replaces the
     * earlier callback.
     */
    fun setOnDismiss(callback: () -> Unit): CommandHintDialogFragmentMain {
        lifecycleScope.launch {
            whenCreated {
                viewModel.onDismiss = callback
            }
        }
        return this
    }

    /**
     * The stored callback runs after the default dismissal handling. If none was set, it is
     * skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismiss?.invoke()
    }

    /**
     * command is lateinit with no default, so every path that reads it relies on setCommand having
     * run first. onDismiss stays null until setOnDismiss's block assigns it.
     */
    class DialogViewModel : ViewModel() {
        lateinit var command: Command
        var onDismiss: (() -> Unit)? = null
    }
}
