/*
 * Drives a live game through GameTest's simulated touches, keys and frames, then checks
 * PlayState's static lists and mode, Global's counters, the HUD message and the stored settings.
 * Each test calls play() and sets up its case by writing straight into those shared statics. It
 * then advances frames so the game's update reacts. press, drag and release send one pointer's
 * events to whichever input processor is current at the time.
 */
package com.dalranix.somecrap.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.enemies.AverageZombie;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.enemies.FastZombie;
import com.dalranix.somecrap.entities.enemies.SploderZombie;
import com.dalranix.somecrap.entities.explosives.Mine;
import com.dalranix.somecrap.entities.items.Ammo;
import com.dalranix.somecrap.entities.items.MedKit;
import com.dalranix.somecrap.entities.particles.Particle;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.entities.projectiles.Bullet;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.input.PauseInput;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.misc.ExplosionEffect;
import com.dalranix.somecrap.states.PlayState.Mode;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayStateTest extends GameTest {

	/**
	 * input.x and input.y are left untouched, so a release straight after a press reports whatever
	 * position an earlier drag left behind.
	 */
	private void press(int pointer, int x, int y) {
		input.getInputProcessor().touchDown(x, y, pointer, 0);
	}

	/**
	 * The position is stored before the event because release reads it back, so the finger lifts
	 * where the drag ended.
	 */
	private void drag(int pointer, int x, int y) {
		input.x = x;
		input.y = y;
		input.getInputProcessor().touchDragged(x, y, pointer);
	}

	private void release(int pointer) {
		input.getInputProcessor().touchUp(input.x, input.y, pointer, 0);
	}

	private static float distance(Enemy e, Player p) {
		return MathHelper.distance(e.getX(), e.getY(), p.getX(), p.getY());
	}

	@Test
	public void sticksMoveAndShootAndTheScreenHalvesReloadAndSwitch() {
		play();
		Player p = PlayState.player;
		float x = p.getX();
		// Left stick: dragging 100 to the right from (135, 675) and holding it for 10 frames moves
		// the player right.
		press(0, 135, 675);
		drag(0, 235, 675);
		frames(10);
		release(0);
		assertTrue(p.getX() > x);

		// Right stick: one frame of aiming fires, leaving a bullet in projectiles and 9 rounds in
		// the starting gun's clip.
		press(1, 1145, 675);
		drag(1, 1245, 675);
		frame();
		release(1);
		assertFalse(PlayState.projectiles.isEmpty());
		assertEquals(9, p.getCurrentGun().getBulletsInClip());

		// On the left half a tap reloads and a right swipe switches guns. On the right half a left
		// swipe selects item 2 and a tap uses it, here placing one turret.
		tap(400, 300);
		assertTrue(p.getCurrentGun().isReloading());

		Global.guns.add(Gun.smg);
		press(0, 400, 300);
		drag(0, 500, 300);
		release(0);
		assertSame(Gun.smg, p.getCurrentGun());

		press(0, 900, 300);
		drag(0, 780, 300);
		release(0);
		assertEquals(2, p.getItem());
		tap(900, 300);
		assertEquals(1, PlayState.turrets.size());
	}

	@Test
	public void itemsAreUsedOrRefusedWithAMessage() {
		play();
		Player p = PlayState.player;
		p.throwGrenade();
		assertEquals("No grenades!", PlayHUD.message);
		p.placeMine();
		assertEquals("No mines!", PlayHUD.message);

		Global.numOfGrenades = 1;
		p.throwGrenade();
		assertEquals(1, PlayState.grenades.size());
		Global.numOfMines = 2;
		p.placeMine();
		assertEquals(1, PlayState.mines.size());
		sleep(510);
		// With a mine still in stock, a second one at the player's unchanged spot is refused.
		p.placeMine();
		assertEquals("Can't place mine here!", PlayHUD.message);
		// Eleven mines in the list are enough to reach the mine cap.
		for (int i = 0; i < 10; i++)
			PlayState.mines.add(new Mine(200, 200));
		p.placeMine();
		assertEquals("Can't place any more mines!", PlayHUD.message);

		Global.numOfTurrets = 2;
		p.placeTurret();
		assertEquals(1, PlayState.turrets.size());
		// This one is refused for the cap with one turret out, though another is in stock. Raising
		// MAX_TURRETS to 2 lets the next refusal come from the spot at (1280, 150).
		p.placeTurret();
		assertEquals("Can't place anymore turrets!", PlayHUD.message);
		Global.MAX_TURRETS = 2;
		p.setPosition(1280, 150);
		p.placeTurret();
		assertEquals("Can't place turret here!", PlayHUD.message);
		Global.numOfTurrets = 0;
		p.placeTurret();
		assertEquals("No turrets!", PlayHUD.message);
	}

	@Test
	public void zombiesSpawnAwayChaseHurtDieAndPay() {
		play();
		Player p = PlayState.player;
		assertEquals(3, PlayState.enemies.size());
		Enemy first = PlayState.enemies.getFirst();
		float start = distance(first, p);
		for (Enemy e : PlayState.enemies)
			assertTrue(distance(e, p) >= 650);
		frames(30);
		assertTrue(distance(first, p) < start);

		// A FastZombie placed 20 to the right of the player hurts it within 10 frames.
		FastZombie runner = new FastZombie(0, 0);
		runner.setPosition(p.getX() + 20, p.getY());
		PlayState.enemies.add(runner);
		frames(10);
		assertTrue(p.getHealth() < 100);

		// Zero health plus a bullet placed on it gets the runner removed within two frames, and
		// the kill pays both cash and score.
		runner.takeDamage(runner.getHealth());
		PlayState.projectiles.add(new Bullet(p.getCurrentGun(), runner.getX(), runner.getY(), 0));
		frames(2);
		assertFalse(PlayState.enemies.contains(runner));
		long cash = Global.playerCash.getCash();
		assertTrue(cash > 0 && Global.playerScore.getScore() > 0);
		// The blood fades above 100 frames a second too.
		List<Particle> blood = new ArrayList<Particle>(PlayState.particles);
		assertFalse(blood.isEmpty());
		// Sixty renders of 1/120 s add up to half a second, and disjoint means none of the
		// particles seen before is still in the list.
		for (int i = 0; i < 60; i++)
			gsm.render(1 / 120f);
		assertTrue(Collections.disjoint(blood, PlayState.particles));

		// A mine under the zero-health first zombie, with a fresh zombie beside it, goes off
		// within two frames. The first zombie is removed, the mines list empties, exactly one
		// ExplosionEffect remains and the kill adds cash.
		first.takeDamage(first.getHealth());
		AverageZombie second = new AverageZombie(0, 0);
		second.setPosition(first.getX(), first.getY());
		PlayState.enemies.add(second);
		PlayState.mines.add(new Mine(first.getX(), first.getY()));
		frames(2);
		assertFalse(PlayState.enemies.contains(first));
		assertTrue(PlayState.mines.isEmpty());
		assertEquals(1, PlayState.effects.stream().filter(e -> e instanceof ExplosionEffect).count());
		assertTrue(Global.playerCash.getCash() > cash);
	}

	@Test
	public void dropsArePickedUp() {
		play();
		Player p = PlayState.player;
		// Health of 100, less 50, plus the MedKit's 30 gives the 80 checked below, and the kit
		// leaves items.
		p.addHealth(-50);
		PlayState.items.add(new MedKit(p.getX(), p.getY()));
		frame();
		assertEquals(80, p.getHealth(), 0.01f);
		assertTrue(PlayState.items.isEmpty());

		// The smg is 60 rounds short before the crate and 10 short after, so the Ammo crate gave
		// 50. crateSmash is a mock so that its play at OptionState.volume can be verified.
		Global.guns.add(Gun.smg);
		p.incrementGun();
		Gun.smg.refill();
		Gun.smg.addAmmo(-60);
		AssetsLoader.crateSmash = mock(Sound.class);
		PlayState.items.add(new Ammo(p.getX(), p.getY()));
		frame();
		assertEquals(Gun.smg.getMaxAmmo() - 10, Gun.smg.getTotalAmmo(), 0);
		verify(AssetsLoader.crateSmash).play(OptionState.volume);
	}

	@Test
	public void exploderHurtsThePlayerAndItsNeighboursThenLeaves() {
		play();
		Player p = PlayState.player;
		// Within 60 frames the blast removes the sploder and hurts both the neighbour and the
		// player.
		SploderZombie sploder = new SploderZombie(0, 0);
		sploder.setPosition(p.getX() + 60, p.getY());
		AverageZombie neighbour = new AverageZombie(0, 0);
		neighbour.setPosition(p.getX() + 60, p.getY() + 60);
		PlayState.enemies.add(sploder);
		PlayState.enemies.add(neighbour);
		float health = neighbour.getHealth();
		frames(60);
		assertFalse(PlayState.enemies.contains(sploder));
		assertTrue(neighbour.getHealth() < health);
		assertTrue(p.getHealth() < 100);
	}

	@Test
	public void clearedWaveOpensTheStoreAndTheCountdownBringsABiggerWave() {
		play();
		PlayState.enemies.clear();
		frame();
		assertTrue(top() instanceof StoreState);
		tap(640, 755);
		assertTrue(top() instanceof PlayState);
		// The countdown lasts exactly 300 frames. No enemy spawns after 299, and the 300th starts
		// wave 2 with four enemies, one more than wave 1.
		frames(299);
		assertTrue(PlayState.enemies.isEmpty());
		frame();
		assertEquals(2, PlayHUD.waves);
		assertEquals(4, PlayState.enemies.size());
	}

	@Test
	public void escapePausesAndThePauseMenuResumesTogglesAndExits() {
		PlayState ps = play();
		InputProcessor hud = input.getInputProcessor();
		key(Keys.ESCAPE);
		assertEquals(Mode.PAUSE, PlayState.currentMode);
		frame();
		sleep(110);
		// (1230, 750) and (1105, 750) toggle sound and music as on the options screen. (640, 330)
		// resumes play with the very same HUD processor.
		tap(1230, 750);
		assertFalse(OptionState.soundOn);
		tap(1105, 750);
		assertFalse(OptionState.musicOn);
		tap(640, 330);
		assertEquals(Mode.PLAY, PlayState.currentMode);
		assertSame(hud, input.getInputProcessor());
		assertSame(ps.getInput(), hud);

		key(Keys.ESCAPE);
		sleep(110);
		// (640, 560) quits to the menu, which clears the owned guns and releases the game's
		// textures, each handle then reading 0.
		tap(640, 560);
		assertTrue(top() instanceof MenuState);
		assertTrue(Global.guns.isEmpty());
		for (Texture t : new Texture[] { AssetsLoader.ammoBox, AssetsLoader.deathPose, AssetsLoader.pauseBackgroundT,
				AssetsLoader.tankZombieTexture, AssetsLoader.gruntChunks[0] })
			assertEquals("released on leaving the game", 0, t.getTextureObjectHandle());
	}

	@Test
	public void deathShowsGameOverStoresTheRecordAndExits() {
		play();
		// The settings are cleared so that the 500 score and wave 1 become the stored record.
		ZombieSurvival.settings.clear();
		Global.playerScore.add(500);
		PlayState.player.takeDamage(500);
		frames(60);
		assertEquals(Mode.GAMEOVER, PlayState.currentMode);
		assertEquals(500, ZombieSurvival.settings.getInteger("score"));
		assertEquals(1, ZombieSurvival.settings.getInteger("wave"));
		verify(google).submitScore(500);
		verify(google).submitWave(1);
		frame();
		sleep(110);
		tap(640, 560);
		assertTrue(top() instanceof MenuState);
	}

	@Test
	public void appPausePutsARunningGameIntoThePauseMenu() {
		play();
		gsm.pause();
		assertEquals(Mode.PAUSE, PlayState.currentMode);
		assertTrue(input.getInputProcessor() instanceof PauseInput);
	}
}
