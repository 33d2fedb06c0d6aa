/*
 * Event data of type "userAuth": a type and a value.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

class UserAuthRequest(val type: String, val value: String) : InputDataRequest("userAuth")
