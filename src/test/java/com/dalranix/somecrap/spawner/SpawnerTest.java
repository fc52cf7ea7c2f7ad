/*
 * Tests wave building with a second Spawner over a started game. It covers enemy counts by wave,
 * holding back past the field cap, the types early waves bring, and where zombies appear relative
 * to the player.
 */
package com.dalranix.somecrap.spawner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.entities.enemies.AverageZombie;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.enemies.FastZombie;
import com.dalranix.somecrap.entities.enemies.SpitterZombie;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.states.PlayState;

import org.junit.Test;

public class SpawnerTest extends GameTest {

	private Spawner spawner;

	/** A new game, with the spawner made after the play screen has sized the world. */
	private void start() {
		PlayState ps = play();
		// Built after play() has sized the world; it adds to the shared PlayState.enemies, and the
		// play screen's own spawner is left alone.
		spawner = new Spawner(ps);
	}

	private void wave(int wave) {
		PlayState.enemies.clear();
		PlayHUD.waves = wave;
		spawner.waveController();
	}

	@Test
	public void wavesGrowWithSpecialsAndHoldBackPastTheCap() {
		start();
		// Each pair is a wave number and its enemy count; for example, wave 10 brings 18.
		int[][] sizes = { { 1, 3 }, { 5, 7 }, { 10, 18 }, { 15, 25 }, { 21, 44 } };
		for (int[] s : sizes) {
			wave(s[0]);
			assertEquals("wave " + s[0], s[1], PlayState.enemies.size());
		}
		wave(22);
		assertEquals(45, PlayState.enemies.size());
		// Wave 22 builds 46: 45 reach the field and 1 is held back.
		assertEquals(1, spawner.getLeftOvers());
	}

	@Test
	public void earlyWavesBringOnlyTheirTypes() {
		start();
		wave(4);
		for (Enemy e : PlayState.enemies)
			assertTrue(e instanceof AverageZombie);
		for (int i = 0; i < 5; i++) {
			// Repeated to sample more of each wave's mix; every run may hold only average, spitter
			// and fast zombies.
			wave(7);
			for (Enemy e : PlayState.enemies)
				assertTrue(e instanceof AverageZombie || e instanceof SpitterZombie || e instanceof FastZombie);
		}
	}

	@Test
	public void zombiesComeOnTheStripFarthestFromThePlayer() {
		start();
		// With the player at (200, 200), near the upper-left corner, every zombie must land inside
		// Spawner.right.
		PlayState.player.setPosition(200, 200);
		wave(3);
		for (Enemy e : PlayState.enemies) {
			assertTrue(e.getX() >= Spawner.right.x && e.getX() <= Spawner.right.x + Spawner.right.width);
			assertTrue(e.getY() >= Spawner.right.y && e.getY() <= Spawner.right.y + Spawner.right.height);
		}
	}
}
