/*
 * Enemy spit: a slow, round shot whose velocity uses cos for x and sin for y, so its direction is
 * an angle from the x axis, unlike Bullet. After each move the sprite and the width-sized hit
 * circle follow the new position.
 */
package com.dalranix.somecrap.entities.projectiles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.enemies.Enemy;

public class Spit extends Projectile{

	public Spit(Enemy e, float x, float y, float direction) {
		super(e, x, y, direction);
	}
	
	@Override
	public void init(){
		super.init();
		
		speed = 750f;
		// At 750 units per second this allows about two seconds of flight.
		maxDistance = 1500;
		width = 6;
		height = 6;
		bounds = new Circle();
		
		velocity = new Vector2((float)(Math.cos(direction) * speed), (float)(Math.sin(direction) * speed));
		
		sprite = new Sprite(AssetsLoader.spit);
		// Shrinks the texture to two thirds of its size before centring the rotation origin.
		sprite.setSize(sprite.getWidth() / 1.5f, sprite.getHeight() / 1.5f);
		sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 2);
		sprite.setPosition(position.x - sprite.getWidth() / 2, position.y - sprite.getWidth() / 2);
		sprite.setRotation((float)Math.toDegrees(direction) - 90);
	}
	
	@Override
	public void update(float dt){
		super.update(dt);
		
		if(sprite != null)
			sprite.setPosition(position.x, position.y);
		
		updateBound();
	}
	
	@Override
	public void render(SpriteBatch sb){
		sb.begin();
			sprite.draw(sb);
		sb.end();
	}
	
	@Override
	public void render(ShapeRenderer sr){
		sr.setColor(Color.RED);
		sr.begin(ShapeRenderer.ShapeType.Filled);
		// Debug box with its corner, not its centre, at the position.
		sr.rect(position.x, position.y, width, height);
		sr.end();
	}

}
