/*
 * Declared as a fun interface, so a Kotlin lambda can be passed in.
 */
package ru.priridex.key.ui.menu.car

/**
 * Told which car the user opened from its page in the car pager.
 */
fun interface OnCarClickListener {
    fun onCarClicked(car: CarAVM)
}
