/*
 * Has no fields, so all its instances are interchangeable.
 */
package ru.alneria.sdk.routing

public class PedestrianInstructionFinish {
	override fun toString(): String =
		"PedestrianInstructionFinish()"

	/**
	 * Any instance of this class counts as equal, and hashCode returns the class hash so equal
	 * objects also hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		return other is PedestrianInstructionFinish
	}

	override fun hashCode(): Int {
		return javaClass.hashCode()
	}

	internal companion object
}
