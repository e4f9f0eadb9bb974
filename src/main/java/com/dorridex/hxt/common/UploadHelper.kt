package com.dorridex.hxt.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.weather.framework.net.MyOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 图片压缩与上传
 */
object UploadHelper {

    private const val defaultUploadUrl = "https://upload.weather-app.example/upload"

    /**
     * The JVM system property hxt.uploadUrl, when set, is used instead of the default address.
     */
    private val uploadUrl: String
        get() = System.getProperty("hxt.uploadUrl") ?: defaultUploadUrl

    // Longest side of a compressed picture, in pixels.
    private const val maxSide = 1280

    /**
     * Callers run on the main thread, so the request runs here and upload waits for it.
     */
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "upload").apply { isDaemon = true } }

    /**
     * Puts the file into the object store and returns its URL; "" for an empty path (a cancelled
     * pick), a missing file or a failed upload.
     */
    fun upload(path: String): String {
        val file = File(path)
        // An empty path gives File(""), which is not a file. Either check returns "" without
        // sending a request.
        if (TextUtils.isEmpty(path) || !file.isFile) return ""
        return try {
            // get() waits for the request and rethrows anything the task threw, wrapped in
            // ExecutionException, which the catch turns into "".
            worker.submit<String> {
                // The media type depends only on the extension. ".png" in any letter case is sent
                // as image/png, and everything else as image/jpeg.
                val type = if (file.name.endsWith(".png", true)) "image/png" else "image/jpeg"
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.name, file.asRequestBody(type.toMediaType()))
                    .build()
                MyOkHttpClient.instance.newCall(Request.Builder().url(uploadUrl).post(body).build()).execute().use {
                    // The trimmed response body is taken as the URL. An error status or a missing
                    // body gives "".
                    if (it.isSuccessful) it.body?.string()?.trim() ?: "" else ""
                }
            }.get()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Writes a smaller JPEG of the picture into the cache dir and hands its path to the callback,
     * or null when the picture can't be read.
     */
    fun compress(context: Context, path: String?, callback: IPicture) {
        val out = try {
            if (TextUtils.isEmpty(path)) null else {
                // The first decode reads only the size and allocates no pixels.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, bounds)
                var sample = 1
                // inSampleSize is used in powers of two. Example: a 4000x3000 picture gives 2000,
                // then 1000, so sample is 4 and the decoded bitmap is about 1000x750. An
                // unreadable file leaves outWidth and outHeight at -1, so sample stays 1 and the
                // second decode returns null.
                while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
                BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })?.let { bitmap ->
                    val file = File.createTempFile("upload_", ".jpg", context.cacheDir)
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    // The pixels are already written to the file here, and the callback receives
                    // only the path.
                    bitmap.recycle()
                    file.absolutePath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Called once on the caller's thread in every case, with null for an empty path, an
        // undecodable picture or any exception.
        callback.picture(out)
    }
}
