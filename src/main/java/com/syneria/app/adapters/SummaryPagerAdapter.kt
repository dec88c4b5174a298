/*
 * Pages through one QuickSummaryFragment per entry in the list and also listens for page changes.
 * On each change it shows an ad when leaving the first page, logs an analytics event and passes
 * the page's location name to its home controller.
 */
package com.syneria.app.adapters

import ads.AdmobAdsViewModel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.syneria.app.activities.HomeActivity
import com.syneria.app.fragments.QuickSummaryFragment
import com.syneria.app.utility.Utility

class SummaryPagerAdapter(fm: FragmentManager, private val dataList: List<QuickSummaryFragment>, var homeActivity: HomeActivity, private val adsViewModel: AdmobAdsViewModel) : FragmentStatePagerAdapter(fm), ViewPager.OnPageChangeListener {
	
	override fun getItem(position: Int): Fragment = dataList[position]
	
	override fun getCount(): Int = dataList.size
	
	override fun onPageSelected(position: Int) {
		// Positions past the end of the list are ignored rather than read.
		if (position >= dataList.size) return
		
		// Page 0 never triggers an ad.
		if (position != 0) {
			adsViewModel.showAds(homeActivity)
		}
		
		Utility.addFlurryEvent(homeActivity, "Home_SwipeQuickViewSensorDetail")
		val quickSummaryFragment = dataList[position]
		val homeController  = quickSummaryFragment.homeController
		if (homeController != null) {
			homeController.setLocation(quickSummaryFragment.locationViewModel?.name)
		}
	}
	
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
	override fun onPageScrollStateChanged(state: Int) {}
	fun display(position: Int) {
		// Update current display with selected page
		dataList[position].display()
	}
	
}
