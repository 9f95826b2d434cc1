// Stand-in for the Spigot 1.20.1 server.
package org.bukkit.block

import net.minecraft.core.BlockPosition
import org.bukkit.Material
import org.bukkit.World
import org.bukkit.craftbukkit.v1_20_R1.CraftWorld

/**
 * A class here, whereas Bukkit's Block is an interface.
 */
class Block(val world: World, val x: Int, val y: Int, val z: Int) {
    val type: Material
        get() = (world as CraftWorld).handle.states[BlockPosition(x, y, z)]?.material ?: Material.AIR
}
