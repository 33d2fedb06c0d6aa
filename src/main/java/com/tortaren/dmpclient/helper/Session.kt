package com.tortaren.dmpclient.helper

import java.util.UUID

/**
 * One session a process run.
 */
object Session {
    private val id: String = UUID.randomUUID().toString()

    fun getId(): String = id
}
