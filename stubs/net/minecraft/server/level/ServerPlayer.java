// Stand-in for Paper.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.network.protocol.Packet;

public class ServerPlayer {
  public final Connection connection = new Connection();

  public static class Connection extends ArrayList<Packet<?>> {
    /**
     * Stores packets instead of sending them.
     */
    public void send(Packet<?> packet) { add(packet); }
  }
}
