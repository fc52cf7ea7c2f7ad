/*
 * Supplies the behaviour every zombie type shares. Each update tracks the player: it aims at them,
 * walks while farther than minRange and otherwise attacks on a timer, then pushes away from nearby
 * zombies, stops at walls and turrets, moves, turns the sprite gradually, refreshes its sensors
 * and clears velocity. Subclasses set their stats in init and call this update after choosing an
 * animation frame. The hit methods apply damage, knockback and optional blood effects, and a death
 * triggers a random item drop and a floating cash effect.
 */
package com.dalranix.somecrap.entities.enemies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.entities.Mob;
import com.dalranix.somecrap.entities.explosives.Explosive;
import com.dalranix.somecrap.entities.items.Ammo;
import com.dalranix.somecrap.entities.items.LargeMedKit;
import com.dalranix.somecrap.entities.items.MedKit;
import com.dalranix.somecrap.entities.items.SmallMedKit;
import com.dalranix.somecrap.entities.particles.EffectEmitter;
import com.dalranix.somecrap.entities.particles.ParticleEmitter;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.entities.projectiles.Projectile;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.misc.CashEffect;
import com.dalranix.somecrap.scenery.wall.Wall;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

import java.util.List;

/**
 * Enemy.java
 * This class is for enemies only. Allows us write rules for all enemies.
 */
public abstract class Enemy extends Mob {

    // enemy specific variables
    protected long lastTime;
    /**
     * True only on updates where an attack interval has just elapsed; see checkHitTimer.
     */
    protected boolean hitTimer;
    protected float maxRange, minRange;
    protected float distance;
    protected float randRunTime;
    protected float runTime;
    protected int score;
    protected int cash;
    protected boolean walking;
    protected int knockback;
    protected float h_angle;
    protected float collideSpeed;
    /**
     * healthDrop and ammoDrop are thresholds on the 0 to 100 roll in randomDrop.
     */
    protected float healthDrop;
    protected float ammoDrop;
    protected float damage;
    protected boolean attacking;
    protected int attackSpeed;

    /*
	 * Let certain sub enemies toggle following the player.
	 */
    protected boolean follow = true;

    public Enemy(float x, float y) {
        super(x, y);

        // Runs init from the constructor, so subclass init overrides run during this super call,
        // before any subclass field initializers.
        init();
    }

    @Override
    public void init() {
        super.init();

        // Starting the attack clock now means the first hit lands only after attackSpeed ms in
        // range.
        lastTime = System.currentTimeMillis();
        healthDrop = 20;
        ammoDrop = 9;
        collideSpeed = 0.9f;
        // A random extra of up to 0.004 per update keeps zombies' animations out of step.
        randRunTime = MathUtils.random(0.004f);
    }

