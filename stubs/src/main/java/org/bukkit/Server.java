/*
 * Stand-in for the game server that loads a plug-in: one world, the online players, the commands
 * of one plug-in, and a console that prints what happens. Its main reads typed lines from standard
 * input: "join NAME [PERMISSION ...]", "NAME: COMMAND [ARGS]", or a command typed at the console.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** Every line printed, in order. */
	public final List<String> output = new ArrayList<String>();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	/** Reads plugin.yml from the loader, creates its main class, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage"), plugin));
		}
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		print("[Broadcast] " + message);
	}

	public void print(String line) {
		System.out.println(line);
		output.add(line);
	}

	/** Takes one typed line, as main reads them. */
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join") && words.length > 1) {
			players.put(words[1].toLowerCase(), new Player(words[1], world, Arrays.asList(words).subList(2, words.length)));
			print(words[1] + " joined");
		} else if (words[0].endsWith(":")) {
			Player player = getPlayer(words[0].substring(0, words[0].length() - 1));
			if (player == null) {
				print(words[0] + " nobody of that name is online");
			} else {
				run(player, Arrays.copyOfRange(words, 1, words.length));
			}
		} else if (!words[0].isEmpty()) {
			run(console, words);
		}
	}

	private void run(CommandSender sender, String[] words) {
		PluginCommand command = words.length == 0 ? null : commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			print("Error in /" + words[0] + ": " + e);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.type(line);
		}
		server.disable();
	}
}
