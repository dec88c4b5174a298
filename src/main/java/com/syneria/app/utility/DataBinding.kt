package com.syneria.app.utility

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.TransformationMethod
import android.util.Pair
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxSeekBar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent
import com.syneria.app.R
import com.syneria.app.views.ClearEditText
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.WeakReference

/*************************************************************************************************
 * BINDING ADAPTERS (DATA BINDING LIBRARY)
 *************************************************************************************************/

/**
 * Bind this to the visibility attribute of views.
 * @param view The view.
 * @param visibilityState True? Visible : Gone
 */
@BindingAdapter("visibility")
fun setVisibility(view: View, visibilityState: Boolean) {
    // False gives GONE, so the view takes no layout space.
    view.visibility = if(visibilityState) View.VISIBLE else View.GONE
}

/**
 * Shows the given alert dialog.
 * @param view The view.
 * @param alertDialog The dialog to show, if any.
 */
@BindingAdapter("alert")
fun alert(view: View, alertDialog: AlertDialog?) {
    // The dialog is shown each time the binding re-runs with a non-null dialog. The view is not
    // used.
    alertDialog?.show()
}

/**
 * Bind this to the soft keyboard ime action listener.
 * @param view EditText with an Ime action.
 * @param editorActionListener A target editor action listener.
 */
@BindingAdapter("imeListener")
fun imeListener(view: EditText, editorActionListener: TextView.OnEditorActionListener) {
    view.setOnEditorActionListener(editorActionListener)
}

/**
 * Bind this to the text change events of an EditText.
 * @param view EditText whose text changes are observed.
 * @param consumer A target consumer of the changed text.
 */
@BindingAdapter("addTextChangedListener")
fun addTextChangedListener(view: EditText, consumer: Consumer<CharSequence>) {
    // bindView ends the subscription when the view detaches, so the consumer does not outlive the
    // view. textChanges also emits the current text as soon as it is subscribed.
    RxTextView.textChanges(view).compose(RxLifecycleAndroid.bindView<CharSequence>(view))
            .subscribe(consumer)
}

/**
 * Bind this to the clicked listener.
 * @param view Target view that is clicked.
 * @param onClickListener A target click listener.
 */
@BindingAdapter("addOnClickListener")
fun addOnClickListener(view: View, onClickListener: View.OnClickListener) {
    view.setOnClickListener(onClickListener)
}

/**
 * Bind this to the clicked listener.
 * @param view Target view that is clicked.
 * @param onClickListener A target click listener.
 */
@BindingAdapter("onClick")
fun addWeakOnClickListener(view: View, onClickListener: WeakReference<View.OnClickListener>) {
    // If the referent has been collected, get() yields null and the view is left with no click
    // listener.
    view.setOnClickListener(onClickListener.get())
}

/**
 * Bind this to the slider change listener.
 * @param seekBar Target view that is changed.
 * @param changeListener A target change listener.
 */
@BindingAdapter("addSliderChangedListener")
fun addSliderChangedListener(seekBar: SeekBar, changeListener: Consumer<Int>) {
    RxSeekBar.changes(seekBar).compose(RxLifecycleAndroid.bindView<Int>(seekBar))
            .subscribe(changeListener)
}

/**
 * Bind this to the slider change listener.
 * @param seekBar Target view that is changed.
 * @param changeListener A target change listener.
 */
@BindingAdapter("addChangedListener")
fun addChangedListener(seekBar: SeekBar, changeListener: Consumer<SeekBarChangeEvent>) {
    RxSeekBar.changeEvents(seekBar).compose(RxLifecycleAndroid.bindView<SeekBarChangeEvent>(seekBar))
            .subscribe(changeListener)
}

/**
 * Bind this to the toggle change listener.
 * @param compoundButton Target view that is changed.
 * @param changeListener A target change listener.
 */
@BindingAdapter("addRadioChangedListener")
fun addRadioChangedListener(compoundButton: CompoundButton, changeListener: Consumer<Pair<CompoundButton,Boolean>>) {
    // checkedChanges emits the current checked state on subscribe. Each state is paired with its
    // button so one consumer can serve several buttons.
    val observer = RxCompoundButton.checkedChanges(compoundButton).compose(RxLifecycleAndroid.bindView<Boolean>(compoundButton))
            observer.flatMap {  Observable.just(Pair(compoundButton, it)) }
        .subscribe(changeListener)
}

