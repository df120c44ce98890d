// Stand-in for Paper: its players online.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public final class Bukkit {
  private static final List<Player> online = new ArrayList<>();
  public static List<Player> getOnlinePlayers() { return online; }
}
