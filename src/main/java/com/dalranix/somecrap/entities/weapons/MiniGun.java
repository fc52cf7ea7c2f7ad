/*
 * Configures the minigun, which fires at most once every 50 milliseconds and spawns one bullet per
 * allowed shot, with ammo and reloads handled by Gun. Its reserve cap equals a single clip, and it
 * defines no reload sound.
 */
package com.dalranix.somecrap.entities.weapons;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.projectiles.Bullet;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.scenery.misc.MuzzleFlashEffect;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class MiniGun extends Gun {
	
	public MiniGun() {
		super();
	}
	
	public void init() {
		
		super.init();
		
		fireRate = 50;
		clipSize = 300;
		// The reserve cap equals one 300-round clip, so the gun starts with 600 rounds in total.
		maxAmmo = clipSize;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		// 5 * 48 is 240 reload calls before the clip refills.
		reloadSpeed = (5 * 48);
		damage = Global.minigunDamage;
		accuracy = Global.minigunAccuracy;
		
		sprite = new Sprite(AssetsLoader.miniGun);
		
		icon = new Sprite(AssetsLoader.mgLabel);
		icon.setSize(125, 40);
		
		name = "Minigun";
		
	}
	
	public void update() {
		
		super.update();
		
	}
	
	public void shoot(float x, float y, float angle) {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(reloading || (System.currentTimeMillis() - lastShot < fireRate)) {
			return;
		}
		
		else {
			
			float offX = (float) (-16 * cos(angle) + 70 * sin(angle));
			float offY = (float) (-17 * -sin(angle) + 70 * cos(angle));
			
			// The flash is placed 75 units forward while the bullet spawns 70 forward, both with
			// the same sideways shift of -16 or -17.
			float bulletXOffset = (float) (-16 * cos(angle) + 75 * sin(angle));
			float bulletYOffset = (float) (-17 * -sin(angle) + 75 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			PlayState.projectiles.add(new Bullet(this, offX + x, offY + y, (float) (angle + toRadians(MathUtils.random(-accuracy, accuracy)))));
			
			if(OptionState.soundOn) {
				
				// The pitch range of 0.99 to 1.05 is narrow compared with the other guns.
				AssetsLoader.minigunSound.play(OptionState.volume, MathUtils.random(0.99f, 1.05f), 0);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
}
