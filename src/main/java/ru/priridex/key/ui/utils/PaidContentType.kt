package ru.priridex.key.ui.utils

/**
 * Which paid parts the user holds; existing trailing comments tag each value with its parts.
 */
enum class PaidContentType {
    SUBSCRIPTION, //t only
    MONITORING, //m only
    SUBSCRIPTION_WITH_MONITORING //t + m
}
