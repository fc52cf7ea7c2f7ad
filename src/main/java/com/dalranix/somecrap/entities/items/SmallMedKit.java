/*
 * A health pickup whose init configures it through setUp with the small kit texture, 32, green and
 * 15.
 */
package com.dalranix.somecrap.entities.items;

import com.badlogic.gdx.graphics.Color;
import com.dalranix.somecrap.assets.AssetsLoader;

/**
 * The small health kit.
 */
public class SmallMedKit extends Item {

    public SmallMedKit(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        super.init();
        setUp(AssetsLoader.smallMedKit, 32, Color.GREEN, 15);
    }
}
