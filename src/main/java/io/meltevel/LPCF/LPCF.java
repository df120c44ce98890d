/*
 * Creates one TeamPacketSender when the plugin is enabled, hands it out through a getter, and
 * clears it when the plugin is disabled.
 */
package io.meltevel.LPCF;

import io.meltevel.LPCF.display.team.TeamPacketSender;

import org.bukkit.plugin.java.JavaPlugin;

/** The plugin's main class. */
public final class LPCF extends JavaPlugin {

  private TeamPacketSender teamPacketSender;

  @Override
  public void onEnable() { teamPacketSender = new TeamPacketSender(this); }

  @Override
  public void onDisable() { teamPacketSender.clear(); }

  public TeamPacketSender getTeamPacketSender() { return teamPacketSender; }
}
