/*
 * A stationary mine that triggers when any enemy's centre comes within one and a half times its
 * drawn radius. It then marks itself exploded, places the blast circle with Global.mineRadius and
 * adds an explosion effect to PlayState.effects. Unlike the grenade it has no fuse, so its update
 * needs the list of enemies to scan.
 */
package com.dalranix.somecrap.entities.explosives;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.misc.ExplosionEffect;
import com.dalranix.somecrap.states.PlayState;

import java.util.List;

public class Mine extends Explosive {

    private float detonationRadius;

    public Mine(float x, float y) {
        super(x, y);
        init();
    }

    public void init() {
        super.init();
        height = 40;
        width = 40;
        radius = width / 2;
        // With a width of 40 the radius is 20, so enemies trigger the mine within 30 units of its
        // centre.
        detonationRadius = radius * 1.5f;
        knockback = 50;
        explosionRad = Global.mineRadius;
        damage = Global.mineDamage;
        sprite = new Sprite(AssetsLoader.mine);
        sprite.setSize(width, height);
        // The sprite is placed once here, because update never moves the mine.
        sprite.setPosition(position.x - width / 2, position.y - height / 2);
    }

    public void update(float dt, List<Enemy> enemies) {
        distance = MathHelper.distance(getX(), getY(), PlayState.player.getX(), PlayState.player.getY());
        // The first enemy in range sets the mine off, once; the caller removes it once hasExploded
        // is true.
        for (int i = 0; i < enemies.size() && !hasExploded; i++) {
            Enemy e = enemies.get(i);
            // This is a centre-to-centre distance, so the enemy's size plays no part in
            // triggering.
            float dist = MathHelper.distance(getX(), getY(), e.getX(), e.getY());
            if (dist < detonationRadius)
                explode();
        }
    }

    public void render(SpriteBatch sb) {
        super.render(sb);
    }

    public void render(ShapeRenderer sr) {
        sr.setColor(Color.RED);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.circle(position.x, position.y, radius);
        sr.end();

        sr.setColor(Color.RED);
        sr.begin(ShapeRenderer.ShapeType.Line);
        sr.circle(position.x, position.y, detonationRadius);
        sr.end();
    }

    /**
     * Returns the same value as the base getKnockBack; the two names differ only in
     * capitalisation.
     */
    public int getKnockback() {
        return knockback;
    }

    public int getDamage() {
        return damage;
    }

    private void explode() {
        hasExploded = true;
        explosionRadius.set(position, explosionRad);
        // The effect square is 1.5 times the blast radius and is centred by the half-size offset
        // below.
        float r = explosionRad * 1.5f;
        PlayState.effects.add(new ExplosionEffect(position.x - r / 2, position.y - r / 2, r, r, this));

    }
}
