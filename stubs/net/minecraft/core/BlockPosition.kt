// Stand-in for the Spigot 1.20.1 server.
package net.minecraft.core

data class BlockPosition(val x: Int, val y: Int, val z: Int)
