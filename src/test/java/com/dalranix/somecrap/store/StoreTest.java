/*
 * Reaches the store by clearing wave 1 and picks a page by tapping its tab at y 63. It adds cash,
 * then taps that page's buy buttons and checks Global's counts, the cash left and the page's
 * costs.
 */
package com.dalranix.somecrap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.states.PlayState;
import com.dalranix.somecrap.states.StoreState;

import org.junit.Test;

public class StoreTest extends GameTest {

	/** Clears the first wave and lands in the store with $cash, on the tab at x. */
	private StoreManager openStore(int tabX, int cash) {
		play();
		PlayState.enemies.clear();
		frame();
		StoreManager store = ((StoreState) top()).getStore();
		tap(tabX, 63);
		Global.playerCash.add(cash);
		frame();
		return store;
	}

	private long cash() {
		return Global.playerCash.getCash();
	}

	@Test
	public void gunPageBuysWhatIsAffordableAndNotYetOwned() {
		openStore(163, 1000);
		tap(330, 370);
		assertEquals("Not Enough Money!", StoreManager.message);
		assertFalse(Global.guns.contains(Gun.r));

		// At 2500 the gun is bought with 500 left. A later tap on the owned gun charges nothing
		// even with money to spare.
		Global.playerCash.add(1500);
		tap(330, 370);
		assertTrue(Global.guns.contains(Gun.r));
		assertEquals(500, cash());

		Global.playerCash.add(2000);
		frame();
		tap(330, 370);
		assertEquals(2500, cash());
		assertEquals(2, Global.guns.size());
	}

	@Test
	public void healthAndAmmoPageHealsRefillsAndStepsThroughTheGuns() {
		StoreManager store = openStore(477, 1000);
		PlayState.player.addHealth(-50);
		frame();
		// Healing from 50 to 100 costs 100. The arrows step currentGun forward at (1100, 525) and
		// back at (780, 525), wrapping both ways over two guns.
		tap(395, 600);
		assertEquals(100, PlayState.player.getHealth(), 0);
		assertEquals(900, cash());

		Global.guns.add(Gun.smg);
		tap(1100, 525);
		assertEquals(1, store.getmStore().currentGun);
		tap(1100, 525);
		assertEquals(0, store.getmStore().currentGun);
		tap(780, 525);
		assertEquals(1, store.getmStore().currentGun);

		Gun.smg.refill();
		Gun.smg.addAmmo(-60);
		frame();
		// Refilling the smg's 60 missing rounds costs 2 each, 120 in all.
		tap(990, 595);
		assertTrue(Gun.smg.isFull());
		assertEquals(900 - 2 * 60, cash());
	}

	@Test
	public void ammoCostsMoreForTheHeavyGuns() {
		StoreManager store = openStore(477, 0);
		Global.guns.add(Gun.minigun);
		Global.guns.add(Gun.lmg);
		MiscStore misc = store.getmStore();
		// One gun is expected before these two, so the minigun is index 1 and the lmg index 2.
		// Setting currentGun and running a frame recompute tab2's cost: 10 missing rounds times 4
		// or 3.
		int[] multiplier = { 4, 3 };
		for (int i = 0; i < 2; i++) {
			Gun g = Global.guns.get(i + 1);
			g.refill();
			g.addAmmo(-10);
			misc.currentGun = i + 1;
			frame();
			assertEquals(multiplier[i] * 10, misc.tab2.getCost());
		}
	}

	@Test
	public void turretPageUpgradesUntilMaxedAndBuysTurrets() {
		TurretUpgradeStore turrets = openStore(794, 5000).gettStore();
		// Going from range level 1 to 2 costs 500, and the next level is priced at 1250. At level
		// 11 a further tap takes no cash.
		tap(1110, 500);
		assertEquals(2, Global.TURRET_RANGE_LEVEL);
		assertEquals(4500, cash());
		assertEquals(1250, turrets.tab1.getCost());

		turrets.tab1.setLevel(11);
		frame();
		tap(1110, 500);
		assertEquals(4500, cash());

		tap(170, 560);
		assertEquals(2, Global.numOfTurrets);
		assertEquals(4000, cash());
	}

	@Test
	public void explosivesPageBuysGrenadesAndMinesUpToTheirCaps() {
		openStore(1117, 1000);
		// A grenade and a mine cost 300 together. At MAX_GRENADES the button neither adds a
		// grenade nor charges.
		tap(430, 600);
		assertEquals(1, Global.numOfGrenades);
		tap(1025, 595);
		assertEquals(1, Global.numOfMines);
		assertEquals(700, cash());

		Global.numOfGrenades = Global.MAX_GRENADES;
		frame();
		tap(430, 600);
		assertEquals(Global.MAX_GRENADES, Global.numOfGrenades);
		assertEquals(700, cash());
	}
}
