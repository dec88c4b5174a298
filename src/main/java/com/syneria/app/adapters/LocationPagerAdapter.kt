/*
 * Serves a fixed list of location and device fragments to a ViewPager and also listens to its page
 * changes. onPageSelected records the selected index, which getSelectedLocation, display and
 * onPageScrollStateChanged then read. display shows ads away from the first page, publishes the
 * selected device to Constants and tells the fragment to display itself. While the user scrolls,
 * onPageScrolled toggles device fragment backgrounds depending on whether the two visible pages
 * share a location. The lookup methods map a location or device back to a page index and fall back
 * to 0.
 */
package com.syneria.app.adapters

import ads.AdmobAdsViewModel

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.syneria.app.activities.HomeActivity
import com.syneria.app.fragments.DeviceFragment
import com.syneria.app.fragments.LocationFragment
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility

class LocationPagerAdapter(
    private val dataList: List<Fragment>,
    fm: FragmentManager,
    var homeActivity: HomeActivity,
    private val adsViewModel: AdmobAdsViewModel
): FragmentStatePagerAdapter(fm), ViewPager.OnPageChangeListener {

    /**
     * Index into dataList of the current page. It starts at 0 and changes only in onPageSelected,
     * which ignores out-of-range positions.
     */
    private var selected: Int = 0

    fun getSelectedLocation(): Location? {
        // Returns null on an empty list or when the selected fragment is neither kind. The !!
        // throws if that fragment's locationViewModel is null.
        if (dataList.isEmpty()) return null
        val fragment = dataList[selected]
        return if (fragment is LocationFragment) fragment.locationViewModel!!.location
        else if (fragment is DeviceFragment) fragment.locationViewModel!!.location
        else null
    }

    /**
     * Collects the device of every DeviceFragment in page order and skips location pages. A
     * DeviceFragment whose device is null makes this throw.
     */
    fun getDevices(): ArrayList<Device> {
        val devices = ArrayList<Device>()
        for (fragment in dataList) {
            if (fragment is DeviceFragment) {
                val device = fragment.device!!
                devices.add(device)
            }
        }

        return devices
    }

    override fun getItem(position: Int): Fragment {
        return dataList[position]
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
     * so all pages are rebuilt from dataList.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * pagePosition starts as the page to the left of the scroll point. When the offset is positive
     * while that page is the selected one, it is moved to the incoming page. For example, with
     * selected 2, onPageScrolled(2, 0.3) compares page 3 with page 2.
     */
    override fun onPageScrolled(pagePositionArg: Int, positionOffset: Float, positionOffsetPixels: Int) {
        var pagePosition = pagePositionArg
        if (count == 0)
            return
        if (positionOffset > 0F && selected == pagePosition)
            pagePosition += 1
        // Past either end there is no incoming page, so only the selected page's background is
        // turned off.
        if (pagePosition < 0 || pagePosition > count - 1) {
            toggleDeviceFragmentBackground(false, selected)
        }
        else {
            // When both pages share a location, only the target page is turned off, and only if it
            // differs from selected or the scroll has settled. In every other case both pages turn
            // their background on.
            if (getLocation(pagePosition) == getLocation(selected) && (selected != pagePosition || positionOffset == 0F)) {
                toggleDeviceFragmentBackground(false, pagePosition)
            }
            else {
                toggleDeviceFragmentBackground(true, pagePosition)
                toggleDeviceFragmentBackground(true, selected)
            }
        }
    }

    private fun toggleDeviceFragmentBackground(toggle: Boolean, position: Int) {
        val item = getItem(position)
        if (item is DeviceFragment) {
            item.toggleBackground(toggle)
        }
    }

    /**
     * Requires the page to be a LocationFragment or a DeviceFragment, or the !! throws. Only
     * non-location pages reach getDeviceFragment, so only those pages rebind the camera icon.
     */
    private fun getLocation(position: Int): Location {
        val locationFragment = getLocationFragment(position)
        return if (locationFragment == null) {
            val deviceFragment = getDeviceFragment(position)!!
            deviceFragment.locationViewModel!!.location
        }
        else {
            locationFragment.locationViewModel!!.location
        }
    }

    // Also rebinds the camera icon so it opens the background picker of this page's fragment
    private fun getDeviceFragment(position: Int): DeviceFragment? {
        val fragment = getItem(position)
        homeActivity.binding.appBarHome.contentHome.selectBackImage.setOnClickListener {
            homeActivity?.let {
                Utility.addFlurryEvent(it, "Home_SelectBackgroudFromCameraIcon")
            }
            (fragment as? DeviceFragment)?.backgroundClickListener()
        }
        return if (fragment is DeviceFragment) fragment else null
    }

    private fun getLocationFragment(position: Int): LocationFragment? {
        val fragment = getItem(position)
        return if (fragment is LocationFragment) fragment else null
    }

    override fun onPageSelected(position: Int) {
        if(position >= dataList.size) return
        selected = position
        display()
    }

    fun display() {
        // Ads are requested for every page except index 0. Constants.selectedDevice is updated
        // only for device pages, so selecting a location page leaves the previous device in place.
        if (selected >= dataList.size) return

        if(selected != 0){
            adsViewModel.showAds(homeActivity as Activity)
        }

        val fragment = dataList[selected]
        if (fragment is LocationFragment) {
            fragment.display()
        }
        else if (fragment is DeviceFragment) {
            Constants.selectedDevice = fragment.device
            fragment.display()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

        // Tells HomeActivity to allow refresh when the pager is idle and to block it while
        // dragging or settling. On a location page the cast fails and the exception is caught, so
        // nothing is sent; a null device ends the same way.
        try{
            if(state == ViewPager.SCROLL_STATE_IDLE) {
                val shownDevice = (dataList[selected] as DeviceFragment).device!!
                homeActivity.setPagerRefresh(true,shownDevice)

            } else
            {
                val shownDevice = (dataList[selected] as DeviceFragment).device!!
                homeActivity.setPagerRefresh(false,shownDevice)
            }
        }catch (e:Exception){

        }
    }

    /**
     * Counts the distinct locations from the given position down to page 0 and returns that count
     * minus 1. For pages [L1, D(L1), L2, D(L2)], position 3 collects L2 and L1, giving 1. A page
     * of another type yields null and throws at the !!.
     */
    fun getCurrentIndexOfLocations(position: Int): Int {
        if (dataList.isEmpty())
            return 0
        val locations = ArrayList<Location>()
        for (pos in position downTo 0) {
            val fragment = dataList[pos]
            val location = if (fragment is LocationFragment) fragment.locationViewModel!!.location
            else if (fragment is DeviceFragment) fragment.locationViewModel!!.location
            else null
            if (!locations.contains(location)) {
                locations.add(location!!)
            }
        }
        return locations.size - 1
    }

    fun getIndex(id: Long?): Int {
        // Scans from the last page backwards, so a location id returns the highest-indexed page
        // that carries that location. A device id matches its own page. Location ids and device
        // ids go through one check, so a device id equal to a location id can match a location
        // first. Returns 0 when nothing matches.
        for (pos in dataList.count() - 1 downTo 0) {
            val fragment = dataList[pos]
            val location = if (fragment is LocationFragment) fragment.locationViewModel!!.location
            else if (fragment is DeviceFragment) fragment.locationViewModel!!.location
            else null
            if (location != null && location.id == id) {
                return pos
            } else if (fragment is DeviceFragment) {
                val device = fragment.device!!
                if (device.id == id) {
                    return pos
                }
            }
        }
        return 0
    }

    fun select(location: Location): Int {
        for (fragment in dataList) {
            val loc = if (fragment is LocationFragment) fragment.locationViewModel!!.location
            else if (fragment is DeviceFragment) fragment.locationViewModel!!.location
            else null

            // Returns the first page whose location has the same id, or 0 if no page has it.
            if (loc != null && location.id == loc.id) return  dataList.indexOf(fragment)
        }
        return 0
    }

    fun select(device: Device): Int {
        // Sets the global selected device and clears Constants.intialized before searching. This
        // happens even when no page matches and 0 is returned.
        Constants.selectedDevice = device
        Constants.intialized = false
        Logcat().d("devicegraph ","Select Device ${device.name}")
        for (fragment in dataList) {
            if (fragment is DeviceFragment) {
                val dev = fragment.device
                if (dev != null && device.id == dev.id) return  dataList.indexOf(fragment)
            }
        }
        return 0
    }
}
