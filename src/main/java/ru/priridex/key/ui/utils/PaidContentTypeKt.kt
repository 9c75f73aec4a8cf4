/*
 * Maps product names to a PaidContentType: "Subscription" alone gives SUBSCRIPTION, with
 * "ResponsiveSecurity" it gives SUBSCRIPTION_WITH_MONITORING, and any other list, even an empty
 * one, gives MONITORING.
 */
@file:JvmName("PaidContentTypeKt")

package ru.priridex.key.ui.utils

fun List<String>.toPaidContentType(): PaidContentType {
    return when{
        !this.contains("ResponsiveSecurity") && this.contains("Subscription") -> PaidContentType.SUBSCRIPTION
        this.contains("ResponsiveSecurity") && this.contains("Subscription") -> PaidContentType.SUBSCRIPTION_WITH_MONITORING
        else -> PaidContentType.MONITORING
    }
}
