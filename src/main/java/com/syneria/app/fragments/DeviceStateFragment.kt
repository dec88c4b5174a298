/*
 * Shows one device's state and two remote messages read from the realtime database. One message is
 * for the device's category and one is for all devices. setDevice stores the device and registers
 * a value listener for each path. Each listener looks up its text view through rootView when it
 * fires, so it fills whichever view exists at that moment. The listeners belong to the fragment
 * instance and are removed only in onDestroy.
 */
package com.syneria.app.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syneria.app.R
import com.syneria.app.databinding.DeviceInfoRowBinding
import com.syneria.app.databinding.FragmentDeviceStateBinding
import com.syneria.app.models.Device

/**
 * Rebuilds its view on each recreation and re-attaches the remote-message listeners, so they
 * update the current text views.
 */
class DeviceStateFragment : Fragment() {

    /**
     * Cached root view. It is non-null from onCreateView until onDestroyView, so a repeated
     * onCreateView call returns the same view.
     */
    private var rootView: View? = null
    private var device: Device? = null
    private val database = FirebaseDatabase.getInstance()
    /**
     * Every registered reference/listener pair is kept here so it can be detached later;
     * removeRemoteListeners empties the list.
     */
    private val remoteListeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView != null) {
            return rootView
        }
        val fragmentBinding = DataBindingUtil.inflate<FragmentDeviceStateBinding>(
                inflater,
                R.layout.fragment_device_state,
                container,
                false)

        rootView = fragmentBinding.root

        val container = rootView?.findViewById<LinearLayout>(R.id.devicesState)
        val infoRow = DataBindingUtil.inflate<DeviceInfoRowBinding>(
                inflater,
                R.layout.device_info_row,
                container,
                false)
        // Binds whatever device is stored now, which is null until setDevice has run.
        infoRow.device = device
        container?.addView(infoRow.root)


        fragmentBinding.device = device

        // Keeps this instance, with its device and listeners, across configuration changes, so
        // only the view is rebuilt.
        retainInstance = true
        // Re-registers the listeners after a rebuild, because a newly added value listener is
        // called with the current data and so fills the new text views at once. This is skipped on
        // first creation, when no listeners exist yet.
        if (remoteListeners.isNotEmpty()) setDevice(device)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onDestroy() {
        // Listeners stay attached across view rebuilds and are detached only here; while no view
        // exists their callbacks do nothing, because rootView is null.
        removeRemoteListeners()
        super.onDestroy()
    }

    private fun removeRemoteListeners() {
        remoteListeners.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        remoteListeners.clear()
    }

    fun setDevice(device: Device?) {
        this.device = device
        removeRemoteListeners()

        // A null device or type puts the text null into the category path through the string
        // template.
        val categoryRef = database.getReference("notifications/category/${device?.type?.rawCategory}/")
        val everyTimeRef = database.getReference("notifications/category/all/")
        // Each call replaces the listeners on both references.
        listenToRemote(categoryRef, R.id.deviceRemoteMessage)
        listenToRemote(everyTimeRef, R.id.generalRemoteMessage)

    }

    private fun listenToRemote(ref: DatabaseReference, textViewId: Int) {
        val listener = object : ValueEventListener {
            // Errors are ignored, so the text view keeps its last state.
            override fun onCancelled(error: DatabaseError) {}

            override fun onDataChange(snapshot: DataSnapshot) {
                val remoteMessageTextView: TextView? = rootView?.findViewById(textViewId)
                remoteMessageTextView?.let {
                    try {
                        // A missing or unrecognised info-color makes parseColor throw
                        // IllegalArgumentException (a null value becomes the string null), so the
                        // text falls back to white.
                        remoteMessageTextView.setTextColor(Color.parseColor(snapshot.child("info-color").value.toString()))
                    } catch (e: IllegalArgumentException) {
                        remoteMessageTextView.setTextColor(Color.WHITE)
                    }
                    // Elvis binds tighter than !=, so this reads (value ?: "") != "". The message
                    // is shown only when info exists and is non-empty; otherwise the view is
                    // hidden.
                    if (snapshot.child("info").value ?: "" != "") {
                        remoteMessageTextView.visibility = View.VISIBLE
                        remoteMessageTextView.text = snapshot.child("info").value.toString()
                    } else {
                        remoteMessageTextView.visibility = View.GONE
                    }
                }
            }
        }
        ref.addValueEventListener(listener)
        remoteListeners.add(ref to listener)
    }
}
