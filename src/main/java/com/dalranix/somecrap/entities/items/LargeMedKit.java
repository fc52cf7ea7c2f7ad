/*
 * A health pickup whose init configures it through setUp with the large kit texture, 48, green and
 * 60.
 */
package com.dalranix.somecrap.entities.items;

import com.badlogic.gdx.graphics.Color;
import com.dalranix.somecrap.assets.AssetsLoader;

/**
 * The large health kit.
 */
public class LargeMedKit extends Item {

    public LargeMedKit(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        super.init();
        setUp(AssetsLoader.largeMedKit, 48, Color.GREEN, 60);
    }
}
