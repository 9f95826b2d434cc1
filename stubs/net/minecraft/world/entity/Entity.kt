// Stand-in for the Spigot 1.20.1 server.
package net.minecraft.world.entity

open class Entity(private val id: Int) {
    open fun af() = id
}
