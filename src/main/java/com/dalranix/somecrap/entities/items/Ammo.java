/*
 * A pickup whose init, after Item's own, configures it through setUp with the ammo-box texture,
 * 40, yellow and 50.
 */
package com.dalranix.somecrap.entities.items;

import com.badlogic.gdx.graphics.Color;
import com.dalranix.somecrap.assets.AssetsLoader;

/**
 * The ammo box; amount is the rounds it gives the current gun.
 */
public class Ammo extends Item {

    public Ammo(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        super.init();
        setUp(AssetsLoader.ammoBox, 40, Color.YELLOW, 50);
    }
}
