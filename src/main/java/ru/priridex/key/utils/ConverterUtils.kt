/*
 * Turns tariff data into Russian display strings and into small yes-or-no view decisions. All
 * helpers live in the companion object of a class that extends Application. Their only shared
 * state is two Russian-locale date formats. Status text depends on the tariff's status, its
 * duration unit and its end date, shifted by a fixed three hours. Discount text depends on the
 * used flag and on the discount amount and type. The number helpers trim a zero fraction or round
 * half up.
 */
package ru.priridex.key.utils

import android.app.Application
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.TariffMonitoring

class ConverterUtils :  Application(){

    companion object {

        /**
         * Both getTextMonitoringStatus and getTimeFormatDate use these. format1 shows the day, the
         * Russian month name, the year and HH:mm, while format2 keeps only the date and ends in a
         * space.
         */
        private var format1 = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale("ru"))
        private var format2 = SimpleDateFormat("dd MMMM yyyy ", Locale("ru"))

        /**
         * Expects a timestamp with milliseconds and no zone, and returns "до " followed by the day
         * without a leading zero and the Russian month name; input in any other shape makes parse
         * throw ParseException.
         */
        @JvmStatic
        fun formatDateSecurity(dateString: String): String {
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            val newFormat = SimpleDateFormat("d MMMM yyyy", Locale("ru"))
            val date = oldFormat.parse(dateString)
            return "до " + newFormat.format(date)
        }
        /**
         * Later checks overwrite earlier ones: a null tariff gives "Неактивна", BOOKED replaces
         * that, and ACTIVE with a known unit gives "до " plus the shifted end date. Any other
         * combination returns an empty string.
         */
        fun getTextMonitoringStatus(tariff: CurrentTariffMonitoring): String {

            val nowTm: Long = System.currentTimeMillis()
            var date = Date(nowTm)


            var isActiveTimeUnitStatus = false
            // A null tariff makes duration null, and a null never equals a unit name, so both
            // flags stay false.
            if ((tariff.status.equals("ACTIVE")
                        && tariff.tariff?.duration.equals("MINUTE")) ||
                (tariff.status.equals("ACTIVE")
                        && tariff.tariff?.duration.equals("HOUR")) ||
                (tariff.status.equals("ACTIVE")
                        && tariff.tariff?.duration.equals("DAY"))
            ) {
                isActiveTimeUnitStatus = true

            }

            var isActiveYearUnitStatus = false
            if ((tariff.status.equals("ACTIVE")
                        && tariff.tariff?.duration.equals("YEAR")) ||
                (tariff.status.equals("ACTIVE")
                        && tariff.tariff?.duration.equals("MONTH"))
            ) {
                isActiveYearUnitStatus = true

            }

            var textMonitoringStatus = ""
            if (tariff.tariff == null) {
                textMonitoringStatus = "Неактивна"
            }

            if (tariff.status.equals("BOOKED")) {
                textMonitoringStatus = "Ждём подтверждения"
            }
            // For short units toDate must be set, because the !! here throws outside any catch.
            if (isActiveTimeUnitStatus) {
                // Adds a fixed three hours before formatting in the device zone.
                // Example: with offset +3h, a toDate of 12:00 UTC shows as 18:00.
                val value = tariff.toDate!!.time

                val timestamp = Date(value).time + 3 * 60 * (60 * 1000)


                date = Date(timestamp)
                textMonitoringStatus = "до " + format1.format(date)
            } else if (isActiveYearUnitStatus) {
                // A missing toDate is caught here, and the status text stays empty.
                try {
                    val value = tariff.toDate!!.time

                    val timestamp = Date(value).time + 3 * 60 * (60 * 1000)


                    date = Date(timestamp)
                    textMonitoringStatus = "до " + format2.format(date)
                } catch (e: Exception) {

                }
            }

            return textMonitoringStatus
        }

        /**
         * Unlike the status text, this does not add the extra three hours. A
         * null or unknown duration gives an empty string.
         */
        fun getTimeFormatDate(duration: String?, date: Date): String {

            if (duration != null) {
                // MONTH and YEAR use the date-only format2, while MINUTE, HOUR and DAY use
                // format1, which adds the time.
                when (duration) {
                    "YEAR", "MONTH" -> {

                        val nowTm: Long = System.currentTimeMillis()
                        val currentDate = Date(nowTm)

                        val value = date.time

                        val timestamp = Date(value)


                        return format2.format(timestamp)
                    }
                    "MINUTE", "DAY", "HOUR" -> {


                        val nowTm: Long = System.currentTimeMillis()
                        val currentDate = Date(nowTm)

                        val value = date.time

                        val timestamp = Date(value)

                        return format1.format(timestamp)

                    }
                    else -> {
                        return ""
                    }
                }
            }

            return ""

        }

        /**
         * True when the tariff is marked as used or has any discount; a null tariffIsUsed counts
         * as false.
         */
        @JvmStatic
        fun getVisibilityDiscount(tariff: TariffMonitoring):Boolean {

            var isShowDiscount = tariff.tariffIsUsed == true


            if (tariff.discount != null) {
                isShowDiscount = true
            }
            return isShowDiscount
        }

        @JvmStatic
        fun getDiscountTariff(tarif: TariffMonitoring): String {
            // "Ваш тариф" wins over any discount. A discount of 10 with type PERCENT gives "Скидка
            // 10 %", and an unknown discountType leaves the text empty.
            var textDiscount = ""

            if (tarif.tariffIsUsed == true) {
                textDiscount = "Ваш тариф"
            } else if (tarif.discount != null) {

                val discount = tarif.discount


                if (tarif.discountType.equals("PERCENT")) {

                    textDiscount += ("Скидка " + getRublesFormat(discount!!) + " %")
                }

                if (tarif.discountType.equals("RUB")) {

                    textDiscount += ("Скидка ")
                    textDiscount += (getRublesFormat(discount!!) + " ₽")

                }
            }

            return textDiscount
        }

        /**
         * Drops a zero fraction, so 250.0 gives "250" while 99.5 stays "99.5".
         */
        @JvmStatic
        fun getRublesFormat(input: Float): String {
            return (if (input % 1f == 0f) input.toInt() else input).toString()
        }

        @JvmStatic
        fun getRublesFormat(inputStr: String): String {
            // A string that is not a number makes toFloat throw NumberFormatException.
            val input = inputStr.toFloat()
            return (if (input % 1f == 0f) input.toInt() else input).toString()
        }
        @JvmStatic
        fun showDvr(tariff: TariffMonitoring): Boolean {

            // Any exception thrown while reading options gives false instead of propagating.
            return runCatching{
                tariff.options.isNotEmpty()
            }.getOrDefault(false)

        }

        @JvmStatic
        fun loadImage(view: ImageView, tariff: TariffMonitoring): ViewTarget<ImageView, Drawable> {

            // Glide loads urlPhotoAndroid into the view and returns the target bound to it.
            return Glide.with(view.context).load(tariff.urlPhotoAndroid).into(view)

        }
        @JvmStatic
        fun round(d: Float, decimalPlace: Int): Float {
            // Building from d.toString() keeps the digits as printed, not the float's binary
            // expansion, so round(2.345f, 2) gives 2.35 under HALF_UP.
            var bd = BigDecimal(d.toString())
            bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP)
            return bd.toFloat()
        }

        fun isLoading(status: Boolean?): Boolean? {
            return status
        }

    }
}
