/*
 * Renders a View into a Bitmap and saves Bitmaps as PNG files in the cache directory. One path
 * copies the view's drawing cache. The other forces a measure and layout when the view has no size
 * yet, then draws it onto a new ARGB_8888 canvas.
 */
package com.dorridex.hxt.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * 控件转图片
 */
object BitmapUtils {

    /**
     * 从绘制缓存取图，控件还没绘制过时为空
     */
    @Suppress("DEPRECATION")
    fun getCacheBitmapFromView(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // createBitmap copies the cache, so the result outlives the destroyDrawingCache call that
        // follows.
        val bitmap = view.drawingCache?.let { Bitmap.createBitmap(it) }
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * 把控件直接画到图上
     */
    fun convertViewToBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // A view that still has a zero width or height after measuring gives null here, because
        // createBitmap throws for a zero dimension.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 图片存为缓存目录下的 PNG 文件
     */
    fun compressImage(context: Context, bitmap: Bitmap): File {
        val file = File(context.cacheDir, "sign_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
