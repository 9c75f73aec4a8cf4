/*
 * Holds one CarAVM in memory only; getCar returns null until setCar stores one.
 */
package ru.priridex.key.data;

import androidx.annotation.Nullable;

import ru.priridex.key.ui.menu.car.CarAVM;

public class AutoCache {
	private CarAVM car;

	@Nullable
	public CarAVM getCar() {
		return car;
	}

	public void setCar(@Nullable CarAVM car) {
		this.car = car;
	}
}
