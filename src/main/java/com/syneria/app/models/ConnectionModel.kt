/*
 * Immutable pair of a connection type code and its connected state.
 */
package com.syneria.app.models

class ConnectionModel(val type: Int, val isConnected: Boolean)
