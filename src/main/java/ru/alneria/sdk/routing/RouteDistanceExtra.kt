package ru.alneria.sdk.routing

import kotlin.math.abs

/**
 * Расстояние в метрах.
 */
val RouteDistance.meters: Double
    get() = (millimeters / 1000.0)

/**
 * Расстояние в километрах.
 */
val RouteDistance.kilometers: Double
    get() = (millimeters / 1000_000.0)

/**
 * Вернуть абсолютное значение. Если [RouteDistance.millimeters] < 0, то умножить на -1.
 */
fun RouteDistance.absoluteValue(): RouteDistance {
    // abs of Long.MIN_VALUE returns Long.MIN_VALUE itself, so the result stays negative in that
    // one case.
    return RouteDistance(abs(this.millimeters))
}

/**
 * Сравнить расстояния.
 * @param other другое расстояние для сравнения.
 * @return -1, если this < [other]; 0, если this == [other]; 1, если this > [other].
 */
operator fun RouteDistance.compareTo(other: RouteDistance): Int = millimeters.compareTo(other.millimeters)

/**
 * Прибавить к текущему расстоянию другое.
 * @param other другое расстояние.
 * @return сумма расстояний.
 */
operator fun RouteDistance.plus(other: RouteDistance) = RouteDistance(millimeters + other.millimeters)

/**
 * Вычесть из текущего расстояния другое.
 * @param other другое расстояние.
 * @return разница расстояний.
 */
operator fun RouteDistance.minus(other: RouteDistance) = RouteDistance(millimeters - other.millimeters)

/**
 * Умножить текущее расстояние на число.
 * @param multiplier число для умножения на текущее расстояние.
 * @return произведение текущего расстояния и [multiplier].
 */
operator fun RouteDistance.times(multiplier: Int) = RouteDistance(millimeters * multiplier)

/**
 * Разделить текущее расстояние на число.
 * @param divisor число для деления на текущее расстояние.
 * @return результат деления текущего расстояния на [divisor].
 */
operator fun RouteDistance.div(divisor: Int) = RouteDistance(millimeters / divisor)

/**
 * Получить остаток от деления текущего расстояния на число.
 * @param divisor число для деления.
 * @return остаток от деления текущего расстояния на [divisor].
 */
operator fun RouteDistance.rem(divisor: Int) = RouteDistance(millimeters % divisor)
