/*
 * Shows a hint dialog for one car command, with an icon, a caption and an explanation chosen by
 * the command's type and, for guard, engine and heater, by its current state. The command and an
 * optional dismiss callback live in a ViewModel scoped to this fragment. setCommand stores the
 * command once the fragment is created, and onCreateDialog then reads it to fill an inflated
 * layout and wrap it in a transparent AlertDialog. The command must be set before the dialog is
 * built, because reading the lateinit command earlier throws.
 */
package ru.priridex.key.ui.car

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
import ru.priridex.key.databinding.PopoupCommandHintBinding
import ru.priridex.key.models.Command

class CommandHintDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreate, so it must not be touched before then; it holds the command and the
     * dismiss callback.
     */
    lateinit var viewModel: DialogViewModel

    private var _binding: PopoupCommandHintBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateDialog inflates the layout or after
     * onDestroy clears it.
     */
    private val binding get() = checkNotNull(_binding)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the provider to this fragment means a fragment recreated after a configuration
        // change gets the same instance back, along with its command and callback.
        viewModel = ViewModelProvider(this).get(DialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with no parent because the root view is handed to the AlertDialog through
        // setView below.
        _binding = PopoupCommandHintBinding.inflate(LayoutInflater.from(context))

        // For state-dependent types the caption offers the opposite of the current state. For
        // example, GUARD in state ON shows the shield-cross icon with the guard-off caption.
        when (viewModel.command.type) {
            CommandType.GUARD -> {
                when (viewModel.command.state) {
                    CommandState.ON -> {
                        binding.logo.setImageResource(R.drawable.ic_shield_cross)
                        binding.caption.setText(R.string.guard_off)
                        binding.hint.setText(R.string.hint_guard_off)
                    }
                    CommandState.OFF -> {
                        binding.logo.setImageResource(R.drawable.ic_shield_check)
                        binding.caption.setText(R.string.guard_on)
                        binding.hint.setText(R.string.hint_guard_on)
                    }
                    else -> {
                        // A guard state other than ON or OFF has no matching hint, so dismiss is
                        // called instead of leaving the views empty.
                        dismiss()
                    }
                }
            }
            CommandType.PANIC -> {
                binding.logo.setImageResource(R.drawable.ic_find_me)
                binding.caption.setText(R.string.panic_on)
                binding.hint.setText(R.string.hint_panic)
            }
            CommandType.FLASHING -> {
                binding.logo.setImageResource(R.drawable.ic_headlight)
                binding.caption.setText(R.string.flashing)
                binding.hint.setText(R.string.hint_flashing)
            }
            CommandType.HORN -> {
                binding.logo.setImageResource(R.drawable.ic_horn)
                binding.caption.setText(R.string.horn_on)
                binding.hint.setText(R.string.hint_horn)
            }
            CommandType.TRUNK -> {
                binding.logo.setImageResource(R.drawable.ic_trunk)
                binding.caption.setText(R.string.trunk_open)
                binding.hint.setText(R.string.hint_trunk_open)
            }
            CommandType.ENGINE -> {
                // As with the guard, the text offers the opposite of the state: a running engine
                // is offered a stop.
                when (viewModel.command.state) {
                    CommandState.ON -> {
                        binding.logo.setImageResource(R.drawable.ic_engine_on)
                        binding.caption.setText(R.string.engine_stop)
                        binding.hint.setText(R.string.hint_ignition_stop)
                    }
                    CommandState.OFF -> {
                        binding.logo.setImageResource(R.drawable.ic_engine_off)
                        binding.caption.setText(R.string.engine_start)
                        binding.hint.setText(R.string.hint_ignition_start)
                    }
                    else -> {
                        dismiss()
                    }
                }
            }
            CommandType.POSITION -> {
                binding.logo.setImageResource(R.drawable.ic_refresh)
                binding.caption.setText(R.string.location_request)
                binding.hint.setText(R.string.hint_location_request)
            }

            // The heater follows the same rule as guard and engine: ON offers switching off and
            // OFF offers switching on.
            CommandType.HEATER -> {

                when (viewModel.command.state) {

                    CommandState.ON -> {
                        binding.logo.setImageResource(R.drawable.ic_heater_off)
                        binding.caption.text = this.getString(R.string.switch_off_heater)
                        binding.hint.text = this.getString(R.string.switch_off_heater_info)
                    }

                    CommandState.OFF -> {
                        binding.logo.setImageResource(R.drawable.ic_heater)
                        binding.caption.text = this.getString(R.string.switch_on_heater)
                        binding.hint.text = this.getString(R.string.switch_on_heater_info)
                    }

                    else -> {
                        dismiss()
                    }

                }
            }

            // Unlike the heater, the combo ignores the state and always offers switching on.
            CommandType.COMBO -> {
                binding.logo.setImageResource(R.drawable.ic_combo)
                binding.caption.text = this.getString(R.string.heat_combo_on)
                binding.hint.text = this.getString(R.string.heat_combo_on_info)
            }

            else -> dismiss()
        }

        // Closing goes through dismiss, so it also reaches onDismiss and the stored callback.
        binding.btnClose.setOnClickListener { dismiss() }

        // create style context
        val contextThemeWrapper =
            ContextThemeWrapper(
                context,
                R.style.Dialog
            )

        // init alert dialog builder with wrapped style context
        val alertDialogBuilder = AlertDialog.Builder(contextThemeWrapper).setView(binding.root)
        // The builder uses the wrapped context, so the dialog takes its styling from
        // R.style.Dialog and not from the host's theme.
        val alertDialog: AlertDialog = alertDialogBuilder.create()

        // hide dialog window background
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return alertDialog
    }


    /**
     * Returns this so calls can be chained. The write waits inside whenCreated until the lifecycle
     * reaches CREATED, after onCreate has assigned viewModel. If the fragment is destroyed first,
     * lifecycleScope cancels the block and the command is never stored.
     */
    fun setCommand(value: Command): CommandHintDialogFragment {
        lifecycleScope.launch {
            whenCreated {
                viewModel.command = value
            }
        }
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling on every dismissal; a null callback is skipped.
        viewModel.onDismiss?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the view hierarchy is not held after the fragment is gone.
        _binding = null
    }

    /**
     * A plain holder with no logic of its own; keeping it in a ViewModel is what lets these values
     * outlive fragment recreation.
     */
    class DialogViewModel : ViewModel() {
        lateinit var command: Command
        var onDismiss: (() -> Unit)? = null
    }
}
