/*
 * Ends the loading state and posts a generic not-available error for observers.
 */
package ru.priridex.key.ui.menu.car

fun CarVMNew.bookNotAvailable() {
    mIsLoading.value = false
    _error.postValue(Throwable("Not available"))
}