/**
 * This overload takes a plain listener and is chosen by the argument type. A button holds only one
 * checked-change listener, so this overload and the Rx one replace each other on the same button.
 */
@BindingAdapter("addRadioChangedListener")
fun addRadioChangedListener(compoundButton: CompoundButton, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
    compoundButton.setOnCheckedChangeListener(onCheckedChangeListener)
}

/**
 * Bind this to the toggle change listener.
 * @param switchView Target view that is changed.
 * @param onCheckedChangeListener A target change listener.
 */
@BindingAdapter("addSwitchChangedListener")
fun addSwitchChangedListener(switchView: Switch, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
    switchView.setOnCheckedChangeListener(onCheckedChangeListener)
}

/**
 * Bind this to a picasso image url source.
 * @param imageView
 * @param path The source of the image url (should end in .jpg, .png, etc.)
 */
@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, path: String) {
    // fit() waits until the ImageView is measured and resizes the image to its bounds.
    getImageLoadCreator(path)?.fit()?.centerCrop()?.into(imageView)
}

/**
 * Bind this to a picasso image url source.
 * @param imageView
 * @param path The source of the image url (should end in .jpg, .png, etc.), or a numeric resource id.
 */
@BindingAdapter("imageUrlInside")
fun loadImageInside(imageView: ImageView, path: String?) {
    // A path made only of digits is taken as a drawable resource id and is loaded without fit or
    // centerInside. Any other path goes through the file-or-url lookup.
    if(path != null && path.matches("\\d+".toRegex())) {
        Picasso.get().load(path.toInt()).into(imageView)
    } else {
        getImageLoadCreator(path)?.fit()?.centerInside()?.into(imageView)
    }
}

// Loads from a local file when one exists at the path, otherwise treats the path as a url.
private fun getImageLoadCreator(path: String?): RequestCreator? {
    // A null or empty path yields no request, so the safe calls load nothing and the image already
    // shown stays.
    if(path == null || path == ""){ return null }
    return Picasso.get().run {
        val file = File(path)
        if (file.exists()) {
            load(file)
        } else {
            load(path)
        }
    }
}

/**
 * Bind this to an ImageView.
 * @param imageView
 * @param resourceDrawable Resource id for the drawable.
 */
@BindingAdapter("imageId")
fun loadImageDrawable(imageView: ImageView, resourceDrawable: Int) {
    // 0 is never a valid resource id, so it leaves the current image as it is.
    if(resourceDrawable != 0) {
        imageView.setImageResource(resourceDrawable)
    }
}

/**
 * Bind this to an ImageView.
 * @param imageView
 * @param resource The drawable.
 */
@BindingAdapter("image")
fun loadImageDrawable(imageView: ImageView, resource: Drawable) {
    imageView.setImageDrawable(resource)
}

/**
 * Bind this to an EditText.
 * @param textView EditText. (Currently used for in checking for the transformation method change).
 * @param transformation Transformation method.
 */
@BindingAdapter("transformation")
fun setTransformation(textView: EditText, transformation: TransformationMethod?) {
    // Changing the transformation method re-applies the text and moves the cursor to the start.
    // Saving and restoring selectionStart keeps the caret in place, for example when toggling
    // password visibility.
    val selectionStart = textView.selectionStart
    textView.transformationMethod = transformation
    textView.setSelection(selectionStart)
}

/**
 * Bind this to an error field.
 * @param editText The EditText that is being returned with an error.
 * @param error The error.
 */
@BindingAdapter("error")
fun fieldError(editText: EditText, error: String?) {
    // A null error clears the message.
    editText.setError(error)
}

@BindingAdapter("error")
fun fieldError(textInputLayout: TextInputLayout, error: String?) {
    textInputLayout.setError(error)
}

/**
 * Bind this to finish the activity hosting the view.
 * @param view A view inside the activity.
 * @param finish True to finish the activity.
 */
@BindingAdapter("finish")
fun finishActivity(view: View, finish: Boolean) {
    // The activity is finished only when finish is true and an activity is found for the view's
    // context.
    val activity = Utility.getActivity(view.context)
    if(finish) {
        activity?.finish()
    }
}

