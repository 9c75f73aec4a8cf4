/*
 * Lets a component react to a back press, reporting a Boolean outcome.
 */
package ru.priridex.key.helpers

interface OnBackPressed {
    fun onBackPressed(): Boolean
}
