/*
 * Wraps a command created at runtime so that running it hands the sender, this command, label and
 * arguments to an executor; setExecutor must be called before the first execute.
 */
package com.github.evvavex.AdvancedWarp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CCommand extends Command {

    private CommandExecutor executor;

    public CCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
