/*
 * Draws a compass drawable with a ring of eight 40-degree arcs, one per wind direction, and lets
 * taps on the ring toggle directions. The ring geometry and paints are computed once in init from
 * dimension and color resources. All arcs are drawn grey, then the selected ones are drawn in the
 * primary color on top. A touch near the ring is turned into an angle, onClick maps that angle to
 * a direction, and setDirection adds or removes it from directions before a redraw.
 */
package com.syneria.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.syneria.app.R
import com.syneria.app.enums.WindDirections
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class Compass : View, View.OnTouchListener {

    private var compass: Drawable? = null

    private var margin: Int = 0

    private var btnPaint: Paint? = null
    private var clickedPaint: Paint? = null
    private var clickedInnerPaint: Paint? = null
    private var radius: Float = 0f
    private var buttonRing: RectF? = null
    /**
     * Selected directions in insertion order. setDirection keeps each value at most once, but
     * callers can assign or edit the list directly, and the view reads it on every draw.
     */
    var directions: MutableList<WindDirections> = mutableListOf()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val mContext = context
        this.setOnTouchListener(this)
        this.margin = resources.getDimensionPixelSize(R.dimen.compass_margin)
        // This is the ring diameter before stroking: the compass size minus the margin on both
        // sides.
        val circleWidth: Int =
            (resources.getDimensionPixelSize(R.dimen.compass_size) - margin * 2)
        compass = ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_compass, null)

        val rectCenterX = circleWidth / 2
        // Example: with compass_size 200 and margin 20, circleWidth is 160 and rectCenterX is 80.
        // That makes radius 90 and the ring rectangle 10..190, centered at (100, 100).
        radius = (rectCenterX + margin / 2).toFloat()
        buttonRing = RectF(
            (rectCenterX - radius + margin),
            (rectCenterX - radius + margin),
            (rectCenterX + radius + margin),
            ((rectCenterX + radius + margin))
        )

        clickedInnerPaint = createButtonPaint(mContext, android.R.color.white)
        clickedInnerPaint?.strokeWidth = (margin / 2).toFloat()

        btnPaint = createButtonPaint(mContext, R.color.colorPrimary)
        clickedPaint = createButtonPaint(mContext, R.color.grayOverlay)
    }


    /*
     * Create a stroke paint for the compass ring in the given color
     */
    private fun createButtonPaint(context: Context, color: Int): Paint {
        val paint = Paint()
        paint.color = ResourcesCompat.getColor(context.resources, color, context.theme)
        paint.style = Paint.Style.STROKE
        // The stroke is as thick as the margin. BUTT caps end the arcs flat, leaving 5-degree gaps
        // between the 40-degree arcs.
        paint.strokeWidth = margin.toFloat()
        paint.strokeCap = Paint.Cap.BUTT
        paint.isAntiAlias = true
        return paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Bounds come from the drawable's intrinsic size rather than from the view's measured
        // size.
        compass!!.setBounds(0, 0, compass!!.intrinsicWidth, compass!!.intrinsicHeight)
        compass!!.draw(canvas)
        // The grey ring must be drawn first so the selected arcs overdraw it.
        drawOffRing(canvas)
        drawRingOn(canvas)
    }

    private fun drawRingOn(canvas: Canvas) {
        directions.forEach { item ->
            when (item) {
                // Canvas arc angles run clockwise from the positive x axis. So 250..290, centered
                // on 270, is the top of the ring.
                WindDirections.NORTH -> {
                    canvas.drawArc(buttonRing!!, 250f, 40f, false, btnPaint!!)
                }
                WindDirections.NORTH_EAST -> {
                    canvas.drawArc(buttonRing!!, 295f, 40f, false, btnPaint!!)
                }
                WindDirections.EAST -> {
                    // Starting at -20 keeps the EAST arc centered on 0, which is the right side of
                    // the ring.
                    canvas.drawArc(buttonRing!!, -20f, 40f, false, btnPaint!!)
                }
                WindDirections.SOUTH_EAST -> {
                    canvas.drawArc(buttonRing!!, 25f, 40f, false, btnPaint!!)
                }
                WindDirections.SOUTH -> {
                    canvas.drawArc(buttonRing!!, 70f, 40f, false, btnPaint!!)
                }
                WindDirections.SOUTH_WEST -> {
                    canvas.drawArc(buttonRing!!, 115f, 40f, false, btnPaint!!)
                }
                WindDirections.WEST -> {
                    canvas.drawArc(buttonRing!!, 160f, 40f, false, btnPaint!!)
                }
                WindDirections.NORTH_WEST -> {
                    canvas.drawArc(buttonRing!!, 205f, 40f, false, btnPaint!!)
                }
                else -> {}
            }

        }

    }

    private fun drawOffRing(canvas: Canvas) {
        // These are the same eight arcs as in drawRingOn, all drawn in grey as the unselected
        // state.
        canvas.drawArc(buttonRing!!, 250f, 40f, false, clickedPaint!!)
        canvas.drawArc(buttonRing!!, 295f, 40f, false, clickedPaint!!)
        canvas.drawArc(buttonRing!!, -20f, 40f, false, clickedPaint!!)
        canvas.drawArc(buttonRing!!, 25f, 40f, false, clickedPaint!!)
        canvas.drawArc(buttonRing!!, 70f, 40f, false, clickedPaint!!)
        canvas.drawArc(buttonRing!!, 160f, 40f, false, clickedPaint!!)
        canvas.drawArc(buttonRing!!, 205f, 40f, false, clickedPaint!!)
        canvas.drawArc(
            buttonRing!!, 115f, 40f, false, clickedPaint!!
        )
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val xPosition = event.x
        val yPosition = event.y
        val diffX = xPosition - buttonRing!!.centerX()
        val diffY = yPosition - buttonRing!!.centerY()
        // The distance from the touch to the ring center is compared with radius to detect touches
        // on the ring.
        val dist = sqrt((diffX.toDouble().pow(2.0) + diffY.toDouble().pow(2.0)).toFloat())
        val buttonRingSupport = RectF(
            buttonRing!!.centerX() - radius - 5,
            buttonRing!!.centerY() - radius - 5,
            buttonRing!!.centerX() + radius + 5,
            (buttonRing!!.centerY() + radius + 5)
        )
        // The touch must lie within 50 px of the ring line and also inside the ring square grown
        // by 5 px on each side.
        if (abs(dist - radius) <= 50) { // Near the button
            if (buttonRingSupport.contains(xPosition, yPosition)) {
                // atan2 of center minus touch gives 0 at the left, 90 at the top, 180 at the right
                // and -90 (mapped to 270) at the bottom. This is the drawing angle plus 180, so a
                // top tap gives 90 and selects NORTH, whose arc is drawn at 250..290.
                this.onClick(
                    Math.toDegrees(
                        atan2(
                            (buttonRing!!.centerY() - yPosition).toDouble(),
                            (buttonRing!!.centerX() - xPosition).toDouble()
                        )
                    ).toFloat().run { if (this < 0) this + 360 else this }
                )
            }
        }
        // Returning false leaves the touch unconsumed, so onTouch runs again for every later event
        // in the gesture, and each of them can toggle.
        return false

    }

    private fun onClick(angle: Float) {
        // The ranges are open and leave 5-degree gaps, for example 110..115. A tap there, or
        // exactly on a bound, selects nothing but still triggers a redraw.
        if (angle > 70f && angle < 110f) {

            setDirection(WindDirections.NORTH)
        } else if (angle > 115f && angle < 155f) {
            setDirection(WindDirections.NORTH_EAST)
        } else if (angle > 160f && angle < 200f) {
            setDirection(WindDirections.EAST)
        } else if (angle > 205f && angle < 245f) {
            setDirection(WindDirections.SOUTH_EAST)
        } else if (angle > 250f && angle < 290f) {
            setDirection(WindDirections.SOUTH)
        } else if (angle > 295f && angle < 335f) {
            setDirection(WindDirections.SOUTH_WEST)
        } else if (angle > 25f && angle < 65f) {
            setDirection(WindDirections.NORTH_WEST)
        } else if (angle > 340f || angle < 20f) {
            setDirection(WindDirections.WEST)
        }
        invalidate()
    }

    private fun setDirection(direction: WindDirections) {
        // Tapping a direction a second time deselects it.
        if (directions.contains(direction)) {
            directions.remove(direction)
        } else {
            directions.add(direction)
        }
    }
}
