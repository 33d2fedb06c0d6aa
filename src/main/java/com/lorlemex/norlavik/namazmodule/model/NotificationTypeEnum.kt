package com.lorlemex.norlavik.namazmodule.model

/**
 * How a reminder sounds. type is the value NotificationReceiver reads from the alarm intent;
 * only "Slient" posts a silent notification.
 */
enum class NotificationTypeEnum(val type: String) {
    SLIENT("Slient"),
    BIP("BIP"),
    PRAY_SOUND("PRAY_SOUND"),
    CLOSED("CLOSED")
}
