package garnomex.garnomex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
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

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server.load(new File("target/classes"), folder.getRoot());
    }

    private String run(int seconds) throws Exception {
        for (int tick = 0; tick < seconds * 20; tick++) server.getScheduler().tick();
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    @Test
    public void startWritesTheBundledConfig() throws Exception {
        assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/config.yml")),
                Files.readAllBytes(folder.getRoot().toPath().resolve("GarnoMex/config.yml")));
    }

    @Test
    public void countsDownAndClearsAllButPlayersAndArmorStands() throws Exception {
        server.run("spawn world zombie 2");
        server.run("spawn nether item");
        server.run("spawn nether armor_stand");
        server.run("as steve dlreload");
        run(0);
        String countdown = "\u00a7eClearing entities in 2!\n\u00a7eClearing entities in 1!\n\u00a7eClearing entities in 5!\n";
        assertEquals(countdown, run(299));
        assertEquals("\u00a7aRemoved 3 entities.\n", run(1));
        assertEquals(countdown + "\u00a7aRemoved 0 entities.\n", run(300));
    }
}
