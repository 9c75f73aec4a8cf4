/*
 * Static final constant set to false; classes reading it inline the value.
 */
package ru.priridex.key.data;

public class FeatureFlags {

	public static final boolean ALARMS_COUNTER_ENABLED = false;
}
