/*
 * Lists two consent states, each with a fixed integer code: GRANTED is 0 and DENIED is 1.
 */
package ru.alneria.sdk

enum class PersonalDataCollectionConsent(val value: Int) {
    GRANTED(0),
    DENIED(1);

    companion object
}
