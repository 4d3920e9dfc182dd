/* Stand-in for the game server's console, which holds every permission. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[to CONSOLE] " + message);
	}

	public boolean hasPermission(String node) {
		return true;
	}
}
