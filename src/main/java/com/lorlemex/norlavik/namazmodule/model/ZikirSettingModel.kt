package com.lorlemex.norlavik.namazmodule.model

/**
 * The counter's settings: bead view or button, click sound, vibration, and the bead image (a
 * mipmap id).
 */
data class ZikirSettingModel(
    var isTesbih: Boolean,
    var soundon: Boolean,
    var vibrate: Boolean,
    var tesbihThema: Int
)
