/*
 * Generic single-method callback that hands one value of type T to its implementer.
 */
package com.almefen.ai.listner

interface ObjectCallback<T> {
    fun response(obj: T)
}
