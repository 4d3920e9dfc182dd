package me.melnoria.Boom;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Sets one executor for both commands, which tells them apart by command name.
 */
public class Boom extends JavaPlugin {

    Logger log = Logger.getLogger("Minecraft");

    @Override
    public void onEnable() {
        log.info("[Boom] Boom has been enabled!");
        BoomCommandExecutor commandExecutor = new BoomCommandExecutor(this);
        getCommand("boom").setExecutor(commandExecutor);
        getCommand("dboom").setExecutor(commandExecutor);
    }

    @Override
    public void onDisable() {
        log.info("[Boom] Boom has been disabled!");
    }
}
