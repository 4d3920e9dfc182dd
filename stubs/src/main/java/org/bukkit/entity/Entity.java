/* Stand-in for the game server's plug-in API: a thing in the world. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {
	private final World world;
	private EntityDamageEvent lastDamageCause;

	public Entity(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Always the spawn point here; in Bukkit, the entity's own position.
	 */
	public Location getLocation() {
		return world.getSpawnLocation();
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}
}
