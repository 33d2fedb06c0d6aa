/*
 * Outcome tag each Resource carries, set by its success, error and loading factories.
 */
package com.lorlemex.norlavik.namazmodule.networkModule

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
