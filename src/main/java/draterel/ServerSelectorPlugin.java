/*
 * Hands players a named compass and, when they right-click a compass in a world listed under
 * CompassOpen.World, opens a chest-style game selector whose items, titles, slots and commands all
 * come from config.yml. Join, respawn, quit and world-change handlers build the same compass and
 * place it in ItemJoin.Slot, and a world change into an ItemJoin.DisabledWorld world takes it away
 * instead. A click in the selector is matched to an action by the clicked item's material, which
 * runs a configured command as the player or opens a second rules menu. No state is kept between
 * calls: every handler reads the live configuration each time it runs.
 */
package draterel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerSelectorPlugin extends JavaPlugin implements Listener {
	

	/**
	 * Defaults are registered before the listener, so no handler can read a key that has no value
	 * yet.
	 */
	public void onEnable() {
		loadconfig();
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	
	/**
	 * Each key gets a default here, and every handler reads its values through getConfig() with
	 * these exact key strings, odd spellings included.
	 */
	private void loadconfig() {
		
		getConfig().addDefault("eggwars.cmd", "ew join");
		// Values under the slot keys are indexes into the selector inventory, so each must be
		// below Inventory.Size (0 to 44 with the default of 45).
		getConfig().addDefault("eggwarrsiteinv.slot", 20);
		getConfig().addDefault("Item.Lore.eggwars", "&a&lClick To Join");
		getConfig().addDefault("Item.Name.eggwars", "&6&lEggWars");
		
		getConfig().addDefault("bedwars.cmd", "warp bwlobby");
		getConfig().addDefault("Item.Name.bedwars", "&4&lBedWars");
		getConfig().addDefault("Item.Lore.bedwars", "&6&lClick To Teleport Lobby");
		getConfig().addDefault("bedwarsiteminv", 14);
		
		getConfig().addDefault("rules.name1", "&c&lDont Chat Spaming");
		getConfig().addDefault("rules.name2", "&c&lDont Hax");
		getConfig().addDefault("rules.name3", "&c&lDont curse In Chat");
		
		// The rules menu size, like Inventory.Size, is passed straight to Bukkit.createInventory,
		// which needs a multiple of 9.
		getConfig().addDefault("rulesinv.size", 9);
		getConfig().addDefault("rulesinv.name", "&e&lRules &c&lMenu");
		
		getConfig().addDefault("rulesiteminv.slot", 8);
		getConfig().addDefault("Item.Lore.rules", "&a&lClick To Open RULES");
		getConfig().addDefault("Item.Name.rules", "&c&lRULES");
		
		getConfig().addDefault("Item.Name.survival", "&aOP SURVIVAL &cBETA");
		getConfig().addDefault("Item.Lore.survival", "&aClick To Join");
		getConfig().addDefault("survival.cmd", "warp survival");
		getConfig().addDefault("survivaliteminv.slot", 13);
		
		getConfig().addDefault("Item.Name.ffa", "&e>>&a&lFFA &c&lNEW&a<<");
		getConfig().addDefault("Item.Lore.ffa", "&cClick To Join!");
		getConfig().addDefault("ffa.cmd", "warp ffa");
		getConfig().addDefault("ffaiteminv.slot", 12);
		
		// With the default menu size of 45, slot 44 is the last slot, the bottom-right corner.
		getConfig().addDefault("serverstoreiteminv.slot", 44);
		
		getConfig().addDefault("sgiteminv.slot", 30);
		
		getConfig().addDefault("skywarsiteminv.slot", 11);
		
		getConfig().addDefault("leveliteminv.slot", 18);
				
				
		getConfig().addDefault("lobbyiteminv.slot", 9);
		
		getConfig().addDefault("Item.Lore.level", "&a&lSee Your &eNorthwind &cLevel");
		getConfig().addDefault("Item.Name.level", "&e&lNorthwind &c&lLvel: &a");
		
		getConfig().addDefault("sg.cmd", "warp sg");
		getConfig().addDefault("Item.Lore.sg", "&c&lClick To Teleport");
		getConfig().addDefault("Item.Name.sg", "&c&lSurvivalGames");
		// These two keys hold lists of world names, and the handlers look them up with
		// getStringList and contains, so names must match exactly and with the same case.
		getConfig().addDefault("CompassOpen.World", Arrays.asList("world"));
		getConfig().addDefault("ItemJoin.DisabledWorld", Arrays.asList("sapwn"));
		getConfig().addDefault("ItemJoin.Slot", 0);
		
		getConfig().addDefault("ItemJoin.Lore", "&6Click To Open");
		getConfig().addDefault("ItemJoin.Name", "&e&lNorthwind Compass");
		// This string is sent as a chat message when the sign is clicked; it is not a command.
		getConfig().addDefault("ServerStore.Link", "&e&lstore.example");
		
		getConfig().addDefault("SW.cmd", "warp sw");
		
		getConfig().addDefault("MainLobby.Cmd", "hub");
		
		//ServerStore
		getConfig().addDefault("Item.Lore.ServerStore", "&aClick To Get Link");
		getConfig().addDefault("Item.Name.ServerStore", "&e&lstore.example");
		
		//SkyWars
		getConfig().addDefault("Item.Lore.SkyWars", "&aClick To Teleport");
		getConfig().addDefault("Item.Name.SkyWars", "&aSky&cWars");
		
		//MainLobby
		getConfig().addDefault("Item.Lore.MainLobby", "&aClick To Teleport");
		getConfig().addDefault("Item.Name.MainLobby", "&aMainLobby");
		
		// Clicks are routed to the selector handler only when the open inventory's title equals
		// this value after colour codes are translated.
		getConfig().addDefault("Inventory.Name", "&eSelectGame");
		getConfig().addDefault("Inventory.Size", 45);
		
		
		
		// Keys that are missing from config.yml are filled in from the defaults above and written
		// back to disk. Values already in the file are left as they are.
		getConfig().options().copyDefaults(true);
		saveConfig();
	
}
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event){
		// Drops are blocked only in CompassOpen.World worlds and only in survival or adventure, so
		// a player in creative or spectator can still drop the compass.
		Player p = event.getPlayer();
		
	
		ItemStack item = event.getItemDrop().getItemStack();
		
		if(getConfig().getStringList("CompassOpen.World").contains(p.getWorld().getName())){
			if (p.getGameMode() != GameMode.SURVIVAL && p.getGameMode() != GameMode.ADVENTURE) return;
		
			// Any compass is kept, not just the named one, because only the material is checked.
			if (item.getType() == Material.COMPASS){
				
				
				event.setCancelled(true);

				}
			
		
		
		}
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event){
		Player p = event.getPlayer();
		// The world is read while the respawn event runs, so the check depends on where Bukkit
		// reports the player at that moment.
		if(getConfig().getStringList("CompassOpen.World").contains(p.getWorld().getName())){

			
			ItemStack item = new ItemStack(Material.COMPASS);
			ItemMeta meta = item.getItemMeta();
			
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Name")));
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Lore")));
			
			meta.setLore(lore);
			
			item.setItemMeta(meta);
			// Whatever sits in ItemJoin.Slot is overwritten, not moved, and the same happens in
			// the join, quit and world-change handlers.
			p.getInventory().setItem(getConfig().getInt("ItemJoin.Slot"), item);
		
			}}
	
	@EventHandler
	public void onPlayerChangedWorld(PlayerChangedWorldEvent event){
		Player p = event.getPlayer();
		
		
		// Entering a disabled world strips every compass from the inventory, whatever its name.
		// Entering any other world gives the compass, even one not in CompassOpen.World, where
		// right-clicking it opens nothing.
		if(getConfig().getStringList("ItemJoin.DisabledWorld").contains(p.getWorld().getName())){
			
			p.getInventory().remove(Material.COMPASS);
			return;
			
			
			}	
		
		
			ItemStack item = new ItemStack(Material.COMPASS);
			ItemMeta meta = item.getItemMeta();
			
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Name")));
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Lore")));
			
			meta.setLore(lore);
			
			item.setItemMeta(meta);
			p.getInventory().setItem(getConfig().getInt("ItemJoin.Slot"), item);
		
		
		
		}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		// The compass is written into the quitting player's inventory, so it is in place the next
		// time their inventory is loaded.
		Player p = event.getPlayer();
		if(getConfig().getStringList("CompassOpen.World").contains(p.getWorld().getName())){

			
			ItemStack item = new ItemStack(Material.COMPASS);
			ItemMeta meta = item.getItemMeta();
			
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Name")));
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Lore")));
			
			meta.setLore(lore);
			
			item.setItemMeta(meta);
			p.getInventory().setItem(getConfig().getInt("ItemJoin.Slot"), item);
		
		
		
		}}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();
		// Players joining outside the CompassOpen.World worlds get no compass here; the
		// world-change handler gives it later when they move.
		if(getConfig().getStringList("CompassOpen.World").contains(p.getWorld().getName())){

			
			ItemStack item = new ItemStack(Material.COMPASS);
			ItemMeta meta = item.getItemMeta();
			
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Name")));
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ItemJoin.Lore")));
			
			meta.setLore(lore);
			
			item.setItemMeta(meta);
			p.getInventory().setItem(getConfig().getInt("ItemJoin.Slot"), item);
		
		
		
		}
		
				}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		   Action action = event.getAction();
		   ItemStack item = event.getItem();
		Player p = event.getPlayer();
		if(getConfig().getStringList("CompassOpen.World").contains(p.getWorld().getName())){

			
			
			// Only left clicks are rejected, so right clicks on air or on a block, and physical
			// actions, go on to the item check.
			if (action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK) {
				return;
			}
			
			// A null item (an empty hand) is skipped. Like the drop guard, this test looks only at
			// the material, so any compass opens the menu. The event itself is not cancelled.
			if (item != null && item.getType() == Material.COMPASS) {
				openSelectorMenu(event.getPlayer());
			}
		
		
		
		}
		
	}
	
	
	
	/**
	 * Open the Plugin Inventory
	 * 
	 * @param p the player to show the menu to
	 */
	
	public void openSelectorMenu(Player p) {
		// A fresh inventory with no holder is built on each call, so edits to config values take
		// effect the next time the menu opens, without a restart.
		Inventory inv = Bukkit.createInventory(null, getConfig().getInt("Inventory.Size"),
				ChatColor.translateAlternateColorCodes('&',	getConfig().getString("Inventory.Name")));
		
		ItemStack item1 = new ItemStack(Material.BOOKSHELF);
		ItemMeta meta1 = item1.getItemMeta();
		List<String> lore1 = new ArrayList<String>();
		meta1.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.MainLobby")));
		lore1.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.MainLobby")));
		meta1.setLore(lore1);
		item1.setItemMeta(meta1);
		
		ItemStack item2 = new ItemStack(Material.DRAGON_EGG);
		ItemMeta meta2 = item2.getItemMeta();
		List<String> lore2 = new ArrayList<String>();
		
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.eggwars")));
		lore2.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.eggwars")));
		meta2.setLore(lore2);
		item2.setItemMeta(meta2);


		ItemStack item3 = new ItemStack(Material.BED);
		ItemMeta meta3 = item3.getItemMeta();
		List<String> lore3 = new ArrayList<String>();
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.bedwars")));
		lore3.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.bedwars")));
		meta3.setLore(lore3);
		item3.setItemMeta(meta3);
		
		ItemStack item4 = new ItemStack(Material.PAPER);
		ItemMeta meta4 = item4.getItemMeta();
		List<String> lore4 = new ArrayList<String>();
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.rules")));
		lore4.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.rules")));
		meta4.setLore(lore4);
		item4.setItemMeta(meta4);
		

		ItemStack item5 = new ItemStack(Material.APPLE);
		ItemMeta meta5 = item5.getItemMeta();
		List<String> lore5 = new ArrayList<String>();
		meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.survival")));
		lore5.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.survival")));
		meta5.setLore(lore5);
		item5.setItemMeta(meta5);
		
		ItemStack item6 = new ItemStack(Material.FIREBALL);
		ItemMeta meta6 = item6.getItemMeta();
		List<String> lore6 = new ArrayList<String>();
		meta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.ffa")));
		lore6.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.ffa")));
		meta6.setLore(lore6);
		item6.setItemMeta(meta6);

		ItemStack item7 = new ItemStack(Material.BONE);
		ItemMeta meta7 = item7.getItemMeta();
		List<String> lore7 = new ArrayList<String>();
		// The player's current level is joined on before colour translation and frozen until the
		// menu is reopened. At level 12 the default becomes "&e&lNorthwind &c&lLvel: &a12", which
		// shows 12 in green.
		meta7.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.level")+p.getLevel()));
		lore7.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.level")));
		meta7.setLore(lore7);
		item7.setItemMeta(meta7);
		
		ItemStack item8 = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta meta8 = item8.getItemMeta();
		List<String> lore8 = new ArrayList<String>();
		meta8.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.SkyWars")));
		lore8.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.SkyWars")));
		meta8.setLore(lore8);
		item8.setItemMeta(meta8);
		
		
		ItemStack item9 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta meta9 = item9.getItemMeta();
		List<String> lore9 = new ArrayList<String>();
		meta9.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.sg")));
		lore9.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.sg")));
		meta9.setLore(lore9);
		item9.setItemMeta(meta9);
		
		ItemStack item10 = new ItemStack(Material.SIGN);
		ItemMeta meta10 = item8.getItemMeta();
		List<String> lore10 = new ArrayList<String>();
		meta10.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Name.ServerStore")));
		lore10.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item.Lore.ServerStore")));
		meta10.setLore(lore10);
		item10.setItemMeta(meta10);
		
		
		// If two slot keys share a value, whichever item is set later in this sequence replaces
		// the earlier one; for example the store item (set last) would win over eggwars.
		inv.setItem(getConfig().getInt("eggwarrsiteinv.slot"), item2);
		inv.setItem(getConfig().getInt("bedwarsiteminv"), item3);
		inv.setItem(getConfig().getInt("rulesiteminv.slot"), item4);
		inv.setItem(getConfig().getInt("survivaliteminv.slot"), item5);
		inv.setItem(getConfig().getInt("ffaiteminv.slot"), item6);
		inv.setItem(getConfig().getInt("lobbyiteminv.slot"), item1);
		inv.setItem(getConfig().getInt("leveliteminv.slot"), item7);
		inv.setItem(getConfig().getInt("skywarsiteminv.slot"),item8);
		inv.setItem(getConfig().getInt("sgiteminv.slot"),item9);
		inv.setItem(getConfig().getInt("serverstoreiteminv.slot"),item10);
		
		// Clicks in the opened menu are handled by onSelectorMenuClick, which finds it by title
		// alone.
		p.openInventory(inv);

	
	}
	
	@EventHandler
	public void onRulesMenuClick(InventoryClickEvent ie) {
		// The cast assumes the clicker is a Player.
		Player click = (Player) ie.getWhoClicked();
		// Clicks in the top part of the rules menu are always cancelled and close it, so nothing
		// can be taken from it; those below are cancelled too, so nothing is shift-clicked in.
		if (ie.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rulesinv.name")))) {
			ie.setCancelled(true);
			// In a 9-slot rules menu, the first hotbar slot below has slot 0 but raw slot 9 + 27 =
			// 36. The two differ, so the handler returns before closing anything.
			if (ie.getSlot() != ie.getRawSlot()) return;
			click.closeInventory();
			if (ie.getCurrentItem() == null) {
				return;
			}
			switch (ie.getCurrentItem().getType()) {
			
			case PAPER:
				ie.setCancelled(true);
				break;
			
			default:
				ie.setCancelled(true);
				break;
			} 
		}
	
	
	}
	
	
	@EventHandler
	public void onSelectorMenuClick(InventoryClickEvent ie) {
		Player click = (Player) ie.getWhoClicked();
		// The menu is recognised only by its title, compared without case after colour codes are
		// translated, so changing Inventory.Name also changes which open inventory this handler
		// claims. Slot equals raw slot only for the top inventory, so clicks in the player's own
		// inventory below are only cancelled, which keeps items from being shift-clicked in.
		if (ie.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Inventory.Name")))) {
			ie.setCancelled(true);
			// With the default 45-slot menu, the player's first hotbar slot reports slot 0 but raw
			// slot 45 + 27 = 72, so it returns here.
			if (ie.getSlot() != ie.getRawSlot()) return;
			// The menu is closed before the action runs, which lets the PAPER case open the rules
			// menu in its place.
			click.closeInventory();
			if (ie.getCurrentItem() == null) {
				return;
			}
			// Actions are chosen by the clicked item's material, not its slot, so each material
			// here must match the one built in openSelectorMenu, and moving items through the slot
			// keys needs no change in this handler.
			switch (ie.getCurrentItem().getType()) {
			case DRAGON_EGG:
				// Volume 90 makes the sound audible from far away. The pitch 3 and the volume are
				// the same in every case, and only the sound differs.
				click.playSound(click.getLocation(),Sound.FALL_BIG, 90.0F, 3);
				// The command runs as the player without a leading slash, so it succeeds only if
				// that player is allowed to use it. The default "ew join" is dispatched exactly as
				// written.
				Bukkit.dispatchCommand(click, getConfig().getString("eggwars.cmd"));
				break;
			
			case BED:
				click.playSound(click.getLocation(),Sound.FALL_BIG, 90.0F, 3);
				Bukkit.dispatchCommand(click, getConfig().getString("bedwars.cmd"));
				break;
			
			case APPLE:
				click.playSound(click.getLocation(),Sound.ORB_PICKUP, 90.0F, 3);
				Bukkit.dispatchCommand(click, getConfig().getString("survival.cmd"));
				break;
				
			

				
			case BOOKSHELF:
				click.playSound(click.getLocation(),Sound.ARROW_HIT, 90.0F, 3);
				Bukkit.dispatchCommand(click, getConfig().getString("MainLobby.Cmd"));
				break;
				
			case EYE_OF_ENDER:
				click.playSound(click.getLocation(),Sound.ARROW_HIT, 90.0F, 3);
				Bukkit.dispatchCommand(click, getConfig().getString("SW.cmd"));
				break;
				
			case FIREBALL:
				click.playSound(click.getLocation(),Sound.GHAST_DEATH, 90.0F, 3);
				Bukkit.dispatchCommand(click, getConfig().getString("ffa.cmd"));
				break;
				
			case IRON_CHESTPLATE:
				click.playSound(click.getLocation(),Sound.BLAZE_HIT, 90.0F, 3);
				Bukkit.dispatchCommand(click, getConfig().getString("sg.cmd"));
				break;
				
			case SIGN:
				click.playSound(click.getLocation(),Sound.ARROW_HIT, 90.0F, 3);
				// Sending the link only as a message keeps the player where they are. The menu has
				// already been closed above.
				click.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("ServerStore.Link")));
				
				
				break;
			

			
			case PAPER:
				// The rules menu gets its own title from rulesinv.name, and onRulesMenuClick finds
				// it by that title. If it matched Inventory.Name, both click handlers would claim
				// the same inventory.
				Inventory rules = Bukkit.createInventory(null, 
						getConfig().getInt("rulesinv.size"),
						ChatColor.translateAlternateColorCodes('&', getConfig()
								.getString("rulesinv.name")));
				ItemStack itemx = new ItemStack(Material.MAP);
				ItemMeta metax = itemx.getItemMeta();
				List<String> lorex = new ArrayList<String>();
				
				// The rules item's title is fixed in code; only the three lore lines, rules.name1
				// to rules.name3, can be configured.
				metax.setDisplayName(ChatColor.translateAlternateColorCodes(
						'&', "&c&l---Rules---"));
				lorex.add(ChatColor.translateAlternateColorCodes('&',
						getConfig().getString("rules.name1")));
				lorex.add(ChatColor.translateAlternateColorCodes('&',
						getConfig().getString("rules.name2")));
				lorex.add(ChatColor.translateAlternateColorCodes('&',
						getConfig().getString("rules.name3")));
				metax.setLore(lorex);
				itemx.setItemMeta(metax);
				// The rules map is always placed in slot 0, whatever rulesinv.size is.
				rules.setItem(0, itemx);
				click.openInventory(rules);
				break;
				
			// The level bone falls through to here, so clicking it only closes the menu.
			default:
				ie.setCancelled(true);
				break;
			} 
		}
	
	}

}
