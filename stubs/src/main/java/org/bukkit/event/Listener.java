/* Stand-in for the game server's plug-in API: a class whose @EventHandler methods get events. */
package org.bukkit.event;

public interface Listener {
}
