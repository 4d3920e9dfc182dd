/* Stand-in for the game server's plug-in API: a command that a plug-in declares in plugin.yml. */
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
	private final String usage;
	private final JavaPlugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, JavaPlugin owner) {
		super(name);
		this.usage = usage;
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor, else the plug-in itself, and sends the usage when it answers false. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = (executor != null ? executor : owner).onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return done;
	}
}
