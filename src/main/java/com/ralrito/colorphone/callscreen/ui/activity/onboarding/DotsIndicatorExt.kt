package com.ralrito.colorphone.callscreen.ui.activity.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Links the dots to the pager. The dotsindicator version the build can get (4.2) names this
 * setViewPager2; the onboarding screen calls it by its later name.
 */
fun DotsIndicator.attachTo(viewPager2: ViewPager2) = setViewPager2(viewPager2)
