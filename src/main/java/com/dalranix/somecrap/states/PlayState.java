/*
 * Runs a round of play. init clears what an earlier game left in the static lists, builds cameras,
 * batches, background tiles, walls, the HUD and the store, and spawns the first wave. Each update
 * in PLAY moves everything and resolves blasts, bullets, enemy fire and pickups. It then sweeps
 * flagged entities, feeds held-back zombies and checks for a cleared wave. render draws the world
 * through the following camera, then the HUD or an overlay. The lists are static so other classes
 * and the tests reach the same ones.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.Entity;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.enemies.SploderZombie;
import com.dalranix.somecrap.entities.enemies.TankZombie;
import com.dalranix.somecrap.entities.explosives.Explosive;
import com.dalranix.somecrap.entities.explosives.Grenade;
import com.dalranix.somecrap.entities.explosives.Mine;
import com.dalranix.somecrap.entities.items.Ammo;
import com.dalranix.somecrap.entities.items.Item;
import com.dalranix.somecrap.entities.particles.Particle;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.entities.projectiles.Bullet;
import com.dalranix.somecrap.entities.projectiles.Projectile;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;
import com.dalranix.somecrap.scenery.Background;
import com.dalranix.somecrap.scenery.misc.Effect;
import com.dalranix.somecrap.scenery.wall.Wall;
import com.dalranix.somecrap.spawner.Spawner;
import com.dalranix.somecrap.timer.Timer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The game itself: the courtyard, the player, the waves and everything they leave behind. Each
 * cleared wave opens the store; leaving it starts the countdown to the next wave.
 */
public class PlayState extends GameState {

	public enum Mode {
		PLAY, PAUSE, GAMEOVER
	}

	/**
	 * Public and static so code outside this class can read and change it; update returns at once
	 * outside PLAY, and render picks the overlay from it.
	 */
	public static Mode currentMode;

	public static Player player;
	public static PlayHUD playHUD;

	public static LinkedList<Enemy> enemies = new LinkedList<Enemy>();
	public static List<Turret> turrets = new ArrayList<Turret>();
	public static List<Wall> walls = new ArrayList<Wall>();
	public static List<Projectile> projectiles = new ArrayList<Projectile>();
	public static List<Particle> particles = new ArrayList<Particle>();
	public static List<Effect> effects = new ArrayList<Effect>();
	public static List<Item> items = new ArrayList<Item>();
	public static List<Grenade> grenades = new ArrayList<Grenade>();
	public static List<Mine> mines = new ArrayList<Mine>();

	public static int MAX_EFFECTS_IN_GAME = 200;

	/**
	 * One shake at a time: rumble overwrites both, and followPlayer counts rumbleTime down by
	 * frame time while it is positive.
	 */
	private static float rumblePower, rumbleTime;

	// No field here has an initializer: GameState's constructor runs init() first, and an
	// initializer would overwrite what init assigned.
	public long wait;
	public SimpleButton resume, exit, music, sound;

	private Background[] bottoms, tops;
	private Sprite pauseBackground, gameOverBackground;
	private Spawner spawner;
	private StoreState store;
	private Timer timer;
	/**
	 * Set when the store opens and cleared when the countdown ends; while it is set, waveCheck
	 * only ticks the timer and never reopens the store.
	 */
	private boolean countingDown;

	public PlayState(GameStateManager gsm) {
		super(gsm);
	}

