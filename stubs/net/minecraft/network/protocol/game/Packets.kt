// Stand-in for the Spigot 1.20.1 server.
package net.minecraft.network.protocol.game

import net.minecraft.network.protocol.Packet
import net.minecraft.world.entity.Entity

/**
 * Unlike the server's spawn packet, this keeps only the id, not position or type.
 */
class PacketPlayOutSpawnEntity(entity: Entity) : Packet<Any> {
    val id = entity.af()
}

class PacketPlayOutEntityDestroy(vararg val ids: Int) : Packet<Any>
