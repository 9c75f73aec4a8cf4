package ru.priridex.key.ui.menu.car.settings.unit

enum class AuthType {
    LABEL, BLE, LABEL_AND_BLE, VEHICLE_ALARM_STATUS, TRUE_BUTTON, LABEL_BUTTON, LABEL_WITH_BUTTON, LABEL_AND_VEHICLE_ALARM_STATUS, COMMUNICATOR, NON;

    companion object {
        /**
         * Returns NON for null or any unknown name, because valueOf throws
         * IllegalArgumentException and null becomes an empty name.
         */
        fun safeValueOf(value: String?): AuthType {
            return try {
                valueOf(value ?: "")
            } catch (e: Throwable) {
                NON
            }
        }
    }
}
