/*
 * Wraps a remote REST backend behind the Api interface, turning each call into an RxJava Single
 * whose network work runs on the io scheduler. The constructor builds two Retrofit clients that
 * share one TokenRepository. One client uses basic authentication and serves the OAuth token
 * endpoint. The other uses token authentication with 30-second timeouts and serves every other
 * service. Each public method calls one service method and composes either processBaseResponse,
 * which also turns a body with succeed false into an ApiException, or processResponse, which only
 * rewrites errors; on a 401 both call refreshToken, store the new tokens and subscribe to the
 * original request once more.
 */
package ru.priridex.sdk;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.csat.retrofit.R;
import ru.priridex.key.api.ServerAddress;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.moczul.ok2curl.CurlInterceptor;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.priridex.sdk.interceptors.basic.BasicAuthenticationInterceptor;
import ru.priridex.sdk.interceptors.token.TokenAuthenticationInterceptor;
import ru.priridex.sdk.interceptors.token.TokenRepository;
import ru.priridex.sdk.models.AccountInfo;
import ru.priridex.sdk.models.AddAutoStart;
import ru.priridex.sdk.models.AutoStart;
import ru.priridex.sdk.models.ChangeAutoStartActivity;
import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.EventLogData;
import ru.priridex.sdk.models.RemoveAutoStart;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.models.StatusesObject;
import ru.priridex.sdk.models.TripLogData;
import ru.priridex.sdk.models.UiFunctions;
import ru.priridex.sdk.models.UpdateAutoStart;
import ru.priridex.sdk.requests.ReactionTaskRequest;
import ru.priridex.sdk.requests.ReadEventRequest;
import ru.priridex.sdk.requests.RestorePasswordRequest;
import ru.priridex.sdk.requests.SecurityObjectsOrder;
import ru.priridex.sdk.requests.UnitIdRequest;
import ru.priridex.sdk.requests.UpdateEmailRequest;
import ru.priridex.sdk.requests.UpdatePhoneRequest;
import ru.priridex.sdk.requests.VerificationRequest;
import ru.priridex.sdk.requests.VinRequest;
import ru.priridex.sdk.responses.BaseResponse;
import ru.priridex.sdk.responses.CommandSettingsResponse;
import ru.priridex.sdk.responses.DealerInfoResponse;
import ru.priridex.sdk.responses.DealerOfferInfoResponse;
import ru.priridex.sdk.responses.DealerOfferResponse;
import ru.priridex.sdk.responses.PhoneConfirmResponse;
import ru.priridex.sdk.responses.StatisticResponse;
import ru.priridex.sdk.responses.StatusSettingsResponse;
import ru.priridex.sdk.responses.StoryInfoResponse;
import ru.priridex.sdk.responses.StoryResponse;
import ru.priridex.sdk.responses.TokenResponse;
import ru.priridex.sdk.responses.VerificationInfoResponse;
import ru.priridex.sdk.responses.VerificationPhotoResponse;
import ru.priridex.sdk.services.AccountService;
import ru.priridex.sdk.services.ConfirmationService;
import ru.priridex.sdk.services.DealerService;
import ru.priridex.sdk.services.EmergencyService;
import ru.priridex.sdk.services.ExternalService;
import ru.priridex.sdk.services.LogService;
import ru.priridex.sdk.services.OAuthService;
import ru.priridex.sdk.services.RegistrationService;
import ru.priridex.sdk.services.ScoringService;
import ru.priridex.sdk.services.UnitService;
import ru.priridex.sdk.services.VerificationService;

/**
 * All service proxies and both clients are created in the constructor and kept in final fields, so
 * a different base URL or set of credentials needs a new instance.
 */
public class ProdApi implements Api {

    /**
     * Grant type sent together with the stored refresh token when asking the OAuth service for a
     * new token pair.
     */
    private static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    /**
     * Formats the period bounds for getUnitStatisticsForPeriod as date-time text with milliseconds
     * and a zone offset taken from the default time zone; one static instance serves every ProdApi
     * object.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US);

    /**
     * Built on the OAuth client, so it is the only service whose requests pass through basic
     * authentication instead of the token interceptor.
     */
    private final OAuthService oAuthService;
    private final AccountService accountService;
    private final UnitService unitService;
    private final LogService logService;
    private final ExternalService externalService;
    private final DealerService dealerService;
    private final EmergencyService emergencyService;
    private final ScoringService scoringService;
    private final VerificationService verificationService;

