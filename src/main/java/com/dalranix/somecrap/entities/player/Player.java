/*
 * Drives the player character each frame from two virtual joysticks: the first moves it, and the
 * second aims and fires the selected gun. update() turns stick input into velocity and a facing
 * direction, eases the head and then the body toward that facing, and keeps the feet, gun and head
 * sprites aligned with the position. Damage is applied gradually: takeDamage records a target that
 * checkHealth lerps health toward over later frames. Guns, item stock and placed grenades, mines
 * and turrets live in shared static lists and counters in Global and PlayState, and refusals are
 * shown by writing PlayHUD.message and its timestamp.
 */
package com.dalranix.somecrap.entities.player;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.Mob;
import com.dalranix.somecrap.entities.enemies.Enemy;
import com.dalranix.somecrap.entities.enemies.SploderZombie;
import com.dalranix.somecrap.entities.explosives.Grenade;
import com.dalranix.somecrap.entities.explosives.Mine;
import com.dalranix.somecrap.entities.particles.EffectEmitter;
import com.dalranix.somecrap.entities.particles.ParticleEmitter;
import com.dalranix.somecrap.entities.projectiles.Projectile;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.entities.weapons.LMG;
import com.dalranix.somecrap.entities.weapons.MiniGun;
import com.dalranix.somecrap.entities.weapons.Pistol;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.joystick.VirtualJoystick;
import com.dalranix.somecrap.mathhelper.MathHelper;
import com.dalranix.somecrap.scenery.wall.Wall;
import com.dalranix.somecrap.states.GameState;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class Player extends Mob {

    /**
     * Set by takeDamage and cleared by checkHealth once health reaches its target or zero, so it
     * is true while health is still draining.
     */
    public boolean hurt;
    /**
     * True only on frames where the aim stick is held; update() fires the current gun while it is
     * set.
     */
    private boolean toggleFire;
    private boolean flashlightOn;
    private Sprite[] itemIcon;
    private Sprite gunSprite, feetSprite;
    /**
     * Facing angles in degrees that lag behind direction; the head turns first and the body
     * follows it, and the gun is drawn and fired along bodyAngle.
     */
    private float headAngle, bodyAngle;
    private float hurtDamage;
    /**
     * Seconds fed into the feet and death animations as their key-frame times.
     */
    private float runTime, deathTime;
    /**
     * Health snapshot taken when damage lands; the drain target is currentHealth - hurtDamage.
     */
    private int currentHealth;
    /**
     * directionTimer counts update calls since the aim stick was last held; currentGun indexes the
     * shared Global.guns list; currentItem is 0 for grenade, 1 for mine, 2 for turret.
     */
    private int currentItem, currentGun, directionTimer;
    /**
     * Cooldowns in milliseconds: grenadeTime between throws, mineTime between mines, and
     * invincibleTimer as the grace period after a hit.
     */
    private int grenadeTime, mineTime, invincibleTimer;
    /**
     * System.currentTimeMillis() stamps of the last throw or placement; starting at 0, the first
     * use always passes its cooldown.
     */
    private long grenadeTimer, mineTimer;
    private long hitTimer;

    public Player(float x, float y) {
        super(x, y);
        init();
    }

    @Override
    public void init() {
        // Runs the Mob setup first, so the values set below override its defaults.
        super.init();
        radius = 20;
        currentGun = 0;
        invincibleTimer = 150;
        speed = 0f;
        health = 100F;
        itemIcon = new Sprite[3];
        itemIcon[0] = new Sprite(AssetsLoader.gLabel);
        itemIcon[0].setSize(76, 48);
        itemIcon[1] = new Sprite(AssetsLoader.mLabel);
        itemIcon[1].setSize(60, 55);
        itemIcon[2] = new Sprite(AssetsLoader.tLabel);
        itemIcon[2].setSize(100, 60);
        sprite = new Sprite(AssetsLoader.playerHead);
        sprite.setSize(sprite.getWidth() - 10, sprite.getHeight() - 10);
        // The origin sits a quarter of the height up from the bottom edge, and the position puts
        // that pivot on the player's position, so the sprite rotates about that point; the gun and
        // feet sprites use the same layout.
        sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 4);
        sprite.setPosition(position.x - sprite.getWidth() / 2, position.y - sprite.getHeight() / 4);
        sprite.setRotation(direction);
        // Each init call adds a pistol to the shared gun list, and currentGun 0 selects the first
        // entry.
        Global.guns.add(new Pistol());
        gunSprite = new Sprite(Global.guns.get(currentGun).getSprite());
        gunSprite.setOrigin(gunSprite.getWidth() / 2, gunSprite.getHeight() / 4);
        gunSprite.setPosition(position.x - gunSprite.getWidth() / 2, position.y - gunSprite.getHeight() / 4);
        feetSprite = new Sprite(AssetsLoader.playerFeetN);
        feetSprite.setOrigin(feetSprite.getWidth() / 2, feetSprite.getHeight() / 4);
        feetSprite.setPosition(position.x - feetSprite.getWidth() / 2, position.y - feetSprite.getHeight() / 4);
        direction = 180;
        headAngle = 180;
        bodyAngle = 180;
        directionTimer = 30;
        grenadeTime = 1000;
        mineTime = 500;
        flashlightOn = true;
    }

    public void update(VirtualJoystick j1, VirtualJoystick j2, float dt) {
        if (dead) {
            deathTime += dt;
        }
        // Health is clamped at 100 before the drain step runs.
        if (health >= 100)
            health = 100;
        checkHealth(dt);
        // Heavy guns slow the player from 5.5 to 3.5 units.
        if (getCurrentGun() instanceof MiniGun || getCurrentGun() instanceof LMG) {
            speed = 3.5f;
        } else {
            speed = 5.5f;
        }
        if (!isDead()) {
            // While the aim stick is held, its angle (negated) becomes the facing and the gun
            // fires; once it is released, facing falls back to the move stick after a delay.
            if (j2.isBeingUpdated()) {
                directionTimer = 0;
                toggleFire = true;
                direction = (-j2.getDirectionDegrees());
            } else {
                checkDirectionTimer(j1);
                toggleFire = false;
            }
        }
        if (j1.isBeingUpdated()) {
            // The feet animation runs faster the further the movement stick is pushed: at full push
            // (110) it runs 1.8 times as fast as real time. The reset only keeps runTime from
            // growing without bound.
            runTime += j1.getDistance() * 3600 * dt / 220000;
            if (runTime > 1000000) {
                runTime = 0;
            }
            // When the move and aim directions differ by more than 120 degrees, the feet play
            // backwards, so the player looks like they are backpedalling. The difference is wrapped
            // to -180..180 first.
            if (Math.abs(((((j1.getDirectionDegrees() - j2.getDirectionDegrees()) % 360) + 540) % 360) - 180) > 120) {
                AssetsLoader.feetAnim.setPlayMode(Animation.PlayMode.LOOP_REVERSED);
            } else {
                AssetsLoader.feetAnim.setPlayMode(Animation.PlayMode.LOOP);
            }
            // The angle is measured so that sin feeds x and cos feeds y, and speed scales with how
            // far the stick is pushed; the result is applied later as velocity times dt.
            velocity.x = (float) (Math.sin(j1.getDirectionRadian()) * j1.getDistance() * speed);
            velocity.y = (float) (Math.cos(j1.getDirectionRadian()) * j1.getDistance() * speed);
            feetSprite.setRegion(AssetsLoader.feetAnim.getKeyFrame(runTime));
        } else {
            velocity.x = 0;
            velocity.y = 0;
            feetSprite.setRegion(AssetsLoader.playerFeetN);
        }
        if (gunSprite != null) {
            // Head turns toward the aim direction at most 10 degrees per frame, body eases after the head
            float headDiff = ((((direction - headAngle) % 360) + 540) % 360) - 180;
            headAngle += Math.min(Math.abs(headDiff), 10) * Math.signum(headDiff);
            float bodyDiff = ((((headAngle - bodyAngle) % 360) + 540) % 360) - 180;
            // The body closes a third of the remaining gap to the head each frame; for example, a
            // 30 degree gap gives a 10 degree step, so the body eases in and never overshoots.
            float turnStep = (Math.abs(bodyDiff) / 3);
            if (Math.abs(bodyDiff) < turnStep)
                bodyAngle = headAngle;
            else
                bodyAngle += Math.signum(bodyDiff) * turnStep;
            // Angles grow without bound as the player keeps spinning, so they are folded back once
            // they pass a full turn; the wrapped differences above make this harmless.
            if (headAngle < -360 || headAngle > 360) {
                headAngle %= 360;
            }
            if (bodyAngle < -360 || bodyAngle > 360) {
                bodyAngle %= 360;
            }
            sprite.setPosition(position.x - sprite.getWidth() / 2, position.y - sprite.getHeight() / 4);
            // Rotation is negated because the angles here grow clockwise while sprite rotation
            // grows counter-clockwise.
            sprite.setRotation(-headAngle);
            feetSprite.setPosition(position.x - feetSprite.getWidth() / 2,
                    position.y - feetSprite.getHeight() / 4);
            feetSprite.setRotation(-bodyAngle);
            // The gun sprite is refreshed every frame from the selected gun, so switching guns
            // shows at once.
            gunSprite.set(Global.guns.get(currentGun).getSprite());
            gunSprite.setOrigin(gunSprite.getWidth() / 2, gunSprite.getHeight() / 4);
            gunSprite.setPosition(position.x - gunSprite.getWidth() / 2, position.y
                    - gunSprite.getHeight() / 4);
            gunSprite.setRotation(-bodyAngle);
        }
        // The gun updates every frame, even when not firing, before any shot.
        Global.guns.get(currentGun).update();
        if (toggleFire)
            Global.guns.get(currentGun).shoot(position.x, position.y, (float) Math.toRadians(bodyAngle));
        if (toggleFire && isDead())
            ZombieSurvival.googleInterface.unlockAchievement("CgkI8PvwnqUHEAIQDA");
        checkCollision();
        if (!isDead())
            position.add(velocity.cpy().scl(dt));
        super.update(dt);
        updateBounds();
    }

    @Override
    public void render(SpriteBatch sb) {
        // The batch is begun and ended here, so callers must not have it open already.
        sb.begin();
        if (!dead) {
            feetSprite.draw(sb);
            gunSprite.draw(sb);
            sprite.draw(sb);
        } else {
            sprite.setRegion(AssetsLoader.deathAnim.getKeyFrame(deathTime));
            sprite.draw(sb);
        }
        sb.end();
    }

    @Override
    public void render(ShapeRenderer sr) {
        sr.setColor(Color.RED);
        sr.begin(ShapeRenderer.ShapeType.Line);
        sr.rect(up.x, up.y, up.width, up.height);
        sr.rect(down.x, down.y, down.width, down.height);
        sr.rect(left.x, left.y, left.width, left.height);
        sr.rect(right.x, right.y, right.width, right.height);
        sr.circle(bounds.x, bounds.y, bounds.radius);
        sr.circle(position.x, position.y, 5);
        float d = (float) Math.toRadians(direction);
        float dx = (float) (0 * Math.cos(d) + Math.sin(d) * 49);
        float dy = (float) (-1 * -Math.sin(d) + Math.cos(d) * 49);
        sr.line(position.x, position.y, position.x + dx, position.y + dy);
        sr.end();
    }

    /**
     * Lets callers wait for the death animation to finish playing before they move on.
     */
    public boolean isAnimationFinished() {
        return AssetsLoader.deathAnim.isAnimationFinished(deathTime);
    }

    public void incrementGun() {
        currentGun++;
        // Wraps to the first gun after the last one, using the current size of the shared list.
        if (currentGun > Global.guns.size() - 1) {
            currentGun = 0;
        }
    }

    public void decrementGun() {
        currentGun--;
        if (currentGun < 0) {
            currentGun = Global.guns.size() - 1;
        }
    }

    public void incrementItem() {
        currentItem++;
        if (currentItem > 2) {
            currentItem = 0;
        }
    }

    public void decrementItem() {
        currentItem--;
        if (currentItem < 0) {
            currentItem = 2;
        }
    }

    /**
     * The item order here matches the itemIcon indices used by getCurrentItemIcon.
     */
    public void useItem() {
        switch (currentItem) {
        case 0:
            throwGrenade();
            break;
        case 1:
            placeMine();
            break;
        case 2:
            placeTurret();
            break;
        }
    }

    public void resetHealth() {
        health = 100;
        // Also resets the drain snapshot so that checkHealth does not pull health back toward an
        // old target.
        currentHealth = (int) health;
    }

    public boolean checkFire() {
        return toggleFire;
    }

    public Gun getCurrentGun() {
        return Global.guns.get(currentGun);
    }

    public void hit(Enemy e) {
        // Hits landing within invincibleTimer milliseconds of the previous accepted hit are
        // ignored.
        if (System.currentTimeMillis() - hitTimer >= invincibleTimer) {
            if (e instanceof SploderZombie) {
                // A sploder that has already exploded deals its explosion damage instead of its
                // ordinary damage.
                if (((SploderZombie) e).hasExploded())
                    takeDamage(((SploderZombie) e).getExplosionDamage());
                else
                    takeDamage(e.getDamage());
            } else {
                takeDamage(e.getDamage());
            }
            if (OptionState.bloodOn) {
                ParticleEmitter.createBloodParticle(PlayState.particles, getX(), getY(), 5, 200, 7);
                EffectEmitter.createBloodSplatter2(position.x, position.y, e.getDirection(), 20, 2);
            }
            // The timestamp is set only when damage is actually taken, so ignored hits do not
            // extend the grace period.
            hitTimer = System.currentTimeMillis();
        }
    }

    public void hit(Projectile projectile) {
        if (System.currentTimeMillis() - hitTimer >= invincibleTimer) {
            takeDamage(projectile.getDamage());
            if (OptionState.bloodOn) {
                ParticleEmitter.createBloodParticle(PlayState.particles, getX(), getY(), 5, 200, 7);
                EffectEmitter.createBloodSplatter2(position.x, position.y, projectile.getDirection(),
                        20, 2);
            }
            hitTimer = System.currentTimeMillis();
        }
    }

    public boolean collided(Projectile projectile) {
        return (Intersector.overlaps(getBounds(), projectile.getBounds()));
    }

    /**
     * Called only while the aim stick is idle; after more than 30 such frames, the facing follows
     * the move stick if it is held.
     */
    private void checkDirectionTimer(VirtualJoystick j1) {
        directionTimer++;
        if (directionTimer > 30) {
            if (j1.isBeingUpdated()) {
                direction = (-j1.getDirectionDegrees());
            }
        }
    }

    public void throwGrenade() {
        if (Global.numOfGrenades <= 0) {
            PlayHUD.messageTimer = System.currentTimeMillis();
            PlayHUD.message = "No grenades!";
        } else {
            if (System.currentTimeMillis() - grenadeTimer >= grenadeTime) {
                // The facing is converted to the angle convention the grenade takes: -direction
                // plus 90 degrees, in radians. For example, direction 0 gives π/2.
                float angle = (float) (Math.toRadians((-direction)) + Math.toRadians(90));
                Global.numOfGrenades--;
                PlayState.grenades.add(new Grenade(this, position.x, position.y, angle));
                grenadeTimer = System.currentTimeMillis();
            }
        }
    }

    public void placeMine() {
        if (Global.numOfMines <= 0) {
            PlayHUD.messageTimer = System.currentTimeMillis();
            PlayHUD.message = "No mines!";
        } else if (PlayState.mines.size() > 10) {
            PlayHUD.messageTimer = System.currentTimeMillis();
            PlayHUD.message = "Can't place any more mines!";
        } else {
            if (System.currentTimeMillis() - mineTimer >= mineTime) {
                if (PlayState.mines.size() >= 1) {
                    for (Mine m : PlayState.mines) {
                        float dist = MathHelper.distance(m.getX(), m.getY(), position.x, position.y);
                        // A mine closer than one mine width to an existing mine is refused; the
                        // whole method returns, so neither stock nor cooldown is spent.
                        if (dist < m.getWidth()) {
                            PlayHUD.messageTimer = System.currentTimeMillis();
                            PlayHUD.message = "Can't place mine here!";
                            return;
                        }
                    }
                }
                Global.numOfMines--;
                PlayState.mines.add(new Mine(position.x, position.y));
                mineTimer = System.currentTimeMillis();
            }
        }
    }

    public void placeTurret() {
        if (Global.numOfTurrets <= 0) {
            PlayHUD.messageTimer = System.currentTimeMillis();
            PlayHUD.message = "No turrets!";
        } else if (PlayState.turrets.size() >= Global.MAX_TURRETS) {
            PlayHUD.messageTimer = System.currentTimeMillis();
            PlayHUD.message = "Can't place anymore turrets!";
        } else {
            // The turret goes 75 units ahead along the facing; for example, direction 90 gives dx
            // = 75 and dy = 0.
            float dx = (float) Math.sin(Math.toRadians(direction)) * 75;
            float dy = (float) Math.cos(Math.toRadians(direction)) * 75;
            // The spot must lie at least 120 units inside the game area on every side.
            if (position.x + dx < 120 || position.x + dx > GameState.gameWidth - 120
                    || position.y + dy < 120 || position.y + dy > GameState.gameHeight - 120) {
                PlayHUD.messageTimer = System.currentTimeMillis();
                PlayHUD.message = "Can't place turret here!";
            } else {
                if (PlayState.turrets.size() >= 1) {
                    for (Turret t : PlayState.turrets) {
                        float dist = MathHelper.distance(t.getX(), t.getY(), position.x + dx, position.y + dy);
                        if (dist < t.getWidth()) {
                            PlayHUD.messageTimer = System.currentTimeMillis();
                            PlayHUD.message = "Can't place turret here!";
                            return;
                        }
                    }
                }
                if (PlayState.walls.size() >= 1) {
                    for (Wall w : PlayState.walls) {
                        float dist = MathHelper.distance(w.getX(), w.getY(), position.x + dx, position.y + dy);
                        // Walls keep a wider clearance of 1.5 times their bounds width, measured
                        // from the wall's position.
                        if (dist < w.getBounds().width * 1.5f) {
                            PlayHUD.messageTimer = System.currentTimeMillis();
                            PlayHUD.message = "Can't place turret here!";
                            return;
                        }
                    }
                }
                // Unlike grenades and mines, turrets have no cooldown; only the stock count and
                // MAX_TURRETS limit them.
                Global.numOfTurrets--;
                PlayState.turrets.add(new Turret(position.x + dx, position.y + dy));
            }
        }
    }

    public Sprite getCurrentItemIcon() {
        return itemIcon[currentItem];
    }

    @Override
    public void takeDamage(float damage) {
        // A new hit replaces any drain still in progress: the target becomes the current health
        // minus this damage, and whatever remains of the earlier hit is not applied.
        hurtDamage = damage;
        currentHealth = (int) health;
        hurt = true;
    }

    private void checkHealth(float dt) {
        if (hurt)
            health = MathHelper.lerp((int) health, currentHealth - hurtDamage, 5 * dt);
        // Reaching zero marks the player dead and stops the drain, and update() then starts
        // advancing deathTime.
        if (health <= 0) {
            health = 0;
            dead = true;
            hurt = false;
        }
        // The drain ends when the truncated health equals the target exactly. For example, health
        // 100 and damage 10 stop once health truncates to 90, and the new value becomes the next
        // snapshot.
        if ((int) health == currentHealth - hurtDamage) {
            hurt = false;
            hurtDamage = 0;
            currentHealth = (int) health;
        }
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    public void setFlashlightOn(boolean on) {
        flashlightOn = on;
    }

    /**
     * Returns the body angle, the one the gun is drawn and fired along, rather than the raw aim
     * direction.
     */
    public float getRotation() {
        return bodyAngle;
    }

    public int getItem() {
        return currentItem;
    }
}
