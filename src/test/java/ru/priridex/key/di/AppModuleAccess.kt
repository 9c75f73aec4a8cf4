/*
 * Builds the token repository over app.repository first, because the API client takes it; each
 * call makes a fresh AppModule.
 */
package ru.priridex.key.di

import ru.priridex.key.Application
import ru.priridex.key.api.Api

/** The app's own API client as AppModule builds it (its provider methods are package-private). */
fun newApi(app: Application): Api {
    val module = AppModule()
    return module.provideNewApi(app, module.provideTokenRepository(app.repository))
}
