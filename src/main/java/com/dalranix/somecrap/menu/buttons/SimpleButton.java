/*
 * A two-texture button that draws its down sprite while pressed and its up sprite otherwise. Each
 * constructor sizes both sprites to the button, places them at the lower-left corner and flips
 * them vertically. The sprites only follow later position changes when update copies position into
 * them.
 */
package com.dalranix.somecrap.menu.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class SimpleButton extends Button {
    private Sprite bUp, bDown;

    public SimpleButton(float xPos, float yPos, float width, float height, Texture buttonUp, Texture buttonDown) {
        super(xPos, yPos, width, height);
        bUp = new Sprite(buttonUp);
        bDown = new Sprite(buttonDown);
        bUp.setSize(width, height);
        bDown.setSize(width, height);
        bUp.setPosition(position.x, position.y);
        bDown.setPosition(position.x, position.y);
        bUp.flip(false, true);
        bDown.flip(false, true);
    }

    public SimpleButton(Texture buttonUp, Texture buttonDown) {
        // The size comes from the up texture's pixel size and the centre is (0,0), so the corner
        // sits at (-w/2, -h/2) until setPosition moves it.
        super(0, 0, buttonUp.getWidth(), buttonUp.getHeight());
        bUp = new Sprite(buttonUp);
        bDown = new Sprite(buttonDown);
        bUp.setSize(width, height);
        bDown.setSize(width, height);
        bUp.setPosition(position.x, position.y);
        bDown.setPosition(position.x, position.y);
        bUp.flip(false, true);
        bDown.flip(false, true);
    }

    public SimpleButton(float xPos, float yPos, Texture buttonUp, Texture buttonDown) {
        super(xPos, yPos, buttonUp.getWidth(), buttonUp.getHeight());
        bUp = new Sprite(buttonUp);
        bDown = new Sprite(buttonDown);
        bUp.setSize(width, height);
        bDown.setSize(width, height);
        bUp.setPosition(position.x, position.y);
        bDown.setPosition(position.x, position.y);
        bUp.flip(false, true);
        bDown.flip(false, true);
    }

    /**
     * setPosition in Button only moves position and bounds, so the sprites stay where they were
     * until this runs.
     */
    public void update(float dt){
        bUp.setPosition(position.x, position.y);
        bDown.setPosition(position.x, position.y);
    }

    @Override
    public void render(SpriteBatch sb) {
        // Unlike Button's version, this does not call begin or end, so the caller must already
        // have begun the batch.
        if (isPressed)
            bDown.draw(sb);
        else
            bUp.draw(sb);
    }

    @Override
    public void render(ShapeRenderer sr) {
        sr.setColor(color);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.rect(position.x, position.y, width, height);
        sr.end();
    }

    public void dispose(){
        // These are the Texture objects passed to the constructor. Disposing them also affects
        // anything else that draws the same textures.
        bUp.getTexture().dispose();
        bDown.getTexture().dispose();
    }

    public void flip(){
        // This is a horizontal mirror, and calling it twice restores the original look.
        bUp.flip(true, false);
        bDown.flip(true, false);
    }

    /**
     * The button keeps its centre. The sprites are resized here, but their positions are only
     * resynced by update.
     */
    public void setSize(float w, float h){
        bUp.setSize(w, h);
        bDown.setSize(w, h);
        // Corner (80,40) with size 40x20 gives centre (100,50). After setSize(60,30) the corner
        // becomes (70,35).
        float x = position.x + width / 2, y = position.y + height / 2;
        this.width = w;
        this.height = h;
        setPosition(x, y);
    }
}
