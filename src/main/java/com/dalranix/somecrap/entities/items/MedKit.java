/*
 * A health pickup whose init configures it through setUp with the medium kit texture, 40, green
 * and 30.
 */
package com.dalranix.somecrap.entities.items;

import com.badlogic.gdx.graphics.Color;
import com.dalranix.somecrap.assets.AssetsLoader;

/**
 * The medium health kit; amount is the health it gives back.
 */
public class MedKit extends Item {

    public MedKit(float x, float y) {
        super(x, y);
    }

    @Override
    public void init() {
        super.init();
        setUp(AssetsLoader.midMedKit, 40, Color.GREEN, 30);
    }
}
