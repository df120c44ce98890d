// Stand-in for Paper: its players online, and its start of a plugin.
package org.bukkit;

import java.util.*;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  private static final List<Player> online = new ArrayList<>();
  /**
   * Hands out a changeable list, unlike Paper's unmodifiable online-player view.
   */
  public static List<Player> getOnlinePlayers() { return online; }

  public static void main(String[] players) throws Exception {
    var yml = new Properties();
    yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
    for (String name : players) online.add(new CraftPlayer(name));
    plugin.onEnable();
    System.out.println(yml.getProperty("name") + " enabled for " + List.of(players));
    plugin.onDisable();
  }
}
