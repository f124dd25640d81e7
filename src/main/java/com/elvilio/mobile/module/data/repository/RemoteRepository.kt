/*
 * Wraps ApiService calls in RxJava Observable and Single streams, unwrapping each response
 * envelope down to the field the caller needs. Two pieces of state live here: the device token,
 * which the sign-in calls send, and the auth token, which is pushed into the shared
 * AuthInterceptor. Profile and display-setting saves chain a read and a write: they fetch the
 * current user, patch it, then send it back. Full lists come from per-page uploader classes, and
 * date-range queries format their bounds with HelperDate first.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiAccountModel
import com.elvilio.mobile.module.data.api.ApiAdjustmentModel
import com.elvilio.mobile.module.data.api.ApiApplicationVersion
import com.elvilio.mobile.module.data.api.ApiCurrency
import com.elvilio.mobile.module.data.api.ApiDateFormat
import com.elvilio.mobile.module.data.api.ApiDeviceModel
import com.elvilio.mobile.module.data.api.ApiDriver
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiEventType
import com.elvilio.mobile.module.data.api.ApiGeofence
import com.elvilio.mobile.module.data.api.ApiImmobilizer
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.data.api.ApiLandmark
import com.elvilio.mobile.module.data.api.ApiOutageNotification
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.api.ApiResetPassword
import com.elvilio.mobile.module.data.api.ApiSocialToken
import com.elvilio.mobile.module.data.api.ApiTrip
import com.elvilio.mobile.module.data.api.ApiUserModel
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.exception.LoginCredentialException
import com.elvilio.mobile.module.data.repository.uploader.ApiDriverPerPageUploader
import com.elvilio.mobile.module.data.repository.uploader.ApiEquipmentPerPageUploader
import com.elvilio.mobile.module.data.repository.uploader.ApiEventTypePerPageUploader
import com.elvilio.mobile.module.data.repository.uploader.ApiGeofencePerPageUploader
import com.elvilio.mobile.module.data.repository.uploader.ApiLandmarkPerPageUploader
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import retrofit2.HttpException

/**
 * Supplies dataChunks from remote source.
 */


class RemoteRepository(val apiService: ApiService, val authInterceptor: AuthInterceptor, val apiKey: String, val deviceUID: String) {

    /**
     * Being lateinit, reading this before setDeviceToken has run throws
     * UninitializedPropertyAccessException, so both sign-in methods need setDeviceToken called
     * first.
     */
    private lateinit var deviceToken: String

    fun setDeviceToken(deviceToken: String) {
        this.deviceToken = deviceToken
    }

    /**
     * Stores the token on the AuthInterceptor instance handed in at construction rather than in a
     * field here.
     */
    fun setAuthToken(token: String) {
        authInterceptor.token = token
    }

    // REGISTER DEVICE
    fun getApiDevice(): Observable<ApiDeviceModel> {
        // Registers using the deviceUID and apiKey fixed at construction, then emits only the
        // api_device part of the response.
        return apiService.registerDevice(deviceUID, apiKey).map { it.api_device }
    }

    // USER
    fun getCurrentUser(): Observable<ApiUserModel> {
        return apiService.getCurrentUser().map { it.user }
    }

    fun getAccounts(userToken: String): Observable<List<ApiAccountModel>> {
        // The paging arguments are fixed, so every call asks for the same single slice of
        // accounts.
        return apiService.getAccounts(userToken, 0, 200).map { it.accounts }
    }


    fun getUserByLoginPassword(login: String, password: String): Observable<ApiUserModel> {
        // Any error from the e-mail sign-in goes to
        // LoginCredentialException.tryParseCredentialError, and the stream it returns takes the
        // place of the failed one.
        return apiService.signInByEmail(login, password, deviceToken).map { it.user }.onErrorResumeNext(Function { t -> LoginCredentialException.tryParseCredentialError(t) as Observable<ApiUserModel> })
    }

    fun getUserGoogleCode(googleCode: String): Observable<ApiUserModel> {
        // The social provider name and the redirect target are fixed here; only the one-time
        // Google code changes from call to call.
        return apiService.signInBySocialAccount(deviceToken, "google_oauth2", googleCode, "https://locate.example/local_storage").map { it.user }
    }

    fun getAdjustment(): Observable<ApiAdjustmentModel> {
        return apiService.getAdjusment().map { it.adjustment }
    }

