/*
 * A crater decal with a random rotation that fades out at a rate that keeps growing, then removes
 * itself.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.assets.AssetsLoader;

public class CraterEffect extends Effect {
    private float rate;

    public CraterEffect(float xPos, float yPos, float width, float height) {
        super(xPos,yPos,width,height);
        init();
    }

    @Override
    public void init(){
        alpha = 1.0f;
        sprite = new Sprite(AssetsLoader.crater);
        sprite.setPosition(position.x, position.y);
        // The origin comes from the constructor size, so rotation turns the sprite about its
        // centre.
        sprite.setOrigin(width/2,height/2);
        sprite.setSize(width, height);
        sprite.setRotation(MathUtils.random(360));
    }

    @Override
    public void update(float dt) {
        if (alpha <= .05)
            remove();
        // The rate grows by 0.1 each second, so alpha is about 1 − 0.05t² and reaches 0.05 near t
        // = 4.4 seconds.
        rate += .1f * dt;
        alpha -= rate * dt;
    }

    @Override
    public void render(SpriteBatch sb) {
        // Drawing is skipped once the crater has been removed.
        if(!isRemoved()){
            sb.begin();
            sprite.draw(sb, alpha);
            sb.end();
        }
    }
}
