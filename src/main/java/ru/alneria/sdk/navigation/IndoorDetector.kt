package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Детектор нахождения пользователя в помещении.
 * */
public class IndoorDetector(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Возвращает true, если находится в помещении, в другом случае false.
     * */
    public val indoor: Boolean
        get() = _indoor()

    /**
     * Канал для подписки на изменения состояний помещения.
     * */
    public val indoorChannel: StatefulChannel<Boolean>
        get() = _indoorChannel()

    /**
     * Reads the current state once; use the channel below to observe changes instead of polling.
     */
    private external fun _indoor(): Boolean

    private external fun _indoorChannel(): StatefulChannel<Boolean>

    public companion object
}
