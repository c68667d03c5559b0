// Stand-in for Bukkit 1.5.2.
package org.bukkit.command;

public abstract class Command {

    private String name;

    protected Command(String name) { this.name = name; }

    public String getName() { return name; }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
