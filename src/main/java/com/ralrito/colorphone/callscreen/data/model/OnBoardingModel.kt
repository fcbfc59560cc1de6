package com.ralrito.colorphone.callscreen.data.model

/**
 * One onboarding page: its image resource and its text.
 */
data class OnBoardingModel(val srcImg: Int, val content: String)
