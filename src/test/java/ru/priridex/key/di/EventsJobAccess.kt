/*
 * Both clients share one token repository, so the tokens stored by auth are there for the SDK
 * client. blockingGet waits for the car list before storing it.
 */
package ru.priridex.key.di

import ru.priridex.key.Application
import ru.priridex.key.standin.ServerStandIn

/**
 * Signs in as the start screens do and loads the user's cars into the repository, through the
 * app's own Api and SDK client as AppModule builds them (its provider methods are package-private).
 */
suspend fun signInWithCars(app: Application) {
    val module = AppModule()
    val tokens = module.provideTokenRepository(app.repository)
    module.provideNewApi(app, tokens).auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
    val sdkApi = module.provideProdApi(tokens, module.provideLocalBroadcastManager(app))
    app.repository.securityObjects = sdkApi.securityObjects.blockingGet()
}