	@Override
	public void init() {
		AssetsLoader.loadPlayAssets();
		// The pause and game-over exits load the option assets again.
		AssetsLoader.disposeOptionAssets();

		// The 2x2 courtyard tiles; set before Spawner builds its strips from them.
		gameWidth = 2 * screenWidth;
		gameHeight = 2 * screenHeight;

		// PlayHUD keeps the wave count static and never resets it.
		PlayHUD.waves = 1;
		// Cash, score and every list are static and outlive a game, so a new round clears what the
		// last one left; currentMode and rumbleTime are reset for the same reason.
		Global.playerCash.reset();
		Global.playerScore.reset();
		enemies.clear();
		turrets.clear();
		walls.clear();
		projectiles.clear();
		particles.clear();
		effects.clear();
		items.clear();
		grenades.clear();
		mines.clear();
		currentMode = Mode.PLAY;
		rumbleTime = 0;

		mainCamera = new OrthographicCamera();
		// yDown is true, so y grows downward; this is why centred flips its sprites.
		mainCamera.setToOrtho(true, screenWidth, screenHeight);
		hudCamera = new OrthographicCamera();
		hudCamera.setToOrtho(true, screenWidth, screenHeight);
		hudCamera.update();

		mainBatch = new SpriteBatch();
		hudBatch = new SpriteBatch();
		hudBatch.setProjectionMatrix(hudCamera.combined);
		mainRenderer = new ShapeRenderer();

		bottoms = new Background[4];
		tops = new Background[4];
		for (int i = 0; i < 4; i++) {
			// Tile i goes to column i % 2 and row i / 2; for example, i = 3 gives (screenWidth,
			// screenHeight), the lower-right quarter in y-down terms.
			float x = (i % 2) * screenWidth, y = (i / 2) * screenHeight;
			bottoms[i] = new Background(x, y, screenWidth, screenHeight, AssetsLoader.backgroundBots[i]);
			tops[i] = new Background(x, y, screenWidth, screenHeight, AssetsLoader.backgroundTops[i]);
		}
		// These are fixed coordinates: they sit at the quarter points of a 2560 by 1600 world and
		// do not follow a different screen size.
		walls.add(new Wall(640, 400, 160, 160));
		walls.add(new Wall(1920, 400, 160, 160));
		walls.add(new Wall(640, 1200, 160, 160));
		walls.add(new Wall(1920, 1200, 160, 160));

		pauseBackground = centred(AssetsLoader.pauseBackgroundT);
		gameOverBackground = centred(AssetsLoader.gameOverBackgroundT);
		resume = new SimpleButton(screenWidth / 2, 330, AssetsLoader.resumeT, AssetsLoader.resumeClickT);
		exit = new SimpleButton(screenWidth / 2, 560, AssetsLoader.exitT, AssetsLoader.exitClickT);
		sound = new SimpleButton(screenWidth - 50, screenHeight - 50, AssetsLoader.soundOnT, AssetsLoader.soundOffT);
		music = new SimpleButton(screenWidth - 175, screenHeight - 50, AssetsLoader.musicOnT, AssetsLoader.musicOffT);

		player = new Player(gameWidth / 2, gameHeight / 2);
		// The one store of this game; it reads the player's health, and PlayHUD takes the input
		// back from it.
		store = new StoreState(gsm);
		playHUD = new PlayHUD(gsm, this, player, screenWidth, screenHeight);
		input = playHUD.getInput();

		spawner = new Spawner(this);
		// The first wave spawns at once, without the countdown that later waves get.
		spawner.waveController();

		if (OptionState.musicOn)
			AssetsLoader.music1.play();
	}

	/**
	 * Wraps a texture in a sprite flipped for the y-down camera and centred on the screen; a
	 * 400-wide texture on a 1280 screen starts at x = 640 - 200 = 440.
	 */
	private Sprite centred(Texture t) {
		Sprite s = new Sprite(t);
		s.flip(false, true);
		s.setPosition(screenWidth / 2 - s.getWidth() / 2, screenHeight / 2 - s.getHeight() / 2);
		return s;
	}

