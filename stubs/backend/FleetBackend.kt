// Stand-in for the fleet backend (a server that commands vehicles' immobilizers and locks, so it is
// not rebuilt). An okhttp3 MockWebServer on 127.0.0.1 that keeps its state in memory, seeded from
// stubs/backend/seed.json, and answers the REST routes the app calls under /api/v1.3/ from that
// state: sign-in checks the seeded credentials, edits change the state, lists page with the
// pagination-* headers, and the ActionCable socket at /cable (Cable.kt) carries the changes.
// Seed: dates are shifted so seed_now becomes the start time; defaults[X] fills the missing keys of
// each item of collection X (X.F: of its field F), then each equipment's _features codes join its
// features; keys starting with _ are the stand-in's own and never sent. Units are the app's: speeds
// m/s, distances and odometers metres, voltages millivolts, engine hours seconds.
// Use: val b = FleetBackend().start(); System.setProperty("locate.server", b.baseUrl)
// (REST b.apiUrl, socket b.cableUrl); b.dropConnections() cuts the app's links as a lost network does;
// b.stop(). Alone: FleetBackend.main([port]).
package com.elvilio.mobile.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonNull.INSTANCE as NULL
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Timer
import java.util.TimerTask
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ServerSocketFactory
import kotlin.concurrent.fixedRateTimer
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class FleetBackend(seedFile: String = "stubs/backend/seed.json") {
    /** The whole in-memory state (the seed after date shifting and defaults); tests may read or edit it. */
    val state: JsonObject
    private val server = MockWebServer()
    private val cable = Cable()
    private val lock = Any()
    private var timer: Timer? = null
    private var seq = 0
    private val links = CopyOnWriteArrayList<Socket>()
    lateinit var baseUrl: String
        private set
    val apiUrl: String get() = "$baseUrl/api/v1.3/"
    val cableUrl: String get() = baseUrl.replaceFirst("http", "ws") + "/cable"

    init {
        val seed = JsonParser.parseString(File(seedFile).readText()).asJsonObject
        val shift = Instant.now().toEpochMilli() - Instant.parse(seed.s("seed_now")).toEpochMilli()
        state = shiftDates(seed, shift).asJsonObject
        for ((key, template) in state.o("defaults")!!.entrySet()) {
            val parts = key.split(".")
            for (item in items(parts[0])) (if (parts.size == 1) item else item.o(parts[1]))?.let { fill(it, template.asJsonObject) }
        }
        for (e in items("equipment")) e.a("_features").forEach { e.a("features").add(obj("code" to it)) }
    }

    fun start(port: Int = 0): FleetBackend {
        server.serverSocketFactory = object : ServerSocketFactory() {
            override fun createServerSocket(): ServerSocket = object : ServerSocket() { override fun accept(): Socket = super.accept().also { links += it } }
            // Each overload that takes a port throws UnsupportedOperationException here, unlike
            // the JDK's default ServerSocketFactory, which returns a socket bound to that port.
            // Only the no-argument form above returns a socket. That socket is unbound, and its
            // accept also adds each connection to links so that dropConnections can close it.
            override fun createServerSocket(port: Int): ServerSocket = throw UnsupportedOperationException()
            override fun createServerSocket(port: Int, backlog: Int): ServerSocket = throw UnsupportedOperationException()
            override fun createServerSocket(port: Int, backlog: Int, address: InetAddress?): ServerSocket = throw UnsupportedOperationException()
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
                if (url.encodedPath == "/cable") return cable.upgrade(synchronized(lock) { accountBy(url.queryParameter("token")) != null })
                return synchronized(lock) { handle(request.method ?: "GET", url.encodedPath, request) }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        baseUrl = "http://127.0.0.1:${server.port}"
        timer = fixedRateTimer("fleet-backend-ping", daemon = true, initialDelay = 3000, period = 3000) { cable.ping() }
        return this
    }

    fun stop() {
        timer?.cancel()
        cable.closeAll()
        server.shutdown()
    }

    /** Cuts every connection the app holds (REST and the live socket) with no closing handshake, as a lost link does. */
    fun dropConnections() {
        links.forEach { runCatching { it.close() } }
        links.clear()
    }

    /** Moves a vehicle (speed in m/s): updates its state cache, records a history point, pushes V1::EquipmentStateCacheChannel. */
    fun moveVehicle(equipmentId: Int, latitude: Double, longitude: Double, speed: Double = 11.0, heading: Double = 0.0): Unit = synchronized(lock) {
        val e = find("equipment", equipmentId, "Equipment")
        val now = iso()
        val sc = e.o("equipment_state_cache") ?: fill(obj("id" to equipmentId, "equipment_id" to equipmentId, "device_id" to (e.i("_device_id") ?: 0)),
            defaults("equipment.equipment_state_cache")).also { e.add("equipment_state_cache", it) }
        val pos = obj("latitude" to latitude, "longitude" to longitude)
        sc.add("gps", obj("position" to pos, "heading" to heading, "speed" to speed, "validity" to "Valid", "timestamp" to now))
        for (k in listOf("time", "receipt_timestamp")) sc.addProperty(k, now)
        sc.addProperty("ignition", speed > 0)
        col("points").add(fill(obj("id" to "live-${++seq}", "time" to now, "gps" to pos, "speed" to speed, "heading" to heading,
            "fuel_level" to sc["fuel_level"], "_equipment_id" to equipmentId), defaults("points")))
        push(Cable.STATE_CACHE, obj("type" to "update", "equipment_state_cache" to sc))
    }

    // ---------------------------------------------------------------- plumbing

    private class Fail(val code: Int, val tag: String, message: String) : Exception(message)
    private class Out(val body: JsonElement?, val code: Int = 200, val headers: Map<String, Any> = emptyMap())
    private class Route(val method: String, val segs: List<String>, val auth: Int, val h: (Req) -> Any)

    private class Req(val p: Map<String, List<String>>, val body: JsonObject, val id: Int) {
        lateinit var account: JsonObject
        fun s(k: String): String? = p[k]?.firstOrNull() ?: body.s(k)
        fun i(k: String): Int? = s(k)?.toDoubleOrNull()?.toInt()
        fun d(k: String): Double? = s(k)?.toDoubleOrNull()
        fun ints(k: String): List<Int> = p[k].orEmpty().mapNotNull { it.toIntOrNull() }
        fun t(k: String): Instant? = time(s(k))
    }

    private fun handle(method: String, path: String, request: RecordedRequest): MockResponse = try {
        if (!path.startsWith(PREFIX)) throw Fail(404, "not_found", "No route $path")
        val segs = path.removePrefix(PREFIX).trim('/').split('/')
        val route = routes.firstOrNull { r -> r.method == method && r.segs.size == segs.size &&
            r.segs.indices.all { k -> r.segs[k] == segs[k] || (r.segs[k] == "#" && segs[k].toIntOrNull() != null) } }
            ?: throw Fail(404, "not_found", "No route $method $path")
        val params = HashMap<String, MutableList<String>>()
        fun addAll(u: okhttp3.HttpUrl) = u.queryParameterNames.forEach { n -> params.getOrPut(n) { mutableListOf() } += u.queryParameterValues(n).filterNotNull() }
        addAll(request.requestUrl!!)
        val text = request.body.readUtf8()
        var json = JsonObject()
        if (request.getHeader("Content-Type").orEmpty().contains("json")) { if (text.isNotBlank()) json = JsonParser.parseString(text).asJsonObject }
        else if (text.isNotEmpty()) addAll("http://form/?$text".toHttpUrl())
        val r = Req(params, json, route.segs.indices.firstOrNull { route.segs[it] == "#" }?.let { segs[it].toInt() } ?: 0)
        if (route.auth > 0) {
            r.account = accountBy(request.getHeader("X-Auth-Token")) ?: throw Fail(401, "unauthorized", "Not authenticated")
            if (route.auth > 1 && r.account.bool("locked")) throw Fail(402, "payment_required", "Account is locked")
        }
        val out = route.h(r).let { it as? Out ?: Out(it as JsonElement) }
        MockResponse().setResponseCode(out.code).apply {
            out.headers.forEach { (k, v) -> setHeader(k, v) }
            out.body?.let { setHeader("Content-Type", "application/json; charset=utf-8").setBody(pub(it).toString()) }
        }
    } catch (f: Fail) {
        MockResponse().setResponseCode(f.code).setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(obj("status_code" to f.tag, "error" to f.message).toString())
    } catch (e: Exception) {
        MockResponse().setResponseCode(500).setBody(obj("status_code" to "internal_server_error", "error" to e.toString()).toString())
    }

    private fun later(ms: Long, block: () -> Unit) {
        runCatching { timer?.schedule(object : TimerTask() { override fun run() = synchronized(lock) { block() } }, ms) }
    }

    private fun push(channel: String, payload: JsonObject) = cable.broadcast(channel, pub(payload).asJsonObject)

    private fun col(name: String): JsonArray = state.a(name)
    private fun items(name: String): List<JsonObject> = col(name).objs()
    private fun find(name: String, id: Int?, what: String) = items(name).firstOrNull { id != null && it.i("id") == id } ?: notFound(what)
    private fun nextId(name: String) = (items(name).maxOfOrNull { it.i("id") ?: 0 } ?: 0) + 1
    private fun accountBy(token: String?) = items("accounts").firstOrNull { token != null && it.s("token") == token }
    private fun userByToken(token: String?) = items("users").firstOrNull { token != null && it.s("token") == token }
    private fun userOf(account: JsonObject) = items("users").first { u -> u.a("_account_ids").any { it.asInt == account.i("id") } }
    private fun userShort(u: JsonObject) = pick(u, "id", "email", "first_name", "last_name", "middle_name").apply { add("status", NULL) }
    private fun invalid(msg: String): Nothing = throw Fail(422, "unprocessable_entity", msg)

    private fun page(root: String, all: List<JsonElement>, r: Req): Out {
        val per = (r.i("per_page") ?: 25).coerceAtLeast(1)
        val page = (r.i("page") ?: 1).coerceAtLeast(1)
        val pages = maxOf(1, (all.size + per - 1) / per)
        return Out(obj(root to all.drop((page - 1) * per).take(per)), headers = mapOf("pagination-total-pages" to pages,
            "pagination-current-page" to page, "pagination-total" to all.size))
    }

    private fun sorted(list: List<JsonObject>, r: Req, key: String = "id", dir: String = "ASC"): List<JsonObject> {
        val k = r.s("sort_by") ?: key
        val s = list.sortedWith { a, b -> compareValues(sortKey(a.get(k)), sortKey(b.get(k))) }
        return if ((r.s("sort") ?: dir).equals("DESC", true)) s.reversed() else s
    }

    private fun sortKey(e: JsonElement?): Comparable<*>? = (e as? JsonPrimitive)?.let { if (it.isNumber) it.asDouble else it.asString }

    // ---------------------------------------------------------------- rendering (state -> app JSON)

    private fun eq(e: JsonObject) = e.deepCopy().apply {
        add("device", eqDevice(e.i("_device_id")))
        add("media_device", eqDevice(e.i("_media_device_id")))
        add("equipment_temperature_sensors", arr(items("temperature_sensors").filter { it.i("_equipment_id") == e.i("id") }.map(::sensor)))
    }

    private fun eqDevice(id: Int?): JsonElement = items("devices").firstOrNull { it.i("id") == id }?.let {
        pick(it, "id", "name", "default_immobilizer_output_index", "serial", "unique_id", "inputs", "outputs", "device_status", "media_device")
    } ?: NULL

    private fun short(e: JsonObject?): JsonElement = e?.let { pick(it, "id", "name", "hex_color").apply { add("status", NULL) } } ?: NULL
    private fun eqOf(id: Int?) = items("equipment").firstOrNull { it.i("id") == id }
    private fun device(d: JsonObject) = d.deepCopy().apply { add("equipment", short(items("equipment").firstOrNull { it.i("_device_id") == d.i("id") || it.i("_media_device_id") == d.i("id") })) }
    private fun sensor(s: JsonObject) = s.deepCopy().apply { add("equipment", short(eqOf(s.i("_equipment_id")))) }

    private fun point(p: JsonObject) = p.deepCopy().apply {
        a("temperature_sensors").objs().forEach { t ->
            t.add("equipment_temperature_sensor", items("temperature_sensors").firstOrNull { it.i("id") == t.i("sensor_id") }?.let(::sensor) ?: NULL)
        }
    }

    private fun pointsOf(eqId: Int?, from: Instant?, to: Instant?) =
        items("points").filter { it.i("_equipment_id") == eqId && inRange(time(it.s("time")), from, to) }.sortedBy { it.s("time") }

    private fun immobilizer(im: JsonObject) = im.deepCopy().apply { im.o("last_state_change_request")?.let { add("last_state_change_request", immobilizerRequest(it)) } }
    private fun immobilizerRequest(q: JsonObject) = q.deepCopy().apply {
        add("immobilizer", eqOf(q.i("_equipment_id"))?.o("immobilizer")?.deepCopy()?.apply { add("last_state_change_request", NULL) } ?: NULL)
    }

    private fun task(id: String?): JsonElement = items("media_tasks").firstOrNull { id != null && it.s("id") == id } ?: NULL
    private fun incidentEvent(ev: JsonObject) = ev.deepCopy().apply { add("media_task", task(ev.s("task_id"))) }
    private fun eventsOf(incidentId: Int?) = items("incident_events").filter { it.i("_incident_id") == incidentId }.sortedBy { it.s("start_date") }
    private fun incident(i: JsonObject) = i.deepCopy().apply {
        val evs = eventsOf(i.i("id"))
        addProperty("events_count", evs.size)
        add("first_event", evs.firstOrNull()?.let(::incidentEvent) ?: NULL)
    }

    private fun ticket(t: JsonObject) = t.deepCopy().apply {
        val answers = a("support_ticket_comments").objs().filter { !it.bool("from_client") }
        addProperty("answers", answers.size)
        add("additional_data", obj("new_answer_count" to answers.count { !it.bool("_read") }))
        o("subscription")?.let { sub -> sub.add("subscriber_emails", arr(sub.a("_ids").mapNotNull { id -> items("subscriber_emails").firstOrNull { it.i("id") == id.asInt } })) }
    }

    // ---------------------------------------------------------------- routes (0: open, 1: account token, 2: and account not locked)

    private val routes: List<Route> = listOf(
        post("api_devices", 0) { r ->
            val app = state.o("api_application")!!
            val d = obj("id" to nextId("api_devices"), "token" to UUID.randomUUID().toString().replace("-", ""), "detail" to null, "title" to r.s("title"), "api_application" to app)
            col("api_devices").add(d)
            obj("api_device" to d)
        },
        get("api_application_versions/check", 0) { r ->
            val app = state.o("api_application")!!
            val v = r.s("version").orEmpty()
            val m = items("app_versions").sortedWith { a, b -> compareVersions(a.s("version")!!, b.s("version")!!) }.lastOrNull { compareVersions(it.s("version")!!, v) <= 0 }
            obj("api_application_version" to obj("id" to m?.get("id"), "api_application" to app, "status" to (m?.s("status") ?: "not_supported"), "version" to v))
        },
        get("socials", 0) { obj("socials" to col("socials")) },
        post("users/sign_in", 0) { r ->
            requireDevice(r)
            val u = items("users").firstOrNull { it.s("email").equals(r.s("email"), true) } ?: notFound("User")
            if (u.s("_password") != r.s("password")) throw Fail(401, "unauthorized", "Password not valid")
            obj("user" to u)
        },
        post("users/sign_in_by_social_account", 0) { r ->
            requireDevice(r)
            obj("user" to (items("users").firstOrNull { u -> u.a("oauth_credentials").objs().any { it.s("provider") == r.s("type") && it.s("uid") == r.s("code") } }
                ?: notFound("User")))
        },
        get("users/send_mail_with_reset_password_token", 0) { r ->
            items("users").firstOrNull { it.s("email").equals(r.s("email"), true) } ?: notFound("User")
            JsonObject()
        },
        get("accounts", 0) { r ->
            val u = userByToken(r.s("token")) ?: throw Fail(401, "unauthorized", "Not authenticated")
            page("accounts", items("accounts").filter { a -> u.a("_account_ids").any { it.asInt == a.i("id") } }
                .map { it.deepCopy().apply { addProperty("outage_notifications_count", col("outage_notifications").size()) } }, r)
        },
        post("users/sign_out", 0) { r -> userByToken(r.s("token")) ?: throw Fail(401, "unauthorized", "Not authenticated"); JsonObject() },
        get("users/current_user", 1) { r -> obj("user" to userOf(r.account)) },
        put("users/current_user", 1) { r ->
            val u = userOf(r.account)
            val ds = r.body.o("displaying_setting")?.apply {
                add("date_format", o("date_format")?.let { find("date_formats", it.i("id"), "DateFormat").deepCopy() } ?: NULL)
                o("displaying_currency")?.let { add("displaying_currency", find("currencies", it.i("id"), "Currency").deepCopy()) }
            }
            for (k in listOf("email", "first_name", "job_title", "last_name", "middle_name", "phone_country_code", "phone_number", "twoway_forward"))
                if (r.body.has(k)) u.add(k, r.body[k])
            ds?.let { u.add("displaying_setting", it) }
            obj("user" to u)
        },
        put("users/change_password", 1) { r ->
            val u = userOf(r.account)
            if (r.s("old_password") != u.s("_password")) invalid("Old password is not valid")
            val new = r.s("new_password").orEmpty()
            u.addProperty("_password", new)
            obj("user" to u)
        },
        get("adjustment", 1) {
            obj("adjustment" to state.o("adjustment")!!.deepCopy().apply {
                val all = obj(*listOf("create", "destroy", "manage", "read", "update", "update_billing_notification", "update_personal_settings", "read_personal_settings").map { it to true }.toTypedArray())
                add("records_accesses", arr(a("_models").map { obj(it.asString to all) }))
            })
        },
        get("adjustment/outage_notifications", 1) { obj("outage_notifications" to col("outage_notifications")) },
        get("currencies", 1) { obj("currencies" to col("currencies")) },
        get("date_formats", 1) { obj("date_formats" to col("date_formats")) },
        get("account_addresses") { r -> page("account_addresses", sorted(items("account_addresses"), r), r) },
        get("countries") { obj("countries" to col("countries")) },
        get("states") { r -> page("states", items("states"), r) },
        get("groups") { r -> page("groups", items("groups").filter { r.s("filters[type]") == null || it.s("_type") == r.s("filters[type]") }, r) },
        get("property/fields") { r ->
            page("fields", items("property_fields").filter { f -> r.s("filters[property_type_names]")?.let { it == f.o("property_type")?.s("name") } ?: true }, r)
        },
        get("devices") { r ->
            page("devices", items("devices").map(::device).filter { d ->
                !(r.s("filters[without_media]") == "true" && d.bool("media_device")) && !(r.s("filters[without_equipment]") == "true" && !d.get("equipment").isJsonNull)
            }, r)
        },

        // equipment
        get("equipment") { r -> page("equipment", items("equipment").filter { r.s("filters[device_exists]") != "true" || it.i("_device_id") != null }.map(::eq), r) },
        post("equipment") { r ->
            val e = fill(obj("id" to nextId("equipment")), defaults("equipment"))
            applyEquipment(e, r.body)
            col("equipment").add(e)
            obj("equipment" to eq(e))
        },
        put("equipment/#") { r -> find("equipment", r.id, "Equipment").let { applyEquipment(it, r.body); obj("equipment" to eq(it)) } },
        delete("equipment/#") { r -> col("equipment").remove(find("equipment", r.id, "Equipment")); Out(null, 204) },
        get("equipment/deletable_list") { r ->
            val e = find("equipment", r.i("equipment_id"), "Equipment")
            obj("equipment" to obj("id" to e["id"], "name" to e["name"], "alerts" to items("alerts").filter { a -> a.a("equipment").objs().any { it.i("id") == e.i("id") } },
                "equipment_metrics_logs" to arr(), "maintenance_logs" to arr(), "maintenance_tasks" to arr()))
        },
        get("drivers") { r -> page("drivers", items("drivers"), r) },
        get("event_types") { r -> page("event_types", items("event_types").map { pick(it, "id", "name") }, r) },

        // immobilizers and electromechanical locks
        get("immobilizers/#") { r ->
            obj("immobilizer" to immobilizer(items("equipment").mapNotNull { it.o("immobilizer") }.firstOrNull { it.i("id") == r.id } ?: notFound("Immobilizer")))
        },
        get("immobilizer_state_change_requests") { r ->
            page("immobilizer_state_change_requests", sorted(items("immobilizer_requests").filter { it.i("_equipment_id") == r.i("filters[equipment_id]") }, r, dir = "DESC").map(::immobilizerRequest), r)
        },
        post("immobilizer_state_change_requests") { r -> obj("immobilizer_state_change_requests" to changeImmobilizers(r)) },
        get("electromechanical_locks") { r ->
            val ids = r.ints("filters[equipment_ids][]")
            page("electromechanical_locks", items("electromechanical_locks").filter { ids.isEmpty() || it.i("_equipment_id") in ids }, r)
        },
        post("electromechanical_lock_activation_requests") { r ->
            val l = find("electromechanical_locks", r.i("electromechanical_lock_id"), "ElectromechanicalLock")
            val q = obj("id" to nextId("lock_requests"), "state" to "in_progress", "created_at" to iso(), "creator" to userShort(userOf(r.account)),
                "electromechanical_lock" to pick(l, "id", "name"))
            col("lock_requests").add(q)
            l.add("last_activation_request", q)
            push(Cable.LOCK_REQUEST, obj("type" to "create", "electromechanical_lock_activation_request" to q))
            later(2000) { q.addProperty("state", "done"); push(Cable.LOCK_REQUEST, obj("type" to "update", "electromechanical_lock_activation_request" to q)) }
            obj("electromechanical_lock_activation_request" to q)
        },

        // landmarks, geofences, alerts, geocoding, directions
        get("landmarks") { r -> page("landmarks", items("landmarks"), r) },
        post("landmarks") { r -> fill(obj("id" to nextId("landmarks")), defaults("landmarks")).also { applyLandmark(it, r.body); col("landmarks").add(it) }.let { obj("landmark" to it) } },
        put("landmarks/#") { r -> find("landmarks", r.id, "Landmark").also { applyLandmark(it, r.body) }.let { obj("landmark" to it) } },
        delete("landmarks/#") { r -> col("landmarks").remove(find("landmarks", r.id, "Landmark")); Out(null, 204) },
        get("alerts") { r ->
            val ids = r.ints("filters[geography_ids][]")
            page("alerts", sorted(items("alerts").filter { a -> a.a("alert_geography_notifications").objs().any { n ->
                (r.s("filters[geography_type]") == null || n.s("geography_type") == r.s("filters[geography_type]")) && (ids.isEmpty() || n.o("geography")?.i("id") in ids) } }, r), r)
        },
        get("geofences") { r -> page("geofences", items("geofences").filter { r.s("filters[show_on_map]") != "true" || it.bool("show_on_map") }, r) },
        get("geocoding/fetch_address") { r ->
            val lat = r.d("latitude") ?: invalid("latitude is missing")
            val lng = r.d("longitude") ?: invalid("longitude is missing")
            obj("geocoding" to listOf(obj("formatted_address" to addressAt(lat, lng))))
        },
        get("geocoding/forward_geocoding") { r ->
            val words = (r.s("address") ?: invalid("address is missing")).lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
            obj("geocoding" to knownAddresses().filter { (a, _) -> words.all { a.lowercase().contains(it) } }.map { (a, p) ->
                obj("formatted_address" to a, "geometry" to obj("location" to obj("latitude" to p.first, "longitude" to p.second)))
            })
        },
        get("directions") { r -> obj("directions" to directions(r)) },

        // history
        get("points") { r -> obj("points" to pointsOf(r.i("filters[entity_id]"), r.t("filters[start_date]"), r.t("filters[end_date]")).map(::point)) },
        get("state_trips") { r ->
            obj("state_trips" to items("state_trips").filter { it.i("_equipment_id") == r.i("filters[entity_id]") && overlaps(it, r.t("filters[start_date]"), r.t("filters[end_date]")) }.sortedBy { it.s("start_date") })
        },
        get("points/count_per_day") { r -> countPerDay(items("points"), "time", r) },
        get("state_trips/count_per_day") { r -> countPerDay(items("state_trips"), "start_date", r) },
        get("points/find_first") { r ->
            val pts = pointsOf(r.i("entity_id"), null, null)
            val t = r.t("time") ?: invalid("time is missing")
            obj("point" to point(pts.firstOrNull { !time(it.s("time"))!!.isBefore(t) } ?: pts.lastOrNull() ?: notFound("Point")))
        },
        get("media_devices/tasks") { r ->
            val ids = r.p["filters[task_ids]"].orEmpty()
            obj("tasks" to items("media_tasks").filter {
                if (ids.isNotEmpty()) it.s("id") in ids else it.i("_equipment_id") == r.i("filters[equipment_id]") && inRange(time(it.s("_time")), r.t("filters[start_date]"), r.t("filters[end_date]"))
            })
        },

        // sensors
        get("equipment_fuel_sensors/chart_for_period") { r -> fuelChart(pointsOf(r.i("equipment_id"), r.t("start_time"), r.t("end_time")).filter { it.d("fuel_level") != null }) },
        get("equipment_temperature_sensors") { r ->
            fun has(v: String?, k: String?) = k.isNullOrEmpty() || v.orEmpty().contains(k, true)
            page("equipment_temperature_sensors", sorted(items("temperature_sensors").map(::sensor).filter { s ->
                (r.i("filters[equipment_id]")?.takeIf { it > 0 }?.let { it == s.o("equipment")?.i("id") } ?: true) &&
                    has(s.o("equipment")?.s("name"), r.s("filters[equipment_name]")) && has(s.o("temperature_sensor")?.s("serial"), r.s("filters[serial]")) &&
                    has(s.s("name"), r.s("filters[name]")) && (r.s("filters[type]") == null || s.s("type") == r.s("filters[type]"))
            }, r), r)
        },
        get("equipment_temperature_sensors/chart") { r -> temperatureChart(r) },
        put("equipment_temperature_sensors/#") { r ->
            val s = find("temperature_sensors", r.id, "EquipmentTemperatureSensor")
            for (k in listOf("name", "threshold_min", "threshold_max")) s.add(k, r.body[k] ?: NULL)
            s.add("threshold_preset", r.body.i("threshold_preset_id")?.let { find("threshold_presets", it, "Preset") } ?: NULL)
            s.addProperty("updated_at", iso())
            obj("equipment_temperature_sensor" to sensor(s))
        },
        get("presets/thresholds") { r -> page("threshold_presets", items("threshold_presets").filter { r.s("filters[type]") == null || it.s("type") == r.s("filters[type]") }, r) },

        // incidents
        get("incidents") { r ->
            val eqIds = r.ints("filters[equipment_ids][]"); val types = r.ints("filters[event_type_ids][]"); val statuses = r.p["filters[statuses][]"].orEmpty()
            page("incidents", sorted(items("incidents").filter { i ->
                (eqIds.isEmpty() || i.o("equipment")?.i("id") in eqIds) && (types.isEmpty() || i.o("event_type")?.i("id") in types) &&
                    (statuses.isEmpty() || i.s("status") in statuses) && i.s("code").orEmpty().contains(r.s("filters[code]").orEmpty(), true)
            }, r, dir = "DESC").map(::incident), r)
        },
        get("incidents/events") { r ->
            find("incidents", r.i("incident_id"), "Incident")
            page("events", sorted(eventsOf(r.i("incident_id")), r, "start_date").map(::incidentEvent), r)
        },
        get("incidents/#") { r -> obj("incident" to incident(find("incidents", r.id, "Incident"))) },
        post("incidents/change_status") { r ->
            val i = find("incidents", r.i("incident_id"), "Incident")
            val status = r.s("status")
            if (status !in listOf("new", "in_progress", "resolved", "dismissed")) invalid("Status is not included in the list")
            val all = items("incidents").flatMap { it.a("incident_change_statuses").objs() }
            i.a("incident_change_statuses").add(obj("id" to (all.maxOfOrNull { it.i("id")!! } ?: 0) + 1, "created_at" to iso(), "creator" to userShort(userOf(r.account)),
                "incident_id" to i["id"], "note" to r.s("note"), "status" to status))
            i.addProperty("status", status)
            obj("ok" to true)
        },

        // media devices
        get("media_devices/information") { r -> obj("information" to items("media_information").filter { it.i("device_id") == r.i("device_id") }) },
        get("equipment/#/equipment_media_channels") { r -> obj("equipment_media_channels" to sorted(items("equipment_media_channels").filter { it.i("equipment_id") == r.id }, r)) },
        post("media_devices/live_streaming_sessions") { r ->
            val b = r.body
            val info = items("media_information").firstOrNull { it.i("device_id") == b.i("device_id") } ?: notFound("Device")
            val ids = b.a("channel_ids").map { it.asInt }
            val chans = info.a("channels").objs().filter { it.i("id") in ids }
            val id = nextId("live_sessions")
            val s = obj("id" to id, "duration" to null, "status" to "active", "audio" to b["audio"], "stream_type" to b["stream_type"], "media_type" to b["media_type"],
                "quality" to b["quality"], "created_at" to iso(), "device_id" to info["device_id"], "equipment_id" to info["equipment_id"],
                "creator" to userShort(userOf(r.account)), "channel_types" to chans,
                "live_streams" to chans.map { obj("url" to "$baseUrl/media/live/$id/${it.i("id")}.m3u8", "channel" to it) })
            col("live_sessions").add(s)
            obj("media_device_live_streaming_session" to s)
        },
        post("media_devices/live_streaming_sessions/update_duration") { r ->
            find("live_sessions", r.body.i("id"), "LiveStreamingSession").add("duration", r.body["duration"] ?: NULL)
            JsonObject()
        },

        // support tickets and subscriptions
        get("faq") { r -> page("faq", items("faq"), r) },
        get("support_tickets") { r ->
            page("support_tickets", sorted(items("support_tickets").filter { r.s("filters[status]") == null || it.o("support_ticket_status")?.s("symbol") == r.s("filters[status]") },
                r, "created_at", "DESC").map(::ticket), r)
        },
        get("support_tickets/all_unread_comments_count") { obj("count" to items("support_tickets").sumOf { ticket(it).o("additional_data")!!.i("new_answer_count")!! }) },
        get("support_tickets/#") { r -> obj("support_ticket" to ticket(find("support_tickets", r.id, "SupportTicket"))) },
        post("support_tickets") { r ->
            val u = userOf(r.account)
            val now = Instant.now()
            val subId = (items("support_tickets").maxOfOrNull { it.o("subscription")?.i("subscription_id") ?: 0 } ?: 0) + 1
            val t = obj("id" to nextId("support_tickets"), "summary" to r.s("summary"), "reporter" to userShort(u), "account" to pick(r.account, "id", "name"),
                "support_ticket_status" to obj("id" to 1, "name" to "Open", "symbol" to "open"), "due_date" to iso(now.plusSeconds(2 * 86400)), "answers" to 0,
                "created_at" to iso(now), "additional_data" to null, "description" to r.s("description"), "updated_at" to iso(now), "resolved_at" to null,
                "waiting_for_customer_response" to false, "call_required" to false, "resolver" to null,
                "equipment" to r.ints("equipment_ids[]").map { short(find("equipment", it, "Equipment")) }, "support_ticket_comments" to arr(),
                "subscription" to obj("subscription_id" to subId, "subscriber_emails" to arr(), "_ids" to r.ints("subscription[subscriber_email_ids][]")))
            col("support_tickets").add(t)
            obj("support_ticket" to ticket(t))
        },
        post("support_ticket_comments") { r ->
            val t = find("support_tickets", r.i("support_ticket_id"), "SupportTicket")
            val c = obj("id" to (items("support_tickets").flatMap { it.a("support_ticket_comments").objs() }.maxOfOrNull { it.i("id")!! } ?: 0) + 1,
                "text" to r.s("text"), "created_at" to iso(), "is_public" to true, "from_client" to true, "creator" to userShort(userOf(r.account)), "_read" to true)
            t.a("support_ticket_comments").add(c)
            t.addProperty("updated_at", iso())
            t.addProperty("waiting_for_customer_response", false)
            obj("support_ticket_comment" to c)
        },
        put("support_ticket_comments/make_comments_read") { r ->
            val ids = r.p["ids[]"].orEmpty().mapNotNull { it.toLongOrNull() }
            items("support_tickets").flatMap { it.a("support_ticket_comments").objs() }.filter { it.get("id").asLong in ids }.forEach { it.addProperty("_read", true) }
            JsonObject()
        },
        get("subscriptions/subscriber_emails") { r ->
            page("subscriber_emails", sorted(items("subscriber_emails").filter { it.s("email")!!.contains(r.s("filters[email]").orEmpty(), true) }, r), r)
        },
        get("subscriptions/subscriber_emails/default_subscriber_for_support_tickets") { obj("subscriber_emails" to items("subscriber_emails").filter { it.bool("_default") }) },
        post("subscriptions/subscriber_emails") { r ->
            val email = r.s("email")?.trim().orEmpty()
            if (items("subscriber_emails").any { it.s("email").equals(email, true) }) invalid("Email has already been taken")
            val s = fill(obj("id" to nextId("subscriber_emails"), "email" to email, "confirmed" to false, "subscribed" to false), defaults("subscriber_emails"))
            s.addProperty("account_name", r.account.s("name"))
            col("subscriber_emails").add(s)
            obj("subscriber_email" to s)
        },
        post("subscriptions/add_subscriber") { r -> subscription(r, true) },
        post("subscriptions/remove_subscriber") { r -> subscription(r, false) },
    )

    private fun get(path: String, auth: Int = 2, h: (Req) -> Any) = Route("GET", path.split('/'), auth, h)
    private fun post(path: String, auth: Int = 2, h: (Req) -> Any) = Route("POST", path.split('/'), auth, h)
    private fun put(path: String, auth: Int = 2, h: (Req) -> Any) = Route("PUT", path.split('/'), auth, h)
    private fun delete(path: String, h: (Req) -> Any) = Route("DELETE", path.split('/'), 2, h)
    private fun notFound(what: String): Nothing = throw Fail(404, "not_found", "Couldn't find $what")
    private fun defaults(key: String) = state.o("defaults")!!.o(key)!!

    private fun requireDevice(r: Req) {
        if (items("api_devices").none { it.s("token") == r.s("token") }) throw Fail(401, "unauthorized", "Device token not valid")
    }

    private fun applyEquipment(e: JsonObject, b: JsonObject) {
        for (k in listOf("name", "hex_color", "vin_number", "license_plate", "show_coordinates", "average_fuel_consumption", "idling_fuel_consumption", "speeding_buffer",
            "speeding_buffer_measurement", "speeding_threshold", "show_on_map", "power_saving_mode", "vehicle_make", "vehicle_year", "vehicle_model", "vehicle_color",
            "engine_number", "external_voltage_threshold", "notes")) b.get(k)?.let { if (!it.isJsonNull || k != "external_voltage_threshold") e.add(k, it) }
        e.add("equipment_group", b.i("group_id")?.let { pick(find("groups", it, "Group"), "id", "name") } ?: NULL)
        e.add("equipment_type", b.i("equipment_type_id")?.let { find("equipment_types", it, "EquipmentType") } ?: NULL)
        e.add("_device_id", b.i("device_id")?.let { find("devices", it, "Device")["id"] } ?: NULL)
        e.add("_media_device_id", b.i("media_device_id")?.let { find("devices", it, "Device")["id"] } ?: NULL)
        e.add("license_region_country", b.i("license_region_country_id")?.let { find("countries", it, "Country") } ?: NULL)
        e.add("license_region_state", b.i("license_region_state_id")?.let { pick(find("states", it, "State"), "id", "abbreviation", "eld_abbreviation", "name") } ?: NULL)
        e.add("property_additions", arr(b.a("property_additions").objs().map { pa ->
            val f = find("property_fields", pa.i("field_id"), "PropertyField")
            val o = f.a("property_field_options").objs().firstOrNull { it.i("id") == pa.i("option_id") } ?: notFound("PropertyFieldOption")
            obj("field" to pick(f, "id", "name"), "option" to pick(o, "id", "name"))
        }))
    }

    private fun applyLandmark(l: JsonObject, b: JsonObject) {
        for (k in listOf("name", "address", "description", "show_on_map", "radius", "latitude", "longitude", "hex_color")) b.get(k)?.let { l.add(k, it) }
        val img = b.i("landmark_image_id") ?: 1
        l.add("landmark_image", items("landmark_images").firstOrNull { it.i("id") == img } ?: obj("id" to img, "name" to null))
        l.add("group", b.i("group_id")?.let { pick(find("groups", it, "Group"), "id", "name") } ?: NULL)
    }

    private fun changeImmobilizers(r: Req): List<JsonObject> {
        val user = userOf(r.account)
        if (state.o("adjustment")!!.bool("has_immobilizer_password") && r.s("password") != user.s("_password")) throw Fail(403, "forbidden", "Password not valid")
        val to = find("immobilizer_states", r.i("immobilizer_state_to_id"), "ImmobilizerState")
        val ids = r.ints("immobilizer_ids[]")
        var logId = items("immobilizer_requests").sumOf { it.a("immobilizer_state_change_request_logs").size() }
        fun log(code: String) = obj("code" to code, "created_at" to iso(), "id" to ++logId)
        return ids.map { id ->
            val e = items("equipment").firstOrNull { it.o("immobilizer")?.i("id") == id } ?: notFound("Immobilizer")
            val im = e.o("immobilizer")!!
            val q = obj("id" to nextId("immobilizer_requests"), "state" to "pending", "created_at" to iso(), "creator" to userShort(user), "immobilizer" to null,
                "immobilizer_state_from" to im["immobilizer_state"], "immobilizer_state_to" to to, "immobilizer_state_change_request_logs" to listOf(log("success_registered")),
                "_equipment_id" to e["id"])
            col("immobilizer_requests").add(q)
            im.add("last_state_change_request", q)
            push(Cable.IMMOBILIZER, obj("type" to "update", "immobilizer" to immobilizer(im)))
            later(2000) {
                val online = items("devices").firstOrNull { it.i("id") == e.i("_device_id") }?.o("device_status")?.s("symbol") == "active"
                val logs = q.a("immobilizer_state_change_request_logs")
                if (online) { logs.add(log("device_is_available")); logs.add(log("status_confirmed")); im.add("immobilizer_state", to.deepCopy()) }
                else logs.add(log("device_not_available"))
                q.addProperty("state", if (online) "done" else "fail")
                push(Cable.IMMOBILIZER, obj("type" to "update", "immobilizer" to immobilizer(im)))
            }
            immobilizerRequest(q)
        }
    }

    private fun subscription(r: Req, add: Boolean): JsonObject {
        val t = items("support_tickets").firstOrNull { it.o("subscription")?.i("subscription_id") == r.i("subscription_id") } ?: notFound("Subscription")
        val id = find("subscriber_emails", r.i("subscriber_id"), "SubscriberEmail").i("id")!!
        val ids = t.o("subscription")!!.a("_ids")
        ids.remove(JsonPrimitive(id))
        if (add) ids.add(id)
        return obj("subscription" to ticket(t).o("subscription"))
    }

    private fun countPerDay(list: List<JsonObject>, key: String, r: Req): JsonObject {
        val zone = runCatching { ZoneId.of(r.s("time_zone")) }.getOrDefault(ZoneOffset.UTC)
        val counts = TreeMap<String, Int>()
        list.filter { it.i("_equipment_id") == r.i("filters[entity_id]") }.mapNotNull { time(it.s(key)) }
            .filter { inRange(it, r.t("filters[start_date]"), r.t("filters[end_date]")) }
            .forEach { counts.merge(it.atZone(zone).toLocalDate().toString(), 1, Int::plus) }
        return obj("counts" to obj(*counts.map { it.key to it.value }.toTypedArray()))
    }

    private fun fuelChart(pts: List<JsonObject>): JsonObject {
        var m = 0.0
        var idle = 0L
        val distance = pts.indices.map { k -> if (k > 0) m += meters(pts[k - 1].o("gps")!!, pts[k].o("gps")!!); m }
        fun idling(p: JsonObject) = (p.d("speed") ?: 0.0) == 0.0 && (p.i("rpm") ?: 0) > 0
        val fuel = pts.map { it.d("fuel_level")!! }
        val steps = fuel.zipWithNext { a, b -> b - a }
        val fill = steps.filter { it > 5 }
        val pour = steps.filter { it < -5 }
        val total = if (fuel.isEmpty()) null else fuel.first() - fuel.last() + fill.sum() + pour.sum()
        return obj("dates" to pts.map { it["time"] }, "distance" to distance, "fuel" to fuel, "speed" to pts.map { it.d("speed") ?: 0.0 },
            "idling" to pts.indices.map { k -> if (k > 0 && idling(pts[k])) idle += time(pts[k].s("time"))!!.epochSecond - time(pts[k - 1].s("time"))!!.epochSecond; idle },
            "summary" to obj("fill_up" to fill.sum(), "fill_up_count" to fill.size, "fuel_end_level" to fuel.lastOrNull(), "fuel_start_level" to fuel.firstOrNull(),
                "idling_fuel_expense" to 0.0, "pour_off" to pour.sumOf { -it }, "pour_off_count" to pour.size, "total_fuel_expense" to total, "trip_fuel_expense" to total))
    }

    private fun temperatureChart(r: Req): JsonObject {
        val zone = runCatching { ZoneId.of(r.s("time_zone")) }.getOrDefault(ZoneOffset.UTC)
        fun day(k: String) = runCatching { LocalDate.parse(r.s(k)).atStartOfDay(zone).toInstant() }.getOrNull() ?: r.t(k)
        val eqId = r.i("equipment_id")
        val from = day("start_date"); val to = day("end_date")
        val sensors = items("temperature_sensors").filter { it.i("_equipment_id") == eqId && (r.i("filters[sensor_id]")?.let { id -> it.i("id") == id } ?: true) &&
            (r.s("filters[serial]").isNullOrEmpty() || it.o("temperature_sensor")?.s("serial") == r.s("filters[serial]")) }
        fun value(p: JsonObject, id: Int?) = p.a("temperature_sensors").objs().firstOrNull { it.i("sensor_id") == id }?.get("value")
        val pts = pointsOf(eqId, from, to).filter { p -> sensors.all { value(p, it.i("id")) != null } }
        val trips = items("state_trips").filter { it.i("_equipment_id") == eqId && overlaps(it, from, to) }.sortedBy { it.s("start_date") }
        // one trip per date (the trip the point belongs to), as the app reads trips by the index of dates
        val tripOf = pts.map { p -> time(p.s("time")).let { t -> trips.indexOfFirst { overlaps(it, t, t) } }.let { k -> if (k < 0) null else obj("date" to trips[k]["start_date"], "log_id" to k + 1) } }
        return obj("dates" to pts.map { it["time"] }, "equipment_temperature_sensors" to sensors.map { s ->
            obj("id" to s["id"], "name" to s["name"], "temperature_sensor_serial" to s.o("temperature_sensor")!!["serial"], "temperatures" to pts.map { value(it, s.i("id")) },
                "trips" to tripOf)
        })
    }

    private fun directions(r: Req): JsonObject {
        fun ll(s: String) = s.split(",").takeIf { it.size == 2 }?.let { (a, b) -> a.trim().toDoubleOrNull()?.let { la -> b.trim().toDoubleOrNull()?.let { la to it } } }
        val raw = listOf(r.s("origin").orEmpty()) + r.s("options[waypoints]").orEmpty().split("|").filter { it.isNotBlank() } + r.s("destination").orEmpty()
        val pts = raw.map(::ll)
        // If the origin, any waypoint or the destination is not a numeric "lat,lng" pair, this
        // returns NOT_FOUND with empty lists. Google's Directions service would instead geocode a
        // place name given there.
        if (pts.any { it == null }) return obj("status" to "NOT_FOUND", "geocoded_waypoints" to arr(), "routes" to arr())
        val p = pts.filterNotNull()
        val imperial = r.s("options[units]") == "imperial"
        fun loc(x: Pair<Double, Double>) = obj("lat" to x.first, "lng" to x.second)
        fun dist(m: Double) = obj("text" to if (imperial) String.format(java.util.Locale.US, "%.1f mi", m / 1609.34) else String.format(java.util.Locale.US, "%.1f km", m / 1000), "value" to m.toInt())
        fun dur(m: Double) = (m / 13.9).toLong().let { obj("text" to "${maxOf(1, it / 60)} mins", "value" to it) }
        // Unlike Google's Directions service, whose response shape this mirrors, each leg is a
        // single straight step between consecutive points, and waypoints keep the order given. A
        // leg's distance is the great-circle metres from meters(). Its duration is that distance
        // over a fixed 13.9 m/s: for example, 1390 m gives 100 s, shown as "1 mins".
        val legs = p.indices.toList().zipWithNext { i, j ->
            val a = p[i]; val b = p[j]
            val m = meters(a.first, a.second, b.first, b.second)
            val step = obj("distance" to dist(m), "duration" to dur(m), "end_location" to loc(b), "html_instructions" to "Head to the destination", "instructions" to "Head to the destination",
                "polyline" to obj("points" to encode(listOf(a, b))), "start_location" to loc(a), "travel_mode" to "DRIVING", "maneuver" to "straight")
            m to obj("distance" to dist(m), "duration" to dur(m), "end_location" to loc(b), "end_address" to raw[j], "start_location" to loc(a), "start_address" to raw[i], "steps" to listOf(step))
        }
        val total = legs.sumOf { it.first }
        val route = obj("summary" to "Direct", "warnings" to arr(), "waypoint_order" to (0 until p.size - 2).toList(), "overview_polyline" to obj("points" to encode(p)),
            "copyrights" to "", "legs" to legs.map { it.second }, "bounds" to obj("northeast" to loc(p.maxOf { it.first } to p.maxOf { it.second }),
                "southwest" to loc(p.minOf { it.first } to p.minOf { it.second })), "distance" to dist(total), "duration" to dur(total))
        return obj("status" to "OK", "geocoded_waypoints" to p.map { obj("geocoder_status" to "OK", "types" to listOf("street_address"), "place_id" to "") }, "routes" to listOf(route))
    }

    /** What fetch_address answers for a position: the nearest landmark's address within its radius, else the coordinates. */
    private fun addressAt(lat: Double, lng: Double): String {
        val near = items("landmarks").map { it to meters(lat, lng, it.d("latitude")!!, it.d("longitude")!!) }.filter { (l, m) -> m <= l.d("radius")!! }.minByOrNull { it.second }
        return near?.first?.s("address") ?: String.format(java.util.Locale.US, "%.5f, %.5f", lat, lng)
    }

    /** The addresses the stand-in knows, with their positions: landmarks, trip ends (the trip's last point) and where each vehicle stands. */
    private fun knownAddresses(): List<Pair<String, Pair<Double, Double>>> {
        val landmarks = items("landmarks").mapNotNull { l -> l.s("address")?.let { it to (l.d("latitude")!! to l.d("longitude")!!) } }
        val trips = items("state_trips").mapNotNull { t ->
            val end = pointsOf(t.i("_equipment_id"), time(t.s("start_date")), time(t.s("end_date")) ?: time(t.s("now_date"))).lastOrNull()?.o("gps")
            val a = t.o("address")
            if (end == null || a == null) null else listOf("street", "city").mapNotNull { a.s(it) }.joinToString(", ") to (end.d("latitude")!! to end.d("longitude")!!)
        }
        val vehicles = items("equipment").mapNotNull { e ->
            e.o("equipment_state_cache")?.o("gps")?.o("position")?.let { p -> addressAt(p.d("latitude")!!, p.d("longitude")!!) to (p.d("latitude")!! to p.d("longitude")!!) }
        }
        return (landmarks + trips + vehicles).distinctBy { it.first.lowercase() }
    }

    private fun overlaps(trip: JsonObject, from: Instant?, to: Instant?): Boolean {
        val s = time(trip.s("start_date")) ?: return false
        val e = time(trip.s("end_date")) ?: time(trip.s("now_date")) ?: s
        return (from == null || !e.isBefore(from)) && (to == null || !s.isAfter(to))
    }

    companion object {
        private const val PREFIX = "/api/v1.3/"
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val ISO_RE = Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z")

        /** Runs the stand-in alone: `FleetBackend [port]`; prints the base URL and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = FleetBackend().start(args.firstOrNull()?.toInt() ?: 0)
            println("fleet backend stand-in: REST ${b.apiUrl}  socket ${b.cableUrl}")
            Thread.sleep(Long.MAX_VALUE)
        }

        private fun iso(t: Instant = Instant.now()): String = ISO.format(t)
        private fun time(s: String?): Instant? = s?.let { runCatching { Instant.parse(it) }.getOrNull() ?: runCatching { LocalDate.parse(it).atStartOfDay(ZoneOffset.UTC).toInstant() }.getOrNull() }
        private fun inRange(t: Instant?, from: Instant?, to: Instant?) = t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to))

        private fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }; val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (k in 0 until maxOf(x.size, y.size)) (x.getOrElse(k) { 0 }).compareTo(y.getOrElse(k) { 0 }).let { if (it != 0) return it }
            return 0
        }

        private fun shiftDates(e: JsonElement, ms: Long): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, shiftDates(v, ms)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(shiftDates(it, ms)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && ISO_RE.matches(e.asString) -> JsonPrimitive(iso(Instant.parse(e.asString).plusMillis(ms)))
            else -> e
        }

        /** Adds every key of template that o lacks (deep copies); returns o. */
        private fun fill(o: JsonObject, template: JsonObject) = o.apply { template.entrySet().forEach { (k, v) -> if (!has(k)) add(k, v.deepCopy()) } }

        /** A deep copy without the stand-in's own keys (those starting with _). */
        private fun pub(e: JsonElement): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> if (!k.startsWith("_")) o.add(k, pub(v)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(pub(it)) } }
            else -> e
        }

        private fun json(v: Any?): JsonElement = when (v) {
            null -> NULL
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
            else -> error("not JSON: $v")
        }

        private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, json(v)) } }
        private fun arr(items: Iterable<Any?> = emptyList()) = json(items).asJsonArray
        private fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply { keys.forEach { add(it, o.get(it)?.deepCopy() ?: NULL) } }
        private fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }
        private fun JsonObject.i(k: String): Int? = s(k)?.toDoubleOrNull()?.toInt()
        private fun JsonObject.d(k: String): Double? = s(k)?.toDoubleOrNull()
        private fun JsonObject.bool(k: String) = s(k) == "true"
        private fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
        private fun JsonObject.a(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
        private fun JsonArray.objs(): List<JsonObject> = mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }

        private fun meters(a: JsonObject, b: JsonObject) = meters(a.d("latitude")!!, a.d("longitude")!!, b.d("latitude")!!, b.d("longitude")!!)
        private fun meters(la1: Double, lo1: Double, la2: Double, lo2: Double): Double {
            val dLa = Math.toRadians(la2 - la1); val dLo = Math.toRadians(lo2 - lo1)
            val h = sin(dLa / 2) * sin(dLa / 2) + cos(Math.toRadians(la1)) * cos(Math.toRadians(la2)) * sin(dLo / 2) * sin(dLo / 2)
            return 6371000 * 2 * atan2(sqrt(h), sqrt(1 - h))
        }

        /** Google encoded polyline (1e-5 degrees), the format the app decodes with PointDecoder. */
        private fun encode(points: List<Pair<Double, Double>>) = buildString {
            var pLa = 0L; var pLo = 0L
            for ((la, lo) in points) {
                val a = Math.round(la * 1e5); val b = Math.round(lo * 1e5)
                for (d in longArrayOf(a - pLa, b - pLo)) {
                    var v = if (d < 0) (d shl 1).inv() else d shl 1
                    while (v >= 0x20) { append(((0x20L or (v and 0x1f)) + 63).toInt().toChar()); v = v shr 5 }
                    append((v + 63).toInt().toChar())
                }
                pLa = a; pLo = b
            }
        }
    }
}
