// Stand-in for Paper.
package io.papermc.paper.threadedregions.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface EntityScheduler {
  boolean execute(JavaPlugin plugin, Runnable task, Runnable retired, long delay);
}
