/* Stand-in for the game server's plug-in API: what runs a command; false asks for its usage. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
