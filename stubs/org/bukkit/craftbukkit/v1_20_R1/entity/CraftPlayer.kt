// Stand-in for the Spigot 1.20.1 server.
package org.bukkit.craftbukkit.v1_20_R1.entity

import net.minecraft.server.level.EntityPlayer
import org.bukkit.Bukkit
import org.bukkit.entity.Player

class CraftPlayer(override val name: String) : Player {
    val hidden = mutableSetOf<Player>()
    val handle = EntityPlayer()

    /**
     * Unlike CraftBukkit, merely constructing a player adds it to the online list.
     */
    init { Bukkit.online += this }
    override fun showPlayer(player: Player) { hidden -= player }
    override fun hidePlayer(player: Player) { hidden += player }
}
