package com.melvatec.pharmacysubapp.utils.extentions

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.util.Locale

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Loads the image of url into this view; an empty or null url leaves the view as it is. */
fun ImageView.loadFromUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(this).load(url).into(this)
}

/** Upper case by Turkish rules (i → İ, ı → I), the form in which districts are searched. */
fun String.turkishCharFix(): String = uppercase(Locale("tr", "TR"))
