/*
 * A thrown grenade that slides along a direction given in radians. It bounces off margins inside
 * the play area, slows by friction and spins down, then explodes after a fixed number of updates.
 * The constructor runs init, which builds the velocity from direction and speed and places the
 * sprite. Each update moves the grenade, redraws the sprite and advances the fuse. On detonation
 * it marks itself exploded, places the blast circle and adds an explosion effect to
 * PlayState.effects that refers back to this grenade.
 */
package com.dalranix.somecrap.entities.explosives;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.misc.ExplosionEffect;
import com.dalranix.somecrap.states.GameState;
import com.dalranix.somecrap.states.PlayState;

public class Grenade extends Explosive {

    private Vector2 velocity;
    /**
     * scaleSize starts at 1.5 and loses dt each update until it drops below 1.
     */
    private float speed, friction, rotationSpeed, scaleSize;
    private int fuseTimer, fuseTime;
    private Player player;

    public Grenade(Player p, float x, float y, float direction) {
        super(x, y);
        // direction must be set before init, because init builds the velocity from it.
        this.direction = direction;
        this.player = p;

        init();
    }

    public void init() {
        super.init();
        speed = 750f;
        // direction is in radians: 0 throws toward +x at 750 units a second, and PI/2 throws
        // toward +y.
        velocity = new Vector2((float) (Math.cos(direction) * speed), (float) (Math.sin(direction) * speed));
        // This value is negative, so adding velocity times friction keeps 96% of the speed each
        // update: 750 becomes 720 after one update.
        friction = -0.04f;
        // The fuse counts update calls, not milliseconds: 180 calls is about 3 s at 60 updates a
        // second.
        fuseTime = 180;
        damage = Global.grenadeDamage;
        knockback = 75;
        rotationSpeed = 20;
        scaleSize = 1.5f;
        sprite = new Sprite(AssetsLoader.grenade);
        sprite.setScale(scaleSize);
        sprite.setOrigin((sprite.getWidth() / 2), (sprite.getHeight() / 2));
        sprite.setPosition(position.x - (sprite.getWidth() / 2), position.y - (sprite.getHeight() / 2));
        explosionRad = Global.grenadeRadius;
    }

    public void update(float dt) {
        // Reads the static PlayState.player, not the player field.
        distance = MathHelper.distance(getX(), getY(), PlayState.player.getX(), PlayState.player.getY());

        // The spin loses 9 degrees per second each update and is clamped at zero, so the starting
        // 20 reaches zero after about 2.2 s.
        rotationSpeed -= 9 * dt;
        if (rotationSpeed < 0) rotationSpeed = 0;
        // bounce off the play area edges
        if ((position.x + velocity.x * dt) > GameState.gameWidth - 120 || (position.x + velocity.x * dt) < 120)
            velocity.x = -velocity.x;
        // The next position is tested before moving, so a grenade about to leave the 110-unit
        // vertical margin reverses that axis on this step instead of crossing it.
        if ((position.y + velocity.y * dt) < 110 || (position.y + velocity.y * dt) > GameState.gameHeight - 110)
            velocity.y = -velocity.y;
        // The grenade moves with the current velocity before friction is applied, so the first
        // step uses the full launch speed.
        position.add(velocity.cpy().scl(dt));
        velocity.add(velocity.cpy().scl(friction));


        if (sprite != null) {
            sprite.setScale(scaleSize);
            sprite.setOrigin((sprite.getWidth() / 2), (sprite.getHeight() / 2));
            sprite.setPosition(position.x - (sprite.getWidth() / 2), position.y - (sprite.getHeight() / 2));
            sprite.rotate(rotationSpeed);
        }
        if (scaleSize >= 1)
            scaleSize -= dt;
        // The fuse is checked after the move, so the blast is placed at the updated position.
        checkDetonation();
    }

    public void render(SpriteBatch sb) {
        super.render(sb);
    }

    public void render(ShapeRenderer sr) {
        sr.setColor(new Color(0.19607843f, 1, 0.39215687f, 1));
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.circle(position.x, position.y, 7);
        sr.end();

        sr.setColor(new Color(0, 1, 0.19607843f, 1));
        sr.begin(ShapeRenderer.ShapeType.Line);
        // This outline shows the blast radius that explode will use.
        sr.circle(position.x, position.y, explosionRad);
        sr.end();
    }

    private void checkDetonation() {
        fuseTimer++;
        // The fuse starts at 0 and is incremented before the test, so explode first runs on the
        // 181st update.
        if (fuseTimer > fuseTime) {
            explode();
        }
    }

    private void explode() {
        hasExploded = true;
        explosionRadius.set(position, explosionRad);
        // The effect size is 1.4 times the blast radius plus a random whole number from -10 to 20:
        // a radius of 100 gives 130 to 160.
        float boomRad = explosionRad * 1.4f + MathUtils.random(-10, 20);
        // Subtracting half the size centres the effect square on the grenade.
        PlayState.effects.add(new ExplosionEffect(position.x - boomRad / 2, position.y - boomRad / 2, boomRad, boomRad,
                this));
    }
}
