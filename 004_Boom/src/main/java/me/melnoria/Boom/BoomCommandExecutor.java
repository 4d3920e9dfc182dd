/*
 * Handles the boom and dboom commands by creating an explosion at a named online player or at the
 * sender. Only player senders are handled, so any other sender reaches the final false. With one
 * argument, the target is looked up by name and, given the matching permission, an explosion is
 * created at it and announced server-wide. With no arguments, the sender's own location is used
 * under a separate self permission and nothing is broadcast.
 */
package me.melnoria.Boom;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BoomCommandExecutor implements CommandExecutor {

    private Boom boom;

    public BoomCommandExecutor(Boom boom) {
        this.boom = boom;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        Player player = null;
        if(sender instanceof Player) {
            player = (Player) sender;
            if(cmd.getName().equalsIgnoreCase("boom")) {
                if(args.length == 1) {
                    String playername = args[0];
                    Player target = Bukkit.getPlayer(playername);
                    Server server = player.getServer();
                    // Guarded so the name is read only when the lookup found a player.
                    String targetplayer = target != null ? target.getName() : null;
                    String sendername = player.getName();

                    if(target != null && target.isOnline() && player.hasPermission("Boom.boom")) {
                        // Power 0F creates the explosion effect at the target's location.
                        target.getWorld().createExplosion(target.getLocation(), 0F);
                        server.broadcastMessage(sendername + " boomed " + targetplayer + "!");
                        return true;
                    }
                }
                // Also reached when a one-argument call fails its checks; the length test then
                // fails, so control falls through toward the final false.
                if(args.length == 0 && player != null && player.isOnline() && player.hasPermission("Boom.selfboom")) {

                    player.getWorld().createExplosion(player.getLocation(), 0F);
                    return true;
                }
            }

            if(cmd.getName().equalsIgnoreCase("dboom")) {
                if(args.length == 1) {
                    String playername = args[0];
                    Player target = Bukkit.getPlayer(playername);
                    Server server = player.getServer();
                    String targetplayer = target != null ? target.getName() : null;
                    String sendername = player.getName();
                    if(target != null && target.isOnline() && player.hasPermission("Boom.dboom")) {
                        // Same call as boom, but with power 4F instead of 0F.
                        target.getWorld().createExplosion(target.getLocation(), 4F);
                        server.broadcastMessage(sendername + " destructively boomed " + targetplayer + "!");
                        return true;
                    }
                }
                if(args.length == 0 && player != null && player.isOnline() && player.hasPermission("Boom.selfdboom")) {
                    player.getWorld().createExplosion(player.getLocation(), 4F);
                    return true;
                }
            }
        }
        // Returned for every unmatched case: a non-player sender, a wrong argument count, an
        // unknown or offline target, or a missing permission.
        return false;
    }
}
