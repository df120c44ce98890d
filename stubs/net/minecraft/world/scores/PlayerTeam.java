// Stand-in for Paper.
package net.minecraft.world.scores;

import java.util.*;
import net.kyori.adventure.text.format.NamedTextColor;
import net.minecraft.network.chat.Component;

public class PlayerTeam {
  private final String name;
  private final Map<String, Object> style = new TreeMap<>();
  /**
   * Sorted here, unlike vanilla's unordered set.
   */
  final Set<String> players = new TreeSet<>();
  public PlayerTeam(String name) { this.name = name; }
  public String getName() { return name; }
  public void setDisplayName(Component text) { style.put("display", text.json()); }
  public void setPlayerPrefix(Component text) { style.put("prefix", text.json()); }
  public void setPlayerSuffix(Component text) { style.put("suffix", text.json()); }
  public void setNameTagVisibility(Team.Visibility value) { style.put("nametag", value); }
  public void setColor(Optional<NamedTextColor> color) { style.put("color", color.orElse(null)); }
  public String toString() { return name + " " + style + " " + players; }
}
