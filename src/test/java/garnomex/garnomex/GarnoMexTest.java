package garnomex.garnomex;

import static org.junit.Assert.assertArrayEquals;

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

    @Test
    public void startWritesTheBundledConfig() throws Exception {
        assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/config.yml")),
                Files.readAllBytes(folder.getRoot().toPath().resolve("GarnoMex/config.yml")));
    }
}
