/*
 * Gson-mapped list of contacts that is empty by default; the outer class and the nested Person
 * both implement Serializable, so the whole object can go through Java serialization.
 */
package ru.priridex.key.api.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContactsResponse(
    @SerializedName("contacts")
    var contacts: List<Person> = listOf()
) : Serializable {

    /**
     * Phone and fio are nullable and have no defaults, so each Person is built with both passed
     * in.
     */
    data class Person(
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("fio")
        var fio: String?
    ) : Serializable
}
