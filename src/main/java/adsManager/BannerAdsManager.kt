package adsManager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place for a banner ad on the device page. This build shows no ads, so it stays an empty
 * frame.
 */
class BannerAdsManager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
