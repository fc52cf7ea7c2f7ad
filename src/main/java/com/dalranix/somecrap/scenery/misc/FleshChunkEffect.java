/*
 * A chunk sprite that moves in a random direction, slows under friction and, once its life in
 * milliseconds has passed, fades and removes itself. The TextureRegion constructor gives it no
 * motion and a fixed life. The Texture constructor gives it a speed, random friction and a life of
 * 2 to 5 seconds.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class FleshChunkEffect extends Effect {
    /**
     * This alpha is the class's own field, separate from the inherited alpha the other effects
     * use.
     */
    private float direction, alpha, alphaSpeed, friction;
    private Vector2 velocity;
    private int lifeTimer;
    private long life;

    public FleshChunkEffect(TextureRegion tex, float xPos, float yPos, int life) {
        super(xPos, yPos);
        sprite = new Sprite(tex);
        position = new Vector2(xPos, yPos);
        direction = MathUtils.random(360);
        velocity = new Vector2(0, 0);
        friction = 0.0f;
        lifeTimer = life;
        init();
    }

    public FleshChunkEffect(Texture tex, float xPos, float yPos, float speed) {
        super(xPos, yPos);
        sprite = new Sprite(tex);
        position = new Vector2(xPos, yPos);
        direction = MathUtils.random(360);
        // Degrees are converted to a velocity vector. A speed of 100 at 90 degrees gives (0, 100).
        velocity = new Vector2((float) Math.cos(Math.toRadians(direction)) * speed, (float) Math.sin(Math.toRadians(direction)) * speed);
        // Friction is drawn from [−0.05, 0] and raised in magnitude to at least 0.01. A draw of
        // 0.003 becomes −0.01, so the chunk always slows.
        friction = -MathUtils.random(.05f);
        if (friction > -.01f)
            friction = -.01f;
        lifeTimer = MathUtils.random(2000, 5000);
        init();
    }

    @Override
    public void init() {
        alphaSpeed = MathUtils.random(.01f, .015f);
        sprite.setPosition(position.x, position.y);
        alpha = 1.0f;
        sprite.setRotation(direction);
        life = System.currentTimeMillis();
    }

    @Override
    public void update(float dt) {
        position.add(velocity.cpy().scl(dt));
        // Each update scales velocity by (1 + friction) regardless of dt. With −0.01, the speed is
        // multiplied by 0.99 per frame.
        velocity.add(velocity.cpy().scl(friction));
        sprite.setPosition(position.x, position.y);
        // Life is measured with wall-clock milliseconds, not summed dt.
        if (System.currentTimeMillis() - life >= lifeTimer) {
            if (alpha <= .01) {
                alpha = 0;
                remove();
            } else
                alpha -= alphaSpeed;
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.begin();
        sprite.draw(sb, alpha);
        sb.end();
    }
}
