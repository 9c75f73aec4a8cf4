/*
 * Sets the loading flag; book calls it inside the main dispatcher.
 */
package ru.priridex.key.ui.menu.car

suspend fun CarVMNew.bookSetLoading() {
    mIsLoading.value = true
}
