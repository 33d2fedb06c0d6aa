package com.melvatec.pharmacysubapp.utils.constants

enum class ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
