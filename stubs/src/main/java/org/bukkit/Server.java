// Stand-in for the Bukkit API and its server: loads plug-ins from plugins/ and turns typed player actions into events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.entity.Item;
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
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The server is also its own plugin manager. */
public class Server {
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();

	/** Loads each jar in plugins/, then reads player actions from standard input until it ends. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		File plugins = new File("plugins");
		File[] jars = plugins.listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), plugins);
		}
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			server.handle(line);
		}
	}

	/** Creates the main class that plugin.yml names, hands it this server and plugins/<name>/, and enables it. */
	public JavaPlugin load(ClassLoader loader, File plugins) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")));
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
		return plugin;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are scanned and the plugin argument is ignored; Bukkit's own loader
		// also picks up non-public handler methods and ties each to the plug-in.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(Map.entry(listener, method));
			}
		}
	}

	/** Calls each handler whose parameter type the event is an instance of. */
	public void callEvent(Object event) throws ReflectiveOperationException {
		// Handlers run in registration order, with no priority and no skipping of cancelled
		// events, unlike Bukkit, which orders them by priority and honours ignoreCancelled.
		for (Map.Entry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				// An exception in a handler escapes wrapped in InvocationTargetException and stops
				// the later handlers, whereas Bukkit logs it and carries on.
				handler.getValue().invoke(handler.getKey(), event);
			}
		}
	}

	/** No other plug-in registers commands here, so the command is only printed. */
	public boolean dispatchCommand(Player sender, String commandLine) {
		System.out.println(sender.getName() + " issued server command: /" + commandLine);
		return true;
	}

	/** One typed action: a verb, the player's name, then the verb's words. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			Player player = players.computeIfAbsent(words[1], Player::new);
			switch (words[0]) {
			case "join":
				player.setWorld(new World(words[2]));
				callEvent(new PlayerJoinEvent(player));
				break;
			case "quit":
				callEvent(new PlayerQuitEvent(player));
				break;
			case "respawn":
				callEvent(new PlayerRespawnEvent(player));
				break;
			case "world":
				player.setWorld(new World(words[2]));
				callEvent(new PlayerChangedWorldEvent(player));
				break;
			case "mode":
				player.setGameMode(GameMode.valueOf(words[2]));
				break;
			case "level":
				player.setLevel(Integer.parseInt(words[2]));
				break;
			case "give":
				player.getInventory().setItem(Integer.parseInt(words[2]), new ItemStack(Material.valueOf(words[3])));
				break;
			case "drop":
				int slot = Integer.parseInt(words[2]);
				ItemStack item = Objects.requireNonNull(player.getInventory().getItem(slot), "slot " + slot + " is empty");
				PlayerDropItemEvent drop = new PlayerDropItemEvent(player, new Item(item));
				callEvent(drop);
				if (!drop.isCancelled()) {
					player.getInventory().setItem(slot, null);
				}
				System.out.println(player.getName() + (drop.isCancelled() ? " keeps " : " drops ") + item);
				break;
			case "use":
				callEvent(new PlayerInteractEvent(player, Action.valueOf(words[3]), player.getInventory().getItem(Integer.parseInt(words[2]))));
				break;
			case "click":
				InventoryClickEvent click = new InventoryClickEvent(player,
						Objects.requireNonNull(player.getOpenInventory(), "no inventory is open"), Integer.parseInt(words[2]));
				callEvent(click);
				System.out.println(player.getName() + "'s click is " + (click.isCancelled() ? "cancelled" : "let through"));
				break;
			case "inv":
				System.out.println(player.getName() + " has " + player.getInventory());
				break;
			default:
				throw new IllegalArgumentException("unknown verb");
			}
		} catch (Exception e) {
			System.out.println("Cannot do \"" + line + "\": " + (e.getCause() == null ? e : e.getCause()));
		}
	}
}
