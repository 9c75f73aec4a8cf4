/*
 * Top-level native functions, exposed to Java as NavigationGlobal: maneuver lookup, a voice
 * manager for a Context, and lane images with a maxCount.
 */
@file:JvmName("NavigationGlobal")

package ru.alneria.sdk.navigation

import ru.alneria.sdk.Context
import ru.alneria.sdk.routing.ExtraInstructionInfo
import ru.alneria.sdk.routing.RouteLaneSign

external fun getInstructionManeuver(extraInstructionInfo: ExtraInstructionInfo): InstructionManeuver
external fun getVoiceManager(context: Context): VoiceManager
external fun getLanesControlImages(laneSign: RouteLaneSign, maxCount: Int, ignoreActiveManeuver: Boolean): List<LanesControlImage>
