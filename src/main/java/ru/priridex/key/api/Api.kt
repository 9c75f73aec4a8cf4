/*
 * Builds the app's HTTP layer from three OkHttp and Retrofit stacks. The first targets the OAuth
 * URL with client basic credentials and serves token requests. The second targets the base URL,
 * carries the bearer token and has an authenticator that refreshes the token on a challenge. The
 * third targets the base URL with no auth at all, for public endpoints. Tokens live in the shared
 * TokenRepository: auth and authByToken fill it, the token interceptor reads it and the
 * authenticator rewrites it. isAuthorized publishes whether the last refresh attempt produced a
 * token.
 */
package ru.priridex.key.api

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.UnknownHostException
import ru.csat.key.push.PushUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.priridex.key.api.interceptors.BasicAuthenticationInterceptor
import ru.priridex.key.api.interceptors.DemoInterceptor
import ru.priridex.key.api.interceptors.TokenAuthenticationInterceptor
import ru.priridex.key.api.serialization.SensorsSerializer
import ru.priridex.key.api.services.AnalyticsBleService
import ru.priridex.key.api.services.AuthService
import ru.priridex.key.api.services.DemoService
import ru.priridex.key.api.services.ExternalService
import ru.priridex.key.api.services.PublicService
import ru.priridex.key.api.services.UnitService
import ru.priridex.key.api.services.UserService
import ru.priridex.key.api.services.VideoStreamService
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.models.Sensors
import ru.priridex.sdk.interceptors.token.TokenRepository

