/*
 * Spawns zombie waves into the shared PlayState.enemies list. waveController turns the PlayHUD
 * wave number into a zombie count plus special enemies, and spawnZombies gives each zombie a type
 * from pickZombieType and a spot at least 650 units from the player. Zombies and tanks beyond the
 * on-screen caps are kept in two counters, which other code reads and counts down through the
 * holder methods.
 */
package com.dalranix.somecrap.spawner;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.dalranix.somecrap.entities.enemies.AverageZombie;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.enemies.FastZombie;
import com.dalranix.somecrap.entities.enemies.SpitterZombie;
import com.dalranix.somecrap.entities.enemies.SploderZombie;
import com.dalranix.somecrap.entities.enemies.TankZombie;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

import java.util.ArrayList;

public class Spawner {

	// Zombie spawner class
	public static final int INIT_WAVE_SIZE = 3;
	/**
	 * Cap on one wave's spawned count past wave 20, reset on each such wave from the quality
	 * option.
	 */
	public static int MAX_ZOMBIES;

	/**
	 * Four 50-unit-thick spawn strips inset 120 units from each edge of the play area, sized from
	 * PlayState's dimensions when the class loads.
	 */
	public static final Rectangle top = new Rectangle(120, 120, PlayState.gameWidth - 240, 50);
	public static final Rectangle bottom = new Rectangle(120, PlayState.gameHeight - 120 - 50, PlayState.gameWidth - 240, 50);
	public static final Rectangle left = new Rectangle(120, 120, 50, PlayState.gameHeight - 240);
	public static final Rectangle right = new Rectangle(PlayState.gameWidth - 120 - 50, 120, 50, PlayState.gameHeight - 240);

	/**
	 * Tanks and zombies held back from the last capped wave, waiting to be spawned later.
	 */
	private int tankHolder, zombieHolder;
	private ArrayList<Rectangle> areas = new ArrayList<Rectangle>();
	private int spitterSpawnRate = 15, sploderSpawnRate = 10, runnerSpawnRate = 20;
	private final int MAX_TANKS_ON_SCREEN = 3;

	// PlayState variable
	PlayState ps;

	// Cons
	public Spawner(PlayState ps) {

		this.ps = ps;
		areas.add(top);
		areas.add(bottom);
		areas.add(left);
		areas.add(right);

	}

	public void waveController() {
		// Wave 1 spawns 3; waves up to 9 spawn the wave number plus 2, so wave 5 spawns 7.
		if (PlayHUD.waves == 1) {
			spawnZombies(INIT_WAVE_SIZE);
		} else if (PlayHUD.waves < 10) {
			spawnZombies((INIT_WAVE_SIZE + PlayHUD.waves) - 1);
		} else if (PlayHUD.waves <= 20) {
			if (PlayHUD.waves == 10) {
				spawnZombies(new SploderZombie(0, 0));
			}

			if (PlayHUD.waves == 15 || PlayHUD.waves == 20) {
				spawnZombies(new TankZombie(0, 0));
			}

			// Waves 10 to 20 grow by half again per wave: wave 15 gives 3 + 22 - 1 = 24.
			spawnZombies((INIT_WAVE_SIZE + (int) (PlayHUD.waves * 1.5f)) - 1);
		} else {

			// Every fifth wave after 20 rolls 1 to 6 tanks; at most 3 spawn now and the rest go to
			// tankHolder, so a roll of 5 spawns 3 and holds 2.
			if (PlayHUD.waves % 5 == 0) {
				int randNum = MathUtils.random(1, 6);
				System.out.println("Tanks: " + randNum);

				if (randNum > MAX_TANKS_ON_SCREEN) {
					for (int i = 0; i < MAX_TANKS_ON_SCREEN; i++) {
						spawnZombies(new TankZombie(0, 0));
					}

					tankHolder = randNum - MAX_TANKS_ON_SCREEN;
				} else {
					for (int i = 0; i < randNum; i++) {
						spawnZombies(new TankZombie(0, 0));
					}
				}
			}

			// Past wave 20 the count is twice the wave plus 2, capped by MAX_ZOMBIES; wave 30
			// gives 62, so with high quality 60 spawn and 2 are held.
			int numOfZombies = (INIT_WAVE_SIZE + (PlayHUD.waves * 2)) - 1;

			if (OptionState.highQuality) {
				MAX_ZOMBIES = 60;
			} else {
				MAX_ZOMBIES = 45;
			}

			if (numOfZombies > MAX_ZOMBIES) {
				zombieHolder = numOfZombies - MAX_ZOMBIES;
				numOfZombies -= zombieHolder;
			}

			spawnZombies(numOfZombies);
			System.out.println("Zombies in game: " + PlayState.enemies.size());
			System.out.println("Zombie Leftovers: " + zombieHolder);
		}
	}

