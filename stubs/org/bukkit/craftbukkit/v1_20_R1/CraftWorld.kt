// Stand-in for the Spigot 1.20.1 server.
package org.bukkit.craftbukkit.v1_20_R1

import net.minecraft.server.level.WorldServer
import org.bukkit.World

class CraftWorld : World {
    val handle = WorldServer()
}
