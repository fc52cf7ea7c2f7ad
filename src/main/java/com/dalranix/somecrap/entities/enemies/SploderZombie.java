/*
 * Defines an enemy that walks toward its target and, once attacking, plays an explosion animation
 * and detonates. update advances walkTime for the walk cycle. When attacking is set or triggered
 * is already latched, follow is switched off and runTime drives the explode animation. When that
 * animation reaches the sploderE6 frame, explode sizes explosionBounds, sets exploded, spawns gore
 * and pays cash and score. Three getters expose the blast circle, the exploded flag and the blast
 * damage to callers. The ShapeRenderer overload draws the body, blast radius, edge strips and
 * range as outlines.
 */
package com.dalranix.somecrap.entities.enemies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.misc.BloodSplatter;
import com.dalranix.somecrap.scenery.misc.FleshChunkEffect;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

import java.util.List;

public class SploderZombie extends Enemy{

    /**
     * Declared in this class, so it hides any inherited runTime here and counts only the time
     * since triggering, which restarts the explode animation from its first frame.
     */
    private float runTime;

    /**
     * Once set it is never cleared here, so the explosion runs to the end even if the attack
     * condition lapses.
     */
    private boolean triggered;
    private boolean exploded;

    private float walkTime;

    private Circle explosionBounds;
    private float explosionRadius;
    private float explosionDamage;

    public SploderZombie(float x, float y)
    {
        super(x, y);
    }

    @Override
    public void init()
    {
        super.init();
        // Inclusive range, so the radius is 48 to 60.
        this.radius = 45 + MathUtils.random(3, 15);
        this.speed = 50 + MathUtils.random(3, 15);
        this.health = 120 + PlayHUD.waves;
        this.damage = 2f;
        // Both scale with size, e.g. radius 54 gives explosionDamage 5 + 36 = 41 and
        // explosionRadius 136.
        this.explosionDamage = 5 + (radius/1.5f);
        this.explosionRadius = 100 + (radius / 1.5f);
        this.knockback = 50;

        // The attack range equals the blast radius, so the countdown starts when the target is
        // within reach of the blast.
        this.minRange = explosionRadius;
        this.explosionBounds = new Circle();
        this.cash = 50;
        this.score = (int) (MathUtils.random(50) + radius);
        this.sprite = new Sprite(AssetsLoader.sploderN);
        this.sprite.setSize(radius*2, radius*2);
        this.sprite.setOrigin(sprite.getWidth()/2+7, sprite.getHeight()/2 - 11);
    }

    @Override
    public void update(Player p, List<Enemy> enemies, float dt)
    {
        walkTime+=dt;
        if(health < 0) dead = true;
        // Death by damage detonates straight away instead of waiting for the animation.
        if(dead) explode();

        super.update(p, enemies, dt);
        if(attacking || triggered)
        {
            runTime += dt;
            follow = false;
            triggered = true;
            // The fuse length is set by the animation's frame timing, since detonation waits for
            // this particular frame.
            if(AssetsLoader.sploderExplode.getKeyFrame(runTime).equals(AssetsLoader.sploderE6))
            {
                explode();
            }
            sprite.setRegion(AssetsLoader.sploderExplode.getKeyFrame(runTime));
        }
        else if(!attacking && !triggered)
        {
            follow = true;
            sprite.setRegion(AssetsLoader.sploderWalk.getKeyFrame(walkTime));
        }
    }

    @Override
    public void render(SpriteBatch sb)
    {
        // Draws the sprite inside its own begin/end pair instead of using the base render.
        sb.begin();
        sprite.draw(sb);
        sb.end();
    }

