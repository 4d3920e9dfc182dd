/*
 * Checks a wider Boom command set on the stub server: who may boom whom, which commands spare
 * their sender, and the usage reply on refusal. alice has three literal nodes, bob none, and carol
 * only the string Boom.*, since the stub matches nodes exactly.
 */
package me.melnoria.Boom;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

public class BoomTest {
	private static final String BLAST = "Explosion of power 0.0 at (0.0, 64.0, 0.0)";
	private Server server;

	@Before
	public void load() throws Exception {
		server = new Server();
		server.load(getClass().getClassLoader());
		server.type("join alice Boom.boom Boom.dboom Boom.selfdboom");
		server.type("join bob");
		server.type("join carol Boom.*");
		server.output.clear();
	}

	private int health(String name) {
		return server.getPlayer(name).getHealth();
	}

	private String last() {
		// Throws IndexOutOfBoundsException when nothing was printed.
		return server.output.get(server.output.size() - 1);
	}

	@Test
	public void boomsByNodeByWildcardFromConsoleAndSelf() {
		server.type("alice: boom bob");
		server.type("carol: boom bob");
		server.type("boom bob");
		server.type("carol: boom");
		// Unlike the self-boom, each boom of another player is broadcast, and the console is named
		// The Console.
		assertEquals(List.of(BLAST, "[Broadcast] alice boomed bob!", BLAST, "[Broadcast] carol boomed bob!",
				BLAST, "[Broadcast] The Console boomed bob!", BLAST), server.output);
	}

	@Test
	public void dboomShieldsItsSender() {
		server.type("alice: dboom bob");
		assertEquals(12, health("bob"));
		assertEquals(20, health("alice"));
		assertEquals("[Broadcast] alice destructively boomed bob!", last());
		server.type("alice: dboom");
		assertEquals(20, health("alice"));
	}

	@Test
	public void ldboomShieldsNobody() {
		server.type("carol: ldboom bob");
		// Each player at spawn loses round(4*2)=8, the sender included, so 20 becomes 12; a second
		// blast takes carol to 4.
		assertEquals(12, health("carol"));
		assertEquals(12, health("bob"));
		assertEquals("[Broadcast] carol destructively boomed bob to pieces!", last());
		server.type("carol: ldboom");
		assertEquals(4, health("carol"));
	}

	@Test
	public void lboomKills() {
		server.type("carol: lboom bob");
		// The stub's setHealth also prints a death line when health first reaches 0.
		assertEquals(0, health("bob"));
		assertEquals("[Broadcast] carol lethally boomed bob!", last());
		server.type("carol: lboom");
		assertEquals(0, health("carol"));
	}

	@Test
	public void senderNeitherPlayerNorConsoleNeedsTheNode() {
		CommandSender block = new CommandSender() {
			public String getName() {
				return "@";
			}

			public void sendMessage(String message) {
				server.print("[to @] " + message);
			}

			public boolean hasPermission(String node) {
				return node.equals("Boom.boom");
			}
		};
		// Calls execute directly, skipping Server.run and its catch; a sender holding only
		// Boom.boom is announced as The Console.
		server.getPluginCommand("boom").execute(block, "boom", new String[] { "bob" });
		server.getPluginCommand("lboom").execute(block, "lboom", new String[] { "bob" });
		assertEquals(List.of(BLAST, "[Broadcast] The Console boomed bob!", "[to @] /lboom [player]"), server.output);
	}

	@Test
	public void usageWhenRefused() {
		server.type("bob: lboom alice");
		server.type("alice: boom zed");
		// The console is refused only for lacking a player name; zed never joined.
		server.type("dboom");
		assertEquals(List.of("[to bob] /lboom [player]", "[to alice] /boom [player]", "[to CONSOLE] /dboom [player]"), server.output);
	}
}
