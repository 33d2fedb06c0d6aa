package com.lorlemex.norlavik.namazmodule.view.base

import com.lorlemex.norlavik.namazmodule.model.LocationModel

/** The chosen location, automatic or manual, as the mosques map reads it. */
@get:JvmName("selectedCityValue")
val selectedCity: LocationModel?
    get() = getSelectedCity()
