/*
 * Drives a Turret directly with its own enemy list. Out of range it holds fire; in range it sends
 * one projectile toward the closest enemy and spends one round. updateTurrets then gives placed
 * turrets the global damage level.
 */
package com.dalranix.somecrap.entities.turrets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.entities.enemies.AverageZombie;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.states.PlayState;

import org.junit.Test;

import java.util.LinkedList;

public class TurretTest extends GameTest {

	private static Enemy zombieAt(float x, float y) {
		Enemy e = new AverageZombie(0, 0);
		e.setPosition(x, y);
		return e;
	}

	@Test
	public void firesOnlyAtTheClosestEnemyInRangeAndSpendsAmmo() {
		play();
		PlayState.projectiles.clear();
		Turret t = new Turret(1000, 800);
		LinkedList<Enemy> enemies = new LinkedList<Enemy>();
		// No shot at 500 units, so the turret's starting range is below 500.
		enemies.add(zombieAt(1500, 800));
		t.update(1 / 60f, PlayState.player, enemies);
		assertTrue(PlayState.projectiles.isEmpty());

		enemies.add(zombieAt(1200, 800));
		enemies.add(zombieAt(900, 800));
		// Two updates yield one projectile, so the second update falls within the fire delay; the
		// zombie at 900 is 100 away, nearer than the one at 1200.
		t.update(1 / 60f, PlayState.player, enemies);
		t.update(1 / 60f, PlayState.player, enemies);
		assertEquals(1, PlayState.projectiles.size());
		assertTrue(Math.sin(PlayState.projectiles.get(0).getDirection()) < 0);
		assertEquals(Global.turretMaxAmmo - 1, t.getAmmo());
	}

	@Test
	public void placedTurretsTakeTheBoughtLevels() {
		play();
		Turret t = new Turret(1000, 800);
		PlayState.turrets.add(t);
		// Set after the turret is built, so only updateTurrets can pass the level on; the test
		// expects base damage plus the level.
		Global.TURRET_DAMAGE_LEVEL = 5;
		PlayState.updateTurrets();
		assertEquals(Global.turretDamage + 5, t.getDamage(), 0);
	}
}