    public void update(Player p, final List<Enemy> enemies, float dt) {
        runTime += randRunTime + dt;

        distance = MathHelper.distance(position.x, position.y, p.getX(), p.getY());

        if (follow) {
            // Direction is kept in degrees; with follow off it keeps whatever was last set.
            direction = (float) Math.toDegrees(MathHelper.getDirection(position.x, position.y, p.getX(), p.getY()));
        }

        if (distance > minRange) {
            walking = true;

            // Velocity gets this update's step only: speed times dt along the direction, so speed
            // 85 at dt 0.016 moves 1.36 units.
            velocity.x += (float) (Math.cos(Math.toRadians(direction)) * speed) * dt;
            velocity.y += (float) (Math.sin(Math.toRadians(direction)) * speed) * dt;

            attacking(false);

        } else if (distance <= minRange) {
            walking = false;

            attacking(true);

            checkHitTimer();

        }

        moveAway(enemies, dt);

        checkCollision();

        // Moves by the whole accumulated step, including knockback added by hit calls since the
        // last update.
        position.add(velocity.cpy());

        if (sprite != null) {

            // turn towards the target direction by at most 10 degrees per update
            float angle = (direction - h_angle) % 360;
            // Wraps the difference into -180 to 180 so the turn takes the short way: with
            // direction 10 and h_angle 350, -340 becomes 20 and h_angle steps 10 to 360.
            angle = (angle + 540) % 360 - 180;
            h_angle += Math.min(Math.abs(angle), 10) * Math.signum(angle);

            sprite.setPosition(position.x - sprite.getWidth() / 2, position.y - sprite.getHeight() / 3);
            sprite.setRotation(h_angle - 90);
        }

        updateBounds();

        // Clearing here makes velocity a per-update step rather than a persistent speed.
        resetVelocity();

        super.update(dt);

        // Death handling here runs after the subclass has already paid out cash and score.
        if (dead) {
            randomDrop();
            PlayState.effects.add(new CashEffect(position.x, position.y, cash));
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        // Begins and ends the batch itself, so the caller must not hold it open.
        sb.begin();

        sprite.draw(sb);

        sb.end();
    }

    @Override
    public void render(ShapeRenderer sr) {

        // Draws the four collision sensors and the attack range as red outlines.
        sr.setColor(Color.RED);
        sr.begin(ShapeRenderer.ShapeType.Line);
        sr.rect(up.x, up.y, up.width, up.height);
        sr.rect(down.x, down.y, down.width, down.height);
        sr.rect(left.x, left.y, left.width, left.height);
        sr.rect(right.x, right.y, right.width, right.height);
        sr.circle(position.x, position.y, minRange);
        sr.end();

    }

    public void attacking(boolean f) {
        this.attacking = f;
    }

    public boolean isAttacking() {
        return attacking;
    }

    public float getDamage() {
        return damage;
    }

    public int getKnockBack() {
        return knockback;
    }

    public void hit(Projectile p) {
        // Projectile direction is in radians; knockback applies sine to x and cosine to y.
        knockback(p.getDirection(), p.getKnockBack());
        takeDamage(p.getDamage());

        float dir = (float) Math.toDegrees(p.getDirection());
        if (OptionState.bloodOn) {
            ParticleEmitter.createBloodParticle6(PlayState.particles, getX(), getY(), 5, dir, 300, 4);
            // The second blood burst is aimed opposite the impact direction.
            ParticleEmitter.createBloodParticle5(PlayState.particles, getX(), getY(), 3, dir + 180, 30, 200, 10, 2);

            /* Create blood spray */
            EffectEmitter.createBloodSplatter2(position.x, position.y, dir, 20, 1);

        }

    }

    public void hit(SploderZombie s) {

        // The sploder's direction is in degrees and is converted for knockbackother, which uses
        // cosine for x and sine for y.
        knockbackother((float) Math.toRadians(s.getDirection()), s.getKnockBack());

        takeDamage(s.getExplosionDamage());

        if (OptionState.bloodOn) {

            ParticleEmitter.createBloodParticle(PlayState.particles, position.x, position.y, 6, 500, 10);

            /* Create blood spray */
            EffectEmitter.createBloodSplatter3(position.x, position.y, 3);

        }

    }

    public void hit(Explosive e) {

        // Explosions deal damage with no knockback.
        takeDamage(e.getDamage());

        if (OptionState.bloodOn) {

            ParticleEmitter.createBloodParticle(PlayState.particles, position.x, position.y, 6, 500, 10);

        }

    }

    public float getDistanceFromPlayer() {
        return distance;
    }

    public int getCash() {
        return cash;
    }

    public int getScore() {
        return score;
    }

    public float getRadius() {
        return radius;
    }

    public float getMinRange() {
        return minRange;
    }

    public boolean collided(Player p) {
        return Intersector.overlaps(p.getBounds(), getBounds());
    }

    public boolean getHitTimer() {
        return hitTimer;
    }

    protected void knockback(float direction, int k) {

        velocity.x += Math.sin(direction) * k;
        velocity.y += Math.cos(direction) * k;

    }

    protected void knockbackother(float direction, int k) {

        velocity.x += Math.cos(direction) * k;
        velocity.y += Math.sin(direction) * k;

    }

    /*
     * Used to prevent overlapping of zombies
     */
    protected void moveAway(final List<Enemy> enemies, float dt) {

        for (int i = 0; i < enemies.size(); i++) {
            Enemy e = enemies.get(i);

            // equals skips the enemy itself; every other one is checked, so cost grows with the
            // square of the enemy count.
            if (!equals(e)) {
                // push apart when the other enemy is too close
                float dist = MathHelper.distance(getX(), getY(), e.getX(), e.getY());

                // Pushes when centres are closer than 1.8 own radii, by the offset times dt: 10
                // units apart at dt 0.016 gives a 0.16 unit shove per update.
                if (dist < (radius * 2) * 0.9) {
                    velocity.x += (getX() - e.getX()) * dt;
                    velocity.y += (getY() - e.getY()) * dt;

                }
            }

        }
    }

    @Override
    protected void checkCollision() {

        // Unlike Mob, a blocked wall contact adds collideSpeed along the other axis so the zombie
        // slides around the wall, always toward positive x or y; turrets only block.
        for (Wall w : PlayState.walls) {
            if (w.getBounds().overlaps(up) && velocity.y < 0) {
                velocity.y = 0;
                velocity.x += collideSpeed;
            }
            if (w.getBounds().overlaps(down) && velocity.y > 0) {
                velocity.y = 0;
                velocity.x += collideSpeed;
            }
            if (w.getBounds().overlaps(left) && velocity.x < 0) {
                velocity.x = 0;
                velocity.y += collideSpeed;
            }
            if (w.getBounds().overlaps(right) && velocity.x > 0) {
                velocity.x = 0;
                velocity.y += collideSpeed;
            }
        }

        for (int i = 0; i < PlayState.turrets.size(); i++) {
            Turret t = PlayState.turrets.get(i);

            if (t.getBounds().overlaps(up) && velocity.y < 0) {
                velocity.y = 0;
            }
            if (t.getBounds().overlaps(down) && velocity.y > 0) {
                velocity.y = 0;
            }
            if (t.getBounds().overlaps(left) && velocity.x < 0) {
                velocity.x = 0;
            }
            if (t.getBounds().overlaps(right) && velocity.x > 0) {
                velocity.x = 0;
            }
        }
    }

    protected void randomDrop() {
        // MathUtils.random(100) returns 0 to 100 inclusive: 0 to 9 drops ammo, 10 to 20 a medkit,
        // and 21 or more nothing.
        int randNum = MathUtils.random(100);

        if (randNum <= ammoDrop) {
            PlayState.items.add(new Ammo(getX(), getY()));
        } else if (randNum <= healthDrop) {

            int hR = MathUtils.random(100);

            // Of medkits, 40 to 100 gives small, 11 to 39 normal and 0 to 10 large.
            if (hR >= 40) {
                PlayState.items.add(new SmallMedKit(getX(), getY()));
            } else if (hR > 10) {
                PlayState.items.add(new MedKit(getX(), getY()));
            } else {
                PlayState.items.add(new LargeMedKit(getX(), getY()));
            }

        }
    }

    protected void checkHitTimer() {
        // With attackSpeed 500, calls within 500 ms of the last strike report false; the first
        // call after reports true and restarts the window.
        if (System.currentTimeMillis() - lastTime < attackSpeed) {
            hitTimer = false;
        } else {
            hitTimer = true;

            // reset the time we last hit
            lastTime = System.currentTimeMillis();
        }
    }

}