class Api(
        baseUrl: String,
        oauthUrl: String,
        clientId: String,
        clientSecret: String,
        context: Context,
        private val repository: TokenRepository
) {


    companion object {
        const val SCOPE_ALL = "all"

        const val GRANT_TYPE_PASSWORD = "password"

        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"

        /**
         * Starts false; the authenticator sets it true when a refresh returns a non-empty access
         * token and false when refresh throws.
         */
        val mIsAuthorized = MutableLiveData<Boolean>().apply {
            value = false
        }

        val isAuthorized: LiveData<Boolean> = mIsAuthorized
    }


    private var authService: AuthService


    val unit: UnitService
    val user: UserService
    val demo: DemoService
    val external: ExternalService
    internal val analyticsBleService: AnalyticsBleService
    val videoStream: VideoStreamService
    val pub: PublicService
    val car: CarApi


    init {
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("loggingInterceptor", message)
            }
        })

        // headers only, with credentials masked, so tokens and passwords stay out of the log
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        loggingInterceptor.redactHeader("Authorization")


        // Application interceptors run in the order they are added, so ExceptionInterceptor wraps
        // every later step, and the logger sees the basic-auth and app headers.
        val okHttpClientBuilderAuth = OkHttpClient.Builder()
                .addTrust()
                .addInterceptor(ExceptionInterceptor())
                .addInterceptor(BasicAuthenticationInterceptor(clientId, clientSecret))
                .addInterceptor(HeadersInterceptor())

                .addInterceptor(loggingInterceptor)
        // LOWER_CASE_WITH_UNDERSCORES maps a Kotlin field such as accessToken to the JSON key
        // access_token.
        authService = Retrofit.Builder()
                .baseUrl(ServerAddress.of(oauthUrl))
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()))
                .client(okHttpClientBuilderAuth.build())

                .build()
                .create(AuthService::class.java)


        val tokenAuthenticationInterceptor = TokenAuthenticationInterceptor(repository)

        // refreshes the access token on an auth challenge, unless the previous attempt already got 401
        val authenticator: Authenticator = object : Authenticator {

            override fun authenticate(route: Route?, response: Response): Request? {

                // Gives up, so the 401 response reaches the caller, when no refresh token is
                // stored or when the previous attempt was already a 401. For example, a first 401
                // has no priorResponse and triggers a refresh; if the retried request also gets
                // 401, its priorResponse code is 401 and the loop stops.
                return if (repository.refreshToken.isNullOrEmpty() || response.priorResponse?.code == 401) {
                    null
                } else {
                    // OkHttp calls authenticate synchronously on its own thread, so runBlocking
                    // bridges to the suspending refreshToken and blocks until it returns.
                    runBlocking {
                        try {
                            // Goes through authService, whose client has no authenticator, so a
                            // failing refresh cannot re-enter this authenticator.
                            val result = authService.refreshToken(
                                    grantType = GRANT_TYPE_REFRESH_TOKEN,
                                    refreshToken = repository.refreshToken!!,
                                    deviceId = PushUtils.getDeviceId()
                            )
                            // Both tokens are saved before the retry is built, so later requests
                            // through the token interceptor pick up the new pair.
                            repository.token = result.accessToken
                            repository.refreshToken = result.refreshToken
                            // The retry is issued below the application interceptors, so the new
                            // bearer header is set here on the request that already carries the
                            // earlier added headers.
                            return@runBlocking response.request.newBuilder()
                                    .header("Authorization", "Bearer ${repository.token}")
                                    .build().apply {
                                        // postValue can be called off the main thread; an empty
                                        // access token publishes false.
                                        mIsAuthorized.postValue(result.accessToken.isNotEmpty())
                                    }
                        } catch (ignore: Exception) {
                            mIsAuthorized.postValue(false)
                            // Non-IO exceptions are wrapped, so the failed call surfaces to its
                            // caller as an IOException.
                            throw if (ignore is IOException) ignore else IOException(ignore)
                        }
                    }
                }
            }
        }


        val clientBuilder = OkHttpClient.Builder().addTrust()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
        // Order matters: ExceptionInterceptor is outermost, DemoInterceptor runs before the app
        // headers are added, and the logger sees the request before tokenAuthenticationInterceptor
        // handles it.
        clientBuilder
                .addInterceptor(ExceptionInterceptor())
                .authenticator(authenticator)
                .addInterceptor(DemoInterceptor(context))
                .addInterceptor(HeadersInterceptor())

                .addInterceptor(loggingInterceptor)
                .addInterceptor(tokenAuthenticationInterceptor)

        val okHttpClient = clientBuilder.build()



        // Lenient parsing accepts loosely formed JSON, and Sensors values go through
        // SensorsSerializer; all six services share this client and its token handling.
        Retrofit.Builder()
                .baseUrl(ServerAddress.of(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(Sensors::class.java, SensorsSerializer())
                        .create()))
                .client(okHttpClient)
                .build().let {
                    unit = it.create(UnitService::class.java)
                    user = it.create(UserService::class.java)
                    demo = it.create(DemoService::class.java)
                    external = it.create(ExternalService::class.java)
                    analyticsBleService = it.create(AnalyticsBleService::class.java)
                    videoStream = it.create(VideoStreamService::class.java)
                }
        // Must come after unit and user are assigned above, since CarApi receives those instances.
        car = CarApi(unit, user)


        // The public client has no authenticator, token, demo or logging interceptor, so requests
        // through pub carry only the app headers.
        pub = Retrofit.Builder()
                .addConverterFactory(
                        GsonConverterFactory.create(
                                GsonBuilder()
                                        .setLenient()
                                        .create()
                        )
                )
                .client(OkHttpClient.Builder()
                        .addTrust()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(ExceptionInterceptor())

                        .addInterceptor(HeadersInterceptor())
                        .connectTimeout(30, TimeUnit.SECONDS).build())
                .baseUrl(ServerAddress.of(baseUrl))
                .build()
                .create(PublicService::class.java)
    }


    /**
     * Turns an UnknownHostException into a synthetic 500 response with an empty body, so a DNS
     * failure comes back as an HTTP error instead of a thrown exception. Its message is the
     * exception text, or UnknownHostException when that text is null. Other IOExceptions still
     * propagate.
     */
    internal class ExceptionInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            return try {
                chain.proceed(chain.request())
            } catch (e: UnknownHostException) {
                Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(500)
                        .message(e.message ?: "UnknownHostException")
                        .body(ResponseBody.create(null, ByteArray(0)))
                        .build()
            }
        }
    }

    internal class HeadersInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            // header replaces any existing value with the same name, so these three headers are
            // never duplicated; the version string is fixed.
            val request: Request = chain.request().newBuilder()
                    .header("X-CS-TW-APP-TYPE", BuildConfigUtils.getAppType().flavour)
                    .header("X-CS-TW-PLATFORM", "ANDROID")
                    .header("X-CS-TW-APP-VERSION", "2.11 (411)")
                    .build()
            return chain.proceed(request)
        }
    }


    /**
     * Exchanges username and password for a token pair and stores both. If getToken throws, the
     * exception reaches the caller and the repository keeps its previous tokens.
     */
    suspend fun auth(
            username: String,
            password: String
    ) {
        val response = authService.getToken(
                grantType = GRANT_TYPE_PASSWORD,
                username = username,
                password = password,
                scope = SCOPE_ALL,
                deviceId = PushUtils.getDeviceId()
        )
        repository.token = response.accessToken
        repository.refreshToken = response.refreshToken
    }


    suspend fun authByToken(): Boolean {

        // The non-null assertion throws NullPointerException when no refresh token is stored, so
        // callers need a prior successful auth or refresh.
        val response = authService.refreshToken(
                grantType = GRANT_TYPE_REFRESH_TOKEN,
                refreshToken = repository.refreshToken!!,
                deviceId = PushUtils.getDeviceId()
        )
        repository.token = response.accessToken
        repository.refreshToken = response.refreshToken
        // Returns true only after the new tokens are stored; any failure is thrown rather than
        // returned as false.
        return true
    }


}
