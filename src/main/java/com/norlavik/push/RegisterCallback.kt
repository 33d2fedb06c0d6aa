/*
 * Reports whether device registration succeeded or failed, with no payload in either case.
 */
package com.norlavik.push

interface RegisterCallback {
    fun onSuccess()
    fun onError()
}
