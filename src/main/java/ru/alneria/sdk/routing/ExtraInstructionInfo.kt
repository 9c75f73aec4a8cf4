package ru.alneria.sdk.routing

/**
 * Extra info of a route instruction, holding one of several variants
 */
class ExtraInstructionInfo private constructor(
    /**
     * Value of a [ExtraInstructionInfo]
     */
    val value: Any?,
    private val index: Byte
) {

    /**
     * Constructor for [BicycleInstructionStart]
     */
    constructor(bicycleStart: BicycleInstructionStart) : this(bicycleStart, 0)

    /**
     * Constructor for [BicycleInstructionFinish]
     */
    constructor(bicycleFinish: BicycleInstructionFinish) : this(bicycleFinish, 1)

    /**
     * Constructor for [BicycleInstructionCrossroad]
     */
    constructor(bicycleCrossroad: BicycleInstructionCrossroad) : this(bicycleCrossroad, 2)

    /**
     * Constructor for [CarInstructionStart]
     */
    constructor(carStart: CarInstructionStart) : this(carStart, 3)

    /**
     * Constructor for [CarInstructionFinish]
     */
    constructor(carFinish: CarInstructionFinish) : this(carFinish, 4)

    /**
     * Constructor for [CarInstructionCrossroad]
     */
    constructor(carCrossroad: CarInstructionCrossroad) : this(carCrossroad, 5)

    /**
     * Constructor for [CarInstructionRoundabout]
     */
    constructor(carRoundabout: CarInstructionRoundabout) : this(carRoundabout, 6)

    /**
     * Constructor for [CarInstructionUTurn]
     */
    constructor(carUturn: CarInstructionUTurn) : this(carUturn, 7)

    /**
     * Constructor for [PedestrianInstructionStart]
     */
    constructor(pedestrianStart: PedestrianInstructionStart) : this(pedestrianStart, 8)

    /**
     * Constructor for [PedestrianInstructionFinish]
     */
    constructor(pedestrianFinish: PedestrianInstructionFinish) : this(pedestrianFinish, 9)

    /**
     * Constructor for [PedestrianInstructionCrossroad]
     */
    constructor(pedestrianCrossroad: PedestrianInstructionCrossroad) : this(pedestrianCrossroad, 10)

    /**
     * Constructor for [PedestrianInstructionIndoorFloorChange]
     */
    constructor(pedestrianIndoorFloorChange: PedestrianInstructionIndoorFloorChange) :
            this(pedestrianIndoorFloorChange, 11)

    /**
     * Constructor for [PedestrianInstructionIndoorEnter]
     */
    constructor(pedestrianIndoorEnter: PedestrianInstructionIndoorEnter) : this(pedestrianIndoorEnter, 12)

    /**
     * Constructor for [PedestrianInstructionIndoorExit]
     */
    constructor(pedestrianIndoorExit: PedestrianInstructionIndoorExit) : this(pedestrianIndoorExit, 13)

    /**
     * Constructor for [ScooterInstructionStart]
     */
    constructor(scooterStart: ScooterInstructionStart) : this(scooterStart, 14)

    /**
     * Constructor for [ScooterInstructionFinish]
     */
    constructor(scooterFinish: ScooterInstructionFinish) : this(scooterFinish, 15)

    /**
     * Constructor for [ScooterInstructionCrossroad]
     */
    constructor(scooterCrossroad: ScooterInstructionCrossroad) : this(scooterCrossroad, 16)

    /**
     * Chooses if [value] will be [BicycleInstructionStart] or [BicycleInstructionFinish]
     * or [BicycleInstructionCrossroad] or [CarInstructionStart] or [CarInstructionFinish]
     * or [CarInstructionCrossroad] or [CarInstructionRoundabout] or [CarInstructionUTurn]
     * or [PedestrianInstructionStart]
     * or [PedestrianInstructionFinish] or [PedestrianInstructionCrossroad]
     * or [PedestrianInstructionIndoorFloorChange] or [PedestrianInstructionIndoorEnter]
     * or [PedestrianInstructionIndoorExit] or [ScooterInstructionStart] or [ScooterInstructionFinish]
     * or [ScooterInstructionCrossroad]
     */
    fun <T>
        /**
         * Exactly one callback runs, the one for the stored variant, and its result is returned
         * unchanged. Callers must supply a handler for all seventeen variants; adding a variant
         * means adding a constructor, a branch here, and a parameter, all using the same index.
         */
        match(
            bicycleStart: (BicycleInstructionStart) -> T,
            bicycleFinish: (BicycleInstructionFinish) -> T,
            bicycleCrossroad: (BicycleInstructionCrossroad) -> T,
            carStart: (CarInstructionStart) -> T,
            carFinish: (CarInstructionFinish) -> T,
            carCrossroad: (CarInstructionCrossroad) -> T,
            carRoundabout: (CarInstructionRoundabout) -> T,
            carUturn: (CarInstructionUTurn) -> T,
            pedestrianStart: (PedestrianInstructionStart) -> T,
            pedestrianFinish: (PedestrianInstructionFinish) -> T,
            pedestrianCrossroad: (PedestrianInstructionCrossroad) -> T,
            pedestrianIndoorFloorChange: (PedestrianInstructionIndoorFloorChange) -> T,
            pedestrianIndoorEnter: (PedestrianInstructionIndoorEnter) -> T,
            pedestrianIndoorExit: (PedestrianInstructionIndoorExit) -> T,
            scooterStart: (ScooterInstructionStart) -> T,
            scooterFinish: (ScooterInstructionFinish) -> T,
            scooterCrossroad: (ScooterInstructionCrossroad) -> T
        ): T {
        // The index is fixed by whichever public constructor built this object, so it always names
        // the type actually stored in value. The casts below rely on that pairing and cannot fail
        // unless the numbers in the constructors and in this table drift apart.
        return when (index.toInt()) {
            0 -> bicycleStart(value as BicycleInstructionStart)
            1 -> bicycleFinish(value as BicycleInstructionFinish)
            2 -> bicycleCrossroad(value as BicycleInstructionCrossroad)
            3 -> carStart(value as CarInstructionStart)
            4 -> carFinish(value as CarInstructionFinish)
            5 -> carCrossroad(value as CarInstructionCrossroad)
            6 -> carRoundabout(value as CarInstructionRoundabout)
            7 -> carUturn(value as CarInstructionUTurn)
            8 -> pedestrianStart(value as PedestrianInstructionStart)
            9 -> pedestrianFinish(value as PedestrianInstructionFinish)
            10 -> pedestrianCrossroad(value as PedestrianInstructionCrossroad)
            11 -> pedestrianIndoorFloorChange(value as PedestrianInstructionIndoorFloorChange)
            12 -> pedestrianIndoorEnter(value as PedestrianInstructionIndoorEnter)
            13 -> pedestrianIndoorExit(value as PedestrianInstructionIndoorExit)
            14 -> scooterStart(value as ScooterInstructionStart)
            15 -> scooterFinish(value as ScooterInstructionFinish)
            // Indices run from 0 to 16 with no gaps. Adding a new variant needs the next free
            // number, kept the same across its constructor, this branch and its is/as pair.
            // Reusing a number would send one type's value to another type's handler, and the cast
            // would then fail.
            16 -> scooterCrossroad(value as ScooterInstructionCrossroad)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    /**
     * Returns `true` if [value] is [BicycleInstructionStart]
     */

    val isBicycleStart: Boolean
        get() = index.toInt() == 0

    /**
     * If [isBicycleStart] is `true` so returns [value], otherwise `null`
     */
    val asBicycleStart: BicycleInstructionStart?
        get() = if (index.toInt() == 0) value as BicycleInstructionStart else null

    /**
     * Returns `true` if [value] is [BicycleInstructionFinish]
     */

    val isBicycleFinish: Boolean
        get() = index.toInt() == 1

    /**
     * If [isBicycleFinish] is `true` so returns [value], otherwise `null`
     */
    val asBicycleFinish: BicycleInstructionFinish?
        get() = if (index.toInt() == 1) value as BicycleInstructionFinish else null

    /**
     * Returns `true` if [value] is [BicycleInstructionCrossroad]
     */

    val isBicycleCrossroad: Boolean
        get() = index.toInt() == 2

    /**
     * If [isBicycleCrossroad] is `true` so returns [value], otherwise `null`
     */
    val asBicycleCrossroad: BicycleInstructionCrossroad?
        get() = if (index.toInt() == 2) value as BicycleInstructionCrossroad else null

    /**
     * Returns `true` if [value] is [CarInstructionStart]
     */

    val isCarStart: Boolean
        get() = index.toInt() == 3

    /**
     * If [isCarStart] is `true` so returns [value], otherwise `null`
     */
    val asCarStart: CarInstructionStart?
        get() = if (index.toInt() == 3) value as CarInstructionStart else null

    /**
     * Returns `true` if [value] is [CarInstructionFinish]
     */

    val isCarFinish: Boolean
        get() = index.toInt() == 4

    /**
     * If [isCarFinish] is `true` so returns [value], otherwise `null`
     */
    val asCarFinish: CarInstructionFinish?
        get() = if (index.toInt() == 4) value as CarInstructionFinish else null

    /**
     * Returns `true` if [value] is [CarInstructionCrossroad]
     */

    val isCarCrossroad: Boolean
        get() = index.toInt() == 5

    /**
     * If [isCarCrossroad] is `true` so returns [value], otherwise `null`
     */
    val asCarCrossroad: CarInstructionCrossroad?
        get() = if (index.toInt() == 5) value as CarInstructionCrossroad else null

    /**
     * Returns `true` if [value] is [CarInstructionRoundabout]
     */

    val isCarRoundabout: Boolean
        get() = index.toInt() == 6

    /**
     * If [isCarRoundabout] is `true` so returns [value], otherwise `null`
     */
    val asCarRoundabout: CarInstructionRoundabout?
        get() = if (index.toInt() == 6) value as CarInstructionRoundabout else null

    /**
     * Returns `true` if [value] is [CarInstructionUTurn]
     */

    val isCarUturn: Boolean
        get() = index.toInt() == 7

    /**
     * If [isCarUturn] is `true` so returns [value], otherwise `null`
     */
    val asCarUturn: CarInstructionUTurn?
        get() = if (index.toInt() == 7) value as CarInstructionUTurn else null

    /**
     * Returns `true` if [value] is [PedestrianInstructionStart]
     */

    val isPedestrianStart: Boolean
        get() = index.toInt() == 8

    /**
     * If [isPedestrianStart] is `true` so returns [value], otherwise `null`
     */
    val asPedestrianStart: PedestrianInstructionStart?
        get() = if (index.toInt() == 8) value as PedestrianInstructionStart else null

    /**
     * Returns `true` if [value] is [PedestrianInstructionFinish]
     */

    val isPedestrianFinish: Boolean
        get() = index.toInt() == 9

    /**
     * If [isPedestrianFinish] is `true` so returns [value], otherwise `null`
     */
    val asPedestrianFinish: PedestrianInstructionFinish?
        get() = if (index.toInt() == 9) value as PedestrianInstructionFinish else null

    /**
     * Returns `true` if [value] is [PedestrianInstructionCrossroad]
     */

    val isPedestrianCrossroad: Boolean
        get() = index.toInt() == 10

    /**
     * If [isPedestrianCrossroad] is `true` so returns [value], otherwise `null`
     */
    val asPedestrianCrossroad: PedestrianInstructionCrossroad?
        get() = if (index.toInt() == 10) value as PedestrianInstructionCrossroad else null

    /**
     * Returns `true` if [value] is [PedestrianInstructionIndoorFloorChange]
     */

    val isPedestrianIndoorFloorChange: Boolean
        get() = index.toInt() == 11

    /**
     * If [isPedestrianIndoorFloorChange] is `true` so returns [value], otherwise `null`
     */
    val asPedestrianIndoorFloorChange: PedestrianInstructionIndoorFloorChange?
        get() = if (index.toInt() == 11) value as PedestrianInstructionIndoorFloorChange else null

    /**
     * Returns `true` if [value] is [PedestrianInstructionIndoorEnter]
     */

    val isPedestrianIndoorEnter: Boolean
        get() = index.toInt() == 12

    /**
     * If [isPedestrianIndoorEnter] is `true` so returns [value], otherwise `null`
     */
    val asPedestrianIndoorEnter: PedestrianInstructionIndoorEnter?
        get() = if (index.toInt() == 12) value as PedestrianInstructionIndoorEnter else null

    /**
     * Returns `true` if [value] is [PedestrianInstructionIndoorExit]
     */

    val isPedestrianIndoorExit: Boolean
        get() = index.toInt() == 13

    /**
     * If [isPedestrianIndoorExit] is `true` so returns [value], otherwise `null`
     */
    val asPedestrianIndoorExit: PedestrianInstructionIndoorExit?
        get() = if (index.toInt() == 13) value as PedestrianInstructionIndoorExit else null

    /**
     * Returns `true` if [value] is [ScooterInstructionStart]
     */

    val isScooterStart: Boolean
        get() = index.toInt() == 14

    /**
     * If [isScooterStart] is `true` so returns [value], otherwise `null`
     */
    val asScooterStart: ScooterInstructionStart?
        get() = if (index.toInt() == 14) value as ScooterInstructionStart else null

    /**
     * Returns `true` if [value] is [ScooterInstructionFinish]
     */

    val isScooterFinish: Boolean
        get() = index.toInt() == 15

    /**
     * If [isScooterFinish] is `true` so returns [value], otherwise `null`
     */
    val asScooterFinish: ScooterInstructionFinish?
        get() = if (index.toInt() == 15) value as ScooterInstructionFinish else null

    /**
     * Returns `true` if [value] is [ScooterInstructionCrossroad]
     */

    val isScooterCrossroad: Boolean
        get() = index.toInt() == 16

    /**
     * If [isScooterCrossroad] is `true` so returns [value], otherwise `null`
     */
    val asScooterCrossroad: ScooterInstructionCrossroad?
        get() = if (index.toInt() == 16) value as ScooterInstructionCrossroad else null

    /**
     * Only the wrapped value is printed; the variant index is left out, so two different variants
     * holding similar values can print alike.
     */
    override fun toString(): String {
        return "ExtraInstructionInfo($value)"
    }

    override fun hashCode(): Int {
        // The variant index takes part in the hash, so equal values held under different variants
        // usually hash apart. Byte times Int promotes to Int, so for example index 5 with a value
        // hash of 100 gives 5 * 31 + 100 = 255. A null value adds 0.
        return index * 31 + (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is never equal, which keeps equals symmetric with this
        // class's own hashCode.
        if (other !is ExtraInstructionInfo) return false

        // Two instances are equal only if they hold the same variant and equal values. Comparing
        // value alone could match instructions of different kinds, for example a car start and a
        // scooter start that compare equal.
        return index == other.index && value == other.value
    }

    /**
     * The empty companion object lets extensions such as factory helpers be attached to
     * ExtraInstructionInfo.
     */
    companion object
}
