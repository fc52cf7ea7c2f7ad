/*
 * A purchasable store panel made of a flipped background sprite, a buy button and a cost label,
 * all drawn at a stored position. The owner calls setPosition, then update each frame, then
 * render. update turns canBuy into the button's pressed state. render places the sprite and button
 * from the position before drawing them. buy() checks the shared player cash against cost and
 * deducts it on success. On failure it plays the error sound and posts a timed message through
 * StoreManager's static fields.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.menu.buttons.SimpleButton;
import com.dalranix.somecrap.states.OptionState;

public class MiscStoreTab {

    /**
     * When false, update holds the buy button in its pressed state every frame.
     */
    private boolean canBuy = true;

    private Vector2 position;
    private Sprite background;
    public SimpleButton buy;
    private int cost;

    public MiscStoreTab(float x, float y, Texture back, int cost) {
	// Centres the panel on (x, y) by moving the corner back by half the texture size, using
	// integer division, so a 301-pixel-wide texture shifts it by 150.
	position = new Vector2(x - back.getWidth() / 2, y - back.getHeight() / 2);
	background = new Sprite(back);
	buy = new SimpleButton(position.x, position.y, AssetsLoader.buy, AssetsLoader.buy_fade);
	this.cost = cost;
	init();
    }

    public MiscStoreTab(Texture back, int cost) {
	position = new Vector2();
	background = new Sprite(back);
	buy = new SimpleButton(position.x, position.y, AssetsLoader.buy, AssetsLoader.buy_fade);
	this.cost = cost;
	init();
    }

    public void init() {
	// Flips the background vertically. Both constructors call this once, so a second call to init
	// would flip it back.
	background.flip(false, true);
    }

    public void render(SpriteBatch sb) {
	background.setPosition(position.x, position.y);
	// The button sits 55 to the right of the panel's horizontal centre and 50 less in y than the
	// panel's far edge. It is recomputed on every render, so a setPosition call takes effect even
	// without update.
	buy.setPosition(position.x + background.getWidth() / 2 + 55, position.y + background.getHeight() - 50);
	background.draw(sb);
	buy.render(sb);
	String costText = "$" + cost;

	AssetsLoader.textFont.draw(sb, costText, position.x - AssetsLoader.textFont.getBounds(costText).width + 225, position.y + background.getHeight() + AssetsLoader.textFont.getBounds(costText).height - 20);

    }

    public void update(float dt) {
	if (!canBuy)
	    buy.setPressed(true);
	else
	    buy.setPressed(false);
	buy.update(dt);
    }

    public void setPosition(float x, float y) {
	position.set(x, y);
    }

    public int getCost() {
	return cost;
    }

    public SimpleButton getBuy() {
	return buy;
    }

    public boolean canBuy() {
	return canBuy;
    }

    public void setCanBuy(boolean can) {
	canBuy = can;
    }

    public void setCost(int newCost) {
	cost = newCost;
    }

    public boolean buy() {
	boolean bought;
	// A cost equal to the current cash gives 0 here, so with 100 cash and cost 100 the purchase
	// goes through and leaves 0.
	if (Global.playerCash.getCash() - cost < 0) {
	    if (OptionState.soundOn)
		AssetsLoader.error.play(OptionState.volume);
	    StoreManager.message = "Not Enough Money!";
	    StoreManager.messageTimer = System.currentTimeMillis();
	    bought = false;
	} else {
	    if (OptionState.soundOn)
		AssetsLoader.click.play(OptionState.volume);
	    Global.playerCash.dec(cost);
	    bought = true;
	}
	return bought;
    }

    public void dispose() {
	buy.dispose();
	// Disposes the texture that was passed to the constructor, so that texture object cannot be
	// drawn anywhere afterwards.
	background.getTexture().dispose();
    }
}
