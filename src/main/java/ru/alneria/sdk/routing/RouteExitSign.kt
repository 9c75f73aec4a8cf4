/*
 * Exit sign data: type defaults to UNDEFINED, and the road-number table may be null.
 */
package ru.alneria.sdk.routing

data class RouteExitSign(
    val type: RouteExitSignType = RouteExitSignType.UNDEFINED,
    val roadNameTable: RouteExitSignTable,
    val roadNumberTable: RouteExitSignTable?
) {
    companion object
}
