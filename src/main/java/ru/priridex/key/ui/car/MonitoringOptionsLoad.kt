/*
 * Posts monitoring options fetched by VIN to _getMonitoringOptions.
 */
package ru.priridex.key.ui.car

/*─────────────────────  Опции мониторинга  ─────────────────────*/

internal suspend fun CarVM.loadMonitoringOptions(vin: String) {
    val resp = api.user.getOptions(vin)
    // A failed response posts nothing, while a successful response with a null body posts null.
    if (resp.isSuccessful) {
        _getMonitoringOptions.postValue(resp.body()?.options)
    }
}
