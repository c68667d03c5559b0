// Stand-in for the CraftBukkit 1.5.2 server: plays lines "<player> /<command>" from stdin.
package org.bukkit.craftbukkit.v1_5_R2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

    public static CraftServer server;
    private Map<String, Command> commands = new HashMap<>();
    /**
     * The fallback prefix is ignored, so no prefixed label is registered as Bukkit would do.
     */
    private CommandMap commandMap = (prefix, command) -> commands.put(command.getName().toLowerCase(), command) == null;
    private Map<String, Player> players = new HashMap<>();
    private List<Listener> listeners = new ArrayList<>();
    private static List<String> ops;
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        ops = Arrays.asList(args);
        (server = new CraftServer()).run();
    }

    private void run() throws Exception {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.initialize((String) yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commandMap.register("", new Command((String) name) {
                public boolean execute(CommandSender sender, String label, String[] args) {
                    return plugin.onCommand(sender, this, label, args);
                }
            });
        }
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            Player player = getPlayerExact(words[0]);
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[1]);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Every @EventHandler method gets the preprocess event whatever its
                        // parameter type, whereas Bukkit matches handlers by event type.
                        method.invoke(listener, event);
                    }
                }
            }
            String[] args = event.getMessage().substring(1).split(" ");
            Command command = commands.get(args[0].toLowerCase());
            if (args[0].equals("tp")) {
                player.teleport(new Location(new World(args[4]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3])));
            } else if (command != null) {
                command.execute(player, args[0], Arrays.copyOfRange(args, 1, args.length));
            } else {
                player.sendMessage("Unknown command. Type \"help\" for help.");
            }
        }
        plugin.onDisable();
    }

    public Player getPlayerExact(String name) {
        // Unknown names create a player at world 0, 64, 0, which is an op if named in main's
        // arguments, where Bukkit returns null.
        return players.computeIfAbsent(name, n -> new Player(n, ops.contains(n), new Location(new World("world"), 0, 64, 0)));
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * The name is ignored; the single loaded plugin is returned.
     */
    public JavaPlugin getPlugin(String name) { return plugin; }
}
