package me.melnoria.Boom;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class BoomPlayerListener implements Listener, BoomObjectHolder {
	
	
	public Boom plugin;
	
	public BoomPlayerListener(Boom instance) {
        plugin = instance;
    }

    //Put all player events here
    @EventHandler(priority = EventPriority.NORMAL)
    public void onEntityDamage(EntityDamageEvent event) {
    	if (event.getEntity() instanceof Player) {
    		Entity player = event.getEntity();
	    	// This reads the enabled plug-in it was handed, where dboom marks its sender. containsKey
	    	// runs first so an unmapped player never unboxes a null.
	    	if (plugin.invincible.containsKey(player) && plugin.invincible.get(player)) {
	    		event.setCancelled(true);
	    	}
    	}
    }

}
