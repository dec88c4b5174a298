/*
 * Lazily builds and caches a single T from an argument of type A. The first getInstance call's
 * argument is used to build it, and later arguments are ignored.
 */
package com.syneria.app.utility

open class SingletonHolderWithParam<out T, in A>(private val constructor: (A) -> T) {

    @Volatile private var instance: T? = null

    // Double-checked locking so the constructor runs at most once
    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }

        return synchronized(this) {
            val existingLocked = instance
            if (existingLocked != null) {
                existingLocked
            } else {
                val created = constructor(arg)
                instance = created
                created
            }
        }
    }
}
