/*
 * Mutable pair of a VIN and its UnitParamBundle list.
 */
package ru.priridex.key.api.models

class CarParam (var vin: String, var unitParams: List<UnitParamBundle>) {}