	@Override
	public void update(float dt) {
		if (currentMode != Mode.PLAY)
			return;

		playHUD.setDelta(dt);
		player.update(PlayHUD.joystick1, PlayHUD.joystick2, dt);

		// Index loops reread the size each pass, and nothing leaves a list until the sweep below.
		// So flagged entities keep their places, and ones appended mid-loop are updated this
		// frame.
		for (int i = 0; i < enemies.size(); i++) {
			Enemy e = enemies.get(i);
			e.update(player, enemies, dt);
			if (e.isAttacking() && e.getHitTimer())
				player.hit(e);
			// An exploded sploder hits the player and every other enemy its blast bounds overlap,
			// then is flagged, so the sweep takes it out before it could blast again.
			if (e instanceof SploderZombie && ((SploderZombie) e).hasExploded()) {
				SploderZombie s = (SploderZombie) e;
				if (Intersector.overlaps(s.getExplosionRadiusBounds(), player.getBounds()))
					player.hit(e);
				for (Enemy other : enemies)
					if (other != s && Intersector.overlaps(s.getExplosionRadiusBounds(), other.getBounds()))
						other.hit(s);
				s.remove();
			}
		}

		for (int i = 0; i < projectiles.size(); i++) {
			Projectile p = projectiles.get(i);
			p.update(dt);
			// A bullet hits only the first not-removed enemy it touches in list order and is
			// spent; every other projectile counts as enemy fire and is tested only against the
			// player.
			if (p instanceof Bullet) {
				for (Enemy e : enemies) {
					if (!e.isRemoved() && p.collided(e)) {
						e.hit(p);
						p.remove();
						break;
					}
				}
			} else if (player.collided(p)) {
				player.hit(p);
				p.remove();
			}
		}

		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			item.update(dt);
			if (item.collide(player)) {
				// Ammo goes into the gun held at pickup and plays the crate sound; any other item
				// adds its amount to health.
				if (item instanceof Ammo) {
					player.getCurrentGun().addAmmo(item.getAmount());
					if (OptionState.soundOn)
						AssetsLoader.crateSmash.play(OptionState.volume);
				} else {
					player.addHealth(item.getAmount());
				}
				item.remove();
			}
		}

		for (int i = 0; i < grenades.size(); i++) {
			grenades.get(i).update(dt);
			detonate(grenades.get(i));
		}
		for (int i = 0; i < mines.size(); i++) {
			mines.get(i).update(dt, enemies);
			detonate(mines.get(i));
		}
		for (int i = 0; i < turrets.size(); i++)
			turrets.get(i).update(dt, player, enemies);
		for (int i = 0; i < effects.size(); i++)
			effects.get(i).update(dt);
		for (int i = 0; i < particles.size(); i++)
			particles.get(i).update(dt);

		// Sweeping after all updates avoids removing from a list while it is being walked;
		// anything flagged this frame, including by turrets or effects, goes now.
		enemies.removeIf(Entity::isRemoved);
		projectiles.removeIf(Entity::isRemoved);
		items.removeIf(Entity::isRemoved);
		grenades.removeIf(Entity::isRemoved);
		mines.removeIf(Entity::isRemoved);
		turrets.removeIf(Entity::isRemoved);
		effects.removeIf(Entity::isRemoved);
		particles.removeIf(Entity::isRemoved);

		// Zombies held back by the spawner come in one at a time.
		if (spawner.leftOvers() && enemies.size() < Spawner.MAX_ZOMBIES) {
			spawner.spawnZombies(1);
			spawner.decZHolder();
		}
		// Tanks have their own cap: a held-back tank enters only while fewer than 3 are on the
		// field, and at most one enters per frame.
		if (spawner.tankLeftOvers() && tanksOnField() < 3) {
			spawner.spawnZombies(new TankZombie(0, 0));
			spawner.decTHolder();
		}

		waveCheck();

		if (player.isDead() && player.isAnimationFinished()) {
			wait = System.currentTimeMillis();
			playHUD.gameOver();
		}

