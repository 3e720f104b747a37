// Stand-in for the app's REST API server (see stubs/README.md): the thirteen routes of ApiService,
// served on this machine with its state kept in memory. Text messages and push messages are not
// sent: they are printed, and kept in `output`.
package stubs.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.PrintStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ApiStandIn(private val port: Int, private val out: PrintStream = System.out) {

    class StandInUser(val id: String, val phone: String, val token: String) {
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var photoUrl: String? = null
        var deviceToken: String? = null
        /** The phone numbers of the uploaded contacts: kind (mobile, work, home), country and digits. */
        val contactPhones = mutableListOf<Triple<String, String, String>>()
        /** How many times the contacts were uploaded. */
        var contactUploads = 0
    }

    private class HttpError(val status: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val random = SecureRandom()
    private val codes = HashMap<String, String>()
    val users = CopyOnWriteArrayList<StandInUser>()

    /** Every line printed: the text messages (codes, invitations) and push messages sent. */
    val output = CopyOnWriteArrayList<String>()
    private var server: HttpServer? = null

    fun start(): ApiStandIn {
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    /** Forgets every user, code and message. */
    @Synchronized
    fun reset() {
        codes.clear(); users.clear(); output.clear()
    }

    private fun print(line: String) {
        output.add(line)
        out.println("[api stand-in] $line")
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to synchronized(this) { route(exchange) }
        } catch (e: HttpError) {
            e.status to gson.toJson(mapOf("error" to e.message))
        } catch (e: Exception) {
            400 to gson.toJson(mapOf("error" to e.toString()))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): String {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val query = parseForm(exchange.requestURI.rawQuery.orEmpty())
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        return when {
            method == "POST" && path == "/v3/user/phone_verification" -> requestCode(parseForm(String(body)))
            method == "POST" && path == "/v3/user/phone_login" -> login(parseForm(String(body)))
            method == "GET" && path == "/v3/username" -> usernameTaken(query.getValue("username"))
            method == "GET" && path == "/v3/android_video_token" -> videoToken(query.getValue("identity"), query.getValue("room"))
            method == "GET" && path.startsWith("/users/") -> userJson(findUser(path.removePrefix("/users/"), caller(exchange)))
            else -> {
                val me = caller(exchange)
                when {
                    method == "PUT" && path == "/v3/users/me" -> updateMe(me, parseMultipart(body, contentType))
                    method == "POST" && path == "/v3/users/android_device_token" -> {
                        me.deviceToken = json(body).get("token").asString
                        "{}"
                    }
                    method == "POST" && path == "/v3/contacts" -> saveContacts(me, json(body))
                    method == "GET" && path == "/v3/me/friends" -> gson.toJson(friendsOf(me).map { friendJson(it) })
                    method == "GET" && path == "/v3/users" -> searchUsers(me, query.getValue("username"))
                    method == "POST" && path == "/v3/me/invite" -> invite(me, json(body).get("phoneNumber").asString)
                    method == "POST" && path == "/v4/users/room/notify" -> notifyRoom(me, json(body))
                    else -> throw HttpError(404, "no route $method $path")
                }
            }
        }
    }

    private fun requestCode(form: Map<String, String>): String {
        val phone = digits(form.getValue("phoneNumber"))
        if (phone.isEmpty()) throw HttpError(400, "no phone number")
        val code = String.format("%04d", random.nextInt(10000))
        codes[phone] = code
        print("SMS to +$phone: your code is $code")
        return "{}"
    }

    private fun login(form: Map<String, String>): String {
        val phone = digits(form.getValue("phoneNumber"))
        if (codes[phone] == null || codes[phone] != form["code"]) throw HttpError(401, "wrong code")
        codes.remove(phone)
        val user = users.firstOrNull { it.phone == phone }
            ?: StandInUser((users.size + 1).toString(), phone, UUID.randomUUID().toString()).also { users.add(it) }
        return gson.toJson(userFields(user) + ("access_token" to user.token))
    }

    private fun usernameTaken(username: String): String {
        users.firstOrNull { it.username.equals(username, ignoreCase = true) } ?: throw HttpError(404, "free")
        return "{}"
    }

    /** A token naming the identity and the room; the Twilio stand-in reads them. */
    private fun videoToken(identity: String, room: String): String =
        gson.toJson(mapOf("token" to "identity=${URLEncoder.encode(identity, "UTF-8")}&room=${URLEncoder.encode(room, "UTF-8")}"))

    private fun updateMe(me: StandInUser, parts: Map<String, Part>): String {
        parts["first_name"]?.let { me.firstName = it.text }
        parts["last_name"]?.let { me.lastName = it.text }
        parts["username"]?.let { me.username = it.text }
        parts["image"]?.let { me.photoUrl = "data:image/png;base64," + Base64.getEncoder().encodeToString(it.bytes) }
        return userJson(me)
    }

    private fun saveContacts(me: StandInUser, request: JsonObject): String {
        me.contactUploads++
        me.contactPhones.clear()
        for (contact in request.getAsJsonArray("contacts")) {
            for (phone in contact.asJsonObject.getAsJsonArray("phoneNumbers")) {
                for ((kind, element) in phone.asJsonObject.entrySet()) {
                    val number = element.asJsonObject
                    me.contactPhones.add(Triple(kind, number.get("countryCode").asString, digits(number.get("digits").asString)))
                }
            }
        }
        return "{}"
    }

    /** Users whose phone number is among the caller's contacts; a contact may lack the country code. */
    private fun friendsOf(me: StandInUser): List<StandInUser> = users.filter { user ->
        user !== me && me.contactPhones.any { samePhone(it.third, user.phone) }
    }

    private fun searchUsers(me: StandInUser, text: String): String =
        gson.toJson(users.filter { it !== me && it.username?.contains(text, ignoreCase = true) == true }.map { friendJson(it) })

    private fun invite(me: StandInUser, phoneNumber: String): String {
        print("SMS to $phoneNumber: ${me.firstName} invites you to join")
        return "{}"
    }

    private fun notifyRoom(me: StandInUser, request: JsonObject): String {
        val target = findUser(request.get("targetUserId").asString, me)
        val message = mapOf(
            "type" to request.get("type").asString,
            "roomId" to request.get("roomId").asString,
            "roomName" to request.get("roomName").asString
        )
        print("push to user ${target.id} (device ${target.deviceToken}): ${gson.toJson(message)}")
        return "{}"
    }

    private fun caller(exchange: HttpExchange): StandInUser {
        val token = exchange.requestHeaders.getFirst("olabot-access-token")
        return users.firstOrNull { it.token == token } ?: throw HttpError(401, "unknown token")
    }

    private fun findUser(id: String, caller: StandInUser): StandInUser =
        users.firstOrNull { it.id == id } ?: throw HttpError(404, "no user $id for ${caller.id}")

    private fun userFields(user: StandInUser): Map<String, Any?> = mapOf(
        "id" to user.id, "activated" to true, "first_name" to user.firstName, "last_name" to user.lastName,
        "full_name" to listOfNotNull(user.firstName, user.lastName).joinToString(" "),
        "photo_url" to user.photoUrl, "photo_url_large" to user.photoUrl, "username" to user.username,
        "phoneVerified" to true
    )

    private fun userJson(user: StandInUser) = gson.toJson(userFields(user))

    private fun friendJson(user: StandInUser) = mapOf(
        "id" to user.id, "photo_url" to user.photoUrl, "first_name" to user.firstName,
        "last_name" to user.lastName, "username" to user.username
    )

    private fun json(body: ByteArray): JsonObject = JsonParser().parse(String(body)).asJsonObject

    private class Part(val bytes: ByteArray) {
        val text get() = String(bytes)
    }

    /** The parts of a multipart/form-data body by name. */
    private fun parseMultipart(body: ByteArray, contentType: String): Map<String, Part> {
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val text = String(body, Charsets.ISO_8859_1)
        val marker = String(boundary, Charsets.ISO_8859_1)
        val parts = HashMap<String, Part>()
        for (chunk in text.split(marker).drop(1)) {
            if (chunk.startsWith("--")) break
            val headers = chunk.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            parts[name] = Part(chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
        return parts
    }

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    companion object {
        fun digits(phone: String) = phone.filter { it.isDigit() }

        /** The same number, with or without its country code. */
        fun samePhone(a: String, b: String): Boolean {
            val (short, long) = if (a.length <= b.length) a to b else b to a
            return short.length >= 6 && long.endsWith(short)
        }
    }
}
