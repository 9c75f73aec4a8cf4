/*
 * Tests FioInputFilter both as an Android InputFilter, called the way an EditText calls it, and
 * through its static trim.
 */
package ru.priridex.key.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;

public class FioInputFilterTest {

    private static CharSequence filter(String typed) {
        // The typed text goes in as one insertion into an empty field, as a paste would, so the
        // filter sees all of it at once.
        return new FioInputFilter().filter(typed, 0, typed.length(), new SpannedString(""), 0, 0);
    }

    @Test
    public void filterKeepsLettersSpacesAndHyphensOnly() {
        // Fully allowed input is kept as typed (null)
        assertNull(filter("\u0410\u043d\u043d\u0430-Maria \u0401\u0451"));
        // Digits and punctuation are dropped from a paste
        assertEquals("\u0410\u043d\u043d\u0430", filter("\u04101\u043d\u043d.\u0430!").toString());
    }

    @Test
    public void trimDropsOuterWhitespaceAndCollapsesInnerRuns() {
        assertEquals("\u0410\u043d\u043d\u0430 \u041c\u0430\u0440\u0438\u044f",
                FioInputFilter.trim("  \u0410\u043d\u043d\u0430 \t  \u041c\u0430\u0440\u0438\u044f "));
    }
}
