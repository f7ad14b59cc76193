// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit;

public enum Material {
	COMPASS, BOOKSHELF, DRAGON_EGG, BED, PAPER, APPLE, FIREBALL, BONE, EYE_OF_ENDER, IRON_CHESTPLATE, SIGN, MAP
}
