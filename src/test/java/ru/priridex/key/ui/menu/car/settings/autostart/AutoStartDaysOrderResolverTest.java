/*
 * A single static call is checked: five names go in and three come out, so sorting, removing the
 * repeat and dropping the unknown name all happen in one pass.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Merged schedule days come out in week order, each once, unknown names dropped. */
public class AutoStartDaysOrderResolverTest {

    @Test
    public void ordersDedupsAndDropsUnknownDays() {
        assertEquals(Arrays.asList("MONDAY", "WEDNESDAY", "FRIDAY"),
                AutoStartDaysOrderResolver.resolveDaysOrder(
                        Arrays.asList("FRIDAY", "WEDNESDAY", "MONDAY", "FRIDAY", "FUNDAY")));
    }
}
