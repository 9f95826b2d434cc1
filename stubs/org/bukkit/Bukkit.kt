// Stand-in for the Spigot 1.20.1 server.
package org.bukkit

import org.bukkit.entity.Player

object Bukkit {
    val online = mutableListOf<Player>()

    fun getOnlinePlayers(): Collection<Player> = online
}

interface World

enum class Material { AIR, YELLOW_CONCRETE, RED_CONCRETE }

/**
 * Only y is kept, while Bukkit's Location also has world, x, z, yaw and pitch.
 */
class Location(var y: Double) {
    fun clone() = Location(y)
}
