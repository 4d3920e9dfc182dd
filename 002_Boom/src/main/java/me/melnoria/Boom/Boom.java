/*
 * Plugin entry point that, on enable, routes all four boom commands to one shared executor and
 * registers the damage listener with this plugin. The public invincible map is the state both
 * share: the executor flags dboom senders there, and the listener cancels damage for flagged
 * players.
 */
package me.melnoria.Boom;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class Boom extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	public Map<Entity, Boolean> invincible = new HashMap<Entity, Boolean>();

    public void onEnable() {
        log.info("[Boom] Boom has been enabled!");
        BoomCommandExecutor commandExecutor = new BoomCommandExecutor(this);
        this.getCommand("boom").setExecutor(commandExecutor);
        this.getCommand("dboom").setExecutor(commandExecutor);
        this.getCommand("ldboom").setExecutor(commandExecutor);
        this.getCommand("lboom").setExecutor(commandExecutor);
        this.getServer().getPluginManager().registerEvents(new BoomPlayerListener(this), this);
    }
 
    public void onDisable() {
        log.info("[Boom] Boom has been disabled!");
    }
}
