/*
 * A mutable holder whose fields all start null; params accepts any object.
 */
package ru.priridex.key.models

/** One analytics event sent to /analyticsAll: its name and whatever parameters go with it. */
class AnalyticsItem {
    var event: String? = null
    var params: Any? = null
    var deviceId: String? = null
    var osVersion: String? = null
    var phoneModel: String? = null
    var platform: String? = null
}
