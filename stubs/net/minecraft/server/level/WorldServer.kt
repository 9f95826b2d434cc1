// Stand-in for the Spigot 1.20.1 server.
package net.minecraft.server.level

import net.minecraft.core.BlockPosition
import net.minecraft.network.protocol.Packet
import net.minecraft.world.level.block.IBlockData

class EntityPlayer {
    var c = PlayerConnection()
}

open class PlayerConnection {
    val sent = mutableListOf<Packet<*>>()

    open fun a(packet: Packet<*>) { sent += packet }
}

/**
 * Built with no arguments, unlike the server's level, whose constructor needs the server.
 */
class WorldServer {
    val states = mutableMapOf<BlockPosition, IBlockData>()

    fun a(pos: BlockPosition, state: IBlockData, flags: Int) { states[pos] = state }
}
