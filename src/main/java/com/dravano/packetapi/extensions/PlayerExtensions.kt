/*
 * Sends NMS packets straight to one Bukkit player, and builds spawn and destroy packets for
 * entities, so only what that player sees changes. spawnEntities and removeEntities build one
 * packet per entity and drop any packet whose construction throws. They then pass the remaining
 * packets to sendPackets, which sends each packet on its own.
 */
package com.dravano.packetapi.extensions

import net.minecraft.network.protocol.Packet
import net.minecraft.network.protocol.game.PacketPlayOutEntityDestroy
import net.minecraft.network.protocol.game.PacketPlayOutSpawnEntity
import net.minecraft.world.entity.Entity
import org.bukkit.World
import org.bukkit.craftbukkit.v1_20_R1.CraftWorld
import org.bukkit.craftbukkit.v1_20_R1.entity.CraftPlayer
import org.bukkit.entity.Player

val World.craftWorld: CraftWorld
    get() = this as CraftWorld

val Player.craftPlayer: CraftPlayer
    get() = this as CraftPlayer

fun Player.sendPackets(vararg packets: Packet<*>) {
    // Each packet has its own try, so a failure is logged and the remaining packets are still
    // sent.
    packets.forEach { packet ->
        try {
            this.craftPlayer.handle.c.a(packet)
        } catch (e: Exception) {
            println("Failed to send packet to player '$name': ${e.message}")
        }
    }
}

fun Player.spawnEntities(vararg entities: Entity) {
    val packets = entities.mapNotNull { entity ->
        try {
            PacketPlayOutSpawnEntity(entity)
        } catch (e: Exception) {
            println("Error creating packet to spawn entity for player '$name': ${e.message}")
            null
        }
    }
    // An empty array makes sendPackets do nothing, whether it comes from no arguments or from
    // every packet failing.
    sendPackets(*packets.toTypedArray())
}

fun Player.removeEntities(vararg entities: Entity) {
    val packets = entities.mapNotNull { entity ->
        try {
            PacketPlayOutEntityDestroy(entity.af())
        } catch (e: Exception) {
            println("Error creating packet to remove entity for player '$name': ${e.message}")
            null
        }
    }
    sendPackets(*packets.toTypedArray())
}
