// Stand-in for Paper.
package net.minecraft.network.chat;

import io.papermc.paper.adventure.PaperAdventure;

public record Component(String json) {
  public static Component literal(String text) { return PaperAdventure.asVanilla(net.kyori.adventure.text.Component.text(text)); }
  public static Component empty() { return literal(""); }
}
