/*
 * Runs the plugin inside the stub server and checks its /plugin command and config file. One
 * server, started once for all tests, holds both the plugin's own compiled classes and a Test
 * plugin whose main class is Traced, with Op as operator. Each check captures everything one typed
 * line prints. disableThenEnable runs first and leaves both plugins enabled for the other tests.
 */
package me.tallario.pluginmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;

// target/test-classes/ is the server folder, with a server owner's config.yml.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PluginManagerTest {

    /**
     * The Test plugin's loader delegates to the test's class loader, so the Traced it builds sets
     * this same static flag.
     */
    public static class Traced extends JavaPlugin {
        static boolean enabled;

        public void onEnable() { enabled = true; }

        public void onDisable() { enabled = false; }
    }

    @BeforeAll
    static void start() throws Exception {
        // Relative to the server folder, ../classes is the plugin's compiled output; all loaded
        // plugins are then enabled.
        Bukkit.start(new File("../classes"), new File("testplugin"));
        Bukkit.run("op Op");
    }

    // Types a line and expects what is printed, '&' read as '\u00a7'.
    static void check(String line, String... expected) {
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.run(line);
        // No expected lines means the command must print nothing.
        assertEquals(String.join("\n", expected).replace('&', '\u00a7'), out.toString(UTF_8).trim());
    }

    @Test
    void enablingWritesEveryDefaultAndKeepsTheOwnersEdit() throws IOException {
        assertLinesMatch(List.of("Messages:", "  NoPlugin: '&cGone'", "  NoPermission: .+", "  NoPlayer: .+", "  SuccessDisable: .+",
                "  SuccessEnable: .+", "  Error: .+", "  Help: .+", ">>>>"), Files.readAllLines(Path.of("plugins/PluginManager/config.yml")));
    }

    @Test
    void help() {
        check("Op: /plugin", "[Op] &7/plugin info <plugin>", "[Op] &7/plugin disable <plugin>", "[Op] &7/plugin enable <plugin>");
    }

    @Test
    void info() {
        check("Op: /plugin info Test", "[Op] &8- &7Viewing plugin info: &aTest", "[Op] &8- &7Name: &fTest", "[Op] &8- &7Version: &f2.0",
                "[Op] &8- &7Author: &fAnn", "[Op] &8- &7Soft Depends: &f[Extra, More]", "[Op] &8- &7Depends: &f[Core]",
                "[Op] &8- &7Main Class: &f" + Traced.class.getName());
    }

    @Test
    @Order(1) // as the first use of Messages
    void disableThenEnable() {
        check("Op: /plugin disable PluginManager", "[Op] &aDisabled PluginManager.");
        assertNull(PluginManager.getInstance());
        // Re-enabled directly, as its own /plugin command is skipped while it is disabled.
        Bukkit.getPluginManager().enablePlugin(Bukkit.getPluginManager().getPlugin("PluginManager"));
        check("Op: /plugin disable Test", "[Op] &aDisabled Test.");
        assertFalse(Traced.enabled);
        check("Op: /plugin enable Test", "[Op] &aEnabled Test.");
        assertTrue(Traced.enabled);
    }

    @Test
    void refusals() {
        // Without ': /' the line runs as the console, whose output has no name prefix.
        check("plugin info Test", "&cPlayers only.");
        check("Alex: /plugin info Test", "[Alex] &cNo permission.");
        for (String job : List.of("info", "disable", "enable")) {
            check("Op: /plugin " + job + " Nope", "[Op] &cGone");
        }
        check("Op: /plugin list Test");
    }
}
