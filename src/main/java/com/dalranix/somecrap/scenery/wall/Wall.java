/*
 * Models a wall obstacle that is either a rectangle centred on its position or a circle around it;
 * each constructor sets one bounds shape and leaves the other null, and render uses that null
 * check to pick the shape.
 */
package com.dalranix.somecrap.scenery.wall;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.dalranix.somecrap.entities.Entity;

public class Wall extends Entity {

	// vars
	private float width, height;

	private Rectangle bounds;
	private Circle cBounds;

	// constructors
	public Wall(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;

		// Shifts by half the size so the rectangle is centred: a 20 by 10 wall at position (100,
		// 50) starts at (90, 45).
		bounds = new Rectangle(this.position.x - width / 2, this.position.y - height / 2, width, height);
	}

	public Wall(float x, float y, float radius) {
		super(x, y);
		// Circle walls keep the radius in width, which render passes to circle; height stays 0.
		this.width = radius;

		cBounds = new Circle(this.position.x, this.position.y, radius);
	}

	@Override
	public void render(ShapeRenderer sr) {

		sr.begin(ShapeRenderer.ShapeType.Line);

		if (bounds != null)
			sr.rect(bounds.x, bounds.y, width, height);
		else {
			sr.circle(cBounds.x, cBounds.y, width);
		}

		sr.end();
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public Circle getCBounds() {
		return cBounds;
	}

}
