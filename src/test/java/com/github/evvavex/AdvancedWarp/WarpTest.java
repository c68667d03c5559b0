package com.github.evvavex.AdvancedWarp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_5_R2.CraftServer;
import org.junit.Test;

public class WarpTest {

    private final File config = new File("plugins/AdvancedWarp/config.yml");

    /**
     * Each ';' starts a new line for the same player, so run("Steve", "/a;/b") feeds "Steve
     * /a\nSteve /b". Steve is always passed as the only op. Chat lines lose their "[player] "
     * prefix, while teleport lines keep theirs.
     */
    private String run(String player, String commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream((player + " " + commands.replace(";", "\n" + player + " ")).getBytes()));
        System.setOut(new PrintStream(out));
        CraftServer.main(new String[] {"Steve"});
        return out.toString().replace("[" + player + "] ", "");
    }

    @Test
    public void warpCommandsPermissionAndRestart() throws Exception {
        // Deleting the config first makes the first run start with no warps.
        config.delete();
        String out = run("Steve", "/warp;/warp set Home;/tp 5 70 -3 nether;/warp set mine;/HOME;/warp set a;/warp set b;/warp set c;/warp set d;/warp list 2;/warp remove d;/warp list;/d");
        // With six warps, page 2 holds only home; after d is removed, page 1 lists the other five,
        // newest first.
        assertTrue(out.startsWith("Warp by plugindev") && out.contains("[Steve is at world 0.0 64.0 0.0]\n") && out.endsWith("2 of 2\n - home\nWarp removed successfully!\nWarp List: Page 1 of 1\n - c\n - b\n - a\n - mine\n - home\n"));
        assertTrue(new String(Files.readAllBytes(config.toPath())).contains("auto-update: true"));
        // Alex is not an op, so setting x is refused and /x stays unknown. The mine warp, saved
        // during Steve's run, still teleports him to the nether.
        assertEquals("You don't have permission!\nUnknown command. Type \"help\" for help.\n[Alex is at nether 5.0 70.0 -3.0]\n",
                run("Alex", "/warp set x;/x;/mine"));
    }
}
