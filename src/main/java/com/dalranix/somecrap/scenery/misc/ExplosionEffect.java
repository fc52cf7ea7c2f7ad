/*
 * Plays the explosion animation at a point and triggers rumble and sound scaled by the distance to
 * the source. It also adds a crater to PlayState.effects. Timing uses the static
 * GameStateManager.runTime, which init resets to 0. update then picks the keyframe from that clock
 * and removes the effect when the animation finishes. Because the clock is shared, each new
 * explosion restarts it for all of them.
 */
package com.dalranix.somecrap.scenery.misc;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.explosives.Explosive;
import com.dalranix.somecrap.entities.explosives.Grenade;
import com.dalranix.somecrap.entities.explosives.Mine;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class ExplosionEffect extends Effect{

    private Explosive g;
    private Turret t;
	
	public ExplosionEffect(float xPos, float yPos, float width, float height, Explosive g) {
		super(xPos,yPos,width,height);
        this.g = g;
		init();
	}

    public ExplosionEffect(float xPos, float yPos, float width, float height, Turret t) {
        super(xPos,yPos,width,height);
        this.t = t;
        init();
    }
	
	@Override
	public void init(){
		anim = AssetsLoader.explosionAnim;
        // Resetting this static clock also restarts it for every other reader of runTime.
        GameStateManager.runTime = 0;
		sprite = new Sprite(anim.getKeyFrame(GameStateManager.runTime));
		sprite.setOrigin(width / 2, height / 2);
		sprite.setPosition(position.x, position.y);
		sprite.setSize(width, height);
		sprite.setRotation(MathUtils.random(360));
        // Only Grenade or Mine explosives get rumble and sound. instanceof is false for null, so
        // the turret constructor falls through to the t branch.
        if(g instanceof Grenade || g instanceof Mine) {
            // A distance of 100 gives a rumble strength of 5000/100/2 = 25. With volume 0.5, the
            // sound volume is 50/(100/2) = 1, the pitch is random from 0.8 to 1.5 and the pan is
            // centred.
            PlayState.rumble((5000 / g.getDistance())/2, 0.2f);
            if (OptionState.soundOn)
                AssetsLoader.explosion.play((OptionState.volume*100) / ((g.getDistance()) / 2), MathUtils.random(.8f, 1.5f), 0);
        }
        else if(t != null) {
            PlayState.rumble((5000 / t.getDistance())/2, 0.2f);
            if(OptionState.soundOn)
                AssetsLoader.explosion2.play((OptionState.volume*100) / ((t.getDistance()) / 2), MathUtils.random(.8f, 1.5f), 0);
        }
		// The crater is queued when the explosion starts and fades on its own timeline underneath
		// it.
		PlayState.effects.add(new CraterEffect(position.x,position.y, width, height));
	}
	
	@Override
	public void update(float dt){
		// The region is still set on the frame of removal, but render skips drawing once the
		// effect is removed.
		if(anim.isAnimationFinished(GameStateManager.runTime)){
			remove();
		}
		sprite.setRegion(anim.getKeyFrame(GameStateManager.runTime));
	}
	
	@Override
	public void render(SpriteBatch sb){
		if(!isRemoved()){
			sb.begin();
			// The explosion is always drawn at 0.92 alpha.
			sprite.draw(sb,.92f);
			sb.end();
		}
	}
}
