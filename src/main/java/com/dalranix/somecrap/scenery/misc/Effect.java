/*
 * Base of the visual effects. It adds to Entity a sprite, an alpha, an animation and a size for
 * subclasses to fill and draw. The two-argument constructor leaves width and height at 0.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.dalranix.somecrap.entities.Entity;

/**
 * Base of the short-lived visual effects kept in PlayState.effects.
 */
public class Effect extends Entity {

    protected Sprite sprite;
    protected float alpha;
    protected Animation anim;
    protected float width, height;

    public Effect(float x, float y) {
        super(x, y);
    }

    public Effect(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }
}
