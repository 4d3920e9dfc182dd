package me.melnoria.Boom;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Both commands share one executor, which tells them apart by command name. It also listens for
 * damage.
 */
public class Boom extends JavaPlugin {

	Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onEnable() {
		log.info("[Boom] Boom v1.1 has been enabled!");
		
		BoomCommandExecutor commandexecutor = new BoomCommandExecutor(this);
		getCommand("boom").setExecutor(commandexecutor);
		getCommand("dboom").setExecutor(commandexecutor);
		getServer().getPluginManager().registerEvents(commandexecutor, this);
	}
	
	@Override
	public void onDisable() {
		log.info("[Boom] Boom v1.1 has been disabled!");
	}
}
