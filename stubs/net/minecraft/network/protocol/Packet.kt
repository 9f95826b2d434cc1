// Stand-in for the Spigot 1.20.1 server.
package net.minecraft.network.protocol

interface Packet<T>
