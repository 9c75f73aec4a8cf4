package ru.priridex.key.ui.car

import ru.priridex.key.common.exceptions.EmptyException

/*─────────────────────  Загрузка базовых данных  ────────────────────────*/

/**
 * Загружает список объектов охраны, публикует выбранный объект
 * и доступные для него датчики.
 * @param id guardUnitId выбранного объекта; если пуст, берётся первый объект
 */
internal suspend fun CarVM.loadData(id: String) {
    val list = guardRepo.load()
    if (list.isNullOrEmpty()) mIsEmpty.postValue(true)
    else {
        // True only when the requested id matches the first object, so an empty id always gives
        // false.
        setMainCar(list.first().guardUnitId == id)
        // An empty id falls back to the first object; an id that is not found throws
        // EmptyException.
        val info = (if (!id.isNullOrEmpty()) list.find { it.guardUnitId == id } else list.first())
            ?: throw EmptyException()
        mInfo.postValue(info)
        // Throws if the chosen object has no guardUnitId.
        val unitId = info.guardUnitId!!
        val sensors = api.unit.getAvailableSensors(unitId)
        mSensors.postValue(sensors)
    }
}
