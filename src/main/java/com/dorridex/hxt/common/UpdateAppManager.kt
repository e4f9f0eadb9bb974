/*
 * Drives the in-app update flow. The prompt's update button closes it and calls download, which
 * shows a non-cancellable progress dialog while a background thread streams the APK from url into
 * update.apk. Progress and the result return to the main thread through mHandler. On success,
 * install opens the file with the system installer through a FileProvider URI; otherwise toastEx
 * is called with a failure text.
 */
package com.dorridex.hxt.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import com.dorridex.hxt.R
import com.dorridex.hxt.databinding.DialogDownloadProgressbarBinding
import com.dorridex.hxt.databinding.DialogUpdateVersionBinding
import com.weather.framework.net.MyOkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 版本更新：提示框，下载安装包并显示进度，下载完交给系统安装
 */
class UpdateAppManager(
    private val context: Context,
    private val url: String,
    private val version: String,
    private val title: String,
    private val isShowCancel: Boolean,
    private val mIsTT: Boolean
) {
    /**
     * Tied to the main looper so that the download thread's progress updates and completion touch
     * views only on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun showUpdateVersion() {
        val binding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.fullDialog)
        dialog.setContentView(binding.root)
        // With isShowCancel false, back cannot dismiss the prompt, and the cancel button and its
        // divider are hidden, so update is the only way out.
        dialog.setCancelable(isShowCancel)
        binding.tvInfo.text = title
        binding.tvVersion.text = version
        binding.tvCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        binding.viewLine.visibility = binding.tvCancel.visibility
        binding.tvCancel.clickWithTrigger { dialog.dismiss() }
        binding.tvUpdate.clickWithTrigger {
            dialog.dismiss()
            download()
        }
        dialog.show()
    }

    private fun download() {
        val binding = DialogDownloadProgressbarBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.fullDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.progressBar.max = 100
        dialog.show()
        // externalCacheDir is null when shared storage is unavailable, hence the internal
        // fallback; every download reuses the same name and overwrites the previous file.
        val file = File(context.externalCacheDir ?: context.cacheDir, "update.apk")
        Thread {
            val done = try {
                MyOkHttpClient.instance.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return@use false
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // contentLength is -1 when the length is unknown, which leaves the
                                // bar at 0. Otherwise, for example, 4096 of 8192 bytes gives
                                // 4096*100/8192 = 50, computed in Long before the Int conversion.
                                if (total > 0) {
                                    val progress = (read * 100 / total).toInt()
                                    mHandler.post { binding.progressBar.progress = progress }
                                }
                            }
                        }
                    }
                    true
                }
            } catch (e: Exception) {
                false
            }
            mHandler.post {
                dialog.dismiss()
                if (done) install(file) else "下载失败".toastEx()
            }
        }.start()
    }

    private fun install(file: File) {
        val uri = FileProvider.getUriForFile(context, "com.dorridex.hxtApplication.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK lets startActivity work from a non-Activity context, and the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
