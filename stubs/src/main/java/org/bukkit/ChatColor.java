// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, BLUE;

	@Override
	public String toString() {
		return this == AQUA ? "\u00a7b" : "\u00a79";
	}
}
