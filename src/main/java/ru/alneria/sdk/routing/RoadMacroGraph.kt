package ru.alneria.sdk.routing

import ru.alneria.sdk.update.Package

/**
 * Содержит данные для определения оптимального маршрута.
 */
class RoadMacroGraph(nativePtr: Long) : Package(nativePtr) {
    /**
     * This class adds nothing to Package. It exists so that a macro graph package can be told
     * apart by type; the native pointer is passed up unchanged.
     */
    companion object;
}