		followPlayer(dt);
	}

	/**
	 * Damages every enemy the explosive collides with, then flags it so it hits only once; an
	 * explosive that has not yet exploded is left untouched.
	 */
	private void detonate(Explosive x) {
		if (x.hasExploded()) {
			for (Enemy e : enemies)
				if (x.collided(e))
					e.hit(x);
			x.remove();
		}
	}

	private int tanksOnField() {
		int tanks = 0;
		for (Enemy e : enemies)
			if (e instanceof TankZombie)
				tanks++;
		return tanks;
	}

	/**
	 * A cleared wave opens the store; once it is left, the HUD counts down to the next wave.
	 */
	private void waveCheck() {
		if (countingDown) {
			timer.decrementTimer();
			playHUD.setTime(timer.getTimer());
			if (timer.getTimer() <= 0) {
				playHUD.drawTimer(false);
				countingDown = false;
				playHUD.incrementWave();
				spawner.waveController();
			}
		} else if (enemies.isEmpty() && !spawner.leftOvers() && !spawner.tankLeftOvers()) {
			countingDown = true;
			timer = new Timer(5);
			playHUD.setTime(timer.getTimer());
			playHUD.drawTimer(true);
			// countingDown is set before the push, so when the store is left this method resumes
			// the countdown instead of opening the store again.
			gsm.push(store);
			store.getStore().setInput();
		}
	}

	private void followPlayer(float dt) {
		float x = player.getX(), y = player.getY();
		if (rumbleTime > 0) {
			rumbleTime -= dt;
			x += MathUtils.random(-1f, 1f) * rumblePower;
			y += MathUtils.random(-1f, 1f) * rumblePower;
		}
		// Clamped so the view stays inside the world: with a 1280 by 800 screen and a 2560 by 1600
		// world, x stays within 640 to 1920 and y within 400 to 1200.
		mainCamera.position.x = MathUtils.clamp(x, screenWidth / 2, gameWidth - screenWidth / 2);
		mainCamera.position.y = MathUtils.clamp(y, screenHeight / 2, gameHeight - screenHeight / 2);
		mainCamera.update();
	}

	/**
	 * Shakes the world camera by up to power units for time seconds.
	 */
	public static void rumble(float power, float time) {
		rumblePower = power;
		rumbleTime = time;
	}

	/**
	 * Gives each placed turret the upgrade levels bought in the store.
	 */
	public static void updateTurrets() {
		for (Turret t : turrets)
			t.applyUpgrades();
	}

	@Override
	public void render() {
		mainBatch.setProjectionMatrix(mainCamera.combined);
		mainRenderer.setProjectionMatrix(mainCamera.combined);

		// Later draws cover earlier ones: mines and items lie under enemies and the player, and
		// the top tiles cover every world object.
		for (Background b : bottoms)
			b.render(mainBatch);
		renderAll(mines);
		renderAll(items);
		renderAll(effects);
		renderAll(enemies);
		player.render(mainBatch);
		renderAll(projectiles);
		renderAll(grenades);
		renderAll(turrets);
		for (Particle p : particles)
			p.render(mainRenderer);
		for (Wall w : walls)
			w.render(mainRenderer);
		for (Background b : tops)
			b.render(mainBatch);

		// The world is drawn in every mode and only the overlay changes; the pause and game-over
		// branches open and close hudBatch themselves.
		if (currentMode == Mode.PLAY) {
			playHUD.render(hudBatch);
		} else if (currentMode == Mode.PAUSE) {
			hudBatch.begin();
			pauseBackground.draw(hudBatch);
			resume.render(hudBatch);
			exit.render(hudBatch);
			sound.render(hudBatch);
			music.render(hudBatch);
			hudBatch.end();
		} else {
			hudBatch.begin();
			gameOverBackground.draw(hudBatch);
			drawCentred("Score: " + Global.playerScore.getScore(), 250);
			drawCentred("Wave: " + PlayHUD.waves, 320);
			if (PlayHUD.newHighscoreScore || PlayHUD.newHighscoreWave)
				drawCentred("New Highscore!", 400);
			exit.render(hudBatch);
			hudBatch.end();
		}
	}

	private void renderAll(List<? extends Entity> list) {
		for (Entity e : list)
			e.render(mainBatch);
	}

	private void drawCentred(String text, float y) {
		// Centres the text by the font's measured width; a 200-wide string on a 1280 screen starts
		// at x = 540.
		AssetsLoader.hudFont.draw(hudBatch, text, screenWidth / 2 - AssetsLoader.hudFont.getBounds(text).width / 2, y);
	}

	@Override
	public void dispose() {
		AssetsLoader.disposePlayAssets();
		mainBatch.dispose();
		hudBatch.dispose();
		mainRenderer.dispose();
		store.dispose();
	}
}
