package io.meltevel.LPCF.util;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Runs a task a tick later on the thread that owns the player, as Folia needs. */
public final class SchedulerUtil {

  public static void run(JavaPlugin plugin, Player player, Runnable task) {
    // With no retired callback, nothing runs if the player is removed before the tick.
    player.getScheduler().execute(plugin, task, null, 1L);
  }
}
