/*
 * Static helpers that add blood splatters and flesh chunks to PlayState.effects. The splatter
 * helpers add nothing while the list holds more than MAX_EFFECTS_IN_GAME. The limit is checked
 * once before each batch, so a single call can take the list past it by up to num.
 */
package com.dalranix.somecrap.entities.particles;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.scenery.misc.BloodSplatter;
import com.dalranix.somecrap.scenery.misc.FleshChunkEffect;
import com.dalranix.somecrap.states.PlayState;

public class EffectEmitter {

    public EffectEmitter() {

    }

    public static void createBloodSplatter(float x, float y, float direction, int num) {
        if (PlayState.effects.size() <= PlayState.MAX_EFFECTS_IN_GAME) {
            for (int i = 0; i < num; i++) {
                // direction comes in as radians and is passed on as degrees.
                PlayState.effects.add(new BloodSplatter(x, y, (float) Math.toDegrees(direction)));
            }
        }
    }

    public static void createBloodSplatter2(float x, float y, float direction, float spread, int num) {
        if (PlayState.effects.size() <= PlayState.MAX_EFFECTS_IN_GAME) {
            for (int i = 0; i < num; i++) {
                // Each splatter is shifted by a random amount of up to spread on each axis.
                PlayState.effects.add(new BloodSplatter(x - MathUtils.random(-spread, spread), y -
                        MathUtils.random(-spread, spread), (float) Math.toDegrees(direction)));
            }
        }
    }

    public static void createBloodSplatter3(float x, float y, int num) {
        if (PlayState.effects.size() <= PlayState.MAX_EFFECTS_IN_GAME) {
            for (int i = 0; i < num; i++) {
                // Each splatter gets a random whole-degree angle from 0 to 360.
                PlayState.effects.add(new BloodSplatter(x, y, MathUtils.random(360)));
            }
        }
    }

    /**
     * Always adds three chunks, each with a random texture from t and a random value from 60 to
     * 90, and does not check the effect limit. t needs at least one texture.
     */
    public static void generateChunks(Texture[] t, float x, float y) {
        for (int i = 0; i < 3; i++) {
            int randNum = MathUtils.random(t.length - 1);
            PlayState.effects.add(new FleshChunkEffect(t[randNum], x - 25, y - 25, MathUtils.random(60, 90)));
        }

    }
}
