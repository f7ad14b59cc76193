/*
 * Tests the server-selector plug-in end to end: each test writes a config.yml into a temporary
 * plugins folder and enables the plug-in through Server.load. It then fires events with call and
 * checks inventories, the open menu, cancel flags and the lines printed to the captured standard
 * output. Every test must call enable first, because enable installs the server in Bukkit,
 * redirects System.out and sets plugin. restoreConsole puts the console back after each test. Most
 * expected texts and slots come from the plug-in's defaults, so changing a default means changing
 * these assertions.
 */
package draterel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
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
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Loads the plug-in as the stand-in server does, from plugin.yml, and delivers events through its plugin manager. */
class ServerSelectorPluginTest {
	/**
	 * Kept so restoreConsole can undo the redirect made in enable.
	 */
	private static final PrintStream CONSOLE = System.out;

	/**
	 * JUnit gives each test a fresh empty folder, which plays the server's plugins/ directory.
	 */
	@TempDir
	File plugins;
	private final Server server = new Server();
	private final Player steve = new Player("Steve");
	/**
	 * Receives everything printed while the plug-in runs; clickInMenu empties it before each
	 * click.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ServerSelectorPlugin plugin;

	/** Enables the plug-in over a config.yml holding the given text. */
	private File enable(String config) throws Exception {
		// Server.load makes plugins/<name from plugin.yml>/ the data folder, so this file is read
		// only if that name is ServerSelector.
		File file = new File(plugins, "ServerSelector/config.yml");
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), config);
		// Bukkit.dispatchCommand goes through this static server, so it must be set before any
		// event runs a command.
		Bukkit.setServer(server);
		// Redirected before load, so the Enabled line and anything onEnable prints land in out as
		// well.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		plugin = (ServerSelectorPlugin) server.load(getClass().getClassLoader(), plugins);
		return file;
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(CONSOLE);
	}

	/**
	 * Returns the same event so callers can read isCancelled after every handler has run.
	 */
	private <T> T call(T event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * Counts every non-map value as one leaf, a list included: {Inventory: {Name, Size}} gives 2.
	 */
	private static int leaves(Object node) {
		return node instanceof Map ? ((Map<?, ?>) node).values().stream().mapToInt(ServerSelectorPluginTest::leaves).sum() : 1;
	}

	@Test
	void enablingWritesEveryDefaultAndKeepsTheValuesSet() throws Exception {
		File config = enable("Inventory:\n  Name: Games\n");
		Map<String, Map<String, Object>> saved = new Yaml().load(Files.readString(config.toPath()));
		// Only Name was given, so the other 49 values were written from the defaults; Size 45 is
		// one of them, and Name keeps Games instead of its default.
		assertEquals(50, leaves(saved));
		assertEquals(Map.of("Name", "Games", "Size", 45), saved.get("Inventory"));
		assertEquals(List.of("world"), saved.get("CompassOpen").get("World"));
	}

	@Test
	void joinRespawnAndQuitGiveTheCompassInCompassWorldsOnly() throws Exception {
		enable("ItemJoin:\n  Slot: 3\n");
		// A new Player for each event keeps the inventory empty, so slot 3 can only hold what this
		// event put there.
		for (Function<Player, Object> event : List.<Function<Player, Object>>of(PlayerJoinEvent::new, PlayerRespawnEvent::new, PlayerQuitEvent::new)) {
			Player player = new Player("Steve");
			call(event.apply(player));
			ItemStack compass = player.getInventory().getItem(3);
			assertEquals(Material.COMPASS, compass.getType());
			assertEquals("§e§lNorthwind Compass", compass.getItemMeta().getDisplayName());
			assertEquals(List.of("§6Click To Open"), compass.getItemMeta().getLore());
			Player elsewhere = new Player("Alex");
			// A player starts in world, the only CompassOpen world by default; nether is not one,
			// so no compass is expected.
			elsewhere.setWorld(new World("nether"));
			call(event.apply(elsewhere));
			assertNull(elsewhere.getInventory().getItem(3));
		}
	}

	@Test
	void changingWorldTakesEveryCompassInDisabledWorldsAndGivesOneElsewhere() throws Exception {
		// An empty file loads as no values, so every setting comes from the defaults.
		enable("");
		steve.getInventory().setItem(0, new ItemStack(Material.COMPASS));
		steve.getInventory().setItem(7, new ItemStack(Material.COMPASS));
		steve.setWorld(new World("sapwn"));
		call(new PlayerChangedWorldEvent(steve));
		assertNull(steve.getInventory().getItem(0));
		assertNull(steve.getInventory().getItem(7));
		// nether gets no compass on join, yet a world change there is expected to put one in slot
		// 0.
		steve.setWorld(new World("nether"));
		call(new PlayerChangedWorldEvent(steve));
		assertEquals("§e§lNorthwind Compass", steve.getInventory().getItem(0).getItemMeta().getDisplayName());
	}

	/**
	 * Sets mode and world on every call, so each case is independent of the ones before it.
	 */
	private boolean dropIsCancelled(GameMode mode, String world, Material type) throws Exception {
		steve.setGameMode(mode);
		steve.setWorld(new World(world));
		return call(new PlayerDropItemEvent(steve, new Item(new ItemStack(type)))).isCancelled();
	}

	@Test
	void dropKeepsTheCompassInSurvivalAndAdventureInCompassWorlds() throws Exception {
		enable("");
		assertTrue(dropIsCancelled(GameMode.SURVIVAL, "world", Material.COMPASS));
		assertTrue(dropIsCancelled(GameMode.ADVENTURE, "world", Material.COMPASS));
		assertFalse(dropIsCancelled(GameMode.CREATIVE, "world", Material.COMPASS));
		assertFalse(dropIsCancelled(GameMode.SURVIVAL, "world", Material.PAPER));
		// Each guard is tested alone: creative, another item, or another world lets the drop
		// through.
		assertFalse(dropIsCancelled(GameMode.SURVIVAL, "nether", Material.COMPASS));
	}

	@Test
	void rightClickWithACompassOpensTheMenu() throws Exception {
		enable("");
		// The level shows in the name of the item in slot 18, checked at the end.
		steve.setLevel(7);
		ItemStack compass = new ItemStack(Material.COMPASS);
		call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR, compass));
		assertNull(steve.getOpenInventory());
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, compass));
		Inventory menu = steve.getOpenInventory();
		assertEquals("§eSelectGame", menu.getName());
		assertEquals(45, menu.getSize());
		Map.of(20, Material.DRAGON_EGG, 14, Material.BED, 8, Material.PAPER, 13, Material.APPLE, 12, Material.FIREBALL,
				9, Material.BOOKSHELF, 18, Material.BONE, 11, Material.EYE_OF_ENDER, 30, Material.IRON_CHESTPLATE, 44, Material.SIGN)
				.forEach((slot, type) -> assertEquals(type, menu.getItem(slot).getType()));
		assertEquals("§e§lNorthwind §c§lLvel: §a7", menu.getItem(18).getItemMeta().getDisplayName());
	}

	/** Opens the menu, clicks the raw slot, and tells whether the click was cancelled, the menu left open, and what was printed. */
	private String clickInMenu(int rawSlot) throws Exception {
		// Opens the menu directly rather than by compass, and out is reset afterwards so the opens
		// line is not part of the result.
		plugin.openSelectorMenu(steve);
		out.reset();
		InventoryClickEvent click = call(new InventoryClickEvent(steve, steve.getOpenInventory(), rawSlot));
		// With nothing printed and the menu left open, this yields "cancelled, open\n".
		return (click.isCancelled() ? "cancelled" : "let through") + (steve.getOpenInventory() == null ? "" : ", open") + "\n" + out;
	}

	@Test
	void menuClickRunsTheItemsCommandAndClosesTheMenu() throws Exception {
		enable("");
		assertEquals("cancelled\nSteve closes the inventory\nSteve hears FALL_BIG in world\nSteve issued server command: /ew join\n",
				clickInMenu(20));
		assertEquals("cancelled\nSteve closes the inventory\nSteve hears ARROW_HIT in world\nSteve reads: §e§lstore.example\n",
				clickInMenu(44));
		// Slot 0 holds nothing, yet the click still closes the menu and prints no command or
		// sound.
		assertEquals("cancelled\nSteve closes the inventory\n", clickInMenu(0));
		// Raw slot 45 equals the menu size, so it is slot 0 of Steve's own inventory: cancelled,
		// but the menu stays open.
		assertEquals("cancelled, open\n", clickInMenu(45));
	}

	@Test
	void paperOpensTheRulesMenuAndAClickThereClosesIt() throws Exception {
		enable("");
		// Slot 8 holds the paper; clicking it swaps the selector for the rules menu.
		clickInMenu(8);
		Inventory rules = steve.getOpenInventory();
		assertEquals("§e§lRules §c§lMenu", rules.getName());
		assertEquals(Material.MAP, rules.getItem(0).getType());
		assertEquals(List.of("§c§lDont Chat Spaming", "§c§lDont Hax", "§c§lDont curse In Chat"), rules.getItem(0).getItemMeta().getLore());
		assertTrue(call(new InventoryClickEvent(steve, rules, 9)).isCancelled());
		assertTrue(call(new InventoryClickEvent(steve, rules, 0)).isCancelled());
		// Only checked after both clicks, so this does not tell which of the two closed the menu.
		assertNull(steve.getOpenInventory());
	}
}
