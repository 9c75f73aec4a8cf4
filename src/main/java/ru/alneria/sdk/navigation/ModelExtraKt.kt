/*
 * Derives the remaining duration and the free-roam status from Model's current values.
 */
@file:JvmName("ModelExtraKt")

package ru.alneria.sdk.navigation

import ru.alneria.sdk.Duration

val Model.duration: Duration?
	get() = this.routePosition?.let {
		this.dynamicRouteInfo.traffic.durations.calculateDuration(it)
	}

fun Model.isFreeRoam(): Boolean {
	// Navigation is enabled but there are no route build options.
	return this.state != State.DISABLED && this.route.routeBuildOptions == null
}