/**
 * Bind this to clear the edit text.
 * @param editText Link to the EditText for which the clear view is set.
 * @param view The view that clears the text.
 */
@BindingAdapter("clearView")
fun setClearView(editText: ClearEditText, view: View) {
    editText.setClearView(view)
}

/**
 * Bind's the filters.
 * @param editText the EditText being affected.
 * @param filters The array of filters for the EditText.
 */
@BindingAdapter("filter")
fun setFilters(editText: EditText, filters: Array<InputFilter>) {
    editText.filters = filters
}

/**
 * Bind's the adapter.
 * @param spinner the Spinner being affected.
 * @param adapter The adapter for the spinner.
 */
@BindingAdapter("adapter")
fun setSpinnerAdapter(spinner: Spinner, adapter: BaseAdapter) {
    spinner.adapter = adapter
}

/**
 * Bind's the item selected listener.
 * @param spinner the Spinner being affected.
 * @param onItemSelectedListener The item selected listener for the spinner.
 */
@BindingAdapter("onSelect")
fun setSpinnerAdapter(spinner: Spinner, onItemSelectedListener: AdapterView.OnItemSelectedListener) {
    spinner.onItemSelectedListener = onItemSelectedListener
}

/**
 * Bind's the selection.
 * @param spinner the Spinner being affected.
 * @param selection the spinner's selection.
 */
@BindingAdapter("selection")
fun setSpinnerSelection(spinner: Spinner, selection: Int) {
    spinner.setSelection(selection)
}

/**
 * Bind's the adapter.
 * @param recyclerView the RecyclerView being affected.
 * @param adapter The adapter for the RecyclerView.
 */
@BindingAdapter("adapter")
fun setListAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.adapter = adapter
}

/**
 * Bind's the manager.
 * @param recyclerView the RecyclerView being affected.
 * @param layoutManager The layout manager for the RecyclerView.
 */
@BindingAdapter("manager")
fun setListLayoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
    // A LayoutManager belongs to one RecyclerView at a time. A manager that is already on screen
    // is not assigned again when the binding re-runs.
    if(!layoutManager.isAttachedToWindow) {
        recyclerView.layoutManager = layoutManager
    }
}

/**
 * Bind's the item decorator.
 * @param recyclerView the RecyclerView being affected.
 * @param decoration The item decorator for the RecyclerView.
 */
@BindingAdapter("decorator")
fun setListDecorator(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
    // Each call adds a decoration, and ones already on the list are kept.
    decoration?.let {
        recyclerView.addItemDecoration(it)
    }
}

/**
 * Bind's the item touch helper.
 * @param recyclerView the RecyclerView being affected.
 * @param touchHelper The item touch helper for the RecyclerView.
 */
@BindingAdapter("touchHelper")
fun setListTouchHelper(recyclerView: RecyclerView, touchHelper: ItemTouchHelper) {
    // Attaching to the same RecyclerView again does nothing. Attaching to a different one detaches
    // the helper from the previous one.
    touchHelper.attachToRecyclerView(recyclerView)
}

/**
 * Bind's the visibility.
 * @param view The view being affected.
 * @param visibility Animated visibility.
 */
@BindingAdapter("visibilityAnimated")
fun setVisibility(view: View, visibility: Int) {
    // Animates only when the view already holds an Animation, for example one set through
    // "animation". Otherwise the new visibility is applied at once with no fade.
    if(view.visibility != visibility) {
        val animation = if(view.animation == null) {
            view.visibility = visibility
            return
        } else if (visibility == View.VISIBLE) {
            // Visibility must be set before fading in, or the fade-in would not be seen.
            view.visibility = visibility
            AlphaAnimation(0.0f, 1.0f).also {
                it.interpolator = DecelerateInterpolator()
            }
        } else {
            AlphaAnimation(1.0f, 0.0f).also {
                it.interpolator = AccelerateInterpolator()
            }
        }
        animation.duration = view.context.resources.getInteger(R.integer.long_animation_duration)
                .toLong()
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            // When hiding, visibility changes only after the fade-out ends, so the view stays
            // drawn while it fades.
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = visibility
            }

        })
        view.startAnimation(animation)
    } else if (view.animation?.hasEnded() == false) {
        // A fade still running would apply an older value at its end, so it is dropped and the
        // current visibility stays.
        view.animation.setAnimationListener(null)
        view.clearAnimation()
    }
}

