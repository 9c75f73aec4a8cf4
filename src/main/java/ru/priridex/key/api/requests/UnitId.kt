/*
 * Wraps one optional unitId, which Gson serializes under the key unitId.
 */
package ru.priridex.key.api.requests

import com.google.gson.annotations.SerializedName

class UnitId(@SerializedName("unitId") var unitId: String? = null)
