/*
 * Runs the team packet sender on stub players and checks the exact packet text each connection
 * collected, joined in Alex, Bo, Cy order; Alex and Bo are online, Cy is not.
 */
package io.meltevel.LPCF;

import static org.junit.Assert.assertEquals;

import io.meltevel.LPCF.display.team.FakeTeam;
import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextColor;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.junit.Test;

public class LPCFTest {

  @Test
  public void sendsTeamPackets() {
    CraftPlayer alex = new CraftPlayer("Alex"), bo = new CraftPlayer("Bo"), cy = new CraftPlayer("Cy");
    Bukkit.getOnlinePlayers().addAll(List.of(alex, bo));
    var plugin = new LPCF();
    plugin.onEnable();
    var sender = plugin.getTeamPacketSender();
    var red = new FakeTeam("red", Component.text("R"), null, false, TextColor.color(0xEE4444));
    var blue = new FakeTeam("blue", null, null, true, null);
    red.getMembers().add("Alex");
    sender.createOrUpdateTeam(red, true);
    sender.addMember(red, "Bo");
    // Adding Bo twice must still leave a single ADD Bo packet.
    sender.addMember(red, "Bo");
    sender.removeMember(red, "Alex");
    sender.createOrUpdateTeam(blue, true);
    sender.removeTeam(blue);
    // A second removal of blue is expected to send nothing more.
    sender.removeTeam(blue);
    sender.sendAllTeams(bo, List.of(red));
    // The expected text gives offline Cy no packets at all.
    sender.sendAllTeams(cy, List.of(red));
    plugin.onDisable();
    // Colour 0xEE4444 is expected as named red, visible false as NEVER, and the null suffix as
    // empty text.
    var add = "add red {color=red, display=\"red\", nametag=NEVER, prefix=\"R\", suffix=\"\"} [Alex";
    var all = "[" + add + "], ADD Bo red, REMOVE Alex red, add blue {color=null, display=\"blue\", "
        + "nametag=ALWAYS, prefix=\"\", suffix=\"\"} [], remove blue, ";
    assertEquals(all + "remove red]" + all + add + ", Bo], remove red][]",
        "" + alex.getHandle().connection + bo.getHandle().connection + cy.getHandle().connection);
  }
}
