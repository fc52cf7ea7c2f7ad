/*
 * Defines a ranged enemy that fires Spit projectiles at a fixed interval while attacking. init
 * sets its stats, with health scaled by the wave number. update first handles death (chunks, cash,
 * score, removal), then runs the base Enemy update, then picks a sprite frame: walk animation,
 * idle frame or attack animation. While attacking, update also calls shoot every frame, and shoot
 * throttles itself on wall-clock time.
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
import com.dalranix.somecrap.entities.projectiles.Spit;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.states.PlayState;

import java.util.List;

public class SpitterZombie extends Enemy{

    /**
     * Starts at 0, so the first shoot call fires at once because the current millis minus 0 far
     * exceeds shotTimer.
     */
    private long lastShot;
    private int shotTimer;

    public SpitterZombie(float x, float y)
    {
        super(x, y);
    }

    @Override
    public void init()
    {
        super.init();
        // MathUtils.random(int) is inclusive, so the radius is 25 to 28.
        this.radius = 25 + MathUtils.random(3);
        this.speed = 100;
        this.health = 75 + PlayHUD.waves;
        this.damage = MathUtils.random(12, 20);
        // Twelve radii, e.g. radius 26 gives a minRange of 312.
        this.minRange = radius * 12;
        this.shotTimer = 1500;

        this.sprite = new Sprite(AssetsLoader.spitterN);
        this.sprite.setSize(radius * 2.2f, radius * 2.2f);
        this.sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 3);

        this.cash  = 35;
        // Random 0 to 5 plus the radius, e.g. 3 + 26 gives a score of 29.
        this.score = (int) (MathUtils.random(5) + radius);
    }

    @Override
    public void update(Player p, List<Enemy> live, float dt)
    {
        // Only negative health marks death; the death block pays the reward, then execution still
        // falls through to super.update for this frame.
        if(health < 0) dead = true;
        if(dead)
        {
            EffectEmitter.generateChunks(AssetsLoader.spitterChunks, getX(), getY());
            Global.playerCash.add(cash);
            Global.playerScore.add(score);
            remove();
        }

        super.update(p, live, dt);
        if (sprite != null && !attacking)
        {
            if (walking) sprite.setRegion(AssetsLoader.sZombieWalk.getKeyFrame(runTime));
            else sprite.setRegion(AssetsLoader.spitterN);
        }
        // The attack animation replaces whatever frame the block above chose.
        if(attacking)
        {
            shoot();
            sprite.setRegion(AssetsLoader.sZombieAttack.getKeyFrame(runTime));
        }
    }
    @Override
    public void render(SpriteBatch sb)
    {
        super.render(sb);
    }

    @Override
    public void render(ShapeRenderer sr)
    {
        sr.setColor(Color.BLUE);
        sr.begin(ShapeRenderer.ShapeType.Line);
        sr.circle(position.x, position.y, radius);
        sr.circle(position.x, position.y, minRange);
        sr.end();
    }

    private void shoot()
    {
        // shotTimer is in milliseconds, so with 1500 at most one spit leaves every 1.5 seconds
        // however often update calls this.
        if(System.currentTimeMillis() - lastShot >= shotTimer)
        {
            // direction is kept in degrees, while Spit takes radians.
            PlayState.projectiles.add(new Spit(this, position.x, position.y, (float) Math.toRadians(direction)));
            lastShot = System.currentTimeMillis();
        }
    }

    /**
     * Left empty; this enemy's attack rate comes from shotTimer in shoot instead.
     */
    @Override
    protected void checkHitTimer() {

    }
}
