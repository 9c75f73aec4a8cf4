/*
 * Holds the name, email and optional code used for account activation.
 */
package ru.priridex.key.api.requests

import ru.priridex.key.models.User

data class ActivateAccountRequest(var firstName: String?,
                             var secondName: String?,
                             var patronymic: String?,
                             var email: String?,
                             var code: String?){

    /**
     * Maps lastName to secondName and middleName to patronymic; code defaults to null.
     */
    constructor (user: User, code: String? = null): this(user.firstName, user.lastName, user.middleName, user.email, code)
}
