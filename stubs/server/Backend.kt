// Stand-in for the app's backend (index.php) and its object store: the HTTP side, uploads and files.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MultipartReader
import okio.buffer
import okio.source

/**
 * Serves `POST /index.php?action=NAME` (multipart parts, answered `{"suc", "msg", "data"}`), the object store
 * (`POST /upload` with one file part answers the file's URL as text; `GET /upload/<name>` gives it back),
 * the files beside the data file (`/files/<name>`) and the pages of news, help and contracts (`/page/...`).
 * Listens on the loopback address; [start] with port 0 takes a free port.
 */
class Backend private constructor(private val http: HttpServer, private val store: Store, private val files: File) {
    /**
     * Uploads are kept only in this map, so they are gone once the process ends, whereas a real
     * object store keeps them.
     */
    private val uploads = ConcurrentHashMap<String, ByteArray>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    val port: Int get() = http.address.port
    /** For the app's `hxt.baseUrl`. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    /** For the app's `hxt.uploadUrl`. */
    val uploadUrl: String get() = baseUrl + "upload"

    /** The last SMS code sent to [mobile], or null. */
    fun smsCode(mobile: String): String? = store.sms[mobile]

    fun stop() {
        http.stop(0)
        (http.executor as ExecutorService).shutdownNow()
    }

    init {
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.createContext("/") { ex ->
            try {
                serve(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { reply(ex, 500, "text/plain; charset=utf-8", e.toString().toByteArray()) }
            } finally {
                ex.close()
            }
        }
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port") + "/"
        val query = form(ex.requestURI.rawQuery)
        when {
            path == "/index.php" -> {
                val p = HashMap(query)
                body(ex, p)
                val answer = JsonObject()
                try {
                    val data = synchronized(store) { store.call(p["action"] ?: "", p) }
                    answer.addProperty("suc", 1)
                    answer.addProperty("msg", "成功")
                    answer.add("data", data)
                } catch (e: Fail) {
                    answer.addProperty("suc", 0)
                    answer.addProperty("msg", e.message)
                }
                // the data keeps paths; they become URLs on the address the client used
                val json = gson.toJson(answer).replace(Regex("\"/(files|page|upload)/"), "\"$base\$1/")
                reply(ex, 200, "application/json; charset=utf-8", json.toByteArray())
            }
            path == "/upload" && ex.requestMethod == "POST" -> {
                val (name, bytes) = body(ex, HashMap()) ?: return reply(ex, 400, "text/plain", "no file part".toByteArray())
                val ext = name.substringAfterLast('.', "").filter { it.isLetterOrDigit() }.take(5).ifEmpty { "bin" }
                val key = UUID.randomUUID().toString().replace("-", "").take(16) + "." + ext
                uploads[key] = bytes
                reply(ex, 200, "text/plain; charset=utf-8", (base + "upload/" + key).toByteArray())
            }
            path.startsWith("/upload/") -> uploads[path.substring(8)]?.let { reply(ex, 200, mime(path), it) } ?: notFound(ex)
            path.startsWith("/files/") -> File(files, path.substringAfterLast('/')).takeIf { it.isFile }
                ?.let { reply(ex, 200, mime(it.name), it.readBytes()) } ?: notFound(ex)
            path.startsWith("/page/") -> synchronized(store) { store.html(path.substring(6), query["id"] ?: query["sn"] ?: "") }
                ?.let { reply(ex, 200, "text/html; charset=utf-8", it.toByteArray()) } ?: notFound(ex)
            else -> notFound(ex)
        }
    }

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Reads the text parts into [into]; returns the (last) file part as its file name and bytes. */
    private fun body(ex: HttpExchange, into: MutableMap<String, String>): Pair<String, ByteArray>? {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: return null
        val boundary = Regex("boundary=\"?([^\";]+)").find(type)?.groupValues?.get(1) ?: return null
        var file: Pair<String, ByteArray>? = null
        MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (fileName != null) file = fileName to part.body.readByteArray() else into[name] = part.body.readUtf8()
            }
        }
        return file
    }

    private fun mime(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "html" -> "text/html; charset=utf-8"
        else -> "application/octet-stream"
    }

    private fun notFound(ex: HttpExchange) = reply(ex, 404, "text/plain", "not found".toByteArray())

    private fun reply(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        const val DATA = "stubs/server/data.json"

        /** Starts the stand-in on [port] (0: any free one) with its store read from [data]; files are served from `files/` beside it. */
        fun start(port: Int = 0, data: String = DATA): Backend {
            val file = File(data).absoluteFile
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return Backend(http, Store(file), File(file.parentFile, "files")).also { http.start() }
        }
    }
}

/** Runs the stand-in alone: `[port, default 8080] [data file]`. */
fun main(args: Array<String>) {
    val backend = Backend.start(args.getOrNull(0)?.toIntOrNull() ?: 8080, args.getOrNull(1) ?: Backend.DATA)
    println("backend stand-in on ${backend.baseUrl} (-Dhxt.baseUrl=${backend.baseUrl} -Dhxt.uploadUrl=${backend.uploadUrl})")
    Thread.currentThread().join()
}
