/*
 * A short-lived moving particle, drawn as a sprite when built with a texture or as a filled
 * ellipse when built with a colour. Constructors record size, speed, direction in radians and
 * lifetime, then init turns direction and speed into a fixed velocity. update moves the particle
 * by that velocity and removes it once its age passes lifeTime. A texture particle must use the
 * SpriteBatch render and a colour particle the ShapeRenderer render, because the other field stays
 * null.
 */
package com.dalranix.somecrap.entities.particles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.entities.Entity;

public class Particle extends Entity {

    protected float width, height, direction, speed;
    /**
     * Lifetime in hundredths of a second; lifeTimer counts up toward it.
     */
    protected int lifeTime;
    protected Vector2 velocity;
    protected Color color;
    protected Texture texture;
    protected Sprite sprite;
    protected float lifeTimer;

    public Particle(float x, float y, float speed, float direction, int life, Texture tex) {
        super(x, y);
        this.texture = tex;
        // This constructor takes its size from the texture's pixel size.
        width = tex.getWidth();
        height = tex.getHeight();
        this.direction = direction;
        this.speed = speed;
        lifeTime = life;
        sprite = new Sprite(texture);
        init();
    }

    public Particle(float x, float y, float width, float height, float speed, float direction, int life, Texture tex) {
        super(x, y);
        this.texture = tex;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.speed = speed;
        lifeTime = life;
        sprite = new Sprite(texture);
        init();
    }

    public Particle(float x, float y, float size, float speed, float direction, int life, Texture tex) {
        super(x, y);
        this.texture = tex;
        width = size;
        height = size;
        this.direction = direction;
        this.speed = speed;
        lifeTime = life;
        sprite = new Sprite(texture);
        init();
    }

    public Particle(float x, float y, float width, float height, float speed, float direction, int life, Color color) {
        super(x, y);
        this.color = color;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.speed = speed;
        lifeTime = life;
        init();
    }

    public Particle(float x, float y, float size, float speed, float direction, int life, Color color) {
        super(x, y);
        this.color = color;
        this.width = size;
        this.height = size;
        this.speed = speed;
        this.direction = direction;
        this.lifeTime = life;
        init();
    }

    public Particle(float x, float y, float size, float speed, int life, Color color) {
        super(x, y);
        this.color = color;
        this.width = size;
        this.height = size;
        this.speed = speed;
        this.lifeTime = life;
        // Picks a random whole degree and converts it to radians.
        direction = (float) Math.toRadians(MathUtils.random(360));
        init();
    }

    /**
     * This constructor does not call init, so velocity stays null and speed stays zero until init
     * is called; update needs that call first.
     */
    public Particle(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
        direction = (float) Math.toRadians(MathUtils.random(360));

    }

    public void init() {
        // sin feeds x and cos feeds y, so direction 0 moves along +y and PI/2 along +x; at speed
        // 100 and direction 0 the velocity is (0, 100).
        velocity = new Vector2((float) Math.sin(direction) * speed, (float) Math.cos(direction) * speed);
        lifeTimer = 0;
    }

    public void update(float dt) {
        // lifeTime is in hundredths of a second: at dt = 1/60 each call adds about 1.67.
        lifeTimer += (100 * dt);
        // For example, life 15 lasts about 0.15 s, which is roughly ten updates at 60 a second.
        if (lifeTimer > lifeTime)
            remove();
        // The move comes after the age check, so a particle still moves on the call that removes
        // it.
        position.add(velocity.cpy().scl(dt));

    }

    public void render(SpriteBatch sb) {
        sb.begin();
        // position is used as the sprite's lower-left corner, not its centre.
        sprite.setPosition(position.x, position.y);
        sprite.draw(sb);
        sb.end();
    }

    public void render(ShapeRenderer sr) {
        sr.setColor(color);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        // ellipse also treats position as the lower-left corner of its box.
        sr.ellipse(position.x, position.y, width, height);
        sr.end();
    }

    public void dispose() {
        // The particle treats the texture as its own, so dispose releases it.
        if (texture != null)
            texture.dispose();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getDirection() {
        return direction;
    }

    public Texture getTexture() {
        return texture;
    }

}
