/*
 * Handles the four explosion commands by branching on the command name, then on argument count:
 * one argument targets a named online player, and none targets the sending player. Targeted forms
 * let the console through, check a per-command node or Boom.* for other senders, and broadcast who
 * boomed whom. Self forms need a player sender and broadcast nothing. The dboom branches flag the
 * sender in the plugin's invincible map around the blast, and any unmatched case falls to the
 * final return false.
 */
package me.melnoria.Boom;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class BoomCommandExecutor implements CommandExecutor, BoomObjectHolder {
			private Boom boom;

			/**
			 * Keeps the enabled plugin so the dboom branches can reach its invincible map.
			 */
			public BoomCommandExecutor(Boom boom) {
		        this.boom = boom;

		    }
		
    public boolean onCommand(CommandSender sender,
                             Command cmd,
                             String commandLabel,
                             String[] args) {
    	// Stays null for the console and other non-player senders; self branches test it before
    	// use, and targeted branches only dereference it after an instanceof Player check.
    	Player player = null;
    	if(sender instanceof Player) {
    		player = (Player) sender;
    	}
    	Server server = Bukkit.getServer();
        if(cmd.getName().equalsIgnoreCase("boom")) {
            // Exactly one argument names the target; more than one argument matches neither branch
            // and ends in return false.
            if (args.length == 1) {
            	String playername = args[0];
            	// A null or offline target skips the block, so control reaches the zero-argument
            	// test, which fails for one argument, and the method returns false.
            	Player target = Bukkit.getPlayer(playername);
            	if (target != null && target.isOnline()) {
            		// The console skips the permission check. Other senders, players or not, need
            		// the specific node or Boom.*.
            		if (sender instanceof ConsoleCommandSender 
            				|| sender.hasPermission("Boom.boom") 
            				|| sender.hasPermission("Boom.*")) {
            			String targetplayer = target.getName();
            			String sendername;
            			if (sender instanceof Player) {
            				sendername = player.getName();
            			}
            			else {
            				sendername = "The Console";
            			}
            			// Power 0 here; the destructive commands use 4.
            			target.getWorld().createExplosion(target.getLocation(), 0);
            			server.broadcastMessage(sendername + " boomed " + targetplayer + "!");
            			return true;
            		}
            	}
            }
            // Self form: only a player sender gets through, since the console is excluded and any
            // other sender leaves player null; it checks its own Boom.selfboom node and broadcasts
            // nothing.
            if (args.length == 0) {
            	if (!(sender instanceof ConsoleCommandSender) 
            			&& player != null 
            			&& player.isOnline()) {
            		if (player.hasPermission("Boom.selfboom")
            				|| player.hasPermission("Boom.*")) {
            			player.getWorld().createExplosion(player.getLocation(), 0);
            			return true;
            		}
            	}
            }
        }
        if(cmd.getName().equalsIgnoreCase("dboom")) {
            if (args.length == 1) {
            	String playername = args[0];
            	Player target = Bukkit.getPlayer(playername);
	            	if (target != null && target.isOnline()) {
	            		if (sender instanceof ConsoleCommandSender 
	            				|| sender.hasPermission("Boom.dboom") 
	            				|| sender.hasPermission("Boom.*")) {
	            			String targetplayer = target.getName();
	            			String sendername;
	            			if (sender instanceof Player) {
	            				sendername = player.getName();
	            			}
	            			else {
	            				sendername = "The Console";
	            			}
	            			// only entity senders can be marked invincible
	            			if (sender instanceof Entity) {
	            				// The flag is set just before the power 4 blast and cleared right
	            				// after, so the listener cancels damage to the sender while the
	            				// explosion is created; the entry stays in the map as false
	            				// afterwards.
	            				this.boom.invincible.put((Entity) sender, true);
	            			}
	            			target.getWorld().createExplosion(target.getLocation(), 4);
	            			if (sender instanceof Entity) {
	            				this.boom.invincible.put((Entity) sender, false);
	            			}
	            			server.broadcastMessage(sendername + " destructively boomed " + targetplayer + "!");
	            			return true;
	            		}
	            	}
            }
            if (args.length == 0 ) {
            	if (!(sender instanceof ConsoleCommandSender) 
            			&& player != null 
            			&& player.isOnline()) {
            		if (player.hasPermission("Boom.selfdboom")
            				|| player.hasPermission("Boom.*")) {
	            			// Same true-then-false bracketing as the targeted dboom, here
	            			// shielding the player from their own blast.
	            			this.boom.invincible.put(player, true);
	            			player.getWorld().createExplosion(player.getLocation(), 4);
	            			this.boom.invincible.put(player, false);
	            			return true;
            		}
            	}
            }
        }
        if(cmd.getName().equalsIgnoreCase("ldboom")) {
            if (args.length == 1) {
            	String playername = args[0];
            	Player target = Bukkit.getPlayer(playername);
            	if (target != null 
            			&& target.isOnline()) {
            		if (sender instanceof ConsoleCommandSender 
            				|| sender.hasPermission("Boom.ldboom") 
            				|| sender.hasPermission("Boom.*")) {
            			String targetplayer = target.getName();
            			String sendername;
            			if (sender instanceof Player) {
            				sendername = player.getName();
            			}
            			else {
            				sendername = "The Console";
            			}
            			// Unlike dboom, no invincible flag is set, so a sender near the target is
            			// not shielded.
            			target.getWorld().createExplosion(target.getLocation(), 4);
            			server.broadcastMessage(sendername + " destructively boomed "
            					+ targetplayer + " to pieces!");
            			return true;
            		}
            	}
            }
            if (args.length == 0 ) {
            	if (!(sender instanceof ConsoleCommandSender) 
            			&& player != null 
            			&& player.isOnline() ) {
            		if (player.hasPermission("Boom.selfldboom")
            				|| player.hasPermission("Boom.*")) {
			            	player.getWorld().createExplosion(player.getLocation(), 4);
			            	return true;
            		}
            	}
            }
        }
        if(cmd.getName().equalsIgnoreCase("lboom")) {
        	if (args.length == 1) {
            	String playername = args[0];
            	Player target = Bukkit.getPlayer(playername);
	            	if (target != null && target.isOnline()) {
	            		if (sender instanceof ConsoleCommandSender 
	            				|| sender.hasPermission("Boom.lboom") 
	            				|| sender.hasPermission("Boom.*")) {
	            			String targetplayer = target.getName();
	            			String sendername;
	            			if (sender instanceof Player) {
	            				sendername = player.getName();
	            			}
	            			else {
	            				sendername = "The Console";
	            			}
	            			target.getWorld().createExplosion(target.getLocation(), 0);
	            			// Health is set to 0 after the power 0 blast, so the kill comes from
	            			// setHealth rather than explosion damage.
	            			target.setHealth(0);
	            			server.broadcastMessage(sendername + " lethally boomed " + targetplayer + "!");
	            			return true;
	            		}
	            	}
            }
            // The lethal self form folds the permission test into one condition, with the same
            // outcome as the nested checks in the other self branches.
            if (args.length == 0) {
            	if (!(sender instanceof ConsoleCommandSender) 
            			&& player != null 
            			&& player.isOnline()
            			&& (player.hasPermission("Boom.selflboom") 
            			|| player.hasPermission("Boom.*"))) {
            			player.getWorld().createExplosion(player.getLocation(), 0);
            			player.setHealth(0);
            			return true;
            	}
            }
        }
        // Reached for unknown command names, wrong argument counts, missing or offline targets and
        // missing permissions; returning false lets Bukkit show the command's usage text.
        return false; 
    }
}
