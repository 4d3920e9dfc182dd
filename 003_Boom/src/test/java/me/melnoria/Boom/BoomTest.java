/*
 * Checks that the plain boom reaches a named player or the sender, and that every refusal replies
 * with usage; alice holds boom and selfboom, bob nothing.
 */
package me.melnoria.Boom;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class BoomTest {
	private static final String BLAST = "Explosion of power 0.0 at (0.0, 64.0, 0.0)";
	private Server server;

	@Before
	public void load() throws Exception {
		server = new Server();
		server.load(getClass().getClassLoader());
		server.type("join alice Boom.boom Boom.selfboom");
		server.type("join bob");
		server.output.clear();
	}

	@Test
	public void boomsNamedPlayerAndSelf() {
		server.type("alice: boom Bob");
		server.type("alice: boom");
		assertEquals(List.of(BLAST, "[Broadcast] alice boomed bob!", BLAST), server.output);
	}

	@Test
	public void usageWhenRefused() {
		server.type("bob: boom alice");
		server.type("bob: boom");
		server.type("alice: boom carol");
		server.type("boom bob");
		server.type("boom");
		// The console is refused with and without a name, though the stub grants it every node;
		// carol never joined.
		assertEquals(List.of("[to bob] /boom [player]", "[to bob] /boom [player]", "[to alice] /boom [player]",
				"[to CONSOLE] /boom [player]", "[to CONSOLE] /boom [player]"), server.output);
	}
}