    fun getDateFormats(): Observable<List<ApiDateFormat>> {
        return apiService.getDateFormats().map { it.date_formats }
    }

    fun getSocials(): Observable<List<ApiSocialToken>> {
        return apiService.getSocialTokens().map { it.socials }
    }

    /**
     * Edits happen on a fresh server copy rather than the passed entity, so fields the entity does
     * not carry keep their server values. Order is fetch, copy editable fields, save, then
     * convert.
     */
    fun saveUser(user: UserEntity): Observable<UserEntity> {
        // here we will make updates on persisted current user
        return getCurrentUser()
                .doOnNext { u ->
                    u.jobTitle = user.jobTitle
                    // Runs in doOnNext before the flatMap, so the copied values are already on the
                    // model when saveCurrentUser sends it.
                    u.email = user.email
                    u.firstName = user.firstName
                    u.lastName = user.lastName
                    u.middleName = user.middleName
                    u.phoneCountryCode = user.phoneCountryCode
                    u.phoneNumber = user.phoneNumber
                    u.token = user.token
                    u.jobTitle = user.jobTitle
                }
                .flatMap { u -> this.saveCurrentUser(u) }
                .map { u -> UserEntity.fromApiModel(u) }
                .doOnNext { u ->
                    u.avatarUrl = user.avatarUrl
                    // Applied after the conversion, so the returned entity's avatarUrl and token
                    // always come from the argument and never from the save response.
                    u.token = user.token
                }
    }

    fun saveCurrentUser(model: ApiUserModel): Observable<ApiUserModel> {
        return apiService.saveUser(model).map { it.user }
    }

    fun saveCurentUserDisplayingSetting(model: DisplayingSettingEntity): Observable<DisplayingSettingEntity> {
       // Also a read-modify-write on the current user: only timeZone, the 24-hour flag and the
       // date format are replaced before the whole user is saved again.
       return getCurrentUser()
                .doOnNext { user ->
           val displayingSetting = user.displayingSetting
           displayingSetting.timeZone = model.timeZone
            // Both branches assign model.use24hoursClock, so a null in the model clears the stored
            // setting.
            if (model.use24hoursClock == null) {
               displayingSetting.use_24_hours_clock = null
            } else {
               displayingSetting.use_24_hours_clock = model.use24hoursClock
            }
            if (model.dateFormatId != null) {
               // Only the id matters to the request, so the other three fields of ApiDateFormat
               // are filled with empty strings. A null dateFormatId clears the format instead.
               displayingSetting.dateFormat = ApiDateFormat(model.dateFormatId!!, "", "", "")
            } else {
               displayingSetting.dateFormat = null
            }}
                .flatMap { u -> this.saveCurrentUser(u) }
                .map { it.displayingSetting }
                .map {  DisplayingSettingEntity.fromApiModel(it)}

    }

    fun resetPassword(oldPassword: String, newPassword: String): Observable<ApiUserModel> {
        val resetPassword = ApiResetPassword(oldPassword, newPassword)
        return apiService.resetPassword(resetPassword).map { it.user }
    }


    /**
     * Emits true on a successful response. Any other status becomes an error on the stream.
     */
    fun resetPasswordForEmail(email: String): Single<Boolean> {
        return apiService.resetPasswordForEmail(email)
                .map { v ->
                    if(!v.isSuccessful){
                        // Throwing inside map makes RxJava send this HttpException to the
                        // subscriber's error path instead of emitting a value.
                        throw HttpException(v)
                    }else{
                        return@map true
                    }

                }
    }


    // EQUIPMENT
    fun getEquipment(): Single<List<ApiEquipment>> {
        // A new uploader is built on every call, so nothing is cached between calls. The same
        // holds for landmarks, geofences, drivers and event types.
        return ApiEquipmentPerPageUploader(apiService).execute()
    }


    // LANDMARKS
    fun getLandmarks(): Single<List<ApiLandmark>> {
        return ApiLandmarkPerPageUploader(apiService).execute()
    }


    // GEOFENCES
    fun getGeofences(): Single<List<ApiGeofence>> {
        return ApiGeofencePerPageUploader(apiService).execute()
    }


    // GEOCODING
    fun reverseGeocode(latitude: Double, longitude: Double): Single<String> {
        // Only the first geocoding result is used. An empty list makes the index access throw, and
        // that arrives as a stream error.
        return apiService.reverseGeocoding(latitude, longitude)
                .map { it.geocoding }
                .map { geoCodings -> geoCodings[0] }
                .map { geoCoding -> geoCoding.formatted_address?.trim { it <= ' ' } }
    }

