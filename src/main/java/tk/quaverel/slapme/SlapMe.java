/*
 * Handles three chat commands that share one flow: the first argument is matched as a
 * case-insensitive name prefix against every online player, and each match is damaged, messaged,
 * pushed in a random direction and has a sound played. The sender and the whole server are then
 * told who was hit. The commands differ only in damage (1.0, 5.0 or 10.0) and wording, and no
 * state is kept between calls.
 */
package tk.quaverel.slapme;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class SlapMe extends JavaPlugin {
	@Override
	public void onEnable() {
	}
	@Override
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Stays null when the command comes from the console, which changes where the sound plays
		// below.
		Player player = null;
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		// A command with no arguments skips every branch and falls through to the final return
		// false.
		if (cmd.getName().equalsIgnoreCase("slap") && args.length >= 1) {
			ArrayList<Player> toSlap = new ArrayList<Player>(); // Players to be slapped
			for (Player pl : getServer().getOnlinePlayers()) {
				// This is a prefix match, so "st" hits both "Steve" and "Stan", and an empty
				// argument matches every online player.
				if (pl.getName().toLowerCase().startsWith(args[0].toLowerCase())) {
					toSlap.add(pl);
				}
			}
			if (toSlap.size() >= 1) {
				Random rand = new Random();
				String youSlapped = ""; // People you slapped
				for (Player pl : toSlap) {
					pl.damage(1.0);
					// The sound plays at the sender's position when a player ran the command,
					// otherwise at the target's own position.
					pl.getWorld().playSound((player != null ? player : pl).getLocation(), Sound.BLAZE_DEATH, 1.0f, 0.0f);
					pl.sendMessage(ChatColor.AQUA + "SLAPPED!");
					// Integer division turns 0..19 into 0 or 1, so each axis of the push is 0 or
					// 1, e.g. 7/10 = 0 and 15/10 = 1.
					pl.setVelocity(new Vector(rand.nextInt(20)/10 , rand.nextInt(20)/10 , rand.nextInt(20)/10 ));
					// Each name is followed by " ,", so two targets give "Steve ,Stan ," with a
					// trailing separator.
					youSlapped += pl.getName() + " ,";
				}
				sender.sendMessage(ChatColor.AQUA + "You slapped: " + youSlapped);
				getServer().broadcastMessage(ChatColor.AQUA + youSlapped + " has been slapped!");
				return true;
			} else {
				sender.sendMessage(ChatColor.BLUE + "Nobody is online with that name!");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("punch") && args.length >= 1) {
			ArrayList<Player> toSlap = new ArrayList<Player>(); // Players to be slapped
			for (Player pl : getServer().getOnlinePlayers()) {
				if (pl.getName().toLowerCase().startsWith(args[0].toLowerCase())) {
					toSlap.add(pl);
				}
			}
			if (toSlap.size() >= 1) {
				Random rand = new Random();
				String youSlapped = ""; // People you slapped
				for (Player pl : toSlap) {
					pl.damage(5.0);
					pl.getWorld().playSound((player != null ? player : pl).getLocation(), Sound.BLAZE_DEATH, 1.0f, 0.0f);
					pl.sendMessage(ChatColor.AQUA + "PUNCHED!");
					pl.setVelocity(new Vector(rand.nextInt(20)/10 , rand.nextInt(20)/10 , rand.nextInt(20)/10 ));
					youSlapped += pl.getName() + " ,";
				}
				sender.sendMessage(ChatColor.AQUA + "You punched: " + youSlapped);
				getServer().broadcastMessage(ChatColor.AQUA + youSlapped + " has been punched!");
				return true;
			} else {
				sender.sendMessage(ChatColor.BLUE + "Nobody is online with that name!");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("falconpunch") && args.length >= 1) {
			ArrayList<Player> toSlap = new ArrayList<Player>(); // Players to be slapped
			for (Player pl : getServer().getOnlinePlayers()) {
				if (pl.getName().toLowerCase().startsWith(args[0].toLowerCase())) {
					toSlap.add(pl);
				}
			}
			if (toSlap.size() >= 1) {
				Random rand = new Random();
				String youSlapped = ""; // People you slapped
				for (Player pl : toSlap) {
					pl.damage(10.0);
					pl.getWorld().playSound((player != null ? player : pl).getLocation(), Sound.BLAZE_DEATH, 1.0f, 0.0f);
					pl.sendMessage(ChatColor.AQUA + "FALCON PUNCHED!");
					pl.setVelocity(new Vector(rand.nextInt(20)/10 , rand.nextInt(20)/10 , rand.nextInt(20)/10 ));
					youSlapped += pl.getName() + " ,";
				}
				sender.sendMessage(ChatColor.AQUA + "You falcon punched: " + youSlapped);
				getServer().broadcastMessage(ChatColor.AQUA + youSlapped + " has been falcon punched!");
				return true;
			} else {
				sender.sendMessage(ChatColor.BLUE + "Nobody is online with that name!");
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;
		
	}
}
