/*
 * An abstract pick-up that stays at a fixed spot and is collected when the player's bounds overlap
 * its own bounds. After a set time it fades out and removes itself. setUp builds the sprite,
 * bounds, colour and amount for subclasses. The constructor already runs init, so the life clock
 * starts at construction. Both render methods draw with the current alpha, so the fade shows in
 * the sprite and in the circle.
 */
package com.dalranix.somecrap.entities.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.dalranix.somecrap.entities.Entity;
import com.dalranix.somecrap.entities.player.Player;

public abstract class Item extends Entity {

    protected Color color;
    protected float width, height;
    protected Rectangle bounds;
    protected int amount;
    private float alpha = 1;
    /**
     * Creation time read from the system clock in milliseconds, so time that passes between update
     * calls still counts.
     */
    private long lifeTime;
    protected Sprite sprite;
    private int lifeTimer;

    public Item(float x, float y) {
        super(x, y);
        init();
    }

    public void init() {
        lifeTime = System.currentTimeMillis();
        // 30000 ms, so the item stays fully visible for 30 s before it starts to fade.
        lifeTimer = 30000;

    }

    /**
     * For the subclasses' init: a square sprite and bounds of the given size centred on the
     * position, the circle colour and what the pick-up gives.
     */
    protected void setUp(Texture texture, float size, Color color, int amount) {
        width = size;
        height = size;
        sprite = new Sprite(texture);
        sprite.setBounds(position.x - size / 2, position.y - size / 2, size, size);
        bounds = new Rectangle(position.x - size / 2, position.y - size / 2, size, size);
        this.color = color;
        this.amount = amount;
    }

    public void update(float dt) {
        // fade out once the item has been around long enough
        if ((System.currentTimeMillis() - lifeTime) >= lifeTimer) {

            // alpha starts at 1 and loses dt each update, so the fade takes about 0.95 s before
            // the item is removed at 0.05.
            alpha -= dt;
            if (alpha <= 0.05) remove();
        }

    }

    public void render(SpriteBatch sb) {
        sb.begin();
        sprite.draw(sb, alpha);
        sb.end();
    }

    public void render(ShapeRenderer sr) {
        sr.setColor(color.r, color.g, color.b, alpha);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        // width is used as the radius, so the circle spans twice the sprite's size.
        sr.circle(position.x, position.y, width);
        sr.end();
    }

    public Color getColor() {
        return color;
    }

    public int getAmount() {
        return amount;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public Sprite getSprite() {
        return sprite;
    }

    /**
     * bounds is only set in setUp, so a subclass must call setUp before this test is used.
     */
    public boolean collide(Player player) {
        return Intersector.overlaps(player.getBounds(), getBounds());
    }

}
