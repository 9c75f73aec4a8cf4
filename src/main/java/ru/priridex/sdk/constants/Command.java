/*
 * Collects command names as string constants declared inside an annotation type; its fields are
 * implicitly public, static and final, so callers read them as Command.LIGHT and the like. SOURCE
 * retention keeps the annotation out of compiled classes, while the constant strings are copied
 * into any code that uses them. Each value spells its own constant name, except BOOLEAN, whose
 * value is lowercase.
 */
package ru.priridex.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Command {
    String POSITION = "POSITION";
    String LIGHT = "LIGHT";
    String SOS = "SOS";
    String REMOTEON = "REMOTEON";
    String REMOTEOFF = "REMOTEOFF";
    String HANDS_FREE = "HANDS_FREE";
    String VALETON = "VALETON";
    String VALETOFF = "VALETOFF";
    String HORN_ON = "HORN_ON";
    /**
     * Deprecated constants still resolve to their strings; using one only adds a compiler
     * deprecation warning.
     */
    @Deprecated
    String HORN_OFF = "HORN_OFF";
    String SIREN = "SIREN";
    String HEATERON = "HEATERON";
    String HEATEROFF = "HEATEROFF";
    String TEMPGUARD = "TEMPGUARD";
    String AUTHORIZATION = "AUTHORIZATION";
    String ADJ = "ADJ";
    String WEBASTO_ON = "WEBASTO_ON";
    String WEBASTO_OFF = "WEBASTO_OFF";
    String COMBO_ON = "COMBO_ON";
    String COMBO_OFF = "COMBO_OFF";
    String GUARD_ON = "GUARD_ON";
    String GUARD_OFF = "GUARD_OFF";
    String LOCK_ON = "LOCK_ON";
    String LOCK_OFF = "LOCK_OFF";
    String VALET_CODE_WRITE = "VALET_CODE_WRITE";
    @Deprecated
    String LIGHT_OFF = "LIGHT_OFF";
    String LIGHT_ON = "LIGHT_ON";
    @Deprecated
    String FINDME_OFF = "FINDME_OFF";
    String FINDME_ON = "FINDME_ON";
    String VALET = "VALET";
    String BOOT_OPEN = "BOOT_OPEN";
    String BOOT_CLOSE = "BOOT_CLOSE";
    String REM_START_CONDITION_SET = "REM_START_CONDITION_SET";
    String REM_START_TIME = "REM_START_TIME";
    String LABEL_POWER = "LABEL_POWER";

    //Физические параметры
    String SHOCK_SENSOR = "SHOCK_SENSOR";
    String TILT_SENSOR = "TILT_SENSOR";
    String ROLL_SENSOR = "ROLL_SENSOR";
    //Системные
    String BOOLEAN = "boolean";
    String EMPTY = "EMPTY";
}
