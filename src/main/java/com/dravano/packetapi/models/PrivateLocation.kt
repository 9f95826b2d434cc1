/*
 * Groups players into a shared private view. createWorld records each member in a global map and
 * sets visibility, so members see each other and each member hides every non-member who is online
 * at that moment. toggleBlockColor sets a block's state directly in the world's server-side level.
 */
package com.dravano.packetapi.models

import net.minecraft.core.BlockPosition
import net.minecraft.world.level.block.Blocks
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.block.Block
import org.bukkit.craftbukkit.v1_20_R1.CraftWorld
import org.bukkit.entity.Player

class PrivateLocation(
    val players: List<Player>,
    val blocks: MutableList<Block>
) {
    companion object {
        /**
         * Keyed by player, so a player in several PrivateLocations keeps only the one whose
         * createWorld ran last.
         */
        val playerWorldMap = mutableMapOf<Player, PrivateLocation>()

        fun Player.getPrivateLocation(): PrivateLocation? = playerWorldMap[this]
    }

    fun createWorld() {
        players.forEach { player ->
            playerWorldMap[player] = this

            players.forEach { otherPlayer ->
                if (player != otherPlayer) {
                    player.showPlayer(otherPlayer)
                }
            }

            Bukkit.getOnlinePlayers().forEach { otherPlayer ->
                if (!players.contains(otherPlayer)) {
                    player.hidePlayer(otherPlayer)
                }
            }
        }
    }

    fun toggleBlockColor(block: Block) {
        val craftWorld = block.world as CraftWorld
        val blockPos = BlockPosition(block.x, block.y, block.z)
        // Yellow concrete selects one block state, and any other block type selects the other.
        val nmsBlock = if (block.type == Material.YELLOW_CONCRETE) Blocks.lK.n() else Blocks.lA.n()

        craftWorld.handle.a(blockPos, nmsBlock, 3)
    }
}