/**
 * Bind's the animation.
 * @param view The view being affected.
 * @param animation The animation to set to the view.
 */
@BindingAdapter("animation")
fun setAnimation(view: View, animation: Animation?) {
    if(animation != null) {
        view.startAnimation(animation)
    }
}

/**
 * Bind's the reveal animation.
 * @param view The view being affected.
 * @param state The true to trigger the animation, or false to prevent the animation.
 */
@BindingAdapter("reveal")
fun setRevealAnimation(view: View, state: Boolean) {
    if(!state) { return }
    // Posting defers the reveal until after layout, so width and height are measured and not 0.
    // For a 200x100 view, cx = 100, cy = 50 and finalRadius = hypot(100, 50) ≈ 111.8, the
    // half-diagonal that reaches every corner.
    view.post {
        val cx = view.width / 2
        val cy = view.height / 2
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        try {
            createRevealWithDelay(view, cx, cy, 0f, finalRadius)
                    .start()
        }catch(e: IllegalStateException) {
            view.visibility = View.VISIBLE //Show the view without the reveal animation.
        }
    }
}

/**
 * Creates a circular reveal that first collapses the view to the start radius and then
 * grows it to the end radius.
 */
@Throws(IllegalStateException::class)
fun createRevealWithDelay(view: View, centerX: Int, centerY: Int, startRadius: Float, endRadius: Float): Animator {
    // This zero-length reveal from startRadius to startRadius clips the view to startRadius at
    // once. The second animator then grows the clip out to endRadius.
    val animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, startRadius)
    animator.duration = 0L
    val animator2 = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius)
    animator2.duration = view.context.resources.getInteger(R.integer.long_animation_duration).toLong()
    val set = AnimatorSet()
    // playSequentially makes the growing reveal begin only after the clip has been applied.
    set.playSequentially(animator, animator2)
    return set
}

/**
 * Bind's the spannable text.
 * @param textView The view being affected.
 * @param spannableString The spannable text to set.
 */
@BindingAdapter("text")
fun setSpannable(textView: TextView, spannableString: SpannableString) {
    // LinkMovementMethod is needed for ClickableSpans in the text to receive taps. highlightColor
    // is what a pressed link shows.
    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = ContextCompat.getColor(textView.context, R.color.colorAccent)
}

/**
 * Bind's the triggered textview color.
 * @param textView The view being affected.
 * @param isTriggered To color the view or reset the color.
 */
@BindingAdapter("triggeredColor")
fun setTriggered(textView: TextView, isTriggered: Boolean) {
    // getColor throws if the color resource is missing. The trace is printed and the previous text
    // color stays.
    try {
        textView.setTextColor(ContextCompat.getColor(textView.context, if (isTriggered)
            R.color.alertRed else android.R.color.white))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Bind's the triggered imageview color.
 * @param imageView The view being affected.
 * @param isTriggered To color the view or reset the color.
 */
@BindingAdapter("triggeredTint")
fun setTriggeredTint(imageView: ImageView, isTriggered: Boolean) {
    try {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, if (isTriggered)
            R.color.alertRed else android.R.color.white))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Hide a fab while a specific recycler view scrolls down and show it while it scrolls up.
 * @param recyclerView The recycler view being scrolled.
 * @param fab The fab being hidden or shown.
 */
@BindingAdapter("fabEnabled")
fun setFabEnabled(recyclerView: RecyclerView, fab: FloatingActionButton) {
    // dy > 0 means the content moves up as the list scrolls toward its end, so the fab hides. dy
    // == 0 leaves it unchanged. Each call adds one more listener.
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when {
                dy > 0 -> fab.hide()
                dy < 0 -> fab.show()
            }
        }
    })
}

/**
 * Scroll to a specific item on a recycler view.
 * @param position Specific position of the list to scroll to.
 */
@BindingAdapter("scrollTo")
fun setScrollListTo(recyclerView: RecyclerView, position: Int) {
    recyclerView.scrollToPosition(position)
}

