package com.syneria.app.activities

import com.syneria.app.adapters.SummaryPagerAdapter

/**
 * A restored summary page is handled as if it had just been selected.
 */
internal object SummaryPageChangedAction : (SummaryPagerAdapter, Int) -> Unit {
    override fun invoke(adapter: SummaryPagerAdapter, position: Int) {
        adapter.onPageSelected(position)
    }
}
