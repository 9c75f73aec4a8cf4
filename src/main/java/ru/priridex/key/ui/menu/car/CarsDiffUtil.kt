/*
 * Compares two CarAVM lists for DiffUtil, pairing cars by their unitId.
 */
package ru.priridex.key.ui.menu.car

import androidx.recyclerview.widget.DiffUtil

class CarsDiffUtil(
    private val oldCars: List<CarAVM>,
    private val newCars: List<CarAVM>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldCars.size
    override fun getNewListSize(): Int = newCars.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldCars[oldItemPosition]
        val new = newCars[newItemPosition]

        return old.unitId == new.unitId
    }

    /**
     * This uses CarAVM equality, so a car with the same unitId but any differing field yields a
     * change, not a remove and insert.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldCars[oldItemPosition] == newCars[newItemPosition]
}
