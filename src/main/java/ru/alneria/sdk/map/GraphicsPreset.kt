package ru.alneria.sdk.map

/**
 * Values 0 to 2 run from the lightest preset to the richest one.
 */
public enum class GraphicsPreset(val value: Int) {
	/**
	* Упрощённые настройки графики: для более старых устройств.
	*/
	LITE(0),
	/**
	* Графика в нормальном режиме: для обычных устройств.
	*/
	NORMAL(1),
	/**
	* Улучшенные настройки графики.
	*/
	IMMERSIVE(2);

	public companion object
}
