/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, together with the response
 * wrapper classes that the JSON bodies are deserialized into. Each method returns an RxJava
 * Observable, Single or Completable, or a plain Retrofit Call, and the caller subscribes to it or
 * executes it to send the request. Response<...> is the return type where the caller needs the
 * status code or headers rather than just the body. Paths without a leading slash resolve against
 * the configured base URL, while paths starting with "/api/v1.3/" replace any path in the base URL
 * and keep only its host. Each wrapper property is named after a top-level JSON key, except where
 * @SerializedName maps it.
 */
package com.elvilio.mobile.module.data.server

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask
import com.elvilio.mobile.module.data.api.ApiAccountAddress
import com.elvilio.mobile.module.data.api.ApiAccountModel
import com.elvilio.mobile.module.data.api.ApiAdjustmentModel
import com.elvilio.mobile.module.data.api.ApiApplicationVersion
import com.elvilio.mobile.module.data.api.ApiCurrency
import com.elvilio.mobile.module.data.api.ApiDateFormat
import com.elvilio.mobile.module.data.api.ApiDeviceModel
import com.elvilio.mobile.module.data.api.ApiDriver
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.data.api.ApiEquipmentToSave
import com.elvilio.mobile.module.data.api.ApiEventType
import com.elvilio.mobile.module.data.api.ApiFaq
import com.elvilio.mobile.module.data.api.ApiForwardGeocoding
import com.elvilio.mobile.module.data.api.ApiGeocoding
import com.elvilio.mobile.module.data.api.ApiGeofence
import com.elvilio.mobile.module.data.api.ApiImmobilizer
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.data.api.ApiLandmark
import com.elvilio.mobile.module.data.api.ApiLandmarkToSave
import com.elvilio.mobile.module.data.api.ApiOutageNotification
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.api.ApiResetPassword
import com.elvilio.mobile.module.data.api.ApiSocialToken
import com.elvilio.mobile.module.data.api.ApiSubscription
import com.elvilio.mobile.module.data.api.ApiSupportTicket
import com.elvilio.mobile.module.data.api.ApiSupportTicketComment
import com.elvilio.mobile.module.data.api.ApiTrip
import com.elvilio.mobile.module.data.api.ApiUserModel
import com.elvilio.mobile.module.data.api.shortModels.ApiSupportTicketShort
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.Serializable
import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods that omit a page or sort argument use the Kotlin default values declared here. Kotlin
 * interface defaults are filled in by the caller before Retrofit sees the call, so those defaults
 * are really sent as query values.
 */
interface ApiService {

    //region Common
    /**
     * Signing in by email and password
     * @param email current user's email
     * @param password user's password
     * @param token a token of current device to receive push notifications
     * */
    @FormUrlEncoded
    @POST("users/sign_in")
    fun signInByEmail(@Field("email") email: String,
                      @Field("password") password: String,
                      @Field("token") token: String): Observable<SignInResponse>

    /**
     * Signing in using a social account token
     * @param deviceToken a token of current device to receive push notifications
     * @param authType    social account type
     * @param authToken   the token itself
     * @param redirectUri URI to which user should be redirected after authorization
     * */
    @FormUrlEncoded
    @POST("users/sign_in_by_social_account")
    fun signInBySocialAccount(
        @Field("token") deviceToken: String,
        @Field("type") authType: String,
        @Field("code") authToken: String,
        @Field("redirect_uri") redirectUri: String
    )
            : Observable<SignInResponse>

    /**
     * The request carries the email only as a query parameter. The Response<Void> return type
     * means the body is discarded and callers judge success from the status code alone.
     */
    @GET("users/send_mail_with_reset_password_token")
    fun resetPasswordForEmail(@Query("email") email: String): Single<Response<Void>>

    /**
     * Get tokens for supported social networks
     * */
    @GET("socials")
    fun getSocialTokens(): Observable<SocialsResponse>

