package ru.priridex.key.core.models

/**
 * Data класс содержащий стартовый и конечный цвет для формирования градиента
 */
data class GradientColor(val startColor :Int, val endColor: Int)
