// Stand-in for the Spigot 1.20.1 server.
package org.bukkit.entity

interface Player {
    val name: String
    fun showPlayer(player: Player)
    fun hidePlayer(player: Player)
}
