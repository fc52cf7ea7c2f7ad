/*
 * Represents one gun offer: a background card, a rotatable icon, a buy button and a price label.
 * Layout lives in fields that the setters change and that render applies to the sprites on every
 * draw, so the setters can be called in any order before render. update presses the buy button
 * when canBuy is false. buy() compares the player's cash with the cost: on success it charges the
 * cost and plays a click; otherwise it plays an error sound and shows a timed message.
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

public class GunStoreTab {

    private SimpleButton  buy;
    private Sprite        background, icon;
    /**
     * Icon size, offset from the card's top-left, and rotation in degrees; init starts them at
     * 100x90 with offset (50, 115).
     */
    private float         iWidth, iHeight, xOff, yOff, iRot;
    /**
     * Starts true; GunStore resets it every frame from the owned guns.
     */
    private boolean       canBuy       = true;

    private int           cost;

    private Vector2       position;

    public GunStoreTab(float x, float y, Texture back, Texture icon, int cost) {
        // Centres the card on (x, y). getWidth and getHeight are ints, so each half is truncated:
        // a 401-wide texture shifts x by 200.
        position = new Vector2(x - back.getWidth() / 2, y - back.getHeight() / 2);

        background = new Sprite(back);
        this.icon = new Sprite(icon);
        // The button starts at the card's corner here, but render moves it every frame.
        buy = new SimpleButton(position.x, position.y, AssetsLoader.buy, AssetsLoader.buy_fade);

        this.cost = cost;

        init();
    }

    public GunStoreTab(Texture back, Texture icon, int cost) {
        // Starts at (0, 0); GunStore sets the real position through setPosition in update.
        position = new Vector2();

        background = new Sprite(back);
        this.icon = new Sprite(icon);
        buy = new SimpleButton(position.x, position.y, AssetsLoader.buy, AssetsLoader.buy_fade);

        this.cost = cost;

        init();
    }

    public void init() {
        // Both sprites are flipped vertically to match the y-down camera.
        background.flip(false, true);
        icon.flip(false, true);

        iWidth = 100;
        iHeight = 90;
        xOff = 50;
        yOff = 115;
    }

    public void render(SpriteBatch sb) {
        // The origin is set at the icon's centre so that setRotation turns it in place.
        icon.setOrigin(icon.getWidth() / 2.0f, icon.getHeight() / 2.0f);

        background.setPosition(position.x, position.y);
        icon.setPosition(position.x + xOff, position.y + yOff);
        icon.setRotation(iRot);
        icon.setSize(iWidth, iHeight);
        // The buy button sits 90 px in from the card's right edge and 50 px up from its bottom.
        buy.setPosition(position.x + background.getWidth() - 90, position.y + background.getHeight()
                - 50);

        background.draw(sb);
        icon.draw(sb);
        buy.render(sb);

        String c = "$" + cost;
        // Right-aligns the price: subtracting the full text width puts its right end 185 px right
        // of the card's centre.
        AssetsLoader.textFont.draw(sb, c, (position.x + background.getWidth() / 2.0F)
                - AssetsLoader.textFont.getBounds(c).width + 185,
                (position.y + background.getHeight() / 2.0F) - 25);
    }

    public void update(float dt) {

        // This only presses the button; when canBuy is true, the pressed state is left to the
        // button's own update.
        if (!canBuy) buy.setPressed(true);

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

    public void setBuy(boolean b) {
        canBuy = b;
    }

    public boolean buy() {

        boolean bought = false;

        // Rejects only when cash would go negative. With 1500 cash, a 2000 cost gives -500 and
        // fails; exact cash succeeds and leaves 0.
        if (Global.playerCash.getCash() - cost < 0) {
            if(OptionState.soundOn) AssetsLoader.error.play(OptionState.volume);
            StoreManager.message = "Not Enough Money!";
            // Starts the message timer from the current time.
            StoreManager.messageTimer = System.currentTimeMillis();
            bought = false;
        }

        else {
            if(OptionState.soundOn) AssetsLoader.click.play(OptionState.volume);
            // Only cash is deducted here; this method does not add the gun to Global.guns.
            Global.playerCash.dec(cost);
            bought = true;

        }

        return bought;
    }

    public void setIconSize(float width, float height) {
        iWidth = width;
        iHeight = height;
    }

    public void setIconRotation(float d) {
        iRot = d;
    }

    public void dispose() {
        buy.dispose();

        // Disposes the textures behind both sprites, which come from AssetsLoader.
        background.getTexture().dispose();
        icon.getTexture().dispose();
    }

    public void setIconPosition(float x, float y) {
        xOff = x;
        yOff = y;
    }

}
