/*
 * Holds an Android Context that is assigned elsewhere; reading it unassigned throws.
 */
package ru.alneria.sdk

import android.content.Context

lateinit var globalApplicationContext: Context
