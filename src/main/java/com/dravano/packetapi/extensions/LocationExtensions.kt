/*
 * Adds vertical-offset helpers that return shifted copies and leave the receiver Location
 * unchanged.
 */
package com.dravano.packetapi.extensions

import org.bukkit.Location

fun Location.shift(yOffset: Double): Location {
    return clone().apply { y += yOffset }
}

val Location.below: Location get() = shift(-1.0)
val Location.above: Location get() = shift(1.0)