    /**
     * Supplies the refresh token to refreshToken and receives the new access and refresh tokens
     * after a successful refresh; the same instance is handed to the main client's
     * TokenAuthenticationInterceptor.
     */
    private final TokenRepository repository;
    /**
     * Used only to send ACTION_UNAUTHORIZED when the token refresh fails with an HTTP error.
     */
    private final LocalBroadcastManager broadcastManager;

    private final ConfirmationService confirmationService;

    private final RegistrationService registrationService;

    /**
     * Parses HTTP error bodies into BaseResponse so the server's message can be carried inside
     * ApiException by both transformers.
     */
    private final Converter<ResponseBody, BaseResponse> errorConverter;

    /**
     * authUrl hosts the token endpoint, and appId and password are the basic-auth credentials for
     * it; baseUrl hosts all other services.
     */
    public ProdApi(String baseUrl, String authUrl, String appId, String password,
                   TokenRepository repository, LocalBroadcastManager broadcastManager) {
        this.repository = repository;
        this.broadcastManager = broadcastManager;

        // With this policy the OAuth client maps camelCase fields such as accessToken to
        // underscore keys such as access_token, unless a field declares its own serialized name.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        oAuthService =  getOAuthRetrofit(authUrl, appId, password, gson).create(OAuthService.class);

        // All other services share this single client and its lenient Gson, which keeps field
        // names as written and tolerates slightly malformed JSON.
        Retrofit retrofit = getRetrofit(baseUrl, repository, new GsonBuilder().setLenient().create());
        accountService = retrofit.create(AccountService.class);
        unitService = retrofit.create(UnitService.class);
        logService = retrofit.create(LogService.class);
        externalService = retrofit.create(ExternalService.class);
        dealerService = retrofit.create(DealerService.class);
        emergencyService = retrofit.create(EmergencyService.class);
        registrationService = retrofit.create(RegistrationService.class);
        confirmationService = retrofit.create(ConfirmationService.class);
        verificationService = retrofit.create(VerificationService.class);
        scoringService = retrofit.create(ScoringService.class);

        // Taken from the same Retrofit instance as the services so error bodies are read with the
        // same lenient Gson; the empty annotation array asks for no annotation-specific converter.
        errorConverter = retrofit.responseBodyConverter(BaseResponse.class, new Annotation[0]);
    }