	private Enemy pickZombieType() {
		Enemy enemy = null;

		if (PlayHUD.waves < 5) {
			enemy = new AverageZombie(0, 0);
		} else if (PlayHUD.waves < 10 && PlayHUD.waves >= 5) {
			// Roll of 0 to 100: up to 15 gives a spitter, above 15 up to 20 a fast zombie,
			// anything higher an average one.
			float randNum = MathUtils.random(100);

			if (randNum <= spitterSpawnRate) {
				enemy = new SpitterZombie(0, 0);
			} else if (randNum <= runnerSpawnRate) {
				enemy = new FastZombie(0, 0);
			} else {
				enemy = new AverageZombie(0, 0);
			}
		} else if (PlayHUD.waves >= 10) {
			float randNum = MathUtils.random(1, 100);

			// Rates grow by the wave number on every pick and are then clamped, so within a few
			// picks they settle at 20, 40 and 50: a roll of 1-20 gives a sploder, 21-40 a spitter,
			// 41-50 a fast zombie and the rest average ones.
			spitterSpawnRate += PlayHUD.waves;
			sploderSpawnRate += PlayHUD.waves;
			runnerSpawnRate += PlayHUD.waves;

			if (sploderSpawnRate > 10) {
				sploderSpawnRate = 20;
			}

			if (spitterSpawnRate > 30) {
				spitterSpawnRate = 40;
			}

			if (runnerSpawnRate > 40) {
				runnerSpawnRate = 50;
			}

			if (randNum <= sploderSpawnRate) {
				enemy = new SploderZombie(0, 0);
			} else if (randNum <= spitterSpawnRate) {
				enemy = new SpitterZombie(0, 0);
			} else if (randNum <= runnerSpawnRate) {
				enemy = new FastZombie(0, 0);
			} else {
				enemy = new AverageZombie(0, 0);
			}
		} else {
			enemy = new AverageZombie(0, 0);
		}

		return enemy;
	}

	public void spawnZombies(int num) {

		// From wave 13 each call has a 45% chance to use the farthest strip; otherwise it scatters
		// zombies anywhere inside the 120-unit inset.
		if (PlayHUD.waves >= 13) {

			if (MathUtils.randomBoolean(0.45f)) {

				Rectangle r = pickFarthestRectangle();

				for (int i = 0; i < num; i++) {
					Enemy e = pickZombieType();

					int x = (int) MathUtils.random(r.x, r.x + r.width);
					int y = (int) MathUtils.random(r.y, r.y + r.height);

					float dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());

					// Resamples until the spot is at least 650 units from the player, so no zombie
					// appears on top of them.
					while (dist < 650) {
						x = (int) MathUtils.random(r.x, r.x + r.width);
						y = (int) MathUtils.random(r.y, r.y + r.height);

						dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());
					}

					e.setPosition(x, y);
					PlayState.enemies.add(e);
				}
			} else {
				System.out.println("Being randomized!");
				for (int i = 0; i < num; i++) {
					Enemy e = pickZombieType();

					int x = (int) MathUtils.random(120, PlayState.gameWidth - 120);
					int y = (int) MathUtils.random(120, PlayState.gameHeight - 120);

					float dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());

					while (dist < 650) {
						x = (int) MathUtils.random(120, PlayState.gameWidth - 120);
						y = (int) MathUtils.random(120, PlayState.gameHeight - 120);

						dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());
					}

					e.setPosition(x, y);
					PlayState.enemies.add(e);
				}
			}

		} else {
			// Before wave 13 every zombie of the call shares the one strip farthest from the
			// player.
			Rectangle r = pickFarthestRectangle();

			for (int i = 0; i < num; i++) {
				Enemy e = pickZombieType();

				int x = (int) MathUtils.random(r.x, r.x + r.width);
				int y = (int) MathUtils.random(r.y, r.y + r.height);

				float dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());

				while (dist < 650) {
					x = (int) MathUtils.random(r.x, r.x + r.width);
					y = (int) MathUtils.random(r.y, r.y + r.height);

					dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());
				}

				e.setPosition(x, y);
				PlayState.enemies.add(e);
			}
		}
	}

	/**
	 * Places one given enemy, such as a tank or sploder, in the farthest strip under the same
	 * 650-unit rule.
	 */
	public void spawnZombies(Enemy e) {
		Rectangle r = pickFarthestRectangle();

		int x = (int) MathUtils.random(r.x, r.x + r.width);
		int y = (int) MathUtils.random(r.y, r.y + r.height);

		float dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());

		while (dist < 650) {
			x = (int) MathUtils.random(r.x, r.x + r.width);
			y = (int) MathUtils.random(r.y, r.y + r.height);

			dist = MathHelper.distance(x, y, PlayState.player.getX(), PlayState.player.getY());
		}

		e.setPosition(x, y);
		PlayState.enemies.add(e);
	}

	/**
	 * Compares each strip's centre with the player's position; on a tie the earlier strip in top,
	 * bottom, left, right order wins.
	 */
	private Rectangle pickFarthestRectangle() {
		float dist = 0;
		Rectangle o = null;
		for (Rectangle r : areas) {

			float t = MathHelper.distance(r.x + r.width / 2, r.y + r.height / 2, PlayState.player.getX(), PlayState.player.getY());

			if (t > dist) {
				dist = t;
				o = r;
			}
		}

		System.out.println(o);
		return o;
	}

	public boolean leftOvers() {
		return zombieHolder > 0;
	}

	public int getLeftOvers() {
		return zombieHolder;
	}

	public void decZHolder() {
		zombieHolder--;
	}

	public boolean tankLeftOvers() {
		return tankHolder > 0;
	}

	public int getTHolder() {
		return tankHolder;
	}

	public void decTHolder() {
		tankHolder--;
	}
}
