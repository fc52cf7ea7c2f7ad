/*
 * A rectangle drawn either as a vertically flipped texture sprite or as a filled colour block,
 * depending on the constructor. The texture constructor sets the sprite and bounds but not width,
 * height or color. The colour constructor sets those three but no sprite or bounds. Each instance
 * therefore suits only its matching render overload, and getBounds returns null for colour
 * backgrounds.
 */
package com.dalranix.somecrap.scenery;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Background {
    private Vector2 position;
    private Sprite sprite;
    private float width,height;
    private Color color;
    private Rectangle bounds;
    /**
     * xPos and yPos are the lower-left corner here, not a centre as in Button.
     */
    public Background(float xPos, float yPos, float width, float height, Texture tex) {
        position = new Vector2(xPos,yPos);
        sprite = new Sprite(tex);
        sprite.flip(false,true);
        sprite.setSize(width,height);
        sprite.setPosition(position.x,position.y);
        bounds = new Rectangle(xPos,yPos,width,height);
    }

    public Background(float xPos, float yPos, float width, float height, Color c){
        position = new Vector2(xPos,yPos);
        this.width = width;
        this.height = height;
        this.color = c;
    }

    public void render(SpriteBatch sb){
        sb.begin();
        sprite.draw(sb);
        sb.end();
    }

    public void render(ShapeRenderer sr){
        sr.setColor(color);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.rect(position.x,position.y,width,height);
        sr.end();
    }

    public void dispose(){
        // The null check lets colour backgrounds, which have no sprite, be disposed as well.
        if (sprite != null)
            sprite.getTexture().dispose();
    }

    public Rectangle getBounds(){
        return bounds;
    }
}
