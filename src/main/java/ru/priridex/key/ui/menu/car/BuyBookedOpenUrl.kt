/*
 * Publishes the purchase's payment URL; it runs on the main dispatcher and needs a success result
 * for the cast.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.key.data.Result
import ru.priridex.key.models.PaymentWidgetResponse

suspend fun CarVMNew.buyBookedOpenUrl(res: Result<PaymentWidgetResponse>) {
    openUrl.value = (res as Result.Success).data.url
}
