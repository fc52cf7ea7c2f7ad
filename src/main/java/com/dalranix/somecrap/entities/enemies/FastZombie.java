/*
 * Defines a quicker zombie with fixed speed, damage, score and a small cash range, only its size
 * random. Its update mirrors the standard zombie: death below zero health pays cash and score and
 * scatters chunks, an animation frame is chosen, then the shared enemy update runs. Its shape
 * render fills a white circle instead of sensor outlines.
 */
package com.dalranix.somecrap.entities.enemies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.particles.EffectEmitter;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.hud.PlayHUD;

import java.util.List;

public class FastZombie extends Enemy {


    public FastZombie(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        super.init();

        // Fixed at 280, compared with roughly 66 to 108 for the standard zombie.
        speed = 280;

        radius = 28 + MathUtils.random(-2f, 6f);

        health = 80 + PlayHUD.waves;

        damage = 7;

        // Attacks start from 1.5 radii, 39 to 51 units for radii 26 to 34.
        minRange = radius * 1.5f;

        sprite = new Sprite(AssetsLoader.r3);

        sprite.setSize(radius * 2, radius * 2);
        sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 3);
        position.x -= sprite.getWidth() / 2;
        position.y -= sprite.getHeight() / 3;

        // Pays 45 to 65 cash, inclusive.
        cash = 45 + MathUtils.random(20);

        // attackSpeed stays 0 here, so checkHitTimer reports a strike on every update in range.
        score = 50;
    }

    @Override
    public void update(Player p, final List<Enemy> enemies, float dt) {

        if(health < 0) {
            dead = true;
        }

        if(dead) {

            EffectEmitter.generateChunks(AssetsLoader.runnerChunks, getX(), getY());
            Global.playerCash.add(cash);
            Global.playerScore.add(score);
            remove();
        }

        // Animations
        if (sprite != null && !attacking) {
            if (walking) {
                sprite.setRegion(AssetsLoader.runnerWalk.getKeyFrame(runTime));
            } else {
                sprite.setRegion(AssetsLoader.r3);
            }
        }

        if (attacking) {
            sprite.setRegion(AssetsLoader.runnerAttack.getKeyFrame(runTime));
        }

        super.update(p, enemies, dt);
    }

    @Override
    public void render(ShapeRenderer sr) {

        sr.setColor(Color.WHITE);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.circle(position.x, position.y, radius);
        sr.end();

    }

    @Override
    public void render(SpriteBatch sb) {
        super.render(sb);
    }

}
