/*
 * Callback asking the listener to remove the item at position pos.
 */
package com.ralrito.colorphone.callscreen.interface_

interface IOnRemove {
    fun onRemove(pos: Int)
}
