package com.syneria.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.syneria.app.R

/**
 * A drawer menu entry: an icon and a label on a clickable row with a ripple. The row comes from
 * rippleLayout (ripple_menu_button unless set), which holds buttonRoot, buttonIcon and buttonText.
 * rippleId gives the clickable row its id, so the screen can find it by that id.
 */
class RippleImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val buttonRoot: View
    val buttonText: TextView
    private val buttonIcon: ImageView?

    /**
     * The view that takes the clicks.
     */
    val clickableView: View?
        get() = buttonRoot

    var text: CharSequence?
        get() = buttonText.text
        set(value) {
            buttonText.text = value
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleImageButton)
        try {
            val layout = a.getResourceId(R.styleable.RippleImageButton_rippleLayout, R.layout.ripple_menu_button)
            LayoutInflater.from(context).inflate(layout, this, true)
            buttonRoot = findViewById<View>(R.id.buttonRoot) ?: getChildAt(0)
            buttonText = findViewById(R.id.buttonText)
            buttonIcon = findViewById(R.id.buttonIcon)

            val clickId = a.getResourceId(R.styleable.RippleImageButton_rippleId, View.NO_ID)
            if (clickId != View.NO_ID) {
                buttonRoot.id = clickId
            }
            val icon = a.getResourceId(R.styleable.RippleImageButton_rippleIcon, 0)
            if (icon != 0) {
                setIcon(icon)
            }
            a.getText(R.styleable.RippleImageButton_rippleText)?.let { buttonText.text = it }
            val textStyle = a.getResourceId(R.styleable.RippleImageButton_rippleStyle, 0)
            if (textStyle != 0) {
                TextViewCompat.setTextAppearance(buttonText, textStyle)
            }
            if (a.hasValue(R.styleable.RippleImageButton_rippleRegularBackground)) {
                a.getDrawable(R.styleable.RippleImageButton_rippleRegularBackground)?.let { buttonRoot.background = it }
            }
            val padding = a.getDimensionPixelSize(R.styleable.RippleImageButton_ripplePadding, -1)
            if (padding >= 0) {
                buttonRoot.setPadding(padding, padding, padding, padding)
            }
            val paddingTop = a.getDimensionPixelSize(R.styleable.RippleImageButton_ripplePaddingTop, buttonRoot.paddingTop)
            val paddingBottom = a.getDimensionPixelSize(R.styleable.RippleImageButton_ripplePaddingBottom, buttonRoot.paddingBottom)
            buttonRoot.setPadding(buttonRoot.paddingLeft, paddingTop, buttonRoot.paddingRight, paddingBottom)
        } finally {
            a.recycle()
        }
    }

    fun setIcon(id: Int) {
        buttonIcon?.setImageDrawable(ContextCompat.getDrawable(context, id))
    }

    /**
     * Clicks land on the row inside, so a listener set on the button itself goes there.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        buttonRoot.setOnClickListener(l)
    }
}
