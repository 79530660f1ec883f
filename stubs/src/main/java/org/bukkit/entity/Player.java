// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final Location location;
	private double health = 20;

	public Player(String name, World world, Location location) {
		this.name = name;
		this.world = world;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	/**
	 * Only lowers health, floored at zero, and prints it; in Bukkit a player at zero health dies.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
		System.out.println(name + " has " + health + " health");
	}

	public void setVelocity(Vector velocity) {
		System.out.println(name + " flies at " + velocity);
	}
}
