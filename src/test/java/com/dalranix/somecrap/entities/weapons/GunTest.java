/*
 * Tests SMG and Pistol reloading outside a game by stepping update as many times as the reload
 * speed says, and checks the HUD message an empty gun gives.
 */
package com.dalranix.somecrap.entities.weapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.hud.PlayHUD;

import org.junit.Before;
import org.junit.Test;

public class GunTest extends GameTest {

	@Before
	public void loadGuns() {
		// JUnit runs GameTest's startGame first, so the play assets load after the game is set up.
		AssetsLoader.loadPlayAssets();
	}

	private static void updates(Gun g, int n) {
		for (int i = 0; i < n; i++)
			g.update();
	}

	@Test
	public void anEmptiedClipReloadsFromTheReserveAfterReloadSpeedUpdates() {
		SMG smg = new SMG();
		smg.bulletsInClip = 0;
		// An empty clip starts a reload without reloadGun: after reloadSpeed updates the gun is
		// still reloading, and one more update finishes it.
		updates(smg, (int) smg.getReloadSpeed());
		assertTrue(smg.isReloading());
		updates(smg, 1);
		assertFalse(smg.isReloading());
		assertEquals(30, smg.getBulletsInClip());
		// These figures mean a full SMG clip holds 30 and a new SMG's reserve is 240.
		assertEquals(240 - 30, smg.getTotalAmmo());

		// A reserve smaller than a clip tops up the rounds still loaded.
		smg.bulletsInClip = 10;
		smg.totalAmmo = 5;
		smg.reloadGun();
		updates(smg, (int) smg.getReloadSpeed() + 1);
		assertEquals(15, smg.getBulletsInClip());
		assertEquals(0, smg.getTotalAmmo());
	}

	@Test
	public void thePistolKeepsItsReserveUnlessItHoldsLessThanAClip() {
		Pistol pistol = new Pistol();
		pistol.bulletsInClip = 3;
		pistol.reloadGun();
		updates(pistol, (int) pistol.getReloadSpeed() + 1);
		// With 3 loaded, the pistol refills to 10 and its reserve stays at 100; then 4 in reserve
		// move into an empty clip, leaving 0.
		assertEquals(10, pistol.getBulletsInClip());
		assertEquals(100, pistol.getTotalAmmo());

		pistol.totalAmmo = 4;
		pistol.bulletsInClip = 0;
		updates(pistol, (int) pistol.getReloadSpeed() + 1);
		assertEquals(4, pistol.getBulletsInClip());
		assertEquals(0, pistol.getTotalAmmo());
	}

	@Test
	public void anEmptyGunNeitherReloadsNorFires() {
		SMG smg = new SMG();
		smg.bulletsInClip = 0;
		smg.totalAmmo = 0;
		smg.update();
		smg.reloadGun();
		assertFalse(smg.isReloading());
		assertEquals("No more bullets!", PlayHUD.message);
		PlayHUD.message = "";
		smg.shoot(0, 0, 0);
		assertEquals("No more bullets!", PlayHUD.message);
	}
}
