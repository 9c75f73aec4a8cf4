package ru.alneria.sdk.routing

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.update.Territory

/**
 * Провайдер запросов на получение территорий данных, находящихся вдоль маршрута.
 */
public class TerritoriesAlongRouteProvider(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Internal companion keeps native-side construction hidden from callers.
     */
    internal companion object

    /**
     * Получить информацию о территориях данных, находящихся вдоль маршрута.
     * @param route Маршрут, вдоль которого ведется поиск данных
     */
    public external fun getTerritories(route: Route): Future<List<Territory>>
}
