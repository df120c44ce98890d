// Stand-in for Paper.
package net.minecraft.world.scores;

public interface Team { enum Visibility { ALWAYS, NEVER } }
