/*
 * Collects an app rating with device and feedback details; the platform defaults to ANDROID and
 * the score is optional.
 */
package ru.priridex.key.api.requests

import ru.priridex.key.core.utils.BuildConfigUtils

class RateAppBodyRequest(
    var action: String,
    var appVersion: String,
    var comment: String,
    var deviceId: String,
    var jumpToMarket: Boolean,
    var osVersion: String,
    var phoneModel: String,
    var platform: String = "ANDROID",
    val appType: String = BuildConfigUtils.appType.flavour,
    var score: Int? = null
)
