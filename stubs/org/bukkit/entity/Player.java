// Stand-in for Paper.
package org.bukkit.entity;

import io.papermc.paper.threadedregions.scheduler.EntityScheduler;

public interface Player {
  String getName();
  boolean isOnline();
  EntityScheduler getScheduler();
}
