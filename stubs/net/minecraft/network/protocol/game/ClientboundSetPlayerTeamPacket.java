// Stand-in for Paper.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.scores.PlayerTeam;

/**
 * Holds only a text line, not the game's encoded team data.
 */
public record ClientboundSetPlayerTeamPacket(String text) implements Packet<Object> {
  public enum Action { ADD, REMOVE }
  public static ClientboundSetPlayerTeamPacket createAddOrModifyPacket(PlayerTeam team, boolean create) { return new ClientboundSetPlayerTeamPacket((create ? "add " : "modify ") + team); }
  public static ClientboundSetPlayerTeamPacket createRemovePacket(PlayerTeam team) { return new ClientboundSetPlayerTeamPacket("remove " + team.getName()); }
  public static ClientboundSetPlayerTeamPacket createPlayerPacket(PlayerTeam team, String player, Action action) { return new ClientboundSetPlayerTeamPacket(action + " " + player + " " + team.getName()); }
  public String toString() { return text; }
}
