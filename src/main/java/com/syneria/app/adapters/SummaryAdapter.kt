/*
 * Shows a list of devices as summary cards, each built from a card view that holds a title row, a
 * divider and a layout inflated for the device's sensor category. The item view type is the
 * device's raw category, which onCreateViewHolder maps back to a category to pick the layout and
 * decide whether the title row gets a refresh icon. onBindViewHolder then fills the title,
 * attaches text watchers that make rain values blink while they read "--", wires the refresh icon
 * and binds a per-device StatusViewModel. Title clicks post a DeviceSelectionMessage on the
 * default EventBus.
 */
package com.syneria.app.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.DataRepository
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.holders.SummaryHolder
import com.syneria.app.messages.DeviceSelectionMessage
import com.syneria.app.models.Device
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.StatusViewModel
import com.syneria.client.domainobjects.devices.SensorCategory

import org.greenrobot.eventbus.EventBus

/**
 * allItems is held as given, so addItem and addItems change the caller's list too.
 */
class SummaryAdapter(var context: Context, val allItems: ArrayList<Device>, val dataRepository: DataRepository) : RecyclerView.Adapter<SummaryHolder>() {
	
	/**
	 * Counts the view holders this adapter has created; only onCreateViewHolder changes it.
	 */
	var count = 0
	val logcat = Logcat()
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
		// viewType comes from getItemViewType, so it is a raw category that getCategory turns back
		// into a SensorCategory.
		val type = SensorCategory.getCategory(viewType)
		// As an expression, this when must name every SensorCategory, so a new category will not
		// compile until it gets a layout; several categories share the same layout.
		val layout = when (type) {
			SensorCategory.All -> R.layout.layout_quick_view
			SensorCategory.Temperature -> R.layout.layout_quick_view4
			SensorCategory.Wind -> R.layout.layout_summary_quick_view3
			SensorCategory.Rain -> R.layout.layout_summary_quick_view5
			SensorCategory.Humidity -> R.layout.layout_summary_quick_view2
			SensorCategory.WindSolo -> R.layout.layout_quick_view6
			SensorCategory.None -> R.layout.layout_quick_view
			SensorCategory.LegacyAll -> R.layout.layout_quick_view
			SensorCategory.RainSolo -> R.layout.layout_summary_quick_view11
			SensorCategory.Standalone -> R.layout.layout_summary_quick_view20
			SensorCategory.IndoorDisplay -> R.layout.layout_sumarry_quick_view10
			SensorCategory.V50 -> R.layout.layout_sumarry_quick_view10
			SensorCategory.V61 -> R.layout.layout_sumarry_quick_view10
			SensorCategory.Probe -> R.layout.layout_quick_view21
			SensorCategory.Water -> R.layout.layout_summary_quick_view_water
			SensorCategory.POOL -> R.layout.layout_quick_view4
			SensorCategory.LINK -> R.layout.layout_quick_view4
			SensorCategory.THP1 -> R.layout.fragment_summary_quick_view_probe_common
			SensorCategory.PROBE_T1 -> R.layout.fragment_summary_quick_view_probe_common
			SensorCategory.PROBE_C1 -> R.layout.fragment_summary_quick_view_probe_common
			SensorCategory.PROBE_W1 -> R.layout.fragment_summary_quick_view_probe_common
			SensorCategory.OTHER_PROBE_TYPES -> R.layout.fragment_summary_quick_view_probe_common
		}
		count++
		return SummaryHolder(createItemView(layout, parent, type), dataRepository)
	}
	
	/**
	 * Rows are recycled, so every listener and watcher set here replaces the one left by the
	 * device shown before.
	 */
	override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
		val device = allItems[position]
		holder.device = device
		// These lookups go through the whole card; the title row is added before the inflated
		// layout, so they reach the title's views before any view with the same id inside that
		// layout.
		val summaryText = holder.itemView.findViewById<TextView>(R.id.summaryTitle)
		val summaryIcon = holder.itemView.findViewById<ImageView>(R.id.summaryIcon)
		val refreshIcon = holder.itemView.findViewById<ImageView>(R.id.refreshFeed)
		summaryText.text = device.name
		summaryText.tag = device
		summaryIcon.setImageResource(device.glyphIcon)
		
		// Only some layouts contain these rain fields, so each may be null and is checked before
		// use.
		val quickIn24Value = holder.itemView.findViewById<TextView>(R.id.quickIn24Value)
		val quickIn7Value = holder.itemView.findViewById<TextView>(R.id.quickIn7Value)
		val quickCurrentRain = holder.itemView.findViewById<TextView>(R.id.quickCurrentRain)
		
		if (quickIn24Value != null) {
			replaceWatcher(quickIn24Value, object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) {
					
					// "--" makes the value pulse with no end; any other text stops the pulse at
					// once.
					if (s.toString() == "--") {
						startRainAnimation(quickIn24Value, isStop = false)
					} else {
						stopAnimation(quickIn24Value)
					}
				}
			})
		}
		
		if (quickIn7Value != null) {
			replaceWatcher(quickIn7Value, object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) {
					
					if (s.toString() == "--") {
						startRainAnimation(quickIn7Value, isStop = false)
					} else {
						stopAnimation(quickIn7Value)
					}
				}
			})
		}
		
		if (quickCurrentRain != null) {
			replaceWatcher(quickCurrentRain, object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) {
					
					if (s.toString() == "--") {
						startRainAnimation(quickCurrentRain, isStop = false)
					} else {
						stopAnimation(quickCurrentRain)
					}
				}
			})
		}
		
		// Pulses the rain values for a fixed time and shows a progress dialog, which is closed
		// after Constants.FOUR_SECONDS whether or not the refresh has finished.
		refreshIcon.setOnClickListener {
			val progressDialog = Utility.alertProgress((context as HomeActivity))
			device.onRefresh(refreshIcon, device.type, progressDialog)
			
			if (quickIn24Value != null) {
				startRainAnimation(quickIn24Value, isStop = true)
			}
			
			if (quickIn7Value != null) {
				startRainAnimation(quickIn7Value, isStop = true)
			}
			
			if (quickCurrentRain != null) {
				startRainAnimation(quickCurrentRain, isStop = true)
			}
			
			Handler(Looper.getMainLooper()).postDelayed({
				progressDialog.dismiss()
			}, Constants.FOUR_SECONDS)
		}
		
		val activity = Utility.getActivity(context)
		if (activity != null) {
			val fragmentActivity = activity as FragmentActivity
			// The key is the device id, so each device gets its own StatusViewModel scoped to the
			// activity, and a later bind for the same device gets the same instance back.
			val model = ViewModelProvider(fragmentActivity, StatusViewModel.factory(fragmentActivity.application, device)).get(device.id.toString(), StatusViewModel::class.java)
			// 247 is the generated binding variable id for the StatusViewModel
			holder.binding!!.setVariable(247, model)
		}
		
		if (holder.binding != null) {
			// Applies the new variable now rather than on the next frame, so a recycled row does
			// not briefly show the previous device's values.
			holder.binding!!.executePendingBindings()
		}
	}
	
	/**
	 * Fades the view from transparent to opaque over 500 ms and back again with no end. With
	 * isStop the pulse is cleared after 3300 ms, about three full fade-in and fade-out cycles of
	 * 1000 ms each. Any earlier animation is cleared first, so repeated calls do not stack.
	 */
	private fun startRainAnimation(quickIn24Value: TextView, isStop: Boolean) {
		quickIn24Value.clearAnimation()
		val anim: Animation = AlphaAnimation(0.0f, 1.0f)
		anim.duration = 500
		anim.repeatMode = Animation.REVERSE
		anim.repeatCount = Animation.INFINITE
		quickIn24Value.startAnimation(anim)
		
		if (isStop) {
			Handler(Looper.getMainLooper()).postDelayed({
				quickIn24Value.clearAnimation()
			}, 3300)
		}
		
	}
	
	private fun stopAnimation(quickIn24Value: TextView) {
		quickIn24Value.clearAnimation()
	}
	
	/**
	 * The current watcher is stored on the view under the R.id.quickIn24Value tag key. The old one
	 * is removed before the new one is added, so a recycled view keeps exactly one watcher instead
	 * of gaining one on every bind.
	 */
	private fun replaceWatcher(view: TextView, watcher: TextWatcher) {
		(view.getTag(R.id.quickIn24Value) as? TextWatcher)?.let { view.removeTextChangedListener(it) }
		view.setTag(R.id.quickIn24Value, watcher)
		view.addTextChangedListener(watcher)
	}
	
	override fun getItemCount(): Int {
		return allItems.size
	}
	
	/**
	 * Must give a value that SensorCategory.getCategory maps back in onCreateViewHolder.
	 */
	override fun getItemViewType(position: Int): Int {
		return allItems[position].type.rawCategory
	}
	
	fun addItems(devices: List<Device>) {
		allItems.addAll(devices)
		// Redraws the whole list rather than only the inserted rows.
		notifyDataSetChanged()
	}
	
	fun addItem(devices: Device) {
		allItems.add(devices)
		notifyDataSetChanged()
	}
	
	companion object {
		private val eventBus = EventBus.getDefault()
		
		/**
		 * Hides the inflated layout's own header views, including its refreshFeed. For Rain, All,
		 * RainSolo, Standalone and THP1 the title row gets its own refresh icon in their place;
		 * other categories get none. The card wraps a vertical container holding the title row,
		 * the divider and the inflated layout, in that order.
		 */
		private fun createItemView(itemLayout: Int, parent: ViewGroup, type: SensorCategory): View {
			val context = parent.context
			val itemView = LayoutInflater.from(context).inflate(itemLayout, parent, false)
			
			itemView.findViewById<View>(R.id.deviceUpdated).visibility = View.GONE
			itemView.findViewById<View>(R.id.quickIcon).visibility = View.GONE
			itemView.findViewById<View>(R.id.quickSnapshot).visibility = View.GONE
			itemView.findViewById<View>(R.id.refreshFeed).visibility = View.GONE
			itemView.findViewById<View>(R.id.arrowUpDown).visibility = View.GONE
			
			val container = createContainer(context)
			// Gets the same padding as the outer container, then is switched to horizontal so the
			// glyph, title and refresh icon sit side by side.
			val titleLayout = createContainer(context)
			titleLayout.orientation = LinearLayout.HORIZONTAL
			titleLayout.addView(createGlyph(context))
			titleLayout.addView(createTitle(context))
			
			if (listOf(SensorCategory.Rain , SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone, SensorCategory.THP1).contains(type)) {
				titleLayout.addView(createFeedRefresh(context))
			}
			
			container.addView(titleLayout)
			container.addView(createDivider(context))
			container.addView(itemView)
			
			val cardView = createCardView(itemView)
			cardView.addView(container)
			return cardView
		}
		
		private fun createCardView(itemView: View): CardView {
			val cardView = CardView(itemView.context)
			val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			cardView.layoutParams = params
			cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.quickViewBackground))
			return cardView
		}
		
		private fun createContainer(context: Context): LinearLayout {
			val container = LinearLayout(context)
			val padding = container.resources.getDimensionPixelSize(R.dimen.summary_item_margin)
			container.orientation = LinearLayout.VERTICAL
			container.setPadding(padding, padding, padding, padding)
			return container
		}
		
		private fun createTitle(context: Context): TextView {
			val summary = TextView(context)
			// Weight 1 lets the title take the width left over, which pushes the refresh icon to
			// the end of the row.
			summary.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
			summary.isSingleLine = true
			summary.gravity = Gravity.CENTER_VERTICAL
			summary.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
			// Gets the id that onBindViewHolder looks up to set the device name and tag.
			summary.id = R.id.summaryTitle
			summary.setOnClickListener(titleListener)
			return summary
		}
		
		private fun createGlyph(context: Context): ImageView {
			val glyph = ImageView(context)
			val glyphSize = context.resources.getDimension(R.dimen.glyph_size).toInt()
			val glyphPadding = context.resources.getDimension(R.dimen.glyph_padding).toInt()
			glyph.layoutParams = LinearLayout.LayoutParams(glyphSize, glyphSize)
			glyph.setPadding(0, 0, glyphPadding, 0)
			glyph.adjustViewBounds = true
			glyph.id = R.id.summaryIcon
			glyph.setOnClickListener(titleListener)
			return glyph
		}
		
		private fun createFeedRefresh(context: Context): ImageView {
			val glyph = ImageView(context)
			val glyphSize = context.resources.getDimension(R.dimen.glyph_size).toInt()
			val glyphPadding = context.resources.getDimension(R.dimen.glyph_padding).toInt()
			glyph.layoutParams = LinearLayout.LayoutParams(glyphSize, glyphSize)
			glyph.setPadding(0, 0, glyphPadding, 0)
			glyph.adjustViewBounds = true
			glyph.id = R.id.refreshFeed
			glyph.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_refresh))
			glyph.setColorFilter(ContextCompat.getColor(context, R.color.white))
			return glyph
		}
		
		private fun createDivider(context: Context): View {
			val lineView = View(context)
			// The height is 3 raw pixels, not scaled by screen density.
			val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3)
			lineView.layoutParams = params
			lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
			return lineView
		}
		
		/**
		 * Both the title and the glyph use this listener, but it posts only when the clicked view
		 * has a tag. onBindViewHolder sets the title's tag to its Device, so a title click posts
		 * that device.
		 */
		private val titleListener = View.OnClickListener { v ->
			val tag = v.tag
			if (tag != null) {
				eventBus.post(DeviceSelectionMessage(tag as Device))
			}
		}
	}
}
