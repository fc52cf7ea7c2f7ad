/*
 * Places a stationary gun that picks the nearest enemy inside its firing radius, turns its top
 * sprite toward it and fires Bullets with a minimum gap in milliseconds, each shot costing one
 * ammo. Store upgrade levels held in Global set damage, range and rate when init() runs. Firing
 * kicks the top back 15 units; update() snaps it back after a frame count derived from fireRate.
 * With no target the top wanders at 0.5 degrees a frame, and at zero ammo the turret adds an
 * explosion effect and removes itself.
 */
package com.dalranix.somecrap.entities.turrets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.Entity;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.entities.projectiles.Bullet;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.misc.ExplosionEffect;
import com.dalranix.somecrap.scenery.misc.MuzzleFlashEffect;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

import java.util.LinkedList;

public class Turret extends Entity {

	private float damage;
	private int ammo;
	private float firingRadius;
	private int fireRate;

	private long lastShot;

	private float bottomWidth, bottomHeight;
	private float topWidth, topHeight;
	private Vector2 origin;

	private Rectangle bounds;

	private Enemy currentEnemy;
	
	private int reset;
	private float distance;
	
	private int turretTimer;
	private float rotationDirection;
	
	private float direction;
	
	private Sprite turretTop, turretBottom;

	public Turret(float x, float y) {
		super(x, y);
		
		init();
	}
	
	/**
	 * Takes the upgrade levels bought in the store.
	 */
	public void applyUpgrades(){
		setDamage(Global.TURRET_DAMAGE_LEVEL + Global.turretDamage);
		// A range level of 2 puts the radius 30 units above the base value.
		setRadius(Global.TURRET_RANGE_LEVEL * 15 + Global.turretFireRadius);
		// Each rate level cuts 2 ms from the gap between shots, so a lower value fires faster.
		setFiringRate(Global.turretFireRate - Global.TURRET_FIRERATE_LEVEL * 2);
	}

	@Override
	public void init(){
		applyUpgrades();
		ammo = Global.turretMaxAmmo;

		bottomHeight = 85;
		bottomWidth = 85;

		topHeight = 90;
		topWidth = 90;
		
		turretBottom = new Sprite(AssetsLoader.turretBot);
		turretTop = new Sprite(AssetsLoader.turretTop);

		turretBottom.setSize(bottomWidth, bottomHeight);
		turretBottom.setOrigin(bottomWidth / 2, bottomHeight / 2);
		turretBottom.setPosition(position.x - bottomWidth / 2, position.y - bottomHeight / 2);

		turretTop.setSize(topWidth, topHeight);
		// The top pivots one third of the way up its height, the same offset used for its position
		// and for origin.
		turretTop.setOrigin(topWidth / 2, topHeight / 3);
		turretTop.setPosition(position.x - topWidth / 2, position.y - topHeight / 3);

		// Top-left corner of the top sprite at rest; update() compares against it to tell whether
		// recoil has moved the turret.
		origin = new Vector2(position.x - topWidth / 2, position.y - topHeight / 3);

		// Centred box two thirds the size of the base: 85 by 85 gives about 56.7 by 56.7.
		bounds = new Rectangle(position.x - bottomWidth / 3, position.y - bottomHeight / 3, bottomWidth / 1.5f,
				bottomHeight / 1.5f);
		
		// Starting at 45 gives one frame of random flipping before the idle sweep begins.
		turretTimer = 45;
		if(MathUtils.randomBoolean())
			this.rotationDirection = 0.5f;
		else
			this.rotationDirection = -.5f;
	}

