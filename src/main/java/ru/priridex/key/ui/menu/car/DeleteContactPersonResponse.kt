/*
 * Deletes a contact person, matched by name and phone, through the user API and returns the raw
 * response.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.responses.ContactsResponse

suspend fun CarVMNew.deleteContactPersonResponse(fio: String, phone: String): Response<ContactsResponse> {
    return api.user.deleteContactPerson(fio, phone)
}
