/*
 * Presents one directory entry held by native code as a read-only Kotlin view. Every public
 * property is a getter with no backing field that forwards to one private external function, so
 * each access crosses JNI again and the properties add no logic of their own. Reading the same
 * list or nested value twice therefore makes two native calls. formattedAddress is the one public
 * native call that takes an argument, a FormattingType that selects the address layout.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Duration
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Объект справочника.
 */
class DirectoryObject internal constructor(nativePtr: Long) :
        NativeObject(nativePtr) {

    /**
     * Типы объекта.
     */
    val types: List<ObjectType>
        get() = _types()

    /**
     * Имя объекта, основное название.
     */
    val title: String
        get() = _title()

    /**
     * Дополнение к названию объекта.
     */
    val titleAddition: String
        get() = _titleAddition()

    /**
     * Уточнение помимо имени.
     */
    val subtitle: String
        get() = _subtitle()

    /**
     * Описание объекта.
     */
    val description: String
        get() = _description()

    /**
     * Идентификатор объекта.
     */
    val id: DgisObjectId
        get() = _id()

    /**
     * Позиция метки объекта.
     */
    val markerPosition: GeoPointWithElevation
        get() = _markerPosition()

    /**
     * Адрес объекта.
     */
    val address: Address
        get() = _address()

    /**
     * Полный список атрибутов.
     */
    val attributes: List<Attribute>
        get() = _attributes()

    /**
     * Контекстные атрибуты.
     */
    val contextAttributes: List<Attribute>
        get() = _contextAttributes()

    /**
     * Смещение временной зоны.
     */
    val timeZoneOffset: Duration
        get() = _timeZoneOffset()

    /**
     * Режим работы.
     */
    val openingHours: OpeningHours
        get() = _openingHours()

    /**
     * Список контактов.
     */
    val contactInfos: List<ContactInfo>
        get() = _contactInfos()

    /**
     * Отзывы.
     */
    val reviews: Reviews
        get() = _reviews()

    /**
     * Информация о парковке.
     */
    val parkingInfo: ParkingInfo
        get() = _parkingInfo()

    /**
     * Статус работы.
     */
    val workStatus: WorkStatus
        get() = _workStatus()

    /**
     * Идентификатор этажа.
     */
    val levelId: LevelId
        get() = _levelId()

    /**
     * Этажи здания и этаж по умолчанию.
     */
    val buildingLevels: BuildingLevels
        get() = _buildingLevels()

    /**
     * Входы.
     */
    val entrances: List<EntranceInfo>
        get() = _entrances()

    /**
     * Лицензия фирмы на ведение деятельности.
     */
    val tradeLicense: TradeLicense
        get() = _tradeLicense()

    /**
     * Дополнительная информация о здании.
     */
    val buildingInfo: BuildingInfo
        get() = _buildingInfo()

    /**
     * Информация о зарядной станции.
     */
    val chargingStation: ChargingStation
        get() = _chargingStation()

    /**
     * JNI binds each external function by its name and signature, so renaming or retyping any of
     * these private functions changes the native method they link to.
     */
    private external fun _address(): Address

    private external fun _attributes(): List<Attribute>

    /**
     * Returns a non-null BuildingInfo whose four fields may all be null, so a missing detail shows
     * up inside the value rather than as a null result.
     */
    private external fun _buildingInfo(): BuildingInfo

    /**
     * Gives the building's full floor list with its default floor, while _levelId gives a single
     * floor id.
     */
    private external fun _buildingLevels(): BuildingLevels

    private external fun _chargingStation(): ChargingStation

    private external fun _contactInfos(): List<ContactInfo>

    /**
     * A separate native call from _attributes, although both return List<Attribute>.
     */
    private external fun _contextAttributes(): List<Attribute>

    private external fun _description(): String

    private external fun _entrances(): List<EntranceInfo>

    private external fun _id(): DgisObjectId

    private external fun _levelId(): LevelId

    private external fun _markerPosition(): GeoPointWithElevation

    private external fun _openingHours(): OpeningHours

    private external fun _parkingInfo(): ParkingInfo

    private external fun _reviews(): Reviews

    private external fun _subtitle(): String

    /**
     * Duration here is the SDK's own type imported from ru.alneria.sdk, not kotlin.time.Duration.
     */
    private external fun _timeZoneOffset(): Duration

    private external fun _title(): String

    private external fun _titleAddition(): String

    private external fun _tradeLicense(): TradeLicense

    private external fun _types(): List<ObjectType>

    private external fun _workStatus(): WorkStatus

    /**
     * Возвращает отформатированный адрес.
     */
    external fun formattedAddress(
        type: FormattingType
    ): FormattedAddress

    /**
     * Empty companion object; it still gives the class a Companion that extension functions can be
     * declared on.
     */
    companion object {
    }
}
