/* Stand-in for the game server's plug-in API: a player, with health 20 and the permission nodes it joined with, who dies at health 0. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private int health = 20;

	public Player(String name, World world, Collection<String> permissions) {
		super(world);
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		getServer().print("[to " + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public boolean isOnline() {
		return Bukkit.getPlayer(name) == this;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		if (health != this.health) {
			getServer().print(name + "'s health: " + this.health + " -> " + health);
		}
		if (health <= 0 && this.health > 0) {
			getServer().print(name + " died");
		}
		this.health = health;
	}
}
