/*
 * A stateless singleton whose writeFile takes a log message and has no effect when called.
 */
package com.syneria.app

object CustomLog {

    fun writeFile(msg: String) {
    }
}
