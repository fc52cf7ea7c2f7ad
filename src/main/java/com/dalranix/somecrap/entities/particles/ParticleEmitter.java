/*
 * Static helpers that append bursts of red colour particles to a list supplied by the caller. They
 * differ in how they choose direction, spread, size and lifetime. Helpers with a direction take it
 * in degrees and add a random offset before converting to radians for Particle. Lifetimes are
 * random, in hundredths of a second, with a small minimum.
 */
package com.dalranix.somecrap.entities.particles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

import java.util.List;

public class ParticleEmitter {

    public ParticleEmitter() {

    }

    public static void createBloodParticle(List<Particle> p, float x, float y, float size, float speed, int num) {
        for (int i = 0; i < num; i++) {
            // Uses a random direction and a life from 5 to 15, which is 0.05 to 0.15 s.
            p.add(new Particle(x, y, size, speed, MathUtils.random(10) + 5, Color.RED));
        }
    }

    public static void createBloodParticle2(List<Particle> p, float x, float y, int size, float direction, float speed, int num) {
        for (int i = 0; i < num; i++) {
            // Varies the direction by up to 20 degrees either way; life is 2 to 17.
            p.add(new Particle(x, y, size, size, speed, (float) (Math.toRadians(direction) + Math.toRadians(MathUtils.random(-20, 20))), MathUtils.random(15) + 2, new Color(0.768627451f, 0.101960784f, 0.101960784f, 1)));
        }
    }

    public static void createBloodParticle3(List<Particle> p, float x, float y, int size, float direction, float spread, float speed, int num) {

        for (int i = 0; i < num; i++) {
            // Same as createBloodParticle2 except that spread sets the angle range and the size is
            // square.
            p.add(new Particle(x, y, size, speed, (float) (Math.toRadians(direction) + Math.toRadians(MathUtils.random(-spread, spread))), MathUtils.random(15) + 2, new Color(0.768627451f, 0.101960784f, 0.101960784f, 1)));
        }
    }

    public static void createBloodParticle4(List<Particle> p, float x, float y, int size, float direction, float spread, float speed, int life, int num) {
        for (int i = 0; i < num; i++) {
            // life sets the random range, so life 10 gives a lifetime from 2 to 12.
            p.add(new Particle(x, y, size, size, speed, (float) (Math.toRadians(direction) + Math.toRadians(MathUtils.random(-spread, spread))), MathUtils.random(life) + 2, new Color(0.768627451f, 0.101960784f, 0.101960784f, 1)));
        }
    }

    public static void createBloodParticle5(List<Particle> p, float x, float y, float size, float direction, float spread, float speed, int life, int num) {
        for (int i = 0; i < num; i++) {
            // Width and height each get size plus a random whole number from 0 to 2, so particles
            // can be slightly oval.
            p.add(new Particle(x, y, MathUtils.random(2) + size, MathUtils.random(2) + size, speed, (float) (Math.toRadians(direction) + Math.toRadians(MathUtils.random(-spread, spread))), MathUtils.random(life) + 2, new Color(0.768627451f, 0.101960784f, 0.101960784f, 1)));
        }
    }

    public static void createBloodParticle6(List<Particle> p, float x, float y, float size, float direction, float speed, int num) {
        for (int i = 0; i < num; i++) {
            // Uses the same size jitter as createBloodParticle5, a fixed spread of 20 degrees and
            // a life from 2 to 17.
            p.add(new Particle(x, y, MathUtils.random(2) + size, MathUtils.random(2) + size, speed, (float) (Math.toRadians(direction) + Math.toRadians(MathUtils.random(-20, 20))), MathUtils.random(15) + 2, new Color(0.768627451f, 0.101960784f, 0.101960784f, 1)));
        }
    }
}