/**
 * Show or hide a fab based on a visibility value.
 * @param fab The fab.
 * @param visibility Visible shows the fab, anything else hides it.
 */
@BindingAdapter("fabVisibility")
fun setFabVisibility(fab: FloatingActionButton, visibility: Int) {
    // INVISIBLE and GONE both hide the fab through its own hide animation.
    when(visibility) {
        View.VISIBLE -> fab.show()
        else -> fab.hide()
    }
}

/**
 * Bind a fab to a specific recycler view.
 * @param fab The fab.
 * @param recyclerView The recycler view whose scrolling hides or shows the fab.
 */
@BindingAdapter("attach")
fun attachToFab(fab: FloatingActionButton, recyclerView: RecyclerView) {
    // Same hide/show rule as "fabEnabled", bound from the fab's side.
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when {
                dy > 0 -> fab.hide()
                dy < 0 -> fab.show()
            }
        }
    })
}

/**
 * Set's the onFocusChange listener.
 * @param focusChangeListener The listener.
 */
@BindingAdapter("focus")
fun setFocus(view: View, focusChangeListener: View.OnFocusChangeListener) {
    view.setOnFocusChangeListener(focusChangeListener)
}

/**
 * Set's the endMargin adapter.
 * @param endMargin The endMargin.
 */
@BindingAdapter("android:layout_marginEnd")
fun setEndMargin(view: View, endMargin: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).let {
        // The end margin follows the layout direction, and the float is rounded to whole pixels,
        // e.g. 12.5 becomes 13. The cast above requires MarginLayoutParams.
        it.marginEnd = Math.round(endMargin)
        // Reassigning layoutParams requests a new layout, which an in-place change does not.
        view.layoutParams = it
    }
}

/**
 * Set's the TimePicker to 24 hour.
 * @param timePicker The time picker.
 * @param is24HourView True for the 24 hour view.
 */
@BindingAdapter("is24Hour")
fun setIs24HourView(timePicker: TimePicker, is24HourView: Boolean) {
    timePicker.setIs24HourView(is24HourView)
}

@BindingAdapter(value = ["hour"], requireAll = false)
fun setHour(timePicker: TimePicker, hour: Int) {
    // hour and minute exist from API 23. Older releases use the deprecated currentHour and
    // currentMinute.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        timePicker.hour = hour
    } else {
        @Suppress("DEPRECATION")
        timePicker.currentHour = hour
    }
}

@BindingAdapter(value = ["minute"], requireAll = false)
fun setMinute(timePicker: TimePicker, minute: Int) {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        timePicker.minute = minute
    } else {
        @Suppress("DEPRECATION")
        timePicker.currentMinute = minute
    }
}

/**
 * Two-way binding reads the hour back from here after hourAttrChanged fires.
 */
@InverseBindingAdapter(attribute = "hour")
fun getHour(timePicker: TimePicker): Int {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        timePicker.hour
    } else {
        @Suppress("DEPRECATION")
        timePicker.currentHour
    }
}

@InverseBindingAdapter(attribute = "minute")
fun getMinute(timePicker: TimePicker): Int {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        timePicker.minute
    } else {
        @Suppress("DEPRECATION")
        timePicker.currentMinute
    }
}

@BindingAdapter(value = ["timeListener", "hourAttrChanged", "minuteAttrChanged"],
        requireAll = false)
fun setTimePickerHour(
        timePicker: TimePicker,
        timeListener: TimePicker.OnTimeChangedListener?,
        hourAttrChanged: InverseBindingListener?,
        minuteAttrChanged: InverseBindingListener?
) {
    // requireAll = false lets any subset of the three attributes be bound. When a two-way listener
    // is present, a wrapper runs the plain listener first and then notifies both attributes,
    // whichever one changed.
    timePicker.setOnTimeChangedListener(if(hourAttrChanged != null || minuteAttrChanged != null) {
        TimePicker.OnTimeChangedListener { picker, hour, minute ->
            timeListener?.onTimeChanged(picker, hour, minute)
            hourAttrChanged?.onChange()
            minuteAttrChanged?.onChange()
        }
    } else {
        // With no two-way listeners, timeListener is set directly, and a null clears the picker's
        // listener.
        timeListener
    })
}
