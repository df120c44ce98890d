// Stand-in for Paper.
package net.minecraft.world.scores;

import java.util.*;

public class Scoreboard {
  private final Map<String, PlayerTeam> teams = new HashMap<>();
  public PlayerTeam getPlayerTeam(String name) { return teams.get(name); }
  public PlayerTeam addPlayerTeam(String name) { return teams.computeIfAbsent(name, PlayerTeam::new); }
  public void removePlayerTeam(PlayerTeam team) { teams.remove(team.getName()); }
  /**
   * Skips the game's step of first leaving another team.
   */
  public boolean addPlayerToTeam(String player, PlayerTeam team) { return team.players.add(player); }
  public void removePlayerFromTeam(String player, PlayerTeam team) { team.players.remove(player); }
}
