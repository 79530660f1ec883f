/*
 * Types slap, punch and falconpunch lines at the server and checks what they print. JUnit builds a
 * new instance for each test, so each test starts with Alice, Albert and Bob at full health,
 * standing at x 0, 1 and 2. The run method captures only the output of the one line it dispatches.
 */
package tk.quaverel.slapme;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SlapMeTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server("Alice", "Albert", "Bob");

	public SlapMeTest() throws Exception {
		server.load();
	}

	// Runs a line and checks that it shows each part.
	private String run(String line, String... parts) throws Exception {
		out.reset();
		// Autoflush and UTF-8 keep the section sign intact in the buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.dispatch(line);
		String shown = out.toString("UTF-8").trim();
		for (String part : parts) {
			assertTrue(part, shown.contains(part));
		}
		return shown;
	}

	@Test
	public void slapHitsEveryNameThatStartsWithTheArgument() throws Exception {
		// Matching ignores case, so "AL" hits Alice and Albert but not the sender Bob: 20 minus 1
		// leaves 19, and the sound plays at Bob's spot, x 2.
		assertFalse(run("Bob: slap AL", "Alice has 19.0 health", "Albert has 19.0 health", "to Albert: \u00a7bSLAPPED!",
				"plays at 2.0,64.0,0.0", "to Bob: \u00a7bYou slapped: Alice ,Albert ,",
				"to Bob: \u00a7bAlice ,Albert , has been slapped!").contains("Bob has"));
	}

	@Test
	public void punchAndFalconPunchHitHarder() throws Exception {
		// From the console the sound plays at the target.
		run("/punch al", "Albert has 15.0 health", "PUNCHED!", "plays at 1.0,64.0,0.0", "You punched: Alice ,Albert ,",
				"to Bob: \u00a7bAlice ,Albert , has been punched!");
		// Only Bob starts with b, and 20 minus 10 leaves 10.
		run("falconpunch b", "Bob has 10.0 health", "FALCON PUNCHED!", "You falcon punched: Bob ,", "Bob , has been falcon punched!");
	}

	@Test
	public void noMatchOrNoNameHurtsNobody() throws Exception {
		for (String command : new String[] {"slap", "punch", "falconpunch"}) {
			// assertEquals proves nothing else was printed, so no one took damage.
			assertEquals("to Alice: \u00a79Nobody is online with that name!", run("Alice: " + command + " zed"));
			assertEquals("to Alice: /" + command + " <player>", run("Alice: " + command));
		}
	}
}
