/*
 * Runs the boom and dboom commands for player senders, each in a form that targets a named online
 * player and a form with no arguments that targets the sender, and each gated by its own
 * permission. boom makes a zero-power explosion, while dboom makes a power-4 one. For dboom, the
 * shielded field names the player only during the createExplosion call, so onEntityDamage cancels
 * that player's damage from the blast, and the health saved beforehand is written back afterwards.
 */
package me.melnoria.Boom;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Only player senders are handled; console use always returns false, which Bukkit answers with the
 * command's usage message. It also listens for damage, to shield the player that dboom targets.
 */
public class BoomCommandExecutor implements CommandExecutor, Listener {

		private Boom boom;
		// The player whose damage is cancelled for the length of a dboom blast.
		private Player shielded;
		
		public BoomCommandExecutor(Boom boom) {
			this.boom = boom;
		}
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			Player player = null;
			
			if (sender instanceof Player) {
				player = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("boom")) {
				
				
				if (args.length == 1) {
					
				String playername = args[0];
				
				// An unknown or offline name gives null here; the checks below then fail and the
				// method falls through to return false.
				Player target = Bukkit.getPlayer(playername);
				
				Server server = player.getServer();
				
				String targetplayer = target != null ? target.getName() : null;
				
				String sendername = player.getName();
				

				if (target != null && target.isOnline() && player.hasPermission("Boom.boom")) {
				
					target.getWorld().createExplosion(target.getLocation(), 0.0F);
				
					server.broadcastMessage(sendername + " boomed " + targetplayer + "!");
				
					return true;
				

				} 
			}
				if (args.length == 0 && player != null && player.isOnline() && player.hasPermission("Boom.selfboom")) {
				
					player.getWorld().createExplosion(player.getLocation(), 0.0F);
				
					return true;
			}
			
			}
			if (cmd.getName().equalsIgnoreCase("dboom")) {
				

				if (args.length == 1) {
				
					String playername = args[0];
				
					Player target = Bukkit.getPlayer(playername);
				
					Server server = player.getServer();
				
					String targetplayer = target != null ? target.getName() : null;
				
					String sendername = player.getName();
				

					if (target != null && target.isOnline() && player.hasPermission("Boom.dboom")) {
			
						// The target is shielded from the power-4 blast, so blocks break but the
						// target keeps its health.
						int health = target.getHealth();
				
						// Set before the explosion so onEntityDamage sees it, and cleared right
						// after so later damage to this player is not cancelled.
						shielded = target;
						target.getWorld().createExplosion(target.getLocation(), 4.0F);
						shielded = null;
				
						target.setHealth(health);
				
						server.broadcastMessage(sendername + " destructively boomed " + targetplayer + "!");
				
						return true;

					}
				}
				if (args.length == 0 && player != null && player.isOnline() && player.hasPermission("Boom.selfdboom")) {
			
					int health = player.getHealth();

					player.setLastDamageCause(null);

					shielded = player;
					player.getWorld().createExplosion(player.getLocation(), 4.0F);
					shielded = null;

					player.setHealth(health);

					return true;

				}

			}
			
			}
			// Reached for a wrong argument count, a missing permission or an unknown target, as
			// well as for console senders.
			return false;
	
			
		}		

		@EventHandler
		public void onEntityDamage(EntityDamageEvent event) {
			// Reference comparison; while no blast is running, shielded is null and matches no
			// entity.
			if (event.getEntity() == shielded) {
				event.setCancelled(true);
			}
		}

	}
