/*
 * Clears loading and publishes the payment URL; the cast throws unless the result is a success.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.key.data.Result
import ru.priridex.key.models.PaymentWidgetResponse

fun CarVMNew.bookOpenUrl(res: Result<PaymentWidgetResponse>) {
    mIsLoading.value = false
    openUrl.value = (res as Result.Success).data.url
}