	public void update(float dt, Player p, LinkedList<Enemy> enemies) {
		// Out of ammo, explode
		if (ammo <= 0)
			explode();
		
		// Counts frames since the last snap-back or wrap, not since the last shot.
		reset++;
		distance = MathHelper.distance(getX(), getY(), p.getX(), p.getY());
		
		if(reset > 1000000)
			reset = 0;

		// Return the turret to its resting position after the firing recoil
		if (position.x - topWidth /2 != origin.x || position.y - topHeight /3!= origin.y) {
			// Integer division: a fireRate of 340 waits 20 frames.
			if(reset >= fireRate / 17){
				position.x = origin.x + topWidth / 2;
				position.y = origin.y + topHeight / 3;
				reset = 0;
			}
		}
		
		// A living target is kept even after it leaves firingRadius, because range is checked only
		// while choosing one.
		if (currentEnemy == null || currentEnemy.isDead())
			currentEnemy = getClosestEnemy(enemies);

		if (currentEnemy != null) {
			turretTimer = 0;
			
			// The result is turned into degrees minus 90 for the sprite and fed to cos and sin for
			// recoil, so it is treated as radians from the x axis.
			direction = MathHelper.getDirection(position.x, position.y, currentEnemy.getX(), currentEnemy.getY());

			turretTop.setRotation((float) Math.toDegrees(direction) -  90);
			rotationDirection = -rotationDirection;

			shoot();
		} else {
			// For 46 frames after losing a target the sweep direction is flipped at random; after
			// that the top turns 0.5 degrees per frame.
			if(turretTimer <= 45){
				turretTimer++;
				
				if(MathUtils.randomBoolean())
					rotationDirection = -rotationDirection;
			}else{
				turretTop.rotate(rotationDirection);
			}
			
		}
		
		// Carries any recoil offset in position over to the top sprite.
		turretTop.setPosition(position.x - topWidth / 2, position.y - topHeight / 3);
	}

	@Override
	public void render(ShapeRenderer sr) {
		sr.setColor(Color.RED);
		sr.begin(ShapeRenderer.ShapeType.Line);
		sr.circle(getX(), getY(), firingRadius);
		sr.end();
	}

	@Override
	public void render(SpriteBatch sb) {
		sb.begin();
		turretBottom.draw(sb);
		turretTop.draw(sb);
		
		sb.end();
	}

	public float getDamage() {
		return damage;
	}
	
	public int getAmmo(){
		return ammo;
	}

	private void shoot() {

		// Wall-clock gate: fireRate is the minimum gap in milliseconds between shots.
		if (System.currentTimeMillis() - lastShot >= fireRate) {

			// Bullet moves with sin for x and cos for y, so minus direction plus 90 degrees points
			// the same way as direction, plus a random spread of up to turretAccuracy degrees
			// either side.
			float dir = (float) (-direction  + Math.toRadians(90)
					+ (Math.toRadians(MathUtils.random(-Global.turretAccuracy, Global.turretAccuracy))));

			// Recoil
			position.x -= (float) (Math.cos(direction) * 15);
			position.y -= (float) (Math.sin(direction) * 15);

			// Offset from the turret center to the barrel tip
			float dx1 = (float) (0 * (Math.cos(dir)) + (turretTop.getHeight() - 10) * (Math.sin(dir)));
			// With a top 90 units high, the tip sits about 80 units along dir from the already
			// recoiled position.
			float dy1 = (float) (-1 * (-Math.sin(dir)) + (turretTop.getHeight() - 10) * (Math.cos(dir)));

			// Heard only within 650 units of the player; beyond 150 the volume scales by 125 over
			// distance, so at 500 it is a quarter.
			if(OptionState.soundOn && distance < 650){
				if(distance > 150)
					AssetsLoader.turretSound.play(OptionState.volume / (distance / 125), MathUtils.random(1f, 1.5f), 0);
				else
					AssetsLoader.turretSound.play(OptionState.volume, MathUtils.random(1f, 1.5f), 0);
			}
			
			PlayState.effects.add(new MuzzleFlashEffect(position.x + dx1, position.y + dy1, (float)Math.toDegrees(direction) - 90));
			
			PlayState.projectiles.add(new Bullet(this, position.x + dx1, position.y + dy1, dir));

			ammo--;

			lastShot = System.currentTimeMillis();
		}
	}

	private Enemy getClosestEnemy(LinkedList<Enemy> enemies) {
		// Starting at the radius admits only enemies strictly inside it; ties keep the earlier
		// enemy, and an empty list gives null.
		float minDist = firingRadius;
		Enemy closest = null;

		for (int i = 0; i < enemies.size(); i++) {
			Enemy e = enemies.get(i);

			float dist = MathHelper.distance(position.x, position.y, e.getX(), e.getY());

			if (dist < minDist) {
				closest = e;
				minDist = dist;
			}
		}
		return closest;
	}

	public float getWidth(){
		return bottomWidth;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	public float getDistance(){
		return distance;
	}

	public void setDamage(int d) {
		damage = d;
	}

	public void setRadius(float r) {
		firingRadius = r;
	}

	public void setFiringRate(int fr) {
		fireRate = fr;
	}

	public void explode() {
		// update() calls this every frame while ammo is at or below zero.
		PlayState.effects.add(new ExplosionEffect(position.x - turretTop.getWidth() / 2,
										position.y - turretTop.getHeight() / 2, 150f, 150f, this));
		remove();
	}

}
