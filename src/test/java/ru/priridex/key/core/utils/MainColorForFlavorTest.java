/*
 * Checks that the flavour's colour depends only on the brand part after the push prefix, and that
 * an unknown brand returns an empty string rather than a default colour.
 */
package ru.priridex.key.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainColorForFlavorTest {

    @Test
    public void colourComesFromTheBrandAfterThePushPrefix() {
        assertEquals(AppType.CHERY.getPrimaryColor(), BuildConfigUtilsKt.getMainColorHexForFlavor("gmsChery"));
        assertEquals(AppType.GEELY.getPrimaryColor(), BuildConfigUtilsKt.getMainColorHexForFlavor("hmsGeely"));
        assertEquals("", BuildConfigUtilsKt.getMainColorHexForFlavor("gmsUnknown"));
    }
}
