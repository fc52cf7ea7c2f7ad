/*
 * Checks inside a started game that hits lower the player's health gradually over updates, and
 * that a hit within the invincibility window does not count.
 */
package com.dalranix.somecrap.entities.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.entities.enemies.FastZombie;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.states.PlayState;

import org.junit.Test;

public class PlayerTest extends GameTest {

	private static void updates(Player p, int n) {
		for (int i = 0; i < n; i++)
			p.update(PlayHUD.joystick1, PlayHUD.joystick2, 1 / 60f);
	}

	@Test
	public void hitsEaseHealthDownAndCountOncePerInvincibilityWindow() {
		play();
		Player p = PlayState.player;
		FastZombie runner = new FastZombie(0, 0);
		p.hit(runner);
		p.hit(runner);
		updates(p, 1);
		// The totals 93 and 86 mean each counted hit costs 7; the 160 ms sleep outlasts the
		// window, so the third hit counts.
		assertTrue(p.getHealth() > 93);
		updates(p, 120);
		assertEquals(93, (int) p.getHealth());

		sleep(160);
		p.hit(runner);
		updates(p, 120);
		assertEquals(86, (int) p.getHealth());
	}
}
