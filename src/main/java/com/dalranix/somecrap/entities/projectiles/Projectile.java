/*
 * Base class for moving shots. Each constructor copies damage from its shooter, records the spawn
 * point and then calls init(), where subclasses set speed, velocity, range and sprite. update()
 * removes the shot near the play-area edges or once it passes maxDistance, then advances position
 * by velocity times dt.
 */
package com.dalranix.somecrap.entities.projectiles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.entities.Entity;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.states.PlayState;

public abstract class Projectile extends Entity{
	
	protected float speed, damage;
	protected float width, height;
	protected float distance, maxDistance;
	protected float direction;
	protected int knockback;
	protected Circle bounds;
	
	protected Vector2 velocity, origin;
	protected Sprite sprite;
	
	public Projectile(Gun g, float x, float y, float direction){
		super(x, y);
		this.damage = g.getDamage();
		this.origin = new Vector2(x, y);
		this.direction = direction;
		
		// init() runs inside the super constructor, so any field initializer in a subclass would
		// run afterwards and overwrite what init() set.
		init();
	}
	
	public Projectile(Enemy e, float x, float y, float direction){
		super(x, y);
		this.damage = e.getDamage();
		this.origin = new Vector2(x, y);
		this.direction = direction;
		
		init();
	}
	
	public Projectile(Turret g, float x, float y, float direction){
		super(x, y);
		this.damage = g.getDamage();
		this.origin = new Vector2(x, y);
		this.direction = direction;
		
		init();
	}
	
	public void init(){}
	
	public void update(float dt){
		// Keeps a 110-unit margin on every side of the play area.
		if(position.x > PlayState.gameWidth - 110 || position.x <= 110 || position.y > PlayState.gameHeight - 110 || position.y < 110)
			remove();
		
		// Straight-line distance from the spawn point, taken before this frame's move.
		distance = MathHelper.distance(origin.x, origin.y, position.x, position.y);
		if(distance > maxDistance)
			remove();
		
		// Scaling a copy keeps velocity itself unchanged for the next frame.
		position.add(velocity.cpy().scl(dt));
	}
	
	
	public void render(SpriteBatch sb){}
	public void render(ShapeRenderer sr){}
	
	public void updateBound(){
		// Radius equals width, so a 6-wide shot gets a circle of radius 6.
		bounds.set(position.x, position.y, width);
	}
	
	public float getDirection(){
		return direction;
	}
	
	public boolean collided(Enemy e){
		return Intersector.overlaps(e.getBounds(), getBounds());
	}
	
	public Circle getBounds(){
		return bounds;
	}
	
	public float getDamage(){
		return damage;
	}
	
	public int getKnockBack(){
		return knockback;
	}
	
}
