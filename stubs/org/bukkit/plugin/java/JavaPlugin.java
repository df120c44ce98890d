// Stand-in for Paper.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
  /**
   * Global logger, not the plugin's own.
   */
  public Logger getLogger() { return Logger.getGlobal(); }
  public void onEnable() {}
  public void onDisable() {}
}
