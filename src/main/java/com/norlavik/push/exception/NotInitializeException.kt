/*
 * An Exception subclass that carries only a message and adds no fields or behavior.
 */
package com.norlavik.push.exception

class NotInitializeException(message: String) : Exception(message)
