/*
 * List helpers that return new lists and leave the receiver unchanged; upsert replaces only the
 * first match, or appends when nothing matches.
 */
package com.cysalor.engage.core.extension

fun <T> List<T>.replace(predicate: (T) -> Boolean, replacer: (T) -> T): List<T> {
    return map {
        if (predicate(it)) replacer(it) else it
    }
}

fun <T> List<T>.upsert(predicate: (T) -> Boolean, newItem: T): List<T> {
    val list = this.toMutableList()
    var index = indexOfFirst(predicate)
    if(index >= 0) {
        list[index] = newItem
    } else {
        list.add(newItem)
    }
    return list
}

fun <T> List<T>.hasItemWith(predicate: (T) -> Boolean): Boolean = find { predicate(it) } != null
