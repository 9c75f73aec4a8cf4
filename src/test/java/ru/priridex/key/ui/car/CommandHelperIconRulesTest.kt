/*
 * Checks CommandHelper's icon choice. getIcon and getSliderIcon map a Command's type and state to
 * a drawable, and every CommandType outside MAPPED must give 0.
 */
package ru.priridex.key.ui.car

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.priridex.key.R
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.models.Command

/**
 * The command buttons show the action a tap would take, not the current state.
 */
class CommandHelperIconRulesTest {

    @Test
    fun runningEngineAndArmedGuardOfferTheReverseAction() {
        // ENGINE ON shows the off icon and ENGINE OFF the on icon. GUARD with no state gets the
        // check shield, the opposite of the cross shown for ON.
        assertEquals(R.drawable.ic_remote_off, CommandHelper.getIcon(Command(CommandType.ENGINE, CommandState.ON)))
        assertEquals(R.drawable.ic_remote_on, CommandHelper.getIcon(Command(CommandType.ENGINE, CommandState.OFF)))
        assertEquals(R.drawable.ic_slider_shield_cross, CommandHelper.getSliderIcon(Command(CommandType.GUARD, CommandState.ON)))
        assertEquals(R.drawable.ic_slider_shield_check, CommandHelper.getSliderIcon(Command(CommandType.GUARD, null)))
    }

    @Test
    fun heaterInAnUnknownStateShowsItIsNotSupported() {
        // HEATER ON shows the off action. NOT_SUPPORTED and a null state both show the
        // not-supported icon.
        assertEquals(R.drawable.ic_heater_off, CommandHelper.getIcon(Command(CommandType.HEATER, CommandState.ON)))
        assertEquals(R.drawable.ic_heater_not_supported, CommandHelper.getIcon(Command(CommandType.HEATER, CommandState.NOT_SUPPORTED)))
        assertEquals(R.drawable.ic_heater_not_supported, CommandHelper.getSliderIcon(Command(CommandType.HEATER, null)))
    }

    @Test
    fun typesWithoutArtGiveNoIcon() {
        CommandType.values().filter { it.name !in MAPPED }.forEach {
            // The type name is the assertion message, so a failure names the type. A new type that
            // has art must be added to MAPPED, or this test fails for it.
            assertEquals(it.name, 0, CommandHelper.getIcon(Command(it)))
        }
    }

    private companion object {
        val MAPPED = setOf(
            "PANIC", "ENGINE", "VALET", "POSITION", "TRUNK", "HORN", "FLASHING", "LOCK", "GUARD",
            "WEBASTO", "SOS", "MAP", "HEATER", "COMBO"
        )
    }
}
