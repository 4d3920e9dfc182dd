/*
 * Checks the Boom plug-in's boom and dboom, the two commands it binds to one executor, through the
 * stub server's printed lines.
 */
package me.melnoria.Boom;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class BoomTest {
    /**
     * %s prints 0.0 and 4.0 the same way the stub prints the float power.
     */
    private static final String BLAST = "Explosion of power %s at (0.0, 64.0, 0.0)";
    private Server server;

    @Before
    public void load() throws Exception {
        server = new Server();
        server.load(getClass().getClassLoader());
        server.type("join alice Boom.boom Boom.selfboom Boom.dboom Boom.selfdboom");
        server.type("join bob");
        server.output.clear();
    }

    @Test
    public void boomsNamedPlayerAndSelf() {
        server.type("alice: boom bob");
        server.type("alice: boom");
        assertEquals(List.of(String.format(BLAST, 0.0), "[Broadcast] alice boomed bob!", String.format(BLAST, 0.0)), server.output);
    }

    @Test
    public void dboomsNamedPlayerAndSelf() {
        server.type("alice: dboom bob");
        // Damage reaches alice and then bob because the stub walks players in join order, and each
        // loses round(4*2)=8.
        assertEquals(List.of(String.format(BLAST, 4.0), "alice's health: 20 -> 12", "bob's health: 20 -> 12",
                "[Broadcast] alice destructively boomed bob!"), server.output);
        server.type("alice: dboom");
        // A second blast takes alice from 12 to 4.
        assertEquals(4, server.getPlayer("alice").getHealth());
    }

    @Test
    public void usageWhenRefused() {
        server.type("bob: dboom alice");
        server.type("alice: boom carol");
        // carol never joined, so naming her counts as a refusal.
        assertEquals(List.of("[to bob] /dboom [player]", "[to alice] /boom [player]"), server.output);
    }
}
