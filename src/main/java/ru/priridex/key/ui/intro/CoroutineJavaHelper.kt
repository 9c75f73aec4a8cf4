package ru.priridex.key.ui.intro

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.priridex.key.api.Api
import ru.priridex.key.helpers.CoroutineContextProvider

fun isUserActivated(api: Api, contextProvider: CoroutineContextProvider, callback: (Boolean) -> Unit) {
    // Runs on GlobalScope, so the request is not cancelled with any screen.
    GlobalScope.launch(contextProvider.IO) {
        val response = try {
            api.user.isActive()!!
        } catch (e: Exception) {
            null
        }
        withContext(contextProvider.main) {
            // The callback runs on the main context; a failed request or null body skips it, so
            // the stored activation flag is kept.
            response?.body()?.let { callback(it.active) }
        }
    }
}