    // DRIVERS
    fun getDrivers(): Single<List<ApiDriver>> {
        return ApiDriverPerPageUploader(apiService).execute()
    }

    // IMMOBILIZERS
    fun getImmobilizerStateCacheRequests(equipmentId: Int, page: Int): Single<List<ApiImmobilizerStateChangeRequest>> {
        // The page number comes from the caller, so walking through the pages is left to whoever
        // calls this.
        return apiService.getImmobilizerStateChangeRequests(equipmentId, page, 200)
                .map { it.body()!!.immobilizer_state_change_requests }
    }

    fun createImmobilizerStateCacheRequests(password: String, immobilizerIds: List<Int>, stateToId: Int): Single<List<ApiImmobilizerStateChangeRequest>> {
        // The password travels with the immobilizer ids and the target state id in the same
        // request.
        return apiService.createImmobilizerStateChangeRequests(password, immobilizerIds, stateToId)
                .map { it.immobilizer_state_change_requests }
    }

    fun getImmobilizer(id: Int): Single<ApiImmobilizer> {
        return apiService.getImmobilizer(id).map { it.immobilizer }
    }


    fun getEquipmentPoints(equipmentId: Int, start: Date, end: Date): Single<List<ApiPoint>> {
        // Both bounds go through the same HelperDate formatter, so the server receives start and
        // end in one format. The subject type is fixed to "equipment".
        val startParam = HelperDate.dateFormatToServer(start)
        val endParam = HelperDate.dateFormatToServer(end)

        return apiService.getPoints("equipment", equipmentId, startParam, endParam)
                .map { it.points }

    }

    fun getEquipmentTrips(equipmentId: Int, start: Date, end: Date): Single<List<ApiTrip>> {
        val startParam = HelperDate.dateFormatToServer(start)
        val endParam = HelperDate.dateFormatToServer(end)

        return apiService.getTrips("equipment", equipmentId, startParam, endParam)
                .map { it.state_trips }
    }

    fun getEventTypes(): Single<List<ApiEventType>> {
        return ApiEventTypePerPageUploader(apiService).execute()
    }

    // NOTIFICATIONS
    fun getOutageNotifications(): Single<List<ApiOutageNotification>> {
        return apiService.getOutageNotifications()
                .map { it.outage_notifications }
    }

    // APP VERSION CHECKER
    fun getApiApplicationCheck(apiKey: String, appVersion: String): Single<ApiApplicationVersion> {
        // This apiKey parameter shadows the constructor property, so the check uses whatever key
        // the caller passes.
        return apiService.getApiApplicationCheck(apiKey, appVersion)
                .map { it.api_application_version }
    }

    // Currencies
    fun getCurrencies(): Single<List<ApiCurrency>> {
        return apiService.getCurrencies()
                .map { it.currencies }
    }

    fun signOut(token: String): Single<Boolean> {
        // Any successful response maps to true without reading its body. Failures reach the
        // subscriber as errors.
        return apiService.signOut(token).map { true }
    }

    fun getEquipmentTripsPerDay(equipmentId: Int, start: Calendar, end: Calendar): Single<HashMap<String, Int>> {
        val startDate = HelperDate.dateFormatToServer(start.time)
        val endDate = HelperDate.dateFormatToServer(end.time)
        // The device's time zone id from HelperDate is sent with the range, and the result is a
        // map of String keys to Int counts.
        val timeZonId = HelperDate.getTimeZoneId()
        return apiService.getTripsPerDay(equipmentId, "equipment", startDate, endDate, timeZonId).map { it.counts }
    }

    /**
     * Matches getEquipmentTripsPerDay step by step but calls the points endpoint, so the two
     * methods must be changed together.
     */
    fun getEquipmentPointsPerDay(equipmentId: Int, start: Calendar, end: Calendar): Single<HashMap<String, Int>> {
        val startDate = HelperDate.dateFormatToServer(start.time)
        val endDate = HelperDate.dateFormatToServer(end.time)
        val timeZonId = HelperDate.getTimeZoneId()
        return apiService.getPointsPerDay(equipmentId, "equipment", startDate, endDate, timeZonId).map { it.counts }
    }


}
