// Stand-in for Paper.
package io.papermc.paper.adventure;

import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;
import net.minecraft.network.chat.Component;

public final class PaperAdventure {
  public static Component asVanilla(net.kyori.adventure.text.Component text) { return new Component(GsonComponentSerializer.gson().serialize(text)); }
  /**
   * Returns the colour itself; Paper gives a ChatFormatting.
   */
  public static NamedTextColor asVanilla(NamedTextColor color) { return color; }
}
