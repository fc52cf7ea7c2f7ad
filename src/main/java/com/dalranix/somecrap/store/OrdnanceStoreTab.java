/*
 * A store panel for a countable item: a flipped background, a centred icon that can be resized,
 * offset and rotated, a buy button, a cost label and an "x<count>" label. Unlike MiscStoreTab, the
 * sprites are positioned in update, so update must run before render or the parts draw where the
 * previous frame left them. Icon settings go into fields through the setters and reach the sprite
 * only in update. buy() checks and deducts the shared player cash and posts a timed message on
 * failure.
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

public class OrdnanceStoreTab {

    private boolean canBuy = true;

    private Vector2 position;
    private Sprite background, icon;
    private SimpleButton buy;
    private int cost, numOf;
    /**
     * Icon width, height, offsets from the panel centre and rotation in degrees. All default to 0,
     * so an update before setIconSize shrinks the icon to zero size.
     */
    private float iWidth, iHeight, xOff, yOff, iRot;

    public OrdnanceStoreTab(float x, float y, Texture back, Texture icon, int cost) {
	position = new Vector2(x - back.getWidth() / 2, y - back.getHeight() / 2);
	background = new Sprite(back);
	this.icon = new Sprite(icon);
	buy = new SimpleButton(position.x, position.y, AssetsLoader.buy, AssetsLoader.buy_fade);
	this.cost = cost;
	init();
    }

    public OrdnanceStoreTab(Texture back, Texture icon, boolean flip, int cost) {
	position = new Vector2();
	background = new Sprite(back);
	this.icon = new Sprite(icon);
	buy = new SimpleButton(position.x, position.y, AssetsLoader.buy, AssetsLoader.buy_fade);
	this.cost = cost;
	// Always flips the icon vertically, and horizontally only when flip is true; the background is
	// flipped separately in init.
	this.icon.flip(flip, true);
	init();
    }

    public void init() {
	background.flip(false, true);
    }

    public void render(SpriteBatch sb) {
	background.draw(sb);
	icon.draw(sb);
	buy.render(sb);
	String costText = "$" + cost;
	String numOfText = "x" + numOf;

	// The count label is centred horizontally on the panel and drawn 160 less in y than the
	// panel's centre.
	AssetsLoader.textFont.draw(sb, numOfText, position.x + (background.getWidth() / 2) - AssetsLoader.textFont.getBounds(numOfText).width / 2, position.y + (background.getHeight() / 2) - 160);
	AssetsLoader.textFont.draw(sb, costText, position.x + (background.getWidth() / 2) - 150, position.y + background.getHeight() + AssetsLoader.textFont.getBounds(costText).height - 20);

    }

    public void update(float dt) {
	background.setPosition(position.x, position.y);
	// Centres the icon on the panel, then moves it left by xOff and changes its y by +yOff. The
	// centring reads the icon size from before setSize below, so on the first update it uses the
	// texture's own size.
	icon.setPosition(position.x + (background.getWidth() / 2) - icon.getWidth() / 2 - xOff, position.y + (background.getHeight() / 2) - icon.getHeight() / 2 + yOff);
	buy.setPosition(position.x + background.getWidth() / 2 + 90, position.y + background.getHeight() - 50);
	icon.setSize(iWidth, iHeight);
	icon.setRotation(iRot);
	// The origin is reset to the new centre after resizing, so the rotation turns the icon about
	// its middle. Setting it before setSize would leave the old centre as the pivot.
	icon.setOrigin(icon.getWidth() / 2, icon.getHeight() / 2);
	if (!canBuy)
	    buy.setPressed(true);
	else
	    buy.setPressed(false);
	buy.update(dt);
    }

    public boolean buy() {
	boolean bought;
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

    public void setPosition(float x, float y) {
	position.set(x, y);
    }

    public int getCost() {
	return cost;
    }

    public boolean isPressed() {
	return buy.isPressed();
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

    public void setNumberOf(int num) {
	numOf = num;
    }

    public void dispose() {
	buy.dispose();
	background.getTexture().dispose();
	icon.getTexture().dispose();
    }

    public void setIconSize(float width, float height) {
	iWidth = width;
	iHeight = height;
    }

    public void setIconRot(float rot) {
	iRot = rot;
    }

    public void setIconPosition(float x, float y) {
	xOff = x;
	yOff = y;
    }
}
