/*
 * Runs the stub server's main loop on scripted input, captures all it prints, and checks the exact
 * transcript framed by the plugin's enable and disable lines. Each input line is a sender, the
 * command label, then arguments.
 */
package jalvorio.extremecreator20;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;

public class MinecraftCmdTest {
    private static void check(String expected, String... lines) {
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        // A leading + makes Admin an operator, so Admin passes permission checks and Guest does
        // not.
        Bukkit.main(new String[] {"+Admin", "Guest"});
        System.setOut(stdout);
        assert out.toString(UTF_8).equals("console: \u00a7aMinecraftCmd enabled\n" + expected + "console: \u00a7cMinecraftCmd disabled\n") : out;
    }

    public void testRunsAsTarget() {
        // Naming the absent player Nobody prints nothing, and a bare mc makes onCommand return
        // false, so main echoes /mc.
        check("console runs /say hi\nAdmin runs /minecraft:give Admin dirt\nGuest runs /minecraft:kill\nAdmin: /mc\n",
                "console mc console say hi", "Admin mc me give Admin dirt", "Admin mc Guest kill",
                "Admin mc Nobody kill", "Admin mc me");
    }

    public void testRefusesIgnoredOrUnpermitted() {
        check("Admin: Ignored command.\nGuest: No permission.\n", "Admin mc console Minecraft:OP Admin", "Guest mc me say hi");
    }
}