    /**
     * Get all points for a specific generic entity over a set period of time
     * @param type Entity Type
     * @param id   Entity ID
     * @param startDate start date and time of data set
     * @param endDate   end date and time of data set
     * */
    @GET("points")
    fun getPoints(@Query("filters[entity_type]") type: String, @Query("filters[entity_id]") id: Int,
                  @Query("filters[start_date]") startDate: String,
                  @Query("filters[end_date]") endDate: String)
            : Single<PointsResponse>

    /**
     * Register the device by its unique ID
     * @param deviceUID  device's unique ID
     * @param apiKey     application API key
     * */
    @FormUrlEncoded
    @POST("api_devices")
    fun registerDevice(@Field("title") deviceUID: String,
                       @Field("application_key") apiKey: String)
            : Observable<ApiDeviceResponse>

    /**
     * Get alerts for the given geography type and geography ids
     * */
    @GET("alerts")
    fun getAlerts(@Query("page") page: Int = 0, @Query("per_page") perPage: Int = 200,
                  @Query("filters[geography_type]") type: String,
                  @Query("filters[geography_ids][]") ids: List<Int>,
                  @Query("sort") sort: String = "ASC",
                  @Query("sort_by") sortBy: String = "id")
            : Single<ApiGetAlertsResponse>

    /**
     * Get all point of trips for a specific generic entity over a set period of time
     * @param type Entity Type
     * @param id   Entity ID
     * @param startDate start date and time of data set
     * @param endDate   end date and time of data set
     * */
    @GET("state_trips")
    fun getTrips(
        @Query("filters[entity_type]") type: String, @Query("filters[entity_id]") id: Int,
        @Query("filters[start_date]") startDate: String,
        @Query("filters[end_date]") endDate: String
    )
            : Single<TripsResponse>
    //endregion

    //region Common

    @FormUrlEncoded
    @POST("users/sign_out")
    fun signOut(@Field("token") token: String): Single<SignOutResponse>

    /**
     * Gson can create the wrapper through the no-argument constructor that Kotlin generates when
     * every parameter has a default. Because of that, a missing "currencies" key leaves an empty
     * list, but an explicit JSON null still stores null.
     */
    @GET("currencies")
    fun getCurrencies(): Single<ApiCurencyResponse>

    /**
     * Updates existing equipment: the id travels in the path and the object is sent as a JSON
     * body. createEquipment below posts the same body type without an id, and both reply with the
     * stored equipment wrapped under "equipment".
     */
    @PUT("equipment/{id}")
    fun saveEquipment(@Path("id") id: Int, @Body equipment: ApiEquipmentToSave):
            Single<ApiEquipmentResponseSave>

    @POST("equipment")
    fun createEquipment(@Body equipment: ApiEquipmentToSave): Single<ApiEquipmentResponseSave>

    @FormUrlEncoded
    @POST("immobilizer_state_change_requests")
    fun createImmobilizerStateChangeRequests(
        @Field("password") password: String,
        @Field("immobilizer_ids[]") immobilizerIds: List<Int>,
        @Field("immobilizer_state_to_id") stateTo: Int
    ): Single<ImmobilizerStateChangeRequest>

