/*
 * A rectangular button placed by its centre. The constructor and setPosition turn that centre into
 * the lower-left corner, which is stored in both position and bounds. The hit test scales touch
 * coordinates by the GameState offsets before checking bounds. Drawing goes either through the box
 * sprite or as a filled rectangle in color.
 */
package com.dalranix.somecrap.menu.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.states.GameState;

public class Button{

	protected Vector2 position;
	protected float width, height;
	protected boolean isPressed = false;
    protected Rectangle bounds;
    protected Sprite item,box;
    protected Color color;
	
	public Button(float xPos, float yPos, float width, float height) {
		this.width = width;
		this.height = height;
	    // Centre (100, 50) with size 40x20 gives a corner at (80, 40).
	    this.position = new Vector2(xPos - (width / 2), yPos - (height / 2));
        bounds = new Rectangle(xPos - (width / 2), yPos - (height / 2), width, height);
    }

    public void render(SpriteBatch sb){
        sb.begin();
        // box is not assigned in this class, so a subclass must set it before this overload runs.
        box.draw(sb);
        sb.end();
    }

    public void render(ShapeRenderer sr){
        sr.setColor(color);
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.rect(position.x, position.y, width, height);
        sr.end();
    }

    public void setColor(Color c){
        this.color = c;
    }
	
	public void setPressed(boolean pressed){
		isPressed = pressed;
	}
	
	public boolean isPressed(){
		return isPressed;
	}
	
	public boolean isClicked(float x, float y){
		// The point is divided by the offsets before the test. With xOffset 2, a touch at x 200 is
		// tested at 100.
		return bounds.contains(x / GameState.xOffset,y / GameState.yOffset);
	}

	public void setPosition(float xPos, float yPos){
		position.set(xPos - (width/2), yPos - (height/2));
        bounds.set(xPos - (width/2), yPos - (height/2), width, height);
	}
}
