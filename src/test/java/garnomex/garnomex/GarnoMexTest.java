/*
 * Tests the plugin end to end on the stub server: each test loads it from the build output with a
 * fresh temporary data folder, sends console or player command lines, advances whole seconds of
 * scheduler ticks and checks what was printed to standard output.
 */
package garnomex.garnomex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GarnoMexTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server = new Server();
    private File config;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server.load(new File("target/classes"), folder.getRoot());
        config = new File(folder.getRoot(), "GarnoMex/config.yml");
    }

    /**
     * Dispatches every line, then runs 20 ticks per second asked, so run(299) is 5980 ticks; it
     * returns the output printed since the last call and clears it for the next one.
     */
    private String run(int seconds, String... lines) throws Exception {
        for (String line : lines) server.run(line);
        for (int tick = 0; tick < seconds * 20; tick++) server.getScheduler().tick();
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    @Test
    public void startWritesTheBundledConfig() throws Exception {
        assertArrayEquals(Files.readAllBytes(new File("target/classes/config.yml").toPath()), Files.readAllBytes(config.toPath()));
    }

    @Test
    public void countsDownAndClearsAllButPlayersAndArmorStands() throws Exception {
        run(0, "spawn world zombie 2", "spawn nether item", "spawn nether armor_stand", "as steve dldestroy");
        String countdown = "§eClearing in 2!\n§eClearing in 1!\n§eClearing in 5!\n";
        // All three warnings fall within the first 299 seconds and the clear in the next one,
        // removing the two zombies and the item but keeping steve and the armor stand.
        assertEquals(countdown, run(299));
        assertEquals("§aRemoved 3 entities.\n", run(1));
        assertEquals(countdown + "§aRemoved 0 entities.\n", run(300));
    }

    @Test
    public void reloadIsForTheConsoleOnlyAndRestartsTheTimers() throws Exception {
        Files.write(config.toPath(), "Destroy-Lag:\n  delay: 10\n".getBytes());
        assertEquals("[to steve] §cNo permission.\n", run(0, "as steve dlreload"));
        assertEquals("§aConfig reloaded.\n", run(0, "dlreload"));
        // With the reloaded 10-second delay, 300 seconds hold 30 warning-and-clear cycles, each
        // removing 0 because nothing was spawned.
        assertEquals(String.join("", Collections.nCopies(30, "§eClearing in 5!\n§aRemoved 0 entities.\n")), run(300));
    }

    @Test
    public void destroyAnswersWithItsUsage() throws Exception {
        assertEquals("/dldestroy\n", run(0, "dldestroy"));
    }
}
