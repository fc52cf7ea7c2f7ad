/*
 * Defines the standard zombie, whose stats all scale with a random radius: bigger ones are slower,
 * tougher, hit harder and pay more. Each update marks death below zero health, plays occasional
 * grunts, awards cash and score on death, picks an animation frame, then hands off to the shared
 * enemy movement and attack logic.
 */
package com.dalranix.somecrap.entities.enemies;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.particles.EffectEmitter;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.states.OptionState;

import java.util.List;

public class AverageZombie extends Enemy {

    private long lastPlayedSound;
    private int soundTime;

    public AverageZombie(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        super.init();

        // Radius falls between 24 and 32. With radius 28 and a roll of 2400, speed is about 85.7,
        // health at wave 5 is 103, damage 4, minRange 30.8, cash 20 and score 28.
        radius = 26 + MathUtils.random(-2f, 6f);

        speed = MathUtils.random(2100, 2600) / radius;

        health = (3.5f * radius) + PlayHUD.waves;

        damage = radius / 7;

        minRange = radius * 1.1f;

        sprite = new Sprite(AssetsLoader.averageZombieA2);

        sprite.setSize(radius * 2, radius * 2);
        sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 3);
        // Shifts the spawn point by half the sprite width and a third of its height, matching the
        // offset Enemy.update uses to place the sprite.
        position.x -= sprite.getWidth() / 2;
        position.y -= sprite.getHeight() / 3;

        cash = (int) (radius / 1.4f);

        score = (int) radius;
        soundTime = MathUtils.random(12000, 20000);
        attackSpeed = 500;

        // Otherwise lastPlayedSound stays 0, so the first grunt is due on the very first update.
        if(MathUtils.randomBoolean()) {
            lastPlayedSound = System.currentTimeMillis();
        }

    }

    @Override
    public void update(Player p, List<Enemy> enemies, float dt) {

        if(health < 0) {
            dead = true;
        }

        if (OptionState.soundOn && !dead) {
            if (System.currentTimeMillis() - lastPlayedSound > soundTime) {
                if(MathUtils.randomBoolean())
                    AssetsLoader.zGrunt1.play(OptionState.volume);
                AssetsLoader.zGrunt2.play(OptionState.volume);

                lastPlayedSound = System.currentTimeMillis();
            }
        }

        if (dead) {
            EffectEmitter.generateChunks(AssetsLoader.gruntChunks, getX(), getY());
            Global.playerCash.add(cash);
            Global.playerScore.add(score);
            remove();
        }

        // Animations
        if (sprite != null && !attacking) {
            if (walking) {
                sprite.setRegion(AssetsLoader.zombieWalk.getKeyFrame(runTime));
            } else {
                sprite.setRegion(AssetsLoader.averageZombieN);
            }
        }

        // attacking still reflects the previous update, since Enemy.update sets it afterwards.
        if (attacking) {
            sprite.setRegion(AssetsLoader.zombieAttack.getKeyFrame(runTime));
        }

        super.update(p, enemies, dt);
    }

    @Override
    public void render(SpriteBatch sb) {
        super.render(sb);
    }

    @Override
    public void render(ShapeRenderer sr) {
        super.render(sr);
    }
}
