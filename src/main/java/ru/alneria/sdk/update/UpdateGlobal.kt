@file:JvmName("UpdateGlobal")
/** @ingroup update */
package ru.alneria.sdk.update

import ru.alneria.sdk.Context

/**
* Returns package manager instance attached to app context.
* @return instance of package manager.
* @note: Executed on the main thread.
*/
external fun getPackageManager(context: Context): PackageManager

/**
    * Returns territory manager instance attached to app context.
    * @param context value with application context.
    * @return An instance of territory manager.
    * @note: Executed on the main thread.
    */
external fun getTerritoryManager(context: Context): TerritoryManager
