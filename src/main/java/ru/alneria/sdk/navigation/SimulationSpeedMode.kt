package ru.alneria.sdk.navigation

/**
 * Режимы управления скоростью при моделировании маршрута.
 */
public class SimulationSpeedMode private constructor(
    public val value: Any?,
    /** Номер установленного варианта: 0 - speed, 1 - overSpeed. */
    private val index: Byte
) {
    /**
     * Заранее определенная скорость движения.
     */
    public constructor(speed: ru.alneria.sdk.navigation.SimulationConstantSpeed) : this(speed, 0)

    /**
     * Режим моделирования по заданному маршруту с учетом превышения допустимой скорости
     */
    public constructor(overSpeed: ru.alneria.sdk.navigation.SimulationAutoWithOverSpeed) : this(overSpeed, 1)

    /** Запускает callback, соответствующий установленному значению. */
    public fun <T> match(speed: (ru.alneria.sdk.navigation.SimulationConstantSpeed) -> T, overSpeed: (ru.alneria.sdk.navigation.SimulationAutoWithOverSpeed) -> T): T =
        when (index.toInt()) {
            // The cast relies on the constructors pairing index 0 only with
            // SimulationConstantSpeed; a mismatched pair would throw ClassCastException here.
            0 -> speed(value as ru.alneria.sdk.navigation.SimulationConstantSpeed)
            1 -> overSpeed(value as ru.alneria.sdk.navigation.SimulationAutoWithOverSpeed)
            else -> throw RuntimeException("Invalid variant index")
        }

    /** Возвращает true, если установлено соответствующее значение.  */
    public fun isSpeed(): Boolean =
        index.toInt() == 0

    /**
     * Возвращает не null значение, если установленное значение соответствует полю.
     * Возвращает null в противном случае.
     */
    public val asSpeed: ru.alneria.sdk.navigation.SimulationConstantSpeed?
        get() = if (index.toInt() == 0) value as ru.alneria.sdk.navigation.SimulationConstantSpeed? else null

    /** Возвращает true, если установлено соответствующее значение.  */
    public fun isOverSpeed(): Boolean =
        index.toInt() == 1

    /**
     * Возвращает не null значение, если установленное значение соответствует полю.
     * Возвращает null в противном случае.
     */
    public val asOverSpeed: ru.alneria.sdk.navigation.SimulationAutoWithOverSpeed?
        get() = if (index.toInt() == 1) value as ru.alneria.sdk.navigation.SimulationAutoWithOverSpeed? else null

    /**
     * Prints only the value, so two variants holding equal-looking values print the same; equals
     * and hashCode also use index.
     */
    override fun toString(): String =
        "SimulationSpeedMode(" + value + ")"

    /**
     * Index is mixed in so the same value under different variants hashes apart; null value
     * contributes 0.
     */
    override fun hashCode(): Int =
        index * 31 + (value?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimulationSpeedMode) return false
        // Both variant index and value must match, keeping equals consistent with hashCode.
        return index == other.index && value == other.value
    }

    public companion object
}
