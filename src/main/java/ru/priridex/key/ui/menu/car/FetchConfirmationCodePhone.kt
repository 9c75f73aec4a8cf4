/*
 * Passes the phone number to api.user's confirmation-code call and returns the whole Retrofit
 * response, status included.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.sdk.responses.PhoneConfirmResponse

internal suspend fun CarVMNew.fetchConfirmationCodePhone(phone: String): Response<PhoneConfirmResponse> {
    return api.user.confirmationCodePhone(phone)
}
