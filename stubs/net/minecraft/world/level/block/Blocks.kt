// Stand-in for the Spigot 1.20.1 server.
package net.minecraft.world.level.block

import org.bukkit.Material

/**
 * Unlike the server's block state, this holds a Bukkit material directly.
 */
class IBlockData(val material: Material)

class Block(private val material: Material) {
    fun n() = IBlockData(material)
}

object Blocks {
    val lA = Block(Material.YELLOW_CONCRETE)
    val lK = Block(Material.RED_CONCRETE)
}
