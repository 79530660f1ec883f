// Stand-in for the Bukkit API and a Minecraft server that runs the commands typed at it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Player> players = new ArrayList<Player>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("to console: " + message);
		}
	};
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;

	public Server(String... names) {
		World world = new World();
		for (int i = 0; i < names.length; i++) {
			players.add(new Player(names[i], world, new Location(i, 64, 0)));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		server.load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
		server.plugin.onDisable();
	}

	public void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit's dispatchCommand, which takes the sender and returns whether a command ran,
	 * this reads the sender from a leading "Name: " prefix, falls back to the console and returns
	 * nothing.
	 */
	public void dispatch(String line) {
		CommandSender sender = console;
		int colon = line.indexOf(": ");
		if (colon >= 0) {
			for (Player player : players) {
				if (player.getName().equals(line.substring(0, colon))) {
					sender = player;
				}
			}
			line = line.substring(colon + 2);
		}
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String name = words[0].toLowerCase();
		Map<String, String> command = commands.get(name);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.get("usage").replace("<command>", words[0]));
		}
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}
}
