// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
	public Location(double x, double y, double z) {
		super(x, y, z);
	}
}
