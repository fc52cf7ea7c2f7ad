/*
 * Floating "$amount" text that moves along y and fades, removing itself once its alpha is nearly
 * gone.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.assets.AssetsLoader;

public class CashEffect extends Effect{
	private Vector2 velocity;
	private int amount;

	public CashEffect(float xPos, float yPos, float width, float height, int amount) {
		super(xPos, yPos, width, height);
		this.amount = amount;
		init();
	}

    public CashEffect(float xPos, float yPos, int amount) {
        super(xPos, yPos);
        this.amount = amount;
        init();
    }
	
	@Override
	public void init(){
		alpha = 1.0f;
		// Each update moves the position 150 units per second toward smaller y.
		velocity = new Vector2(0,-150);
	}
	
	@Override
	public void update(float dt){
		if(alpha <= .05)
			remove();
		// Alpha falls 1 per second, so removal comes after roughly 0.95 seconds.
		alpha -= 1 * dt;
		position.add(velocity.cpy().scl(dt));
	}
	
	@Override
	public void render(SpriteBatch sb){
		sb.begin();
        // A new Color is built every frame so the font's alpha follows the fade.
        AssetsLoader.cashFont.setColor(new Color(.6078431373f, .2156862745f, .1019607843f, alpha));
        String am = "$" + Integer.toString(amount);
        // The text is roughly centred by using the space width times the character count. "$25"
        // with a space width of 10 shifts left by 15.
        AssetsLoader.cashFont.draw(sb, am, position.x - (AssetsLoader.cashFont.getSpaceWidth() * am.length())/2, position.y);
		sb.end();
	}
}
