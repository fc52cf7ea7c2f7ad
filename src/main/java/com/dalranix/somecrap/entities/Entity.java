/*
 * Gives every game object a mutable position and a one-way removal flag. It also gives empty init,
 * update and render hooks that subclasses fill in. PlayState calls update each frame, then renders
 * through the SpriteBatch overload for sprites or the ShapeRenderer overload for shapes.
 */
package com.dalranix.somecrap.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of everything placed in the play area. The constructor only sets the position: each
 * subclass calls init() itself. An entity leaves the game by calling remove(); the play screen
 * then drops it from its list.
 */
public abstract class Entity {

    protected Vector2 position;
    /**
     * Only ever goes from false to true: nothing here clears it, so a removed entity stays
     * removed.
     */
    private boolean removed;

    public Entity(float x, float y) {
        position = new Vector2(x, y);
    }

    public void init() {
    }

    public void update(float dt) {
    }

    public void render(SpriteBatch sb) {
    }

    public void render(ShapeRenderer sr) {
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public void setPosition(float x, float y) {
        position.set(x, y);
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
