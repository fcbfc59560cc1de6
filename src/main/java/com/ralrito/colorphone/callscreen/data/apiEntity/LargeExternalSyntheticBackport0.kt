package com.ralrito.colorphone.callscreen.data.apiEntity

// Synthetic backport holder; has no members.
class `Large$$ExternalSyntheticBackport0`
