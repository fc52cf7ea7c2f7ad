/*
 * A blood decal with a random rotation and scale that fades on each update and removes itself once
 * it is nearly transparent.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.assets.AssetsLoader;

public class BloodSplatter extends Effect {
    private float direction;

    public BloodSplatter(float xPos, float yPos) {
        super(xPos, yPos);
        direction = MathUtils.random(360);
        init();
    }

    public BloodSplatter(float xPos, float yPos, float direction){
        super(xPos, yPos);
        // The angle is turned back by 90 degrees with ±20 of jitter. A direction of 180 gives a
        // rotation between 70 and 110.
        this.direction = (direction - 90) - MathUtils.random(-20,20);
        init();
    }

    @Override
    public void init(){
        sprite = new Sprite(AssetsLoader.bloodSplatter);
        // The scale falls anywhere from 0.5 to 1.5.
        sprite.setScale(MathUtils.random(-.5f, .5f) + 1);
        sprite.setPosition(position.x - sprite.getWidth() / 2, position.y - sprite.getHeight() / 2);
        sprite.setRotation(direction);
        alpha = 1.0f;
    }

    @Override
    public void update(float dt) {
        if (alpha <= .03)
            remove();
        // At 0.13 per second, alpha goes from 1 to 0.03 in about 7.5 seconds.
        alpha -= .13f * dt;
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.begin();
        sprite.draw(sb, alpha);
        sb.end();
    }
}
