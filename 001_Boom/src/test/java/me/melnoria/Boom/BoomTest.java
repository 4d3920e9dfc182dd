/*
 * Drives the Boom commands through the stub server and checks its printed lines in order; alice
 * holds four boom nodes, bob none.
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
		server.type("join alice Boom.boom Boom.selfboom Boom.dboom Boom.selfdboom");
		server.type("join bob");
		// Drops the two join lines so that the assertions see only command output.
		server.output.clear();
	}

	@Test
	public void boomsNamedPlayerAndSelf() {
		server.type("alice: boom Bob");
		server.type("alice: boom");
		// Bob matches bob because the stub looks players up in lower case; power 0 hurts nobody.
		assertEquals(List.of(BLAST, "[Broadcast] alice boomed bob!", BLAST), server.output);
	}

	@Test
	public void dboomKeepsTheTargetsHealth() {
		String blast = "Explosion of power 4.0 at (0.0, 64.0, 0.0)";
		server.getPlayer("bob").setHealth(5);
		server.output.clear();
		server.type("alice: dboom bob");
		// Power 4 costs round(4*2)=8 health to each player at spawn, so 20 drops to 12; the player
		// set to 5 is expected to lose nothing.
		assertEquals(List.of(blast, "alice's health: 20 -> 12", "[Broadcast] alice destructively boomed bob!"), server.output);
		server.getPlayer("alice").setHealth(5);
		server.getPlayer("bob").setHealth(20);
		server.output.clear();
		server.type("alice: dboom");
		assertEquals(List.of(blast, "bob's health: 20 -> 12"), server.output);
	}

	@Test
	public void usageWhenRefused() {
		server.type("bob: boom alice");
		server.type("alice: dboom carol");
		server.type("boom bob");
		assertEquals(List.of("[to bob] /boom [player]", "[to alice] /dboom [player]", "[to CONSOLE] /boom [player]"), server.output);
	}
}
