/* Stand-in for the game server's one world, where every player stands at the spawn point. */
package org.bukkit;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

public class World {
	private final Location spawn = new Location(0, 64, 0);

	public Location getSpawnLocation() {
		return spawn;
	}

	/** Prints the blast and, above power 0, hurts every online player there by twice the power. */
	public void createExplosion(Location location, float power) {
		Server server = Bukkit.getServer();
		server.print("Explosion of power " + power + " at " + location);
		if (power <= 0) {
			return;
		}
		for (Player player : new ArrayList<Player>(server.players.values())) {
			if (player.getLocation().equals(location)) {
				EntityDamageEvent event = new EntityDamageEvent(player);
				server.getPluginManager().callEvent(event);
				if (!event.isCancelled()) {
					player.setLastDamageCause(event);
					player.setHealth(Math.max(0, player.getHealth() - Math.round(power * 2)));
				}
			}
		}
	}
}
