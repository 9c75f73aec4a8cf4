/*
 * Checks that formatMileage puts a space between each group of three digits counting from the
 * right, and puts none below 1000.
 */
package ru.priridex.key.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void mileageIsGroupedByThousands() {
        assertEquals("999", FormatUtils.formatMileage(999));
        assertEquals("12 345", FormatUtils.formatMileage(12345));
        assertEquals("1 234 567", FormatUtils.formatMileage(1234567));
    }
}
