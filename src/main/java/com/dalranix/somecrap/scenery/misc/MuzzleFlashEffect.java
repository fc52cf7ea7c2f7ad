/*
 * A yellow muzzle-flash sprite centred on a point and rotated to the given direction, removed once
 * 10 milliseconds of wall-clock time have passed.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.assets.AssetsLoader;

public class MuzzleFlashEffect extends Effect{
	private long life;
	private int lifeTimer;
    private float direction;

	public MuzzleFlashEffect(float xPos, float yPos, float direction) {
		super(xPos, yPos);
        this.direction = direction;
		init();
	}
	
	@Override
	public void init(){
		sprite = new Sprite(AssetsLoader.muzzleFlash);
		sprite.setColor(Color.YELLOW);
		// Subtracting half the sprite size centres the flash on the given point.
		sprite.setPosition(position.x - sprite.getWidth()/2, position.y - sprite.getHeight()/2);
		sprite.setRotation(direction);
		// At 60 fps a frame lasts about 16.7 ms, so the first update after a frame passes usually
		// removes the flash.
		lifeTimer = 10;
		life = System.currentTimeMillis();
	}
	
	@Override
	public void update(float dt){
        if (System.currentTimeMillis() - life >= lifeTimer) {
            remove();
        }
	}
	
	@Override
	public void render(SpriteBatch sb){
        // Unlike the crater and explosion effects, this draws without checking isRemoved.
        sb.begin();
        sprite.draw(sb);
        sb.end();
	}
}
