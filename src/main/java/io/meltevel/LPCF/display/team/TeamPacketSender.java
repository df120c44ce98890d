/*
 * Mirrors each FakeTeam as a PlayerTeam on a private NMS Scoreboard, keyed by team name, and turns
 * changes into ClientboundSetPlayerTeamPacket packets. Team-level calls refresh style and members
 * from the FakeTeam before building an add-or-modify packet. Member calls send only the
 * single-player change. Packets go either to every online player or to one viewer, and each send
 * is scheduled per player through SchedulerUtil.
 */
package io.meltevel.LPCF.display.team;

import io.meltevel.LPCF.util.SchedulerUtil;
import io.papermc.paper.adventure.PaperAdventure;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import net.kyori.adventure.text.format.NamedTextColor;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetPlayerTeamPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.Nullable;

/**
 * Bridges {@link FakeTeam} bookkeeping to NMS team packets.
 *
 * <p>Each FakeTeam is mirrored by a {@link PlayerTeam} in a private {@link Scoreboard}. That
 * scoreboard is only used to build the team packets we send, so no server scoreboard is touched.
 */
public final class TeamPacketSender {

  private final JavaPlugin plugin;
  /**
   * Teams on this board only feed packet building, so its membership reflects what clients were
   * told, not the server's real scoreboard.
   */
  private final Scoreboard board = new Scoreboard();
  /**
   * Concurrent map keyed by FakeTeam name; entries are created lazily by ensureNmsTeam and dropped
   * by removeTeam or clear.
   */
  private final Map<String, PlayerTeam> nmsTeams = new ConcurrentHashMap<>();

  public TeamPacketSender(JavaPlugin plugin) {
    this.plugin = plugin;
  }

  /** Sends an "add or modify" packet for the team to every online player. */
  public void createOrUpdateTeam(FakeTeam fakeTeam, boolean create) {
    PlayerTeam team = ensureNmsTeam(fakeTeam);
    applyStyle(fakeTeam, team);
    syncMembers(fakeTeam, team);
    // The create flag picks between the add and modify variants of the packet.
    ClientboundSetPlayerTeamPacket packet = ClientboundSetPlayerTeamPacket.createAddOrModifyPacket(team, create);
    broadcast(packet);
  }

  /** Sends a "remove" packet to every online player and forgets the team. */
  public void removeTeam(FakeTeam fakeTeam) {
    // Removing from the map first means a repeated call for the same name finds null and sends
    // nothing.
    PlayerTeam team = nmsTeams.remove(fakeTeam.getName());
    if (team == null) return;
    ClientboundSetPlayerTeamPacket packet = ClientboundSetPlayerTeamPacket.createRemovePacket(team);
    board.removePlayerTeam(team);
    broadcast(packet);
  }

  public void addMember(FakeTeam fakeTeam, String playerName) {
    PlayerTeam team = ensureNmsTeam(fakeTeam);
    if (!board.addPlayerToTeam(playerName, team)) return; // already a member
    ClientboundSetPlayerTeamPacket packet =
        ClientboundSetPlayerTeamPacket.createPlayerPacket(team, playerName, ClientboundSetPlayerTeamPacket.Action.ADD);
    broadcast(packet);
  }

  public void removeMember(FakeTeam fakeTeam, String playerName) {
    PlayerTeam team = nmsTeams.get(fakeTeam.getName());
    // A team absent from the map has nothing to undo, so the call does nothing.
    if (team == null) return;
    board.removePlayerFromTeam(playerName, team);
    ClientboundSetPlayerTeamPacket packet =
        ClientboundSetPlayerTeamPacket.createPlayerPacket(team, playerName, ClientboundSetPlayerTeamPacket.Action.REMOVE);
    broadcast(packet);
  }

  /**
   * Sends an "add" packet for each of the given teams to a single viewer, one packet per team.
   */
  public void sendAllTeams(Player viewer, Collection<FakeTeam> teams) {
    if (viewer == null || !viewer.isOnline()) return;
    for (FakeTeam fakeTeam : teams) {
      // Each team is restyled and resynced before sending, so the viewer gets the FakeTeam's
      // current state.
      PlayerTeam team = ensureNmsTeam(fakeTeam);
      applyStyle(fakeTeam, team);
      syncMembers(fakeTeam, team);
      // Always the add variant, since this path introduces the teams to a single viewer.
      ClientboundSetPlayerTeamPacket packet = ClientboundSetPlayerTeamPacket.createAddOrModifyPacket(team, true);
      sendTo(viewer, packet);
    }
  }

  public void clear() {
    // Each remaining team gets its own remove broadcast before the map is emptied.
    for (PlayerTeam team : nmsTeams.values()) {
      ClientboundSetPlayerTeamPacket packet = ClientboundSetPlayerTeamPacket.createRemovePacket(team);
      broadcast(packet);
      board.removePlayerTeam(team);
    }
    nmsTeams.clear();
  }

  private PlayerTeam ensureNmsTeam(FakeTeam fakeTeam) {
    return nmsTeams.computeIfAbsent(fakeTeam.getName(), name -> {
      // Reuses a board team with the same name if one is already there, instead of adding a
      // duplicate.
      PlayerTeam existing = board.getPlayerTeam(name);
      if (existing != null) return existing;
      return board.addPlayerTeam(name);
    });
  }

  private void applyStyle(FakeTeam fakeTeam, PlayerTeam team) {
    team.setDisplayName(Component.literal(fakeTeam.getName()));
    team.setPlayerPrefix(asVanilla(fakeTeam.getPrefix()));
    team.setPlayerSuffix(asVanilla(fakeTeam.getSuffix()));
    // Visible maps to ALWAYS and anything else to NEVER; no team-only option is used.
    team.setNameTagVisibility(fakeTeam.isVisible()
        ? Team.Visibility.ALWAYS
        : Team.Visibility.NEVER);
    NamedTextColor color = fakeTeam.resolvedNameColor();
    // A null color clears any earlier color with Optional.empty rather than keeping it.
    if (color != null) {
      team.setColor(Optional.of(PaperAdventure.asVanilla(color)));
    } else {
      team.setColor(Optional.empty());
    }
  }

  private void syncMembers(FakeTeam fakeTeam, PlayerTeam team) {
    // This only adds members, so a name dropped from the FakeTeam stays in the PlayerTeam unless
    // removeMember runs.
    for (String member : fakeTeam.getMembers()) {
      board.addPlayerToTeam(member, team);
    }
  }

  private static Component asVanilla(@Nullable net.kyori.adventure.text.Component component) {
    // A null prefix or suffix becomes an empty component, clearing the previous text.
    if (component == null) return Component.empty();
    return PaperAdventure.asVanilla(component);
  }

  private void broadcast(Packet<?> packet) {
    for (Player online : Bukkit.getOnlinePlayers()) {
      sendTo(online, packet);
    }
  }

  private void sendTo(Player player, Packet<?> packet) {
    if (player == null || !player.isOnline()) return;
    SchedulerUtil.run(plugin, player, () -> {
      try {
        // Online status is checked again here because the player may leave before the scheduled
        // task runs.
        if (!player.isOnline()) return;
        ServerPlayer nms = ((CraftPlayer) player).getHandle();
        nms.connection.send(packet);
      } catch (Throwable t) {
        // Failures are logged with the player's name instead of escaping the scheduled task.
        plugin.getLogger().log(Level.WARNING, "Failed to send nametag team packet to " + player.getName(), t);
      }
    });
  }
}
