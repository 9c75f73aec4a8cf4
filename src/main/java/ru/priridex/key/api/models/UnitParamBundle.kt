/*
 * Groups the named settings of one unit id; Gson converts it through UnitParamSerializer.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(UnitParamSerializer::class)
class UnitParamBundle(
    var unitId: String,
    var params: Map<String, UnitParam<*>>
)
