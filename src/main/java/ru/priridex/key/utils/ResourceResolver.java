/*
 * Maps event strings to Android resource ids: drawable icons, label strings, background drawables
 * and text colours. Command events are looked up by a command type plus a result of SUCCESS,
 * EXECUTING, FAILED or TIMEOUT. System events are looked up by one type string that already
 * carries its outcome. FAILED and TIMEOUT share one look in the command icon, background and
 * colour lookups, and only the state label tells them apart. Every method is static and keeps no
 * state, and each returns a fallback resource for null or unrecognised input instead of throwing.
 */
package ru.priridex.key.utils;

import ru.priridex.key.R;

public final class ResourceResolver {

	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private ResourceResolver() {
	}

	/**
	 * Returns a drawable id for a command type and its result. The outer switch picks a block by
	 * command type, with some types sharing a block, such as COMBO_ON with COMBO_OFF or VALET with
	 * VALET_CODE_WRITE. An inner switch in that block then picks the execute, fail or success
	 * variant. For example, GUARD_ON with TIMEOUT reaches the TIMEOUT/FAILED label and gets the
	 * shield-check fail icon. A null or unlisted command type, or a result outside the four
	 * values, ends at the unknown-event icon.
	 */
	public static int resolveCommandEventIcon(String commandType, String result) {
		if (commandType != null) {
			switch (commandType) {
				// None of these blocks ends in break, so a result that matches no inner case drops
				// into the next block's inner switch. Every inner switch tests the same four
				// values, so control runs on through POSITION and leaves the outer switch at the
				// fallback. A block added or changed here must keep to those four values.
				// Otherwise a result that only a later block accepts would give that later block's
				// icon to an earlier command type.
				case "GUARD_OFF": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_shield_cross_solid_execute;
							case "TIMEOUT":
							// TIMEOUT shares the failure icon with FAILED here;
							// resolveCommandEventState is the only lookup that gives them
							// different resources.
							case "FAILED":
								return R.drawable.ic_shield_cross_solid_fail;
							case "SUCCESS":
								return R.drawable.ic_shield_cross_solid_success;
						}
					}
				}
				case "LOCK_OFF": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_lock_off_solid_execute;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_lock_off_solid_fail;
							case "SUCCESS":
								return R.drawable.ic_lock_off_solid_success;
						}
					}
				}
				case "AUTHORIZATION": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_autority_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_autority_failed;
							case "SUCCESS":
								return R.drawable.ic_autority_success;
						}
					}
				}
				// Both combo directions resolve to one icon set, so the icon does not show whether
				// combo was turned on or off.
				case "COMBO_ON":
				case "COMBO_OFF": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_combo_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_combo_on_timeout_failed;
							case "SUCCESS":
								return R.drawable.ic_combo_on_success;
						}
					}
				}
				case "HEATEROFF": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_heateroff_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_heateroff_timeout_failed;
							case "SUCCESS":
								return R.drawable.ic_heateroff_success;
						}
					}
				}
				case "HEATERON": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_heateron_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_heateron_timeout_failed;
							case "SUCCESS":
								return R.drawable.ic_heateron_success;
						}
					}
				}
				case "LABEL_POWER": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_label_power_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_label_power_failed;
							case "SUCCESS":
								return R.drawable.ic_label_power_success;
						}
					}
				}
				case "HANDS_FREE": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_hands_free_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_hands_free_failed;
							case "SUCCESS":
								return R.drawable.ic_hands_free_success;
						}
					}
				}
				case "ADJ": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_adj_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_adj_failed;
							case "SUCCESS":
								return R.drawable.ic_adj_success;
						}
					}
				}
				case "REM_START_TIME": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_rem_start_time_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_rem_start_time_filed;
							case "SUCCESS":
								return R.drawable.ic_rem_start_time_success;
						}
					}
				}
				case "REM_START_CONDITION_SET": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_rem_start_condition_set_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_rem_start_condition_set_timeout_failed;
							case "SUCCESS":
								return R.drawable.ic_rem_start_condition_set_success;
						}
					}
				}
				// VALET_CODE_WRITE shares the VALET icons here, but passed to
				// resolveSystemEventIcon the same string gives the success icon whatever the
				// outcome.
				case "VALET_CODE_WRITE":
				case "VALET": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_valet_executing;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_valet_failed;
							case "SUCCESS":
								return R.drawable.ic_valet_success;
						}
					}
				}
				// From here several blocks list SUCCESS first. Label order in a string switch does
				// not change which label matches, and EXECUTING maps to the sended variants.
				case "VALETOFF":
				case "VALETON": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_service_mode_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_service_mode_events_failure;
							case "EXECUTING":
								return R.drawable.ic_service_mode_events_sended;
						}
					}
				}
				// ON and OFF share one icon set here, as in the WEBASTO, BOOT and LIGHT blocks
				// below. FINDME_ON and FINDME_OFF keep separate sets.
				case "HORN_ON":
				case "HORN_OFF": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_signal_on_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_signal_on_events_failure;
							case "EXECUTING":
								return R.drawable.ic_signal_on_events_sended;
						}
					}
				}
				case "REMOTEOFF": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_remoteoff_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_remoteoff_timeout_failed;
							case "EXECUTING":
								return R.drawable.ic_remoteoff_executing;
						}
					}
				}
				case "REMOTEON": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_remoteon_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_remoteon_timeout_failed;
							case "EXECUTING":
								return R.drawable.ic_remoteon_executing;
						}
					}
				}
				case "WEBASTO_OFF":
				case "WEBASTO_ON": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_webasto_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_webasto_events_failure;
							case "EXECUTING":
								return R.drawable.ic_webasto_events_sended;
						}
					}
				}
				case "BOOT_OPEN":
				case "BOOT_CLOSE": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_trunk_open_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_trunk_open_events_failure;
							case "EXECUTING":
								return R.drawable.ic_trunk_open_events_sended;
						}
					}
				}
				case "LIGHT_ON":
				case "LIGHT_OFF": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_light_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_light_events_failure;
							case "EXECUTING":
								return R.drawable.ic_light_events_sended;
						}
					}
				}
				case "FINDME_OFF": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_panic_off_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_panic_off_events_failure;
							case "EXECUTING":
								return R.drawable.ic_panic_off_events_sended;
						}
					}
				}
				case "FINDME_ON": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_panic_on_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_panic_on_events_failure;
							case "EXECUTING":
								return R.drawable.ic_panic_on_events_sended;
						}
					}
				}
				case "GUARD_ON": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_shield_check_solid_execute;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_shield_check_solid_fail;
							case "SUCCESS":
								return R.drawable.ic_shield_check_solid_success;
						}
					}
				}
				case "LOCK_ON": {
					if (result != null) {
						switch (result) {
							case "EXECUTING":
								return R.drawable.ic_lock_on_solid_execute;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_lock_on_solid_fail;
							case "SUCCESS":
								return R.drawable.ic_lock_on_solid_success;
						}
					}
				}
				// This is the last block, so an unmatched or null result here leaves the outer
				// switch and reaches the fallback below.
				case "POSITION": {
					if (result != null) {
						switch (result) {
							case "SUCCESS":
								return R.drawable.ic_location_events_success;
							case "TIMEOUT":
							case "FAILED":
								return R.drawable.ic_location_events_failure;
							case "EXECUTING":
								return R.drawable.ic_location_events_sended;
						}
					}
				}
			}
		}
		// Reached for a null or unlisted command type, and for a null or unlisted result under any
		// listed type.
		return R.drawable.ic_unknown_event;
	}

	/**
	 * Returns a string id labelling a command result, taking the same result string as
	 * resolveCommandEventIcon. Unlike the icon, background and colour lookups, TIMEOUT and FAILED
	 * get separate labels here. Null or any other value gives the unknown label.
	 */
	public static int resolveCommandEventState(String state) {
		if (state != null) {
			switch (state) {
				case "SUCCESS":
					return R.string.success;
				case "TIMEOUT":
					return R.string.timeout_not_success;
				case "EXECUTING":
					return R.string.command_sent;
				case "FAILED":
					return R.string.not_success;
			}
		}
		return R.string.unknown;
	}

	/**
	 * Returns a background drawable for a command result: green for SUCCESS, red for TIMEOUT or
	 * FAILED. EXECUTING has no case of its own, so it shares the blue fallback with null and
	 * unlisted values. resolveCommandEventStateColor makes the same three-way split, so the two
	 * should be changed together to keep background and text colour in step.
	 */
	public static int resolveCommandEventBackground(String state) {
		if (state != null) {
			switch (state) {
				case "SUCCESS":
					return R.drawable.bg_green;
				case "TIMEOUT":
				case "FAILED":
					return R.drawable.bg_red;
			}
		}
		return R.drawable.bg_blue;
	}

	/**
	 * Returns a colour id that matches resolveCommandEventBackground case for case: green for
	 * SUCCESS, red_2 for TIMEOUT or FAILED, and dark_blue for EXECUTING, null or anything else.
	 */
	public static int resolveCommandEventStateColor(String state) {
		if (state != null) {
			switch (state) {
				case "SUCCESS":
					return R.color.green;
				case "TIMEOUT":
				case "FAILED":
					return R.color.red_2;
			}
		}
		return R.color.dark_blue;
	}

	/**
	 * Returns a drawable id for a system event type, a single string with the outcome folded in,
	 * such as LOCK_ON_FAIL_OLD. Many types reuse the command icons, so GUARD_ON_OK here shows the
	 * same drawable as GUARD_ON with SUCCESS in resolveCommandEventIcon. Labels stacked over one
	 * return are alternatives for that icon. Matching is exact and case-sensitive, and null or an
	 * unlisted type gives the unknown-event icon.
	 */
	public static int resolveSystemEventIcon(String type) {
		if (type != null) {
			switch (type) {
				case "GUARD_ON_OK":
				case "GUARD_ON_SUCCESS":
				// These code-like strings are matched literally and share the success icon of the
				// named guard events listed with them.
				case "0072":
					return R.drawable.ic_shield_check_solid_success;
				case "GUARD_OFF_OK":
				case "GUARD_OFF_SUCCESS":
				case "006D":
					return R.drawable.ic_shield_cross_solid_success;
				case "GUARD_ON_FAIL":
					return R.drawable.ic_shield_check_solid_fail;
				case "GUARD_OFF_FAIL":
					return R.drawable.ic_shield_cross_solid_fail;
				case "LOCK_ON_OK":
				case "LOCK_ON_SUCCESS":
					return R.drawable.ic_lock_on_solid_success;
				case "LOCK_OFF_OK":
				case "LOCK_OFF_SUCCESS":
					return R.drawable.ic_lock_off_solid_success;
				case "LOCK_ON_FAIL":
				case "LOCK_ON_FAIL_OLD":
				case "LOCK_ON_FAIL_RESULT":
					return R.drawable.ic_lock_on_solid_fail;
				case "LOCK_OFF_FAIL":
				case "LOCK_OFF_FAIL_OLD":
				case "LOCK_OFF_FAIL_RESULT":
					return R.drawable.ic_lock_off_solid_fail;
				// An unknown lock action is shown with the lock-on failure icon.
				case "LOCK_UNKNOWN_ACTION":
					return R.drawable.ic_lock_on_solid_fail;
				// ATTEMPTS events use the blue executing variants, which resolveCommandEventIcon
				// never returns.
				case "HEATER_START_ATTEMPTS":
					return R.drawable.ic_heateron_executing_blue;
				case "HEATER_START_FAIL":
				case "HEATER_START_FAIL_ACTION":
				case "HEATER_START_FAIL_ALREADY":
				case "HEATER_START_FAIL_FORBIDDEN":
				case "HEATER_START_FAIL_HIDDEN":
				case "HEATER_START_FAIL_NO_SETTINGS":
				case "HEATER_START_FAIL_OLD":
				case "HEATER_START_FAIL_RESULT":
				case "HEATER_START_STOP_FAIL":
				case "HEATER_RESULT_FAIL":
					return R.drawable.ic_heateron_timeout_failed;
				case "HEATER_START_SUCCESS":
					return R.drawable.ic_heateron_success;
				case "HEATER_STOP_ATTEMPTS":
					return R.drawable.ic_heateroff_executing_blue;
				case "HEATER_STOP_FAIL":
				case "HEATER_STOP_FAIL_ALREADY":
				case "HEATER_STOP_FAIL_FORBIDDEN":
				case "HEATER_STOP_FAIL_HIDDEN":
				case "HEATER_STOP_FAIL_NO_SETTINGS":
				case "HEATER_STOP_FAIL_OLD":
				case "HEATER_STOP_FAIL_RESULT":
					return R.drawable.ic_heateroff_timeout_failed;
				case "HEATER_STOP_SUCCESS":
					return R.drawable.ic_heateroff_success;
				case "SET_VALET_CODE":
					return R.drawable.ic_valet_executing_push;
				case "VALET_CODE_WRITE":
					return R.drawable.ic_valet_success;
				// The combo start attempt and every listed combo start failure share one icon. No
				// combo success type is listed, so one would get the unknown icon.
				case "COMBO_START_ATTEMPTS":
				case "COMBO_START_FAIL_ALREADY":
				case "COMBO_START_FAIL_FORBIDDEN":
				case "COMBO_START_FAIL_NO_SETTINGS":
				case "COMBO_START_FAIL_OLD":
				case "COMBO_START_FAIL_RESULT":
					return R.drawable.ic_combo_on_timeout_failed;
				case "ENGINE_START_ATTEMPTS":
					return R.drawable.ic_remoteon_executing_blue;
				case "ENGINE_START_FAIL_ACTION":
				case "ENGINE_START_FAIL_HIDDEN":
				case "ENGINE_START_FAIL_RESULT":
				case "ENGINE_START_FAIL_ALREADY":
				case "ENGINE_START_FAIL_FORBIDDEN":
				case "ENGINE_START_FAIL_NO_SETTINGS":
				case "ENGINE_START_FAIL_OLD":
				case "ENGINE_RESULT_FAIL":
				case "ENGINE_START_STOP_FAIL":
					return R.drawable.ic_remoteon_timeout_failed;
				case "ENGINE_START_FAIL":
					return R.drawable.ic_remoteoff_timeout_failed;
				case "ENGINE_START_SUCCESS":
					return R.drawable.ic_remoteon_success;
				case "ENGINE_STOP_ATTEMPTS":
					return R.drawable.ic_remoteoff_executing_blue;
				case "ENGINE_STOP_FAIL":
				case "ENGINE_STOP_FAIL_ALREADY":
				case "ENGINE_STOP_FAIL_FORBIDDEN":
				case "ENGINE_STOP_FAIL_HIDDEN":
				case "ENGINE_STOP_FAIL_NO_SETTINGS":
				case "ENGINE_STOP_FAIL_OLD":
					return R.drawable.ic_remoteoff_timeout_failed;
				case "ENGINE_STOP_SUCCESS":
					return R.drawable.ic_remoteoff_success;
				// Both panic label spellings map to the same icon.
				case "PANIC_LABEL":
				case "PANIC_METKA":
					return R.drawable.ic_panic_label;
				case "BATTERY_CAR_OFF":
				case "BATTERY_CAR_UNKNOWN":
					return R.drawable.ic_battery_off;
				case "LOW_LABEL_BATTERY_CHARGE":
					return R.drawable.ic_low_battery;
				case "FIND_ME_OFF_FAIL":
					return R.drawable.ic_panic_off_events_failure;
				case "FIND_ME_OFF_SUCCESS":
					return R.drawable.ic_panic_off_events_success;
				case "FIND_ME_ON_FAIL":
					return R.drawable.ic_panic_on_events_failure;
				case "FIND_ME_ON_SUCCESS":
					return R.drawable.ic_panic_on_events_success;
				case "POSITION_FAIL":
					return R.drawable.ic_location_events_failure;
				case "POSITION_SUCCESS":
					return R.drawable.ic_location_events_success;
				case "HORN_ON_SUCCESS":
					return R.drawable.ic_signal_on_events_success;
				case "LIGHT_ON_SUCCESS":
					return R.drawable.ic_light_events_success;
				case "BOOT_OPEN_SUCCESS":
					return R.drawable.ic_trunk_open_events_success;
				case "ALARM_NATIVE":
					return R.drawable.ic_alarm_native;
				// ACTIVE, BOOKED and NON map to tariff icons rather than to event icons.
				case "ACTIVE":
					return R.drawable.ic_tariff_active;
				case "BOOKED":
					return R.drawable.ic_tariff_booked;
				case "NON":
					return R.drawable.ic_tarif_non;
				case "BATTERY_CAR_LOW":
					return R.drawable.ic_battery_lowest;
				case "BATTERY_UNIT_LOW":
					return R.drawable.ic_battery_unit_low;
				// Each write event is matched by its full literal string and has its own icon.
				case "01D1_WRITE":
					return R.drawable.ic_write_01d1;
				case "01D2_WRITE":
					return R.drawable.ic_write_01d2;
				case "01AC_WRITE":
					return R.drawable.ic_ac_write_01ac;
				case "0192_WRITE":
					return R.drawable.ic_write_0192;
				case "01D7_WRITE":
					return R.drawable.ic_write_01d7;
				case "01DD_WRITE":
					return R.drawable.ic__1dd_write;
				case "REPORT":
					return R.drawable.ic_report;
				case "VALET_SERVICE_ON":
					return R.drawable.ic_valet_service_on;
				case "TILT":
					return R.drawable.ic_tilt;
				case "SHOCK_ALARM":
					return R.drawable.ic_event_shock_alarm;
				case "SHOCK_PRE":
					return R.drawable.ic_event_shock_alarm_pre;
				case "ROLLING":
				case "EVACUATION":
					return R.drawable.ic_rolling_events;
				case "INTRUSION_DOORS":
					return R.drawable.ic_intrusion_doors;
				case "INTRUSION_HOOD":
					return R.drawable.ic_intrusion_hood;
				case "INTRUSION_IGNITION":
					return R.drawable.ic_intrusion_ignition;
				case "INTRUSION_TRUNK":
					return R.drawable.ic_intrusion_trunk;
				case "INTRUSION_UNKNOWN":
					return R.drawable.ic_intrusion_unknown;
				case "IGNITION_OFF":
					return R.drawable.ic_ignition_off_events;
				case "IGNITION_ON":
					return R.drawable.ic_ignition_on_events;
				case "JAMMING":
					return R.drawable.ic_jamming;
				case "EMERGENCY":
					return R.drawable.ic_emergency;
				case "CRASH":
					return R.drawable.ic_crash;
				// SERVICE_ON and SERVICE_OFF both use the service-mode success icon that the
				// command lookup returns for VALETON or VALETOFF with SUCCESS. SERVICE_OFF_SPEED
				// has an icon of its own.
				case "SERVICE_ON":
				case "SERVICE_OFF":
					return R.drawable.ic_service_mode_events_success;
				case "SERVICE_OFF_SPEED":
					return R.drawable.ic_service_mode_events_speed;
				case "ROBBERY":
					return R.drawable.ic_robbery;
				case "HIJACK":
					return R.drawable.ic_hijack;
			}
		}
		return R.drawable.ic_unknown_event;
	}

	/**
	 * Returns a background drawable for a system event: light blue for IGNITION_OFF and green for
	 * every other type, including null. The outcome in the type string is not checked, so a
	 * failure type such as GUARD_ON_FAIL still gets the green background.
	 */
	public static int resolveSystemEventBackground(String type) {
		if (type != null) {
			switch (type) {
				case "IGNITION_OFF":
					return R.drawable.bg_blue_light;
			}
		}
		return R.drawable.bg_green;
	}
}
