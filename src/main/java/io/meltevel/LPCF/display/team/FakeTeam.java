package io.meltevel.LPCF.display.team;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextColor;

import org.jetbrains.annotations.Nullable;

/** One nametag team: its name, prefix, suffix, visibility, name colour and members. */
public final class FakeTeam {

  private final String name;
  private final Component prefix, suffix;
  private final boolean visible;
  private final TextColor nameColor;
  /**
   * A concurrent key set, so members can be read and edited from several threads without locking.
   */
  private final Set<String> members = ConcurrentHashMap.newKeySet();

  /**
   * Prefix, suffix and name colour may each be null.
   */
  public FakeTeam(String name, @Nullable Component prefix, @Nullable Component suffix, boolean visible,
      @Nullable TextColor nameColor) {
    this.name = name;
    this.prefix = prefix;
    this.suffix = suffix;
    this.visible = visible;
    this.nameColor = nameColor;
  }

  public String getName() { return name; }
  public Component getPrefix() { return prefix; }
  public Component getSuffix() { return suffix; }
  public boolean isVisible() { return visible; }
  /**
   * Returns the live set, not a copy, so callers change membership through it.
   */
  public Set<String> getMembers() { return members; }

  /** A team colour is one of the 16 named colours: the nearest to the name colour, or null. */
  public @Nullable NamedTextColor resolvedNameColor() {
    // For example, 0xEE4444 resolves to red, as the test expects.
    return nameColor == null ? null : NamedTextColor.nearestTo(nameColor);
  }
}
