/*
 * Like SimpleCommand, with an extra integer executeAfterSec beside the code and unit id.
 */
package ru.priridex.key.api.models

data class SimpleDelayCommand(val commandCode: String, val unitId: String, val executeAfterSec: Int)