    /**
     * No explicit timeouts are set, so OkHttp's defaults apply to token requests, unlike the
     * 30-second limits of the main client.
     */
    private Retrofit getOAuthRetrofit(String baseUrl, String username, String password,
                                      Gson gson) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The authentication interceptor is added before the logging and curl interceptors, so
        // those two see the request after it has been changed.
        OkHttpClient client = builder
                .addInterceptor(new BasicAuthenticationInterceptor(username, password))
                .addInterceptor(new HttpLoggingInterceptor(message -> { }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new CurlInterceptor(message -> { }))
                .build();

        return new Retrofit.Builder()
                .baseUrl(ServerAddress.of(baseUrl))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Read and connect timeouts are 30 seconds each, and every request passes through
     * TokenAuthenticationInterceptor with the shared repository.
     */
    private Retrofit getRetrofit(String baseUrl, TokenRepository repository, Gson gson) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpClient client = builder
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenAuthenticationInterceptor(repository))
                .addInterceptor(new HttpLoggingInterceptor(message -> { }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new CurlInterceptor(message -> { }))
                .build();
        // createWithScheduler makes each Single subscribe on Schedulers.io, so callers never run
        // the HTTP call on their own thread and only need to choose where to observe results.
        return new Retrofit.Builder()
                .baseUrl(ServerAddress.of(baseUrl))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Sends the stored refresh token. processRefreshTokenResponse then either stores the returned
     * tokens or broadcasts ACTION_UNAUTHORIZED. Success is reduced to true, and an error is passed
     * on unchanged, so callers receive the original HttpException.
     */
    @Override
    public Single<Boolean> refreshToken() {
        return oAuthService.refresh(GRANT_TYPE_REFRESH_TOKEN, repository.getRefreshToken())
                .compose(processRefreshTokenResponse())
                .map(tokenResponse -> true);
    }

    @Override
    public Single<String> registerDevice(String deviceReference, String userId, String pushId, String appVersion) {
        // The platform is always sent as the literal ANDROID; a null message in a successful reply
        // becomes an empty string through notNullResponse.
        return accountService.registerDevice(deviceReference, "ANDROID", userId, pushId, appVersion)
                .compose(processBaseResponse())
                .map(response -> notNullResponse(response.message));
    }

    @Override
    public Single<String> unregisterDevice(String deviceReference, String userId, String pushId) {
        return accountService.unregisterDevice(deviceReference, userId, pushId)
                .compose(processBaseResponse())
                .map(response -> notNullResponse(response.message));
    }

    @Override
    public Single<String> restorePassword(String login) {
        // Password recovery uses the same endpoint for both steps: here the code is null, while
        // confirmCode sends the code the user received.
        return accountService.restorePassword(new RestorePasswordRequest(login, null))
                .compose(processBaseResponse())
                .map(response -> notNullResponse(response.message));
    }

    @Override
    public Single<String> confirmCode(String login, String code) {
        // Differs from restorePassword only in passing a non-null code to the same request type
        // and endpoint.
        return accountService.restorePassword(new RestorePasswordRequest(login, code))
                .compose(processBaseResponse())
                .map(response -> notNullResponse(response.message));
    }

    @Override
    public Single<String> updateEmail(String email) {
        // The second request field is always null from this method, and the same holds for
        // updatePhone below.
        return accountService.updateEmail(new UpdateEmailRequest(email, null))
                .compose(processBaseResponse())
                .map(response -> notNullResponse(response.message));
    }

    @Override
    public Single<String> updatePhone(String phone) {
        return accountService.updatePhone(new UpdatePhoneRequest(phone, null))
                .compose(processBaseResponse())
                .map(response -> notNullResponse(response.message));
    }

    @Override
    public Single<AccountInfo> getAccountInfo() {
        // processResponse only rewrites errors, so the parsed body reaches the caller as is,
        // whatever its contents.
        return accountService.getAccountInfo().compose(this.processResponse());
    }

    @Override
    public Single<List<SecurityObject>> getSecurityObjects() {
        return unitService.getSecurityObjects().compose(this.processResponse());
    }

    @Override
    public Single<UiFunctions> getUiFunctions() {
        return unitService.getUiFunctions().compose(this.processResponse());
    }

    @Override
    public Single<SecurityObject> getSecurityObjectFullInfo(String unitId) {
        return unitService.getSecurityObjectFullInfo(unitId).compose(this.processResponse());
    }

    @Override
    public Single<Boolean> changeSecurityObjectsOrder(List<SecurityObjectsOrder> objs) {
        // Because processResponse does not check succeed, a body with succeed false is emitted as
        // false instead of failing, unlike methods that compose processBaseResponse.
        return unitService.changeSecurityObjectsOrder(objs).compose(this.processResponse()).map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<String> changeSecurityObjectName(String unitId, String name) {
        // Failure flags in the body are not checked here; only a null message is replaced by an
        // empty string.
        return unitService.changeSecurityObjectName(unitId, name).compose(this.processResponse()).map(baseResponse -> notNullResponse(baseResponse.message));
    }

    @Override
    public Single<StatusesObject> getUnitAvailableStatuses(String unitId) {
        return unitService.getUnitAvailableStatuses(unitId).compose(this.processResponse());
    }

    @Override
    public Single<List<AutoStart>> getAutoStartList(String unitId) {
        return unitService.getAutoStartList(unitId).compose(this.processResponse());
    }

    @Override
    public Single<Boolean> addAutoStart(String unitId, Date scheduleTime, List<String> statuses) {
        // The zone is sent as its short display name without daylight saving, for example a GMT
        // offset label rather than a region ID, read from the device default at call time.
        String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

        return unitService.addAutoStart(new AddAutoStart(unitId, scheduleTime, timeZone, statuses))
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> updateAutoStart(String unitId, Date scheduleTimeOld, Date scheduleTimeNew, String timeZoneName, List<String> statuses) {
        String defaultTimeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        // A null or empty zone name from the caller falls back to the device's current short zone
        // name, the same value addAutoStart sends while the device zone stays unchanged.
        UpdateAutoStart updateAutoStart = new UpdateAutoStart(unitId, scheduleTimeOld, scheduleTimeNew,
                TextUtils.isEmpty(timeZoneName) ? defaultTimeZoneName : timeZoneName, statuses);
        return unitService.updateAutoStart(updateAutoStart)
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> removeAutoStart(String unitId, Date scheduleTime, String timeZoneName) {
        // Same zone fallback as updateAutoStart, so removal can be called without a stored zone
        // name.
        String defaultTimeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        RemoveAutoStart removeAutoStart =
                new RemoveAutoStart(unitId, scheduleTime, TextUtils.isEmpty(timeZoneName) ? defaultTimeZoneName : timeZoneName);
        return unitService.removeAutoStart(removeAutoStart)
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> changeAutoStartActivity(String unitId, Date scheduleTime, String timeZoneName, boolean active) {
        String defaultTimeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        // Same zone fallback as updateAutoStart; the active flag travels in the same request
        // object.
        return unitService.changeAutoStartActivity(new ChangeAutoStartActivity(unitId, scheduleTime,
                        TextUtils.isEmpty(timeZoneName) ? defaultTimeZoneName : timeZoneName, active))
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> sendAutoStartRequest(String unitId) {
        // Only the unit ID is sent, wrapped in UnitIdRequest; the result is the succeed flag of a
        // reply that processBaseResponse has already checked.
        return unitService.sendAutoStartRequest(new UnitIdRequest(unitId))
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }


    @Override
    public Single<List<CommandSettingsResponse>> getCommandSettingsResponse(String unitId) {
        return unitService.getCommandSettingsResponse(unitId)
                .compose(processResponse());
    }

    @Override
    public Single<Boolean> changeCommandSettings(String unitId, List<CommandSettingsResponse> settings) {
        return unitService.changeCommandSettings(unitId, settings)
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<List<StatusSettingsResponse>> getStatusSettingsResponse(String unitId) {
        return unitService.getStatusSettingsResponse(unitId)
                .compose(processResponse());
    }

    @Override
    public Single<Boolean> changeStatusSettings(String unitId, List<StatusSettingsResponse> settings) {
        return unitService.changeStatusSettings(unitId, settings)
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> maintenanceTurnOn(String unitId) {
        // The unit ID is sent inside a VinRequest body; turning maintenance on and off differs
        // only in the endpoint called.
        return unitService.maintenanceTurnOn(new VinRequest(unitId))
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> maintenanceTurnOff(String unitId) {
        return unitService.maintenanceTurnOff(new VinRequest(unitId))
                .compose(processBaseResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<List<EventLogData>> getEventLogPage(String unitId, int offset, String from, String[] types) {
        // Empty filters become null, so the service receives no value instead of an empty string
        // or an empty array; offset is passed through unchanged.
        String fromDate = TextUtils.isEmpty(from) ? null : from;
        String[] typeNames = types == null || types.length == 0? null : types;
        return logService.getEventLogPage(unitId, offset, fromDate, typeNames).compose(this.processResponse());
    }

    @Override
    public Single<String> removeEventFromLog(String unitId, String id) {
        // Only a null message is replaced; the body's succeed flag is not checked because
        // processResponse is used.
        return logService.removeEventFromLog(unitId, id).compose(this.processResponse())
                .map(baseResponse -> notNullResponse(baseResponse.message));
    }

    @Override
    public Single<List<CommandLogData>> getCommandLogPage(String unitId, int offset, String from, String[] types) {
        String fromDate = TextUtils.isEmpty(from) ? null : from;
        String[] typeNames = types == null || types.length == 0? null : types;
        return logService.getCommandLogPage(unitId, offset, fromDate, typeNames).compose(this.processResponse());
    }

    @Override
    public Single<String> removeCommandFromLog(String unitId, String id) {
        return logService.removeCommandFromLog(unitId, id).compose(this.processResponse())
                .map(baseResponse -> notNullResponse(baseResponse.message));
    }

    @Override
    public Single<List<TripLogData>> getTripLogPage(String unitId, int offset, String from) {
        String fromDate = TextUtils.isEmpty(from) ? null : from;
        // The trip log has no type filter, so only the start date is normalised from empty to
        // null.
        return logService.getTripLogPage(unitId, offset, fromDate).compose(this.processResponse());
    }

    @Override
    public Single<String> removeTripFromLog(String unitId, String id) {
        return logService.removeTripFromLog(unitId, id).compose(this.processResponse())
                .map(baseResponse -> notNullResponse(baseResponse.message));
    }

    @Override
    public Single<String> getSimBalanceRefill(String phoneNumber, String operator) {
        // Emits only the url field of the parsed reply.
        return externalService.getSimBalanceRefill(phoneNumber, operator).compose(this.processResponse())
                .map(urlResponse -> urlResponse.url);
    }

    @Override
    public Single<DealerInfoResponse> getDealerByVin(String unitId) {
        // The dealer and story methods below return parsed bodies directly; only HTTP and
        // transport errors are rewritten by processResponse.
        return dealerService.getDealerByVin(unitId).compose(processResponse());
    }

    @Override
    public Single<List<DealerOfferResponse>> getDealerOffersList(String unitId) {
        return dealerService.getDealerOffersList(unitId).compose(processResponse());
    }

    @Override
    public Single<DealerOfferInfoResponse> getDealerOfferInfo(int offerId) {
        return dealerService.getDealerOfferInfo(offerId).compose(processResponse());
    }

    @Override
    public Single<List<StoryResponse>> getStoriesList() {
        return dealerService.getStoriesList().compose(processResponse());
    }

    @Override
    public Single<StoryInfoResponse> getStoryInfo(int storyId) {
        return dealerService.getStoryInfo(storyId).compose(processResponse());
    }

    @Override
    public Single<Response<Void>> createReactionTask(ReactionTaskRequest request) {
        // With Retrofit's Response wrapper, a non-2xx status arrives as a normal emission instead
        // of an HttpException, so processResponse only sees network or conversion failures here
        // and the caller must inspect the status code.
        return emergencyService.createReactionTask(request).compose(processResponse());
    }

    @Override
    public Single<StatisticResponse> getUnitStatistics(String unitId) {
        return scoringService.getUnitStatistics(unitId).compose(processResponse());
    }

    @Override
    public Single<BaseResponse> registerSecurityObject(String unitId, String serialNumber) {
        // The unit ID is passed both as its own argument and inside the VinRequest body; the
        // identity map leaves the emitted value unchanged.
        return unitService.registerSecurityObject(unitId, serialNumber, new VinRequest(unitId))
                .compose(processResponse()).map(baseResponse -> baseResponse);
    }

    @Override
    public Single<StatisticResponse> getUnitStatisticsForPeriod(String unitId, Date from, Date to) {
        // Both bounds are formatted before the request is built, in the device's default time
        // zone, with the shared SDF pattern.
        String fromText = SDF.format(from);
        String toText = SDF.format(to);
        return scoringService.getUnitStatisticsForPeriod(
                unitId, fromText, toText)
                .compose(processResponse());
    }

    @Override
    public Single<VerificationInfoResponse> getVerificationInfo(String vin) {
        return verificationService.getVerificationInfo(vin).compose(processResponse());
    }

    @Override
    public Single<List<VerificationPhotoResponse>> getVerificationPhotos(String vin) {
        return verificationService.getVerificationPhotos(vin).compose(processResponse());
    }

    @Override
    public Single<Boolean> createVerificationRequest(String vin, String lastName, String firstName, String patronymic,
                                                     String documentNumber, String viewPhone, Integer phoneOperator,
                                                     String comment) {

        // All eight values go into one VerificationRequest; a body with succeed false yields false
        // rather than an error.
        return verificationService.createVerificationRequest(
                new VerificationRequest(vin, lastName, firstName, patronymic,
                        documentNumber, viewPhone, phoneOperator, comment))
                .compose(processResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<Boolean> uploadVerificationPhoto(MultipartBody.Part filePart,
                                                   RequestBody descriptionPart, RequestBody metaPart) {
        // The three multipart parts are passed through unchanged, so the caller is responsible for
        // building their content and media types.
        return verificationService.uploadVerificationPhoto(filePart, descriptionPart, metaPart)
                .compose(processResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    /**
     * Adds side effects to the refresh call only; both callbacks run before the value or error
     * reaches downstream operators, and neither changes what is emitted.
     */
    private <T extends TokenResponse> SingleTransformer<T, T> processRefreshTokenResponse() {
        return singleResponse -> singleResponse
                .doOnError(throwable -> {
                    // Any HTTP status of 400 or above triggers the broadcast, including 5xx
                    // replies; failures without an HTTP status do not. The error still propagates
                    // after the broadcast.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() >= 400) {
                        broadcastManager.sendBroadcast(new Intent("ACTION_UNAUTHORIZED"));
                    }

                })
                .doOnSuccess(tokenResponse -> {
                    // The access token is written before the refresh token, and both are stored
                    // before a transformer resubscribes to the original request.
                    repository.setToken(tokenResponse.accessToken);
                    repository.setRefreshToken(tokenResponse.refreshToken);
                });
    }

    @Override
    public Single<Boolean> account(String details, String password, String contact, String confirm) {
        // The result is the succeed flag of the reply; since processResponse is used, a false flag
        // is emitted rather than raised.
        return registrationService.account(details, password, contact, confirm)
                .compose(this.processResponse())
                .map(baseResponse -> baseResponse.succeed);
    }

    @Override
    public Single<PhoneConfirmResponse> sendCode(String phone) {
        return confirmationService.sendCode(phone)
                .compose(this.processResponse())
                .map(baseResponse -> baseResponse);

    }

    /**
     * Handles replies whose body extends BaseResponse. HTTP errors are mapped by status in a fixed
     * order: 404 first, then 500 to 599, then 401, then any other code.
     */
    private <T extends BaseResponse> SingleTransformer<T, T> processBaseResponse() {
        return single -> single
                .flatMap(response -> {
                    if (response.succeed) {
                        return Single.just(response);
                    } else {
                        return Single.error(new ApiException(response.message));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException)throwable;
                        // A 404 never reaches the body parsing further down, so any message the
                        // server sent is replaced by a string resource.
                        if (e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            return Single.error(new ApiException(e.code(), R.string.api_error_not_found));
                        } else if ((e.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (e.code() < 600)) {
                            // Within 500 to 599 only 502 gets the no-connection resource. A 500 or
                            // 503 gets the general server resource. Codes of 600 or more skip this
                            // branch and reach body parsing below.
                            if (e.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                                return Single.error(new ApiException(e.code(), R.string.api_error_no_server_connection));
                            }
                            return Single.error(new ApiException(e.code(), R.string.api_error_server));
                        } else if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Refresh the token, then repeat the original request
                            return refreshToken()
                                    .flatMap(tokenRefreshed -> single)
                                    .flatMap(response -> {
                                        // The resubscribed upstream is the raw request before the
                                        // first flatMap, so resubscribing sends the HTTP call
                                        // again with the newly stored tokens, and the succeed
                                        // check must be repeated for the second reply.
                                        if (response.succeed) {
                                            return Single.just(response);
                                        } else {
                                            return Single.error(new ApiException(response.message));
                                        }
                                    })
                                    .onErrorResumeNext(throwable1 -> {
                                        // Only one refresh is attempted. A failed refresh or a
                                        // second 401 ends up here and becomes an ApiException with
                                        // the message from the error body, or the HTTP status
                                        // message if there is none.
                                        if (throwable1 instanceof HttpException) {
                                            HttpException e1 = (HttpException)throwable1;

                                            ResponseBody errorBody = e1.response().errorBody();
                                            if (errorBody != null) {
                                                try {
                                                    // An IOException while reading or parsing the body
                                                    // is swallowed, and control falls through to the
                                                    // status-message fallback.
                                                    BaseResponse errorResponse = errorConverter.convert(errorBody);
                                                    return Single.error(new ApiException(e1.code(), Objects.requireNonNull(errorResponse).message));
                                                } catch (IOException ignore) {
                                                }
                                            }

                                            return Single.error(new ApiException(e1.code(), e1.message()));
                                        } else {
                                            return Single.error(throwable1);
                                        }
                                    });
                        }

                        // For other statuses such as 400 or 403, the message comes from the
                        // server's error body; if that cannot be read, the HttpException status
                        // message is used.
                        ResponseBody errorBody = e.response().errorBody();
                        if (errorBody != null) {
                            try {
                                BaseResponse errorResponse = errorConverter.convert(errorBody);
                                return Single.error(new ApiException(e.code(), Objects.requireNonNull(errorResponse).message));
                            } catch (IOException ignore) {
                            }
                        }

                        return Single.error(new ApiException(e.code(), e.message()));
                    } else {
                        // Failures without an HTTP status, such as IO errors or the ApiException
                        // from the succeed check, pass on untouched.
                        return Single.error(throwable);
                    }
                });
    }

    @Override
    public Single<Integer> getUnreadEventsCount(String unitId) {
        // Emits only the count field of the parsed reply.
        return logService.getUnreadEventsCount(unitId)
                .compose(this.processResponse())
                .map(unreadEventsCountResponse -> unreadEventsCountResponse.count);
    }

    @Override
    public Single<Boolean> readAllEvents(VinRequest request) {
        return logService.readAllEvents(request)
                .compose(processBaseResponse())
                .map(eventReadResponse -> eventReadResponse.succeed);
    }

    @Override
    public Single<BaseResponse> clearAllEvents(String unitId, Boolean eventsIsEnabled, Boolean tracksIsEnabled, Boolean commandsIsEnabled) {
        // Returns the whole BaseResponse; a reply with succeed false has already been turned into
        // an error by processBaseResponse.
        return logService.clearAllEvents(unitId, eventsIsEnabled, tracksIsEnabled, commandsIsEnabled)
                .compose(processBaseResponse());
    }

    @Override
    public Single<EventLogData> getSystemEvent(String unitId, String eventId) {
        return logService.getSystemEvent(unitId, eventId)
                .compose(processResponse());
    }

    @Override
    public Single<Boolean> readEvent(ReadEventRequest request) {
        return logService.readEvent(request)
                .compose(processBaseResponse())
                .map(eventReadResponse -> eventReadResponse.succeed);
    }

    /**
     * Used where the body is returned as parsed; only errors are rewritten, and unlike
     * processBaseResponse a body with succeed false is emitted normally.
     */
    private <T> SingleTransformer<T, T> processResponse() {
        return single -> single
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException)throwable;
                        // This range check runs first, so every 5xx including 502 gets the general
                        // server resource here, unlike processBaseResponse, which gives 502 its
                        // own message.
                        if ((e.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (e.code() < 600)) {
                            return Single.error(new ApiException(e.code(), R.string.api_error_server));
                        }
                        if (e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            if (e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                // For a 404 the error body is parsed with a default Gson instance
                                // instead of errorConverter, and its message becomes the
                                // ApiException text.
                                BaseResponse errorResponse = new Gson().fromJson(e.response().errorBody().charStream(),
                                        BaseResponse.class);
                                return Single.error(new ApiException(e.code(), errorResponse.message));
                            } else {
                                if (e.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                                    return Single.error(new ApiException(e.code(), R.string.api_error_no_server_connection));
                                }
                                return Single.error(new ApiException(e.code(), R.string.api_error_not_found));
                            }
                        } else if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Refresh the token, then repeat the original request
                            return refreshToken()
                                    .flatMap(tokenRefreshed -> single)
                                    .onErrorResumeNext(throwable1 -> {
                                        // Unlike processBaseResponse, the retried reply is not
                                        // checked for succeed; an error from the refresh or from
                                        // the second attempt is converted once, without another
                                        // refresh.
                                        if (throwable1 instanceof HttpException) {
                                            HttpException e1 = (HttpException) throwable1;

                                            ResponseBody errorBody = e1.response().errorBody();
                                            if (errorBody != null) {
                                                try {
                                                    BaseResponse errorResponse = errorConverter.convert(errorBody);
                                                    return Single.error(new ApiException(e1.code(), Objects.requireNonNull(errorResponse).message));
                                                } catch (IOException ignore) {
                                                }
                                            }

                                            return Single.error(new ApiException(e1.code(), e1.message()));
                                        } else {
                                            return Single.error(throwable1);
                                        }
                                    });
                        } else if ((e.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (e.code() < 600)) {
                            return Single.error(new ApiException(e.code(), R.string.api_error_server));
                        }

                        // For any remaining status the server's message is taken from the error
                        // body when it can be parsed; otherwise the HttpException status message
                        // is used.
                        ResponseBody errorBody = e.response().errorBody();
                        if (errorBody != null) {
                            try {
                                BaseResponse errorResponse = errorConverter.convert(errorBody);
                                return Single.error(new ApiException(e.code(), Objects.requireNonNull(errorResponse).message));
                            } catch (IOException ignore) {
                            }
                        }

                        return Single.error(new ApiException(e.code(), e.message()));
                    } else {
                        // Errors without an HTTP status pass through unchanged.
                        return Single.error(throwable);
                    }
                });
    }

    /**
     * RxJava 2 does not allow a map function to return null, so a missing message becomes an empty
     * string; an empty result therefore also covers the case where the server sent no message.
     */
    private String notNullResponse(String value) {
        return value == null ? "" : value;
    }
}
