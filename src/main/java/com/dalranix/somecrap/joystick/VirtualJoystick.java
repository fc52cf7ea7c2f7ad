/*
 * On-screen virtual joystick: a border sprite fixed at an anchor and a knob sprite that follows a
 * touch, clamped to a circle of the given radius. Raw input coordinates are divided by the
 * screen-to-virtual scale factors so positions, distances and the hit circle all live in virtual
 * coordinates. update records direction and distance from the anchor for callers to read, and
 * reset returns the knob to the anchor while leaving the last direction and distance in place.
 */
package com.dalranix.somecrap.joystick;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.mathhelper.MathHelper;

public class VirtualJoystick {

	private Sprite border, center;
	private Vector2 anchor;
	private Vector2 position;
	private float radius;
	private Input input;

	private boolean updating;
	private float xOffset, yOffset;
	private float distance;
	private float direction;
	private int pointer;

	public VirtualJoystick(Input input, float anchorX, float anchorY,
			float radius) {
		this.input = input;
		this.radius = radius;
		position = new Vector2(anchorX, anchorY);
		anchor = new Vector2(anchorX, anchorY);
		// Scale factors from virtual to screen pixels; input coordinates are divided by them to
		// get virtual coordinates.
		xOffset = Gdx.graphics.getWidth() / ZombieSurvival.V_WIDTH;
		yOffset = Gdx.graphics.getHeight() / ZombieSurvival.V_HEIGHT;
		bounds = new Circle(anchorX, anchorY, radius);
		border = new Sprite(AssetsLoader.joystickBorder);
		border.setSize(radius * 2, radius * 2);
		border.setPosition(position.x - border.getWidth() / 2, position.y
				- border.getHeight() / 2);
		center = new Sprite(AssetsLoader.joystick);
		center.setSize(radius, radius);
		center.setPosition(position.x - center.getWidth() / 2, position.y
				- center.getHeight() / 2);
		border.flip(false, true);
		center.flip(false, true);
		updating = false;

	}
	
	public VirtualJoystick(Input input, float radius){
		// This constructor parks the anchor at (-radius, -radius), off screen.
		this(input, -radius, -radius, radius);
	}

	public void update(int pointer) {
		this.pointer = pointer;
		updating = true;
		float x = input.getX(pointer) / xOffset;
		float y = input.getY(pointer) / yOffset;
		distance = MathHelper.distance(anchor.x, anchor.y, x, y);
		// Angle is measured from the +y axis, so sin gives the x part and cos the y part below; a
		// touch straight right of the anchor gives atan2 0 and angle π/2, putting the knob at
		// anchor.x + radius.
		float angle = (float) (-MathUtils.atan2(y - anchor.y, x - anchor.x)
				+ Math.toRadians(90));
		// Inside the circle the knob sits under the finger; outside it is pinned to the rim along
		// the same angle.
		if (distance < radius) {
			position.x = x;
			position.y = y;
		} else if (distance > radius) {
			float dx = (float) (Math.sin(angle) * radius);
			float dy = (float) (Math.cos(angle) * radius);
			position.x = anchor.x + dx;
			position.y = anchor.y + dy;
		}
		center.setPosition(position.x - center.getWidth() / 2, position.y
				- center.getHeight() / 2);
		direction = angle;
	}

	public void update() {
		updating = true;
		// Uses the first pointer and leaves the stored pointer unchanged.
		float x = input.getX() / xOffset;
		float y = input.getY() / yOffset;
		distance = MathHelper.distance(anchor.x, anchor.y, x, y);
		float angle = (float) (-MathUtils.atan2(y - anchor.y, x - anchor.x)
				+ Math.toRadians(90));
		if (distance < radius) {
			position.x = x;
			position.y = y;
		} else if (distance > radius) {
			float dx = (float) (Math.sin(angle) * radius);
			float dy = (float) (Math.cos(angle) * radius);
			position.x = anchor.x + dx;
			position.y = anchor.y + dy;
		}
		center.setPosition(position.x - center.getWidth() / 2, position.y
				- center.getHeight() / 2);
		direction = angle;
	}

	public void render(ShapeRenderer sr) {

	}

	public void render(SpriteBatch sb) {
		sb.begin();
		border.draw(sb);
		center.draw(sb);
		sb.end();
	}

	public float getDirectionRadian() {
		return direction;
	}

	public float getDirectionDegrees() {
		// Negated, so for example a direction of π/2 reads as -90 degrees.
		return (float) -Math.toDegrees(direction);
	}

	public float getDistance() {
		// Clamping writes back into distance, so after a read the stored value is at most radius.
		if (distance > radius)
			distance = radius;
		return distance;
	}

	public void reset() {
		updating = false;
		position.x = anchor.x;
		position.y = anchor.y;
		center.setPosition(position.x - center.getWidth() / 2, position.y
				- center.getHeight() / 2);
	}

	public boolean isBeingUpdated() {
		return updating;
	}

	public int getPointer() {
		return pointer;
	}

	private Circle bounds;

	public boolean isClicked(float x, float y) {
		// Hit test uses the anchor circle, not the knob position, after converting screen
		// coordinates to virtual ones.
		return bounds.contains(x / xOffset, y / yOffset);
	}
}
