// Stand-in for Paper.
package net.minecraft.network.protocol;

public interface Packet<T> {}