    @Override
    public void render(ShapeRenderer sr)
    {
        sr.setColor(Color.LIGHT_GRAY);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.circle(position.x, position.y, bounds.radius);
        sr.end();

        sr.setColor(Color.RED);
        sr.begin(ShapeRenderer.ShapeType.Line);
        sr.circle(position.x, position.y, explosionRadius);
        sr.end();

        sr.setColor(Color.RED);
        sr.begin(ShapeRenderer.ShapeType.Line);
        sr.rect(up.x, up.y, up.width, up.height);
        sr.rect(down.x, down.y, down.width, down.height);
        sr.rect(left.x, left.y, left.width, left.height);
        sr.rect(right.x, right.y, right.width, right.height);

        sr.circle(position.x, position.y, minRange);
        sr.end();
    }
    public Circle getExplosionRadiusBounds()
    {
        return explosionBounds;
    }
    public boolean hasExploded()
    {
        return exploded;
    }
    public float getExplosionDamage()
    {
        return explosionDamage;
    }
    private void explode()
    {
        // Sound.play takes volume, pitch and pan; the random pitch of 0.85 to 2.0 varies each
        // splat, with centre pan.
        if(OptionState.soundOn) AssetsLoader.sploderSplat.play(OptionState.volume,MathUtils.random(0.85f, 2.0f),0);
        // The damage circle is 1.25 times the drawn radius, e.g. 136 becomes 170.
        explosionBounds.set(position.x, position.y, explosionRadius*1.25f);
        exploded = true;
        generateChunks();
        Global.playerCash.add(cash);
        Global.playerScore.add(score);
    }
    private void generateChunks()
    {
        // Flesh
        for(int i=0; i<MathUtils.random(2, 4); i++)
        {
            // The inclusive upper bound of length - 1 keeps the index inside the fleshChunks
            // array.
            int randNum = MathUtils.random(AssetsLoader.fleshChunks.length-1);
            PlayState.effects.add(new FleshChunkEffect(AssetsLoader.fleshChunks[randNum],
                    getX() -25, getY()- 25, MathUtils.random(80, 100)));
        }
        //Blood Splatter
        if(OptionState.bloodOn)
        {
            // The bound is drawn again on every loop test, so the count depends on a new random
            // value each pass rather than on one draw of 5 to 8.
            for(int i=0; i < MathUtils.random(5,8); i++)
            {
                // Splatters scatter up to 110 pixels from the centre on each axis.
                int e = 110;
                PlayState.effects.add(new BloodSplatter(position.x + MathUtils.random(-e, e), position.y +
                        MathUtils.random(-e, e)));
            }
        }

        // Arms
        PlayState.effects.add(new FleshChunkEffect(AssetsLoader.armChunks[0],
                getX() -25, getY()- 25, MathUtils.random(75, 90)));
        // The fixed indices 0 and 1 require armChunks to hold at least two regions.
        PlayState.effects.add(new FleshChunkEffect(AssetsLoader.armChunks[1],
                getX() -25, getY()- 25, MathUtils.random(75, 90)));

        // Head
        PlayState.effects.add(new FleshChunkEffect(AssetsLoader.headChunk,
                getX() -25, getY()- 25, MathUtils.random(60, 70)));
    }
    @Override
    public void updateBounds()
    {
        // The hit circle is much smaller than the sprite, e.g. radius 51 gives about 30.
        bounds.set(position.x, position.y, radius/1.7f);

        // Each edge strip is 2 pixels thick and radius * 1.2 long, laid around the hit circle.
        up.set(position.x - radius/1.5f, position.y - radius/1.7f, radius*1.2f, 2);
        down.set(position.x - radius/1.5f, position.y + radius/1.7f, radius*1.2f, 2);
        left.set(position.x - radius/1.7f, position.y - radius/1.7f, 2, radius*1.2f);
        right.set(position.x + radius/1.7f, position.y - radius/1.7f, 2, radius*1.2f);
    }
    @Override
    protected void checkHitTimer() {

    }

    @Override
    protected void moveAway(List<Enemy> enemies, float dt)
    {
        for(int i=0; i<enemies.size(); i++) {
            Enemy e = enemies.get(i);
            if (!equals(e)) {
                float dist = MathHelper.distance(getX(), getY(), e.getX(), e.getY());
                // Neighbours closer than radius * 1.08 push this one away, in proportion to their
                // offset scaled by dt, so nearer overlaps are not pushed harder than farther ones.
                if (dist < radius*1.2f*.9) {
                    velocity.x += (getX() - e.getX()) * dt;
                    velocity.y += (getY() - e.getY()) * dt;
                }
            }
        }
    }
}