    /**
     * Wrapped in Response so the caller can read the status code and headers alongside the parsed
     * list. Page and page size are required here, unlike in getAlerts.
     */
    @GET("immobilizer_state_change_requests")
    fun getImmobilizerStateChangeRequests(
        @Query("filters[equipment_id]") equipmentId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<Response<ImmobilizerStateChangeRequest>>

    /**
     * The Connection:close header tells the server and OkHttp not to keep this connection alive
     * for reuse after the delete. The empty body means success is read only from the status code.
     */
    @DELETE("equipment/{id}")
    @Headers("Connection:close")
    fun deleteEquipment(@Path("id") equipmentId: Int): Single<Response<Void>>

    /**
     * Unlike the list endpoints, the equipment id is a plain query parameter here, not a
     * filters[...] key.
     */
    @GET("equipment/deletable_list")
    fun getEquipmentDeletableList(@Query("equipment_id") equipmentId: Int): Single<ApiEquipmentDeletableListResponse>

    /**
     * Returns a Call instead of an Rx type, so nothing is sent until the caller runs execute() or
     * enqueue(). The same holds for getDrivers, getEventTypes, getGeofences and getLandmarks. The
     * Boolean filter is sent as "true" or "false".
     */
    @GET("equipment")
    fun getEquipment(@Query("filters[device_exists]") deviceExists: Boolean,
                     @Query("page") page: Int, @Query("per_page") perPage: Int)
            : Call<EquipmentResponse>

    @GET("immobilizers/{id}")
    fun getImmobilizer(@Path("id") id: Int): Single<ImmobilizerResponse>

    @GET("drivers")
    fun getDrivers(@Query("page") page: Int, @Query("per_page") perPage: Int)
            : Call<DriversResponse>

    @GET("event_types")
    fun getEventTypes(@Query("page") page: Int, @Query("per_page") perPage: Int)
            : Call<EventTypesResponse>

    /**
     * showOnMap becomes filters[show_on_map]=true or false, next to the page and per_page values.
     */
    @GET("geofences")
    fun getGeofences(@Query("filters[show_on_map]") showOnMap: Boolean,
                     @Query("page") page: Int, @Query("per_page") perPage: Int)
            : Call<GeofenceResponse>

    @GET("landmarks")
    fun getLandmarks(@Query("page") page: Int, @Query("per_page") perPage: Int)
            : Call<LandmarksResponse>

    /**
     * The parameter is named equipment, but the body is an ApiLandmarkToSave serialized as JSON.
     * The reply is read into the same LandmarkSaveResponse that saveLandmark uses.
     */
    @POST("landmarks")
    fun createLandmark(@Body equipment: ApiLandmarkToSave): Single<LandmarkSaveResponse>

    @PUT("landmarks/{id}")
    fun saveLandmark(@Path("id") id: Int, @Body landmark: ApiLandmarkToSave): Single<LandmarkSaveResponse>

    /**
     * Uses the same connection-closing header and status-only result as deleteEquipment.
     */
    @DELETE("landmarks/{id}")
    @Headers("Connection:close")
    fun deleteLandmark(@Path("id") id: Int): Single<Response<Void>>

    @GET("date_formats")
    fun getDateFormats(): Observable<DateFormatsResponse>

    /**
     * The token is sent in the query string here, unlike sign-in and sign-out, which send it as a
     * form field. The result lands in ApiResponse, whose accounts list stays null if the key is
     * absent.
     */
    @GET("accounts")
    fun getAccounts(@Query("token") token: String, @Query("page") page: Int, @Query("per_page") perPage: Int)
            : Observable<ApiResponse>

    @GET("users/current_user")
    fun getCurrentUser(): Observable<CurrentUserResponse>

    /**
     * Sends the change-password model as a PUT body, and the server answers with the user object
     * in the same wrapper that getCurrentUser uses.
     */
    @PUT("users/change_password")
    fun resetPassword(@Body model: ApiResetPassword): Observable<CurrentUserResponse>

    @PUT("users/current_user")
    fun saveUser(@Body user: ApiUserModel): Observable<CurrentUserResponse>

    @GET("adjustment")
    fun getAdjusment(): Observable<AdjusmentResponse>

    /**
     * Sends the application key and version string as query values, and expects a single
     * api_application_version object back.
     */
    @GET("api_application_versions/check")
    fun getApiApplicationCheck(
            @Query("api_application_key") apiKey: String,
            @Query("version") version: String)
            : Single<ApiApplicationVersionCheckResponse>

    /**
     * Coordinates are sent as decimal query values, and the result is a list under "geocoding"
     * that defaults to empty.
     */
    @GET("geocoding/fetch_address")
    fun reverseGeocoding(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Single<GeocodingResponse>

    @GET("geocoding/forward_geocoding")
    fun forwardGeocoding(@Query("address") address: String, @Query("region") region: String?): Single<ForwardGeocodingResponse>

    @GET("adjustment/outage_notifications")
    fun getOutageNotifications(): Single<OutageNotificationResponse>
    //endregion

    //region Support and FAQ

    @GET("/api/v1.3/faq")
    fun getFAQ(@Query("page") page: Int, @Query("per_page") count: Int): Single<ApiFaqResponse>

    /**
     * Absolute path: this resolves to /api/v1.3/support_tickets on the base URL's host, whatever
     * path the base URL itself carries.
     */
    @GET("/api/v1.3/support_tickets")
    fun getSupportTickets(
        @Query("page") page: Int,
        @Query("per_page") count: Int,
        @Query("filters[status]") filter: String
    ): Single<ApiSupportTicketsResponse>

    @GET("/api/v1.3/support_tickets/{id}")
    fun getSupportTicket(@Path("id") id: Long): Single<ApiSupportTicketResponse>

    /**
     * Posts one comment to an existing ticket, identified by its Long id, and returns the created
     * comment.
     */
    @FormUrlEncoded
    @POST("/api/v1.3/support_ticket_comments")
    fun sendSupportTicketAnswer(
        @Field("support_ticket_id") id: Long,
        @Field("text") text: String
    ): Single<ApiSupportTicketCommentResponse>


    /**
     * Both list fields are repeated once per element, so an empty equipment or watcher list sends
     * no pair for that key. The reply is a short ticket model under "support_ticket".
     */
    @FormUrlEncoded
    @POST("/api/v1.3/support_tickets")
    fun createSupportTicket(
        @Field("summary") summary: String,
        @Field("description") description: String,
        @Field("user_agent") user_agent: String,
        @Field("equipment_ids[]") equipment_ids: List<Int>,
        @Field("subscription[subscriber_email_ids][]") watchers: List<Int>
    ): Single<ApiSupportTicketShortResponse>


    /**
     * Form-encoded PUT. The Completable completes on a successful status and ignores any body, and
     * it signals an error otherwise.
     */
    @PUT("/api/v1.3/support_ticket_comments/make_comments_read")
    @FormUrlEncoded
    fun makeTicketCommentsRead(@Field("ids[]") commentIDs: List<Long>): Completable

    /**
     * Returns a single integer under "count" that covers every ticket, not one ticket.
     */
    @GET("/api/v1.3/support_tickets/all_unread_comments_count")
    fun getUnreadCountTicketComments(): Single<ApiResponseUnreadCountTicketComments>

    //endregion

    //region Account Addresses, e.g. personal addresses

    @GET("/api/v1.3/account_addresses")
    fun getAccountAddresses(
        @Query("page") page: Int,
        @Query("per_page") count: Int,
        // set by default 'id' and DESCending order
        @Query("sort_by") sortBy: String = "id",
        @Query("sort") sort: String = "DESC"
    ): Single<GetAccountAddressesResponse>

    //endregion

    //region Routes, e.g. personal trips

    @GET("/api/v1.3/directions")
    fun getDirections(
        @Query("origin") origin: String?,
        @Query("destination") destination: String?,
        @Query("options[alternatives]") alternatives: Boolean?,
        @Query("options[mode]") mode: String,
        @Query("options[units]") units: String,
        @Query("options[avoid]") avoid: String,
        @Query("options[waypoints]") waypoints: String?
    ): Single<ApiDirectionsResponse>

    /**
     * A null id drops filters[entity_id] from the query, and a null timeZone drops time_zone,
     * because Retrofit skips null query values. The reply shares ApiTripsPerDayResponse with
     * getTripsPerDay.
     */
    @GET("/api/v1.3/points/count_per_day")
    fun getPointsPerDay(
        @Query("filters[entity_id]") id: Int?,
        @Query("filters[entity_type]") entityType: String,
        @Query("filters[start_date]") startDate: String,
        @Query("filters[end_date]") endDate: String,
        @Query("time_zone") timeZone: String?
    ): Single<ApiTripsPerDayResponse>

    /**
     * The path is relative, so unlike getPointsPerDay it resolves under the base URL's own path.
     * The id here is a required, non-null Int.
     */
    @GET("state_trips/count_per_day")
    fun getTripsPerDay(
        @Query("filters[entity_id]") id: Int,
        @Query("filters[entity_type]") entityType: String,
        @Query("filters[start_date]") startDate: String,
        @Query("filters[end_date]") endDate: String,
        @Query("time_zone") timeZone: String?
    ): Single<ApiTripsPerDayResponse>

    //endregion

    //region Subscriptions

    @GET("/api/v1.3/subscriptions/subscriber_emails")
    fun getSubscribers(
        @Query("page") page: Int,
        @Query("per_page") count: Int,
        @Query("filters[email]") filter: String?
    ): Single<ApiSubscriptionEmailResponse>

    /**
     * Takes no arguments and reuses the subscriber-list wrapper, so its result is read the same
     * way as getSubscribers.
     */
    @GET("/api/v1.3/subscriptions/subscriber_emails/default_subscriber_for_support_tickets")
    fun getDefaultSupportTicketSubscribers(): Single<ApiSubscriptionEmailResponse>

    @FormUrlEncoded
    @POST("/api/v1.3/subscriptions/subscriber_emails")
    fun createSubscriber(@Field("email") email: String): Single<ApiSubscriberEmailResponse>

    @FormUrlEncoded
    @POST("/api/v1.3/subscriptions/add_subscriber")
    fun addSubscriber(
        @Field("subscription_id") subscription_id: Long,
        @Field("subscriber_id") subscriber_id: Long,
        @Field("subscriber_type") subscriber_type: String?
    ): Single<ApiSubscriptionResponse>

    /**
     * Takes the same three fields as addSubscriber, and the reply is the updated subscription.
     */
    @FormUrlEncoded
    @POST("/api/v1.3/subscriptions/remove_subscriber")
    fun removeSubscriber(
        @Field("subscription_id") subscription_id: Long,
        @Field("subscriber_id") subscriber_id: Long,
        @Field("subscriber_type") subscriber_type: String?
    ): Single<ApiSubscriptionResponse>

    //endregion

    //region Media Devices

    @GET("/api/v1.3/media_devices/tasks")
    fun getMediaDeviceTasks(
        @Query("filters[equipment_id]") equipmentId: Int,
        @Query("filters[start_date]") from: String,
        @Query("filters[end_date]") to: String
    ): Single<ApiResponseMediaDeviceTasks>

    /**
     * Overload on the same path that filters by task ids instead of a date range. Each id becomes
     * its own filters[task_ids] query pair.
     */
    @GET("/api/v1.3/media_devices/tasks")
    fun getMediaDeviceTasks(
        @Query("filters[task_ids]") ids: List<String>
    ): Single<ApiResponseMediaDeviceTasks>

    //endregion

    //region Data responses

    class SignOutResponse

    data class ApiCurencyResponse(
        var currencies: List<ApiCurrency> = emptyList()
    )

    /**
     * With no default value there is no no-argument constructor, so Gson allocates the object
     * without running Kotlin's null checks. A missing "equipment" key therefore leaves null in a
     * non-null property.
     */
    data class ApiEquipmentResponseSave(
        val equipment: ApiEquipment
    )

    /**
     * Serializable lets the parsed alert list be put into a Bundle or Intent as a whole.
     */
    data class ApiGetAlertsResponse(
        val alerts: List<ApiEquipmentDeletableListAlert>
    ) : Serializable

    /**
     * The "ok" flag defaults to true if the key is missing from the JSON.
     */
    data class ApiEquipmentDeleteResponse(
        val ok: Boolean = true
    )

    data class ApiEquipmentDeletableListResponse(
        val equipment: ApiEquipmentDeletableList
    )

    data class ImmobilizerResponse(
        var immobilizer: ApiImmobilizer
    )

    /**
     * The property name matches the JSON key. The same wrapper is used for the create reply and,
     * inside Response, for the paged list.
     */
    data class ImmobilizerStateChangeRequest(
        var immobilizer_state_change_requests: List<ApiImmobilizerStateChangeRequest> = emptyList()
    )

    data class DriversResponse(
        var drivers: List<ApiDriver> = emptyList()
    )

    data class EventTypesResponse(
        var event_types: List<ApiEventType> = emptyList()
    )

    data class CurrentUserResponse(
        var user: ApiUserModel
    )

    data class DateFormatsResponse(
        var date_formats: List<ApiDateFormat> = emptyList()
    )

    /**
     * This is the body type for getEquipment's Call, and the list defaults to empty when the key
     * is absent.
     */
    data class EquipmentResponse(
        var equipment: List<ApiEquipment> = emptyList()
    )

    class LandmarksResponse(var landmarks: List<ApiLandmark> = emptyList())

    class LandmarkSaveResponse(var landmark: ApiLandmark)

    data class GeofenceResponse(
        var geofences: List<ApiGeofence> = emptyList()
    )

    data class SignInResponse(
        var user: ApiUserModel
    )

    /**
     * A plain class with a nullable var, so a missing "accounts" key reads as null rather than as
     * an empty list.
     */
    class ApiResponse {
        var accounts: List<ApiAccountModel>? = null
    }

    class ApiDeviceResponse {
        /**
         * The snake_case name matches the JSON key "api_device", which holds the registered
         * device.
         */
        var api_device: ApiDeviceModel? = null
    }

    class SocialsResponse(
        var socials: List<ApiSocialToken> = emptyList()
    )

    data class PointsResponse(
        var points: List<ApiPoint> = emptyList()
    )

    data class TripsResponse(
        var state_trips: List<ApiTrip> = emptyList()
    )

    /**
     * Callers must handle a null adjustment when the key is absent from the reply.
     */
    class AdjusmentResponse {
        var adjustment: ApiAdjustmentModel? = null
    }

    data class ApiApplicationVersionCheckResponse(
        var api_application_version: ApiApplicationVersion
    )

    class GeocodingResponse(var geocoding: List<ApiGeocoding> = emptyList())

    class ForwardGeocodingResponse(var geocoding: List<ApiForwardGeocoding> = emptyList())

    data class ApiFaqResponse(
        @SerializedName("faq")
        var faqList: List<ApiFaq> = emptyList()
    )

    data class ApiSupportTicketsResponse(
        var support_tickets: List<ApiSupportTicketShort> = emptyList()
    )

    data class ApiSupportTicketShortResponse(
        var support_ticket: ApiSupportTicketShort
    )

    data class ApiSupportTicketResponse(
        var support_ticket: ApiSupportTicket
    )

    data class ApiSupportTicketCommentResponse(
        var support_ticket_comment: ApiSupportTicketComment
    )

    data class OutageNotificationResponse(
        var outage_notifications: List<ApiOutageNotification> = emptyList()
    )

    /**
     * A val with no default: if the key is missing, Gson leaves this non-null list null.
     */
    data class GetAccountAddressesResponse(
        val account_addresses: List<ApiAccountAddress>
    )

    /**
     * Serializable so the directions payload can be passed between screens. The nested object
     * stays null if "directions" is absent.
     */
    class ApiDirectionsResponse : Serializable {
        var directions: GoogleApiDirectionsResponse? = null
    }

    /**
     * Each JSON key under "counts" maps to its integer count, and the map is read as Gson returns
     * it.
     */
    data class ApiTripsPerDayResponse(
        var counts: HashMap<String, Int>
    )

    data class ApiResponseUnreadCountTicketComments(
        var count: Int
    )

    data class ApiResponseMediaDeviceTasks(
        var tasks: List<ApiMediaDeviceTask>
    )

    /**
     * The subscriber-email entries are nested under ApiSubscription, and this list defaults to
     * empty.
     */
    data class ApiSubscriptionEmailResponse(
        var subscriber_emails: List<ApiSubscription.ApiSubscriberEmail> = emptyList()
    )

    data class ApiSubscriberEmailResponse(
        var subscriber_email: ApiSubscription.ApiSubscriberEmail
    )

    /**
     * The property holds the subscription as returned after a subscriber is added or removed.
     */
    data class ApiSubscriptionResponse(
        var subscription: ApiSubscription
    )
    //endregion

}
