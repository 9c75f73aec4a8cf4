/*
 * Gets the contact person for a VIN from api.user as a full Retrofit response.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.responses.ContactsResponse

internal suspend fun CarVMNew.fetchContactPerson(vin: String): Response<ContactsResponse> {
    return api.user.getContactPerson(vin)
}
