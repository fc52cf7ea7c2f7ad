/*
 * Defines a large, high-health enemy that plays a sound when it spawns and drops ammo or med kits.
 * update handles death first, then chooses the sprite frame, and only then runs the base Enemy
 * update, so the frame choice uses the walking and attacking flags left from the previous frame.
 * checkHitTimer allows one hit per attackSpeed milliseconds. randomDrop uses the ammoDrop and
 * healthDrop thresholds. hit applies damage and, when blood is enabled, sprays particles and
 * splatters along the projectile's direction. moveAway is empty and updateBounds fits the bounds
 * to half the radius.
 */
package com.dalranix.somecrap.entities.enemies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.items.Ammo;
import com.dalranix.somecrap.entities.items.LargeMedKit;
import com.dalranix.somecrap.entities.items.MedKit;
import com.dalranix.somecrap.entities.items.SmallMedKit;
import com.dalranix.somecrap.entities.particles.EffectEmitter;
import com.dalranix.somecrap.entities.particles.ParticleEmitter;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.entities.projectiles.Projectile;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

import java.util.List;

public class TankZombie extends Enemy{

    public TankZombie(float x, float y)
    {
        super(x, y);
    }

    @Override
    public void init()
    {
        super.init();
        // Inclusive range, so the radius is 145 to 150.
        this.radius = 135 + MathUtils.random(10, 15);
        this.damage = 30;
        // Five extra health per wave, e.g. wave 10 gives 2550.
        this.health = 2500 + (PlayHUD.waves * 5);
        this.speed = 100;
        // For example, radius 147 gives a minRange of about 86.5.
        this.minRange = radius/1.7f;

        this.sprite = new Sprite(AssetsLoader.t3);
        this.sprite.setSize(radius, radius);
        this.sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/3);

        // The position is shifted by the sprite's origin offset, e.g. a sprite of size 147 moves
        // 73.5 left and 49 down.
        this.position.x -= sprite.getWidth()/2;
        this.position.y -= sprite.getHeight()/3;
        this.attackSpeed = 850;
        this.cash = 750;
        this.score = 1000;
        // These are cumulative percent thresholds read by randomDrop, not separate chances.
        this.ammoDrop = 40.0f;
        this.healthDrop = 50.0f;

        if(OptionState.soundOn) AssetsLoader.tSound.play(OptionState.volume);
    }

    @Override
    public void update(Player p, List<Enemy> live, float dt)
    {

        if(health < 0) dead = true;
        if(dead)
        {
            EffectEmitter.createBloodSplatter2(getX(), getY(), MathUtils.random(360), 90, 15);
            // Called twice to double the number of chunks thrown.
            EffectEmitter.generateChunks(AssetsLoader.tankChunks, getX(), getY());
            EffectEmitter.generateChunks(AssetsLoader.tankChunks, getX(), getY());
            Global.playerCash.add(cash);
            Global.playerScore.add(score);
            remove();
        }

        if (sprite != null && !attacking)
        {
            if (walking) sprite.setRegion(AssetsLoader.tankWalk.getKeyFrame(runTime));
            else sprite.setRegion(AssetsLoader.t3);
        }
        if(attacking) sprite.setRegion(AssetsLoader.tankAttack.getKeyFrame(runTime));

        super.update(p, live, dt);
    }

    @Override
    public void render(SpriteBatch sb)
    {
        super.render(sb);
    }

    @Override
    public void render(ShapeRenderer sr)
    {
        // Colour components are normalised from 0–255 to 0–1.
        sr.setColor(new Color(200 / 255f, 150 / 255f, 0, 1));
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.rect(up.x, up.y, up.width, up.height);
        sr.rect(down.x, down.y, down.width, down.height);
        sr.rect(left.x, left.y, left.width, left.height);
        sr.rect(right.x, right.y, right.width, right.height);

        sr.circle(position.x, position.y, radius/2);
        sr.end();
    }

    @Override
    protected void checkHitTimer()
    {
        // hitTimer becomes true at most once per 850 ms; lastTime resets only on that true frame.
        if((System.currentTimeMillis() - lastTime) < attackSpeed)
        {
            hitTimer = false;

        }
        else
        {
            hitTimer = true;
            lastTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void randomDrop()
    {
        // random(100) yields 0 to 100: 0 to 40 gives ammo, 41 to 50 gives a med kit, and 51 to 100
        // gives nothing.
        int randNum = MathUtils.random(100);
        if(randNum <= ammoDrop) PlayState.items.add(new Ammo(getX(), getY()));
        else if(randNum <= healthDrop)
        {
            // Of the med kits, 80 to 100 gives a small kit, 30 to 79 a regular kit and 0 to 29 a
            // large kit.
            int hR = MathUtils.random(100);
            if(hR >= 80) PlayState.items.add(new SmallMedKit(getX(), getY()));
            else if(hR >= 30) PlayState.items.add(new MedKit(getX(), getY()));
            else PlayState.items.add(new LargeMedKit(getX(), getY()));
        }
    }

    /**
     * Empty, so the tank gets no separation push from neighbouring enemies.
     */
    @Override
    protected void moveAway(List<Enemy> enemies, float dt)
    {}
    @Override
    public void hit(Projectile p)
    {
        takeDamage(p.getDamage());
        // The projectile direction is in radians; the particle and splatter emitters take degrees.
        float dir = (float) Math.toDegrees(p.getDirection());
        if(OptionState.bloodOn)
        {
            // The first burst follows the bullet, and the second sprays back toward the shooter at
            // dir + 180.
            ParticleEmitter.createBloodParticle6(PlayState.particles,
                    getX(), getY(), 5, dir, 300, 4);

            // Blood spray from bullet
            ParticleEmitter.createBloodParticle5(PlayState.particles, getX(), getY(), 3,
                    dir + 180, 30, 200, 10, 2);

            EffectEmitter.createBloodSplatter2(position.x, position.y,
                    dir,20,1);
        }
    }
    @Override
    protected void updateBounds()
    {
        // Half the radius matches the sprite, whose full size is radius.
        bounds.set(position.x, position.y, radius/2);

        up.set(position.x - radius/2, position.y - radius/2, radius, 2);
        down.set(position.x - radius/2, position.y + radius/2, radius, 2);
        left.set(position.x - radius/2, position.y - radius/2, 2, radius);
        right.set(position.x + radius/2, position.y - radius/2, 2, radius);
    }

}
