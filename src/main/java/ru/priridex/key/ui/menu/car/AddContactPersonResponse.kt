/*
 * Sends a contact-person request through the view model's user API and returns the Retrofit
 * response unchecked.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.requests.PinPhoneRequest
import ru.priridex.key.api.responses.BaseResponseNew

suspend fun CarVMNew.addContactPersonResponse(
        request: PinPhoneRequest
): Response<BaseResponseNew> {
    return api.user.addContactPerson(request)
}
