/*
 * Collects finger strokes into one Path and redraws all of it on every touch event, using a black
 * 6-pixel stroke with round caps and joins.
 */
package com.dorridex.hxt.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 手写签名：手指划过的笔画画在View上，可以draw(Canvas)到Bitmap里上传
 */
class SignatureView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Holds only the latest callback given to touch; calling touch again replaces it.
     */
    private var block: (() -> Unit)? = null

    /**
     * 每落笔一次调用block
     */
    fun touch(block: () -> Unit) {
        this.block = block
    }

    /**
     * Returning true, including for ACTION_DOWN, is what keeps the following ACTION_MOVE events
     * coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // moveTo starts a new contour, so separate strokes stay unjoined inside the one
                // Path. Only the first pointer draws, because ACTION_POINTER_DOWN is not handled
                // and event.x and event.y read pointer index 0.
                path.moveTo(event.x, event.y)
                block?.invoke()
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
