/*
 * Subscribes the car screen to the command state and, on each Ready state, rebuilds the command
 * tiles from it. The rate-us and available-command observers are started first. Flags derived from
 * uiSettings and availableCommands then choose what the first, second and find slots show. Outside
 * demo mode, the matching car is refreshed and the command UI state is resolved before the tiles
 * are set. The two local variables are captured by the observer and keep their values across
 * emissions for the life of this subscription.
 */
package ru.priridex.key.ui.menu.car

import android.view.View
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.data.Session
import ru.priridex.key.ui.menu.car.model.state.CarCommandsState
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity
import ru.priridex.key.ui.rate_app.Storage

internal fun CarFragment.observeCarCommandsState() {
    observeNeedRateUs()
    observeAvailableCommands()

    // After the check below this always equals the current emission, so state and it carry the
    // same values.
    var stateToProcess: CarCommandsState.Ready? = null
    // Last balance whose SIM ownership flag was stored
    var prevBalance: Any? = null

    carVMNew.carCommandsState.observe(viewLifecycleOwner) {
        if (it is CarCommandsState.Ready) {
            if (stateToProcess != it) {
                stateToProcess = it
            }

            stateToProcess?.let { state ->
                val currentCar = it.cars.firstOrNull { avm -> avm.vin == car?.vin }
                val hasSmartHelp = state.uiSettings.contains("SmartHelp")
                val hasBalance = state.uiSettings.contains("Balance")
                // Either direction of a command counts as support; for example, a list holding
                // only REMOTEOFF still sets isIgnition.
                val isIgnition = state.availableCommands.contains("REMOTEON") ||
                        state.availableCommands.contains("REMOTEOFF")
                val isGuard = state.availableCommands.contains("GUARD_ON") ||
                        state.availableCommands.contains("GUARD_OFF")
                val isService = state.availableCommands.contains("VALETON") ||
                        state.availableCommands.contains("VALETOFF")
                val isMyCarsCommand = state.availableCommands.contains("POSITION")
                val isFindMeCommand = state.availableCommands.contains("LIGHT_ON")

                // In demo mode, or when the car is missing from the list, car data and command UI
                // state are left as they were, but the tiles below are still drawn.
                if (!Session.isDemo() && currentCar != null) {
                    updateCar(currentCar, hasBalance, hasSmartHelp)

                    resolveCommandUiState(
                        executingCommands = state.executingCommands,
                        isGuardianEnabled = currentCar.isGuarantyMode,
                        hasSmartHelp = hasSmartHelp,
                        hasBalance = hasBalance,
                        isRemoteEnabled = isIgnition,
                        isGuardEnabled = isGuard,
                        isServiceEnabled = isService,
                        isMyCarsEnabled = isMyCarsCommand,
                        isFindMeEnabled = isFindMeCommand
                    )
                }

                // With nothing to show, the whole commands tab is hidden and no tile is
                // configured.
                if (isAvailableCommandsEmpty(state, hasBalance, hasSmartHelp)) {
                    tabCommands.visibility = View.GONE
                } else {
                    // The first slot prefers remote control over guard, so with both REMOTEON and
                    // GUARD_ON present only remote control is shown.
                    if (isIgnition) {
                        setRemoteControlCommand(state)
                    } else if (isGuard) {
                        setGuardCommand(state)
                    } else {
                        icIgnitionContent.visibility = View.GONE
                        tvIgnitionContent.visibility = View.GONE
                        progressBarIgnition.visibility = View.GONE
                    }

                    // SmartHelp takes the second slot ahead of the service, position and light
                    // commands.
                    if (hasSmartHelp) {
                        setSmartHelpCommand()
                    } else {
                        setSecondCommand(currentCar, isService, isMyCarsCommand, isFindMeCommand)
                    }

                    if (hasBalance) {
                        // The tap opens the SIM balance screen only when the matched car has both
                        // a VIN and a name, and otherwise does nothing.
                        btnFind.setOnClickListener {
                            val vin = currentCar?.vin
                            val name = currentCar?.name
                            if (vin != null && name != null) {
                                startActivity(SimBalanceActivity.getIntent(requireContext(), vin, name))
                            }
                        }
                        // The SIM ownership flag is written only when the balance differs by
                        // equals from the last one stored, not on every emission.
                        if (prevBalance != it.balance) {
                            Storage.saveBoolean(Application.context, "OWNER_SIM", it.balance.client)
                            prevBalance = it.balance
                        }
                        icFindContent.setImageResource(R.drawable.ic_balance_sim)
                        // Demo mode and a null or empty balance string both show the zero-balance
                        // text.
                        tvFindContent.text = if (Session.isDemo()) {
                            Application.context.getString(R.string.balance_0)
                        } else {
                            val balance = state.balance.balance
                            if (!balance.isNullOrEmpty()) {
                                Application.context.getString(R.string.balance, balance)
                            } else {
                                Application.context.getString(R.string.balance_0)
                            }
                        }
                    } else if (state.availableCommands.contains("FINDME_ON")) {
                        setFindMeCommand()
                    } else {
                        icFindContent.visibility = View.GONE
                        tvFindContent.visibility = View.GONE
                        progressBarFind.visibility = View.GONE
                    }
                }
            }
        }
    }
}
