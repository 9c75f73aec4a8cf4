/*
 * Submits a family SOS task through the user API and returns the raw Retrofit response for the
 * caller to check.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.requests.SosRequest
import ru.priridex.key.api.responses.CallResponse

suspend fun CarVMNew.createFamilySosTaskResponse(
        sosRequest: SosRequest
): Response<CallResponse> {
    return api.user.createFamilySosTask(sosRequest)
}
