/*
 * Checks the text ConverterUtils makes for tariff badges, ruble amounts, monitoring status and
 * tariff end dates, with the Russian strings expected word for word. For the whole class the
 * default time zone is moved to Asia/Vladivostok and put back afterwards, so date text is checked
 * against the device zone rather than UTC.
 */
package ru.priridex.key.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.priridex.key.models.CurrentTariffMonitoring;
import ru.priridex.key.models.TariffMonitoring;

public class ConverterUtilsTest {

    private static TimeZone saved;

    /** The device is far from UTC from before the app's formatters are made. */
    @BeforeClass
    public static void farFromUtc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Vladivostok"));
    }

    @AfterClass
    public static void restore() {
        // Restoring the zone keeps the change from leaking into other test classes in the same
        // JVM.
        TimeZone.setDefault(saved);
    }

    /**
     * Each argument may be null and is passed through as it is, so the tests can leave any of the
     * three unset.
     */
    private static TariffMonitoring tariff(Boolean used, Float discount, String discountType) {
        TariffMonitoring tariff = new TariffMonitoring("T1");
        tariff.setTariffIsUsed(used);
        tariff.setDiscount(discount);
        tariff.setDiscountType(discountType);
        return tariff;
    }

    @Test
    public void badgeShowsTheUsersTariffBeforeAnyDiscount() {
        // A used tariff shows its badge even with a 10 % discount. Both null and false fall
        // through to the discount text, and 99.5 keeps its fraction there.
        assertEquals("Ваш тариф", ConverterUtils.getDiscountTariff(tariff(true, 10f, "PERCENT")));
        assertEquals("Скидка 10 %", ConverterUtils.getDiscountTariff(tariff(null, 10f, "PERCENT")));
        assertEquals("Скидка 99.5 ₽", ConverterUtils.getDiscountTariff(tariff(false, 99.5f, "RUB")));
        // An unknown discount type gives no text, though the badge is shown
        assertEquals("", ConverterUtils.getDiscountTariff(tariff(false, 5f, "BONUS")));
        assertTrue(ConverterUtils.getVisibilityDiscount(tariff(false, 5f, "BONUS")));
        // With no discount and no type, the badge is hidden.
        assertFalse(ConverterUtils.getVisibilityDiscount(tariff(false, null, null)));
    }

    @Test
    public void rublesDropTheFractionOfWholeAmounts() {
        // 15.0f loses its .0 and 15.5f keeps its fraction, while the String overload reads 300.00
        // the same way.
        assertEquals("15", ConverterUtils.getRublesFormat(15.0f));
        assertEquals("15.5", ConverterUtils.getRublesFormat(15.5f));
        assertEquals("300", ConverterUtils.getRublesFormat("300.00"));
    }

    @Test
    public void statusTextOfATariffWithoutDatesComesFromItsStatus() {
        // A fresh CurrentTariffMonitoring has no status and no dates and reads as inactive. BOOKED
        // maps to its own waiting text.
        CurrentTariffMonitoring none = new CurrentTariffMonitoring();
        assertEquals("Неактивна", ConverterUtils.Companion.getTextMonitoringStatus(none));
        CurrentTariffMonitoring booked = new CurrentTariffMonitoring();
        booked.setStatus("BOOKED");
        assertEquals("Ждём подтверждения", ConverterUtils.Companion.getTextMonitoringStatus(booked));
    }

    @Test
    public void tariffEndShowsTheDeviceClock() {
        Calendar end = Calendar.getInstance();
        end.clear();
        // clear drops the seconds and milliseconds, and the time is set in the default zone. So
        // 18:00 local must come back as 18:00, not shifted by the Vladivostok offset.
        end.set(2027, Calendar.JANUARY, 15, 18, 0);
        assertEquals("15 января 2027 18:00", ConverterUtils.Companion.getTimeFormatDate("DAY", end.getTime()));
    }
}
