/*
 * Main plugin class. On enable it optionally starts the updater, starts metrics, registers the ML
 * listener, writes a default config when none exists, and registers one command per name in the
 * Commands list into the server's command map. The command map is fetched by reflection before
 * that registration loop, which depends on it. Players use /warp set, remove and list. Set and
 * remove pass lowercased names to AnvilAPI. List reads Commands, keys the names by position in a
 * reverse-ordered map and hands it to paginate in pages of five.
 */
package com.github.evvavex.AdvancedWarp;

import com.github.evvavex.AnvilAPI.AnvilAPI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_5_R2.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class warp extends JavaPlugin {

    /**
     * Filled only when the server is a CraftServer and the reflective read succeeds; otherwise it
     * keeps its previous value, which is null on first enable.
     */
    private static CommandMap cmap;

    public void onEnable() {
        if (getConfig().getBoolean("auto-update")) {
            new Updater(this, "advancedwarp", this.getFile(), Updater.UpdateType.DEFAULT, true);
        }
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            System.out.println("Error Submitting stats!");
        }

        Bukkit.getPluginManager().registerEvents(new ML(this), this);

        File file = new File(this.getDataFolder() + File.separator + "config.yml");

        // Defaults are written only when config.yml is missing on disk, so an existing file keeps
        // its own auto-update value. The updater check above reads the config before this step.
        if (!file.exists()) {
            getLogger().info("Generating config files");
            getConfig().addDefault("auto-update", true); 
            getConfig().options().copyDefaults(true);
            saveConfig();		
        }

        try {

            // The server's command map is private; read it via reflection to register warp commands
            if (Bukkit.getServer() instanceof CraftServer) {
                Field field = CraftServer.class.getDeclaredField("commandMap");
                field.setAccessible(true);
                cmap = (CommandMap) field.get(Bukkit.getServer());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> cmds = (List<String>) getConfig().getList("Commands");

        // A missing Commands key is replaced with an empty list and saved, so the loop below and
        // ML's lookups get a list instead of null.
        if (cmds == null) {
            ArrayList<String> newList = new ArrayList<>();
            getConfig().set("Commands", newList);
            saveConfig();
            cmds = newList;
        }

        if (cmds.size() > 0) {
        	// Each name gets its own command, registered with an empty fallback prefix and this
        	// plugin as executor. onCommand only acts on the name warp, so teleporting for these
        	// names is done by ML's preprocess handler.
        	for (final String warpName : cmds) {
        		if (warpName.toString() != null) {
        			final CCommand warpCommand = new CCommand(warpName);
        			cmap.register("", warpCommand);
        			warpCommand.setExecutor(this);
        		}
        	}
        }
    }

    public CommandMap getCommandMap() {
        return cmap;
    }

    public void onDisable() {
        saveConfig();
    }
    
    public void paginate(CommandSender sender, SortedMap<Integer,String> map, int page, int pageLength) {
        // The page count is the ceiling of size over pageLength: 12 entries with length 5 give 12
        // % 5 = 2, so the count is 12 / 5 + 1 = 3.
        sender.sendMessage( ChatColor.YELLOW + "Warp List: Page " + page + " of " + ((map.size() % pageLength == 0) ? (map.size() / pageLength) : (map.size() / pageLength + 1)));

        int shown = 0;
        int index = 0;
        // Page becomes zero-based, so page * pageLength is the number of entries on earlier pages.
        page -= 1;

        for(Map.Entry<Integer, String> e : map.entrySet()) {
                index++;
                // index is the 1-based position in map order. An entry prints when it is the next
                // slot after the earlier pages plus those already shown, and the second test stops
                // one past the page. For page 2 with length 5, entries 6 through 10 print and
                // index 11 is refused. A page of 0 or past the end prints only the header.
                if((((page * pageLength) + shown) + 1 == index) && (index != (page * pageLength) + pageLength + 1)) {
                    shown++;
                    sender.sendMessage(ChatColor.YELLOW + " - " + e.getValue());
                }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players are handled; any other sender falls through to return false.
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("warp")) {
                if (args.length >= 1) {
                    if (args[0].equalsIgnoreCase("remove")) {
                        if (player.hasPermission("advancedwarp.remove")) {
                            if (args.length == 2) {
                                // Names are lowercased here and in set, matching the lowercasing
                                // ML applies to typed commands.
                                AnvilAPI.removeWarp(args[1].toLowerCase());
                                sender.sendMessage(ChatColor.RED + "Warp removed successfully!");
                            }	
                        } else {
                            sender.sendMessage(ChatColor.RED + "You don't have permission!");
                        }
                    } else if (args[0].equalsIgnoreCase("set")) {
                        if (player.hasPermission("advancedwarp.set")) {
                            if (args.length == 2) { 
                                AnvilAPI.createWarp(args[1].toLowerCase(), player.getLocation(), player.getLocation().getYaw(), player.getLocation().getPitch());
                                sender.sendMessage(ChatColor.RED + "Warp set successfully!");
                            }
                        } else {
                            sender.sendMessage(ChatColor.RED + "You don't have permission!");
                        }
                    } else if (args[0].equalsIgnoreCase("list")) {
                        if (player.hasPermission("advancedwarp.list")) {
                            if (args.length == 2) { 
                                // Keys are list positions in reverse order, so the last name in
                                // Commands is listed first.
                                SortedMap<Integer, String> map = new TreeMap<>(Collections.reverseOrder());
                                List<String> cmds = (List<String>) getConfig().getList("Commands");
                                int i = 0;
                                for (String s : cmds) {
                                    map.put(i, s);
                                    i++;
                                }
                                // A non-numeric page argument makes Integer.valueOf throw
                                // NumberFormatException.
                                paginate(sender,map,Integer.valueOf(args[1]), 5);
                                return false;
                            } else if (args.length == 1) {
                                SortedMap<Integer, String> map = new TreeMap<>(Collections.reverseOrder());
                                List<String> cmds = (List<String>) getConfig().getList("Commands");
                                int i = 0;
                                for (String s : cmds) {
                                    map.put(i, s);
                                    i++;
                                }
                                paginate(sender,map,1,5);
                                return false;
                            }
                        } else {
                            sender.sendMessage(ChatColor.RED + "You don't have permission!");
                        }
                    }
                } else {
                    sender.sendMessage(ChatColor.YELLOW + "Warp by plugindev");
                    sender.sendMessage(ChatColor.RED + "/warp set <warpname> - set a warp");
                    sender.sendMessage(ChatColor.RED + "/<warpname> - tp to a warp");
                    sender.sendMessage(ChatColor.RED + "/warp remove <warpname> - remove a warp");
                    sender.sendMessage(ChatColor.RED + "/warp list <pg #> - list all warps");
                }
            }
        }
        return false;
    }
}
