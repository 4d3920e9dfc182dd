package me.melnoria.Boom;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Boom extends JavaPlugin {
	
	//Logger shared with the server console
	Logger log = Logger.getLogger("Minecraft");
	
	//When the plugin is enabled we tell our logger to print a simple message to the console.
	public void onEnable(){
		 log.info("[Boom] Boom v1.0 has been enabled!");
	}
	
	//When the plugin is disabled we tell our logger to print a simple message to the console.
	public void onDisable() {
		log.info("[Boom] Boom v1.0 has been disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	 
		if (cmd.getName().equalsIgnoreCase("boom")) {
			// One argument booms the named player and needs Boom.boom; none booms the sender and
			// needs Boom.selfboom. Both are for players only.
			if (args.length == 1 && sender instanceof Player) {
				String playername = args[0];
				Player target = Bukkit.getPlayer(playername);
				Player player = (Player) sender;
				Server server = player.getServer();
				String targetplayer = target != null ? target.getName() : null;
				String sendername = player.getName();	
				
				if (target != null && target.isOnline() && player.hasPermission("Boom.boom")) {
					
					// Power 0F gives the explosion effect at the target with a zero-strength
					// blast.
					target.getWorld().createExplosion(target.getLocation(), 0F);
					server.broadcastMessage(sendername + " boomed " + targetplayer + "!");
					return true;
				}
				
			}
			
			
			if (args.length == 0 && sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player != null && player.isOnline() && player.hasPermission("Boom.selfboom")) {
					
					player.getWorld().createExplosion(player.getLocation(), 0F);
					return true;
				}
				
			}
			
		}
		
		// Returning false makes Bukkit show the usage message, including when a permission is
		// missing, the target isn't found, two or more arguments are given, or the sender is not a
		// player.
		return false;
	}

}
