/*
 * Checks VinUtils' character rules, where the boolean picks VIN rules (true) or type-code rules
 * (false). correctSymbols judges a whole string, while removeWrongCharacters keeps only the
 * allowed characters, in order.
 */
package ru.priridex.key.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VinUtilsTest {

    @Test
    public void vinRulesRejectIOQAndNonLatinWhileTypeCodeTakesAnyLatinLetter() {
        assertTrue(VinUtils.Companion.correctSymbols("WVWZZZ1JZ3W386752", true));
        // I, O and Q are never part of a VIN, but a type code may hold them
        assertFalse(VinUtils.Companion.correctSymbols("WVWZZZ1JZ3W38675O", true));
        assertTrue(VinUtils.Companion.correctSymbols("QIO123", false));
        // Cyrillic look-alikes (С, О) and punctuation fit neither
        assertFalse(VinUtils.Companion.correctSymbols("\u0421123", false));
        assertFalse(VinUtils.Companion.correctSymbols("AB-12", false));

        // Under VIN rules the hyphen, the spaces, the Cyrillic О and the Q are removed, while
        // type-code rules keep the Q.
        assertEquals("WVWZZZ1", VinUtils.Companion.removeWrongCharacters("WVW-ZZZ \u041e1 Q", true));
        assertEquals("AB12Q", VinUtils.Companion.removeWrongCharacters("AB-12 Q", false));
    }
}
