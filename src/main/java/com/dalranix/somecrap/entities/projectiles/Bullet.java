/*
 * Models a fast bullet whose hit area stretches along its heading as it flies. init() picks a
 * random speed and stretch rate. Each update() grows the width, moves the bullet through
 * Projectile.update(), then places the sprite and rebuilds the hit circles. Three fixed circles
 * near the spawn point also count for collided() and the debug render until the bullet has covered
 * 150 units.
 */
package com.dalranix.somecrap.entities.projectiles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.entities.weapons.Gun;

public class Bullet extends Projectile{
	
	/**
	 * Eight radius-2 circles spread along the current width, rebuilt by updateBounds() after every
	 * move.
	 */
	private Circle bounds[];
	/**
	 * Fixed radius-3 circles at 0, 40 and 80 units ahead of the spawn point, set once in init()
	 * and never moved.
	 */
	private Circle beginningBounds[];
	private boolean beenChecked;
	private int growthRate;
	
	public Bullet(Gun g, float x, float y, float direction) {
		super(g, x, y, direction);
	}
	
	public Bullet(Turret t, float x, float y, float direction) {
		super(t, x, y, direction);
	}

	@Override
	public void init() {
		super.init();
		
		bounds = new Circle[8];
		beginningBounds = new Circle[3];
		for(int i = 0; i < beginningBounds.length; i++){
			float t = i * 40 + 0;
			float x = (float) (Math.sin(direction) * t);
			float y = (float) (Math.cos(direction) * t);
			beginningBounds[i] = new Circle(position.x + x, position.y + y, 3);
		}
		
		for(int i = 0; i < bounds.length; i++){
			bounds[i] = new Circle();
		}
		
		// Inclusive integer range; at 3000 units per second a 0.016 s frame moves the bullet 48
		// units.
		speed = MathUtils.random(2400, 3750);
		maxDistance = 1500;
		knockback = 5;
		
		velocity = new Vector2((float)(Math.sin(direction) * speed), (float)(Math.cos(direction) * speed));
		
		sprite = new Sprite(AssetsLoader.bullet);
		width = 1;
		
		// Adds 1000 to 1150 units of length per second, so a 0.016 s frame adds about 16 to 18.
		growthRate = MathUtils.random(150) + 1000;
		
		height = sprite.getHeight();
		sprite.setScale(1.2f, 1.5f);
		sprite.setColor(Color.YELLOW);
		
		sprite.setOrigin(width / 2, height / 2);
		sprite.rotate90(true);
		sprite.rotate((float)(Math.toDegrees(-direction) + 90));
	}
	
	public void update(float dt){
		// Width grows before the move, so the circles built at the end of this update use this
		// frame's length and position together.
		width += growthRate * dt;
		super.update(dt);
		
		if(sprite != null){
			sprite.setSize(width, height);
			sprite.setOrigin(width / 2, height / 2);
			sprite.setPosition(position.x - width / 2, position.y);
		}
		
		// distance was measured by super.update() before this frame's move, so it lags by one
		// step.
		if(distance > 150)
			beenChecked = true;
		
		updateBounds();
	}
	
	public void render(SpriteBatch sb){
		// Begins and ends the batch itself, so callers must not already have it open.
		sb.begin();
			sprite.draw(sb, 0.75f);
		sb.end();
	}
	
	public void render(ShapeRenderer sr){
		sr.setColor(Color.RED);
		sr.begin(ShapeRenderer.ShapeType.Filled);
			if(!beenChecked){
				for(int i = 0; i < beginningBounds.length; i++){
					sr.circle(beginningBounds[i].x, beginningBounds[i].y, beginningBounds[i].radius);
				}
			}
			for(int i = 0; i < bounds.length; i++){
				sr.circle(bounds[i].x, bounds[i].y, bounds[i].radius);
			}
		sr.end();
	}
	
	public Circle[] getBoundsArray(){
		return bounds;
	}
	
	/**
	 * Returns true on the first overlapping circle; the muzzle circles are only tested before the
	 * 150-unit mark.
	 */
	public boolean collided(Enemy e){
		if(!beenChecked){
			for(int i = 0; i < beginningBounds.length; i++){
				if(Intersector.overlaps(e.getBounds(), beginningBounds[i])){
					return true;
				}
			}
		}
		
		for(int i = 0; i < bounds.length; i++){
			if(Intersector.overlaps(e.getBounds(), bounds[i])){
				return true;
			}
		}
		
		return false;
	}
	
	private void updateBounds(){
		for(int i = 0; i < bounds.length; i++){
			// Circles 0..7 sit at width·(1 − i/4) along the heading: width 100 gives 100, 75, 50,
			// 25, 0, −25, −50, −75.
			float t = width - (width / bounds.length) * i * 2;
			float x = (float) (Math.sin(direction) * t);
			float y = (float) (Math.cos(direction) * t);
			bounds[i].set(position.x + x, position.y + y, 2);
		}
	}
	
}
