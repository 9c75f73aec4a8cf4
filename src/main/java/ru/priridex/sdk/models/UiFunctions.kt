/*
 * Holds global UI setting strings plus per-VIN setting lists; all lists default to empty.
 */
package ru.priridex.sdk.models

class UiFunctions : BaseModel() {
    @JvmField
    var securityObjectUiSettings = emptyList<ObjectUiSettings>()
    @JvmField
    var uiSettings = emptyList<String>()

    /**
     * Inner class, so each instance needs an outer UiFunctions.
     */
    inner class ObjectUiSettings {
        @JvmField
        var uiSettings = emptyList<String>()
        @JvmField
        var vin = ""
    }
}
