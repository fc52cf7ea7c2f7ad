/*
 * Base for charges that blow up. Subclasses set the stats, sprite and blast size in init, and on
 * detonation they place the explosionRadius circle at their position and set hasExploded. Callers
 * read hasExploded, test enemies with collided against that circle, and apply getDamage and
 * getKnockBack. The circle is only created here, so subclasses must call super.init() before their
 * explode can set it.
 */
package com.dalranix.somecrap.entities.explosives;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.dalranix.somecrap.entities.Entity;
import com.dalranix.somecrap.entities.enemies.Enemy;

public class Explosive extends Entity {

    protected float height;
    protected float width;
    protected float radius;
    protected int damage;
    protected int knockback;
    protected Sprite sprite;
    protected Sprite icon;
    protected float direction;
    protected boolean hasExploded;
    protected float explosionRad;
    protected Circle explosionRadius;
    /**
     * Distance to the player, refreshed by the subclasses' update methods.
     */
    protected float distance;

    public Explosive(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        // Starts as an empty circle at the origin with radius zero, and only covers an area once a
        // subclass sets it on detonation.
        explosionRadius = new Circle();

    }

    @Override
    public void render(ShapeRenderer sr) {

    }

    @Override
    public void render(SpriteBatch sb) {
        // Each call begins and ends its own batch, so sb must not already be begun by the caller.
        sb.begin();
        sprite.draw(sb);
        sb.end();
    }

    /**
     * Returns the field itself, so callers see the circle that explode later moves and resizes.
     */
    public Circle getExplosionRadius() {
        return explosionRadius;
    }

    public boolean hasExploded() {
        return hasExploded;
    }

    public int getDamage() {
        return damage;
    }

    public int getKnockBack() {
        return knockback;
    }

    public float getDirection() {
        return direction;
    }

    /**
     * Tests the enemy's bounds against the explosion circle, so it is meaningful only after
     * detonation has set that circle.
     */
    public boolean collided(Enemy e) {
        return Intersector.overlaps(getExplosionRadius(), e.getBounds());
    }

    public float getWidth() {
        return width;
    }

    public float getDistance() {
        return distance;
    }
}
