/*
 * Compares list items by their string identifier and compares contents through an optional
 * predicate supplied by the caller.
 */
package com.cysalor.engage.base

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T>(
    private val sameContentPredicate: ((oldItem: T, newItem: T) -> Boolean)? = null
) : DiffUtil.ItemCallback<T>() where T : Identifiable {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.getIdentifier() == newItem.getIdentifier()
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // With no predicate this returns false, so matching items are always treated as changed.
        return sameContentPredicate?.invoke(oldItem, newItem) ?: false
    }
}
