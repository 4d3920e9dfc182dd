/* Stand-in for the game server's plug-in API: the order of event handlers. */
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
