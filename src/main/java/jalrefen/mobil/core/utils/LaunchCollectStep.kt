package jalrefen.mobil.core.utils

// Hands a collected value to the given suspending collector.
internal suspend fun <T> launchCollectStep(value: T, collect: suspend (T) -> Unit) {
    // Runs in the caller's coroutine, so anything collect throws reaches the caller unchanged.
    collect(value)
}
