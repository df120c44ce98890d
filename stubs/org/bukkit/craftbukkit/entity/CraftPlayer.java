// Stand-in for Paper.
package org.bukkit.craftbukkit.entity;

import io.papermc.paper.threadedregions.scheduler.EntityScheduler;
import net.minecraft.server.level.ServerPlayer;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public record CraftPlayer(String getName, ServerPlayer getHandle) implements Player {
  public CraftPlayer(String name) { this(name, new ServerPlayer()); }
  public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }
  /**
   * Runs the task at once, ignoring the delay, unlike Paper.
   */
  public EntityScheduler getScheduler() { return (plugin, task, retired, delay) -> { task.run(); return true; }; }
}
