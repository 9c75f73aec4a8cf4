package ru.priridex.key.core.models

/**
 * Data класс, содержащий цвета для градиента во время скоринга
 */
data class ScoringColors(val firstColor: GradientColor, val secondColor: GradientColor, val thirdColor: GradientColor)
