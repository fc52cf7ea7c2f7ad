/*
 * Provides the shared movement body for moving entities: subclasses set radius, speed and health,
 * accumulate a per-update velocity, then call checkCollision, move, updateBounds and
 * resetVelocity. Collision is sensed through a circle plus four thin rectangles placed around it,
 * which stop motion toward any wall or turret touching them. update() keeps the position inside
 * the play area, away from its edges.
 */
package com.dalranix.somecrap.entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.scenery.wall.Wall;
import com.dalranix.somecrap.states.PlayState;

public class Mob extends Entity {

    /**
     * Cleared by resetVelocity, so it holds only what has been added since the last reset.
     */
    protected Vector2 velocity;
    protected Sprite sprite;
    protected Texture tex;
    protected float width;
    protected float height;
    protected float radius;
    protected float direction;
    protected boolean dead;
    protected float speed;
    protected float health;
    protected Circle bounds;
    protected Rectangle up, down,left, right;

    public Mob(float x, float y) {
        super(x,y);

        velocity = new Vector2();
    }

    @Override
    public void init() {
        // Allocates the bounds objects that updateBounds fills; the constructor only creates
        // velocity, so a subclass must run init before bounds are used.
        velocity = new Vector2();
        bounds = new Circle();
        up = new Rectangle();
        down = new Rectangle();
        left = new Rectangle();
        right = new Rectangle();

    }

    @Override
    public void update(float dt) {
        // Clamps each axis to a band 120 units plus half the width inside the play area; with
        // width 52 and gameWidth 2000, x stays in 146 to 1854. The y axis also uses width.
        if(position.x < 0 + width / 2 + 120)
            position.x = 0 + width / 2 + 120;
        if(position.y < 0 + width / 2 + 120)
            position.y = 0 + width / 2 + 120;
        if(position.x > PlayState.gameWidth - width / 2 - 120)
            position.x = PlayState.gameWidth - width / 2 - 120;
        if(position.y > PlayState.gameHeight - width / 2 - 120)
            position.y = PlayState.gameHeight - width / 2 - 120;
    }

    @Override
    public void render(SpriteBatch sb) {

    }

    @Override
    public void render(ShapeRenderer sr) {

    }

    public Vector2 getVelocity() {
        return velocity;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public float getHealth() {
        return health;
    }

    public void addHealth(float h) {
        health += h;
    }

    public void takeDamage(float d) {
        health -= d;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float w, float h) {
        this.width = w;
        this.height = h;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float angle) {
        this.direction = angle;
    }

    public Circle getBounds() {
        return bounds;
    }

    public boolean isDead() {
        return dead;
    }

    protected void updateBounds() {
        bounds.set(position.x, position.y, radius);
        // The four sensors are 2 units thick and 1.5 radii long; for radius 26 this one starts at
        // x minus 17.3, runs 39 units and sits at y minus 39, while down sits at y plus 26.
        up.set(position.x - radius / 1.5f, position.y - radius - radius / 2, radius * 1.5f, 2);
        down.set(position.x - radius / 1.5f, position.y + radius, radius * 1.5f, 2);
        left.set(position.x - radius, position.y - radius, 2, radius * 1.5f);
        right.set(position.x + radius, position.y - radius, 2, radius * 1.5f);
    }

    /**
     * Zeros a velocity component only when it points toward an obstacle touching the sensor on
     * that side, so sliding along or moving away still works; it reads the sensors as last set by
     * updateBounds.
     */
    protected void checkCollision() {
        for(Wall w: PlayState.walls) {
            if(w.getBounds().overlaps(up) && velocity.y < 0) {
                velocity.y = 0;
            }
            if(w.getBounds().overlaps(down) && velocity.y > 0) {
                velocity.y = 0;
            }
            if(w.getBounds().overlaps(left) && velocity.x < 0) {
                velocity.x = 0;
            }
            if(w.getBounds().overlaps(right) && velocity.x > 0) {
                velocity.x = 0;
            }
        }
        for(int i = 0; i < PlayState.turrets.size(); i++) {
            Turret t = PlayState.turrets.get(i);

            if(t.getBounds().overlaps(up) && velocity.y < 0) {
                velocity.y = 0;
            }
            if(t.getBounds().overlaps(down) && velocity.y > 0) {
                velocity.y = 0;
            }
            if(t.getBounds().overlaps(left) && velocity.x < 0) {
                velocity.x = 0;
            }
            if(t.getBounds().overlaps(right) && velocity.x > 0) {
                velocity.x = 0;
            }
        }
    }

    protected void resetVelocity() {
        velocity.x = 0;
        velocity.y = 0;
    }

}
