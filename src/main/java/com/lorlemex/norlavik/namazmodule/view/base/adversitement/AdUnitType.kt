package com.lorlemex.norlavik.namazmodule.view.base.adversitement

/**
 * The two ad slots: the home page unit and the sticky banner of the other pages.
 */
enum class AdUnitType {
    ANASAYFA,
    STICKY
}
