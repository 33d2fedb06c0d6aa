// Stand-in for the Obsalio push SDK's in-app message: what it shows (title and text of its in-app action), the push
// it came with, the action its button performs and when it expires.
package com.obsalio

import com.google.gson.JsonObject

class InAppMessage(
    val inAppMessageAction: JsonObject?,
    val pushId: String?,
    val pushInstanceId: String?,
    val pushAction: JsonObject,
    val expirationTime: Long,
) {
    val title: String? get() = inAppMessageAction?.get("title")?.takeIf { it.isJsonPrimitive }?.asString
    val text: String? get() = inAppMessageAction?.get("text")?.takeIf { it.isJsonPrimitive }?.asString
}
