/*
 * Tests the packetapi extensions and PrivateLocation against stub server classes, and reads the
 * results from stub state: packets collected in a player's connection, each player's hidden set,
 * and block states in the world's map. Each CraftPlayer built here joins the shared Bukkit online
 * list, which is never cleared.
 */
package com.dravano.packetapi

import com.dravano.packetapi.extensions.*
import com.dravano.packetapi.models.PrivateLocation
import com.dravano.packetapi.models.PrivateLocation.Companion.getPrivateLocation
import net.minecraft.network.protocol.Packet
import net.minecraft.network.protocol.game.*
import net.minecraft.server.level.PlayerConnection
import net.minecraft.world.entity.Entity
import org.bukkit.*
import org.bukkit.block.Block
import org.bukkit.craftbukkit.v1_20_R1.CraftWorld
import org.bukkit.craftbukkit.v1_20_R1.entity.CraftPlayer
import org.junit.Assert.*
import org.junit.Test

class PacketApiTest {
    @Test
    fun shiftMovesACopy() {
        // Starting from y 5, above gives 6 and below gives 4 while location stays at 5, so both
        // return copies.
        val location = Location(5.0)
        assertEquals(6.0, location.above.y, 0.0)
        assertEquals(4.0, location.below.y, 0.0)
        assertEquals(5.0, location.y, 0.0)
    }

    @Test
    fun packetsReachThePlayerPastFailures() {
        val player = CraftPlayer("p")
        val bad = object : Packet<Any> {}
        // The connection throws only for bad, so first and last reaching sent shows that
        // sendPackets goes on after a failing packet.
        player.handle.c = object : PlayerConnection() {
            override fun a(packet: Packet<*>) = if (packet === bad) throw IllegalStateException() else super.a(packet)
        }
        // af throws, so building broken's spawn packet fails, yet ids 1 and 2 still follow at
        // sent[2] and sent[3].
        val broken = object : Entity(9) { override fun af(): Int = throw IllegalStateException() }
        val (first, last) = List(2) { object : Packet<Any> {} }
        player.sendPackets(first, bad, last)
        player.spawnEntities(Entity(1), broken, Entity(2))
        player.removeEntities(broken, Entity(3))
        val sent = player.handle.c.sent
        assertEquals(listOf(first, last), sent.take(2))
        assertEquals(listOf(1, 2), sent.slice(2..3).map { (it as PacketPlayOutSpawnEntity).id })
        // broken, whose id cannot be read, adds no id to the final destroy packet.
        assertEquals(3, (sent.last() as PacketPlayOutEntityDestroy).ids.single())
    }

    @Test
    fun createWorldShowsMembersAndHidesOthers() {
        val (a, b, outsider, loner) = List(4) { CraftPlayer("p$it") }
        PrivateLocation(listOf(a, outsider), mutableListOf()).createWorld()
        val location = PrivateLocation(listOf(a, b), mutableListOf())
        location.createWorld()
        // This set is computed rather than fixed because players from other tests are online too,
        // and outsider, who shared the first world with a, is hidden from a after the second.
        val others = Bukkit.getOnlinePlayers().toSet() - setOf(a, b)
        assertEquals(others, a.hidden)
        assertEquals(others, b.hidden)
        assertSame(location, a.getPrivateLocation())
        assertNull(loner.getPrivateLocation())
    }

    @Test
    fun toggleBlockColorSwapsYellowAndOther() {
        val block = Block(CraftWorld(), 1, 2, 3)
        val location = PrivateLocation(emptyList(), mutableListOf(block))
        // With no stored state the block starts as AIR, so the first toggle makes it yellow and
        // the second turns yellow to red.
        location.toggleBlockColor(block)
        assertEquals(Material.YELLOW_CONCRETE, block.type)
        location.toggleBlockColor(block)
        assertEquals(Material.RED_CONCRETE, block.type)
    }
}
