package ru.alneria.sdk.routing

/** Вид транспорта, используемый на маршруте. */
enum class TransportType(val `value`: Int) {
  /** Неизвестный вид транспорта. */
  UNKNOWN(0),

  /** Велосипед. */
  BICYCLE(1),

  /** Автомобиль. */
  CAR(2),

  /** Пешеход. */
  PEDESTRIAN(3),

  /** Общественный транспорт. */
  PUBLIC(4),

  /** Самокат. */
  SCOOTER(5);

  /**
   * Each constant carries an explicit value, so reordering constants keeps their numbers.
   */
  companion object
}
