/* Stand-in for the game server's plug-in API: whoever types a command. */
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean hasPermission(String node);
}
