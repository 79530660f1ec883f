// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " plays at " + location);
	}
}
