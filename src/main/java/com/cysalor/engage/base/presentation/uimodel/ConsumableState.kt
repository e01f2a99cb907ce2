package com.cysalor.engage.base.presentation.uimodel

/**
 * A wrapper for a value that should be handled only once.
 * [ConsumableState] hands out the value on the first [consume] call only.
 */
data class ConsumableState<T>(val value: T) {
    /**
     * This flag is not a constructor property, so equals, hashCode and copy ignore it; a copy
     * starts unconsumed.
     */
    private var isConsumed: Boolean = false

    /**
     * Returns the value if it hasn't been consumed yet. If it
     * has already been consumed, returns null;
     * */
    fun consume(): T? {
        // When value is itself null, the first and later calls both return null.
        return if (!isConsumed) {
            isConsumed = true
            value
        } else null
    }
}
