/*
 * Supplies the string key that DiffCallback uses to match list items.
 */
package com.cysalor.engage.base

interface Identifiable {
    fun getIdentifier(): String
}
