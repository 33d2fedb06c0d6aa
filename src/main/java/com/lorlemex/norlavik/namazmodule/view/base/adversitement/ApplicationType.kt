package com.lorlemex.norlavik.namazmodule.view.base.adversitement

/**
 * The host apps that embed the sub-app, keyed by their package names.
 */
enum class ApplicationType(val packageName: String) {
    FANATIK("fanatik.mobil.android"),
    POSTA("posta.mobil.android"),
    JALREFEN("jalrefen.mobil.android"),
    MILLIYET("milliyet.mobil.android"),
    KANALD("kanald.mobil.android"),
    CNNTURK("cnnturk.mobil.android"),
    STANDALONE("com.lorlemex.norlavik.namazmodule")
}
