/* Stand-in for the game server's plug-in API: static access to the one running server. */
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/** The online player of that name, in any case, else null. */
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
