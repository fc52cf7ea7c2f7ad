/*
 * Loads and releases the game's textures, sprite animations, fonts, sounds and music, keeping each
 * object in a public static field that other code reads directly. Assets are grouped by screen: a
 * load method creates a group from internal data files, and several groups have a matching dispose
 * method that frees the GPU and native memory behind them. Callers must run a group's load before
 * reading its fields, and before calling its dispose. loadPlayAssets also cuts sprite sheets into
 * regions, builds the zombie, player and explosion animations from them, and finishes by loading
 * the pause-menu group, which disposePlayAssets frees as well. Fonts are rasterized from TrueType
 * files through FreeType at fixed pixel sizes and mirrored vertically.
 */
package com.dalranix.somecrap.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.dalranix.somecrap.states.OptionState;

/**
 * Every member is static, and the class only stores and hands out objects. The fields start null,
 * except the four chunk arrays, which are allocated with fixed lengths in their declarations. They
 * are filled only when the matching load method runs.
 */
public class AssetsLoader {


    //Sounds
    public static Sound shotgunSound, pistolSound, pistolSound2, assaultRifleSound, minigunSound, revolverSound,
    smgSound, lmgSound, turretSound, reload1, reload2, shotgunReload, explosion, explosion2, sploderSplat, zGrunt1, zGrunt2, tSound,
    crateSmash, click, error;

    //Music
    public static Music music1;

    //Fonts
    public static BitmapFont smallestFont, smallFont, cashFont, textFont, titleFont, descFont, turretFont, hudFont, warningFont,
                             instructionsFontS, instructionsFontL, instructionsFontXL, optionsFont, creditsFontTitle, creditsFontL, creditsFontS;

    //T's
    //splash
    public static Texture splashScreen;
    //loading
    public static Texture joystick, joystickBorder, ammoLabel, healthLabel, healthBar, ammoBar, wave, turretBar, turretLabel,
                          gLabel, mLabel, tLabel, pLabel, rLabel, sLabel, smgLabel, arLabel, lLabel, mgLabel, revolver_store, lmg_store, ar_store,
                          smg_store, shotgun_store, minigun_store, health_store, ammo_store, upgrade, range_store, number_store, fireRate_store,
                          damage_store, mines_store, grenade_store, buy_fade, upgrade_fade, explosive_tab, explosive_tab_down;

    //menu
    public static Texture menuScreenT, playButtonT, playPressT, optionButtonT, optionPressT, highScoreButtonT, highScorePressT,
                          backButtonT, backButtonPressT;

    //play
    public static Texture backgroundBots[], backgroundTops[], muzzleFlash, playerHead, crater, turretTop, turretBot, mine, grenade,
                          smallMedKit, midMedKit, largeMedKit, ammoBox, deathPose, shotgun, pistol, revolver, assaultRifle, miniGun, LMG, SMG, bullet,
                           spit, averageZombieTexture, averageZombieAttackTexture, spitterZombieTexture, spitterZombieAttackTexture,
                           sploderZombieExplodeTexture, sploderZombieTexture, fleshChunks[], headChunk, armChunks[],
                           gruntChunks[] = new Texture[5], spitterChunks[] = new Texture[5], runnerChunks[] = new Texture[5],
                           tankChunks[] = new Texture[6], runnerZombieTexture, runnerZombieAttackTexture, tankZombieTexture, tankAttackTexture;

    //pause
    public static Texture gameOverBackgroundT, pauseBackgroundT, resumeT, resumeClickT, exitT, exitClickT, soundOnT, soundOffT, musicOnT, musicOffT,
            gun_tab, health_ammo_tab, gun_tab_down, health_ammo_tab_down, buy,
                            turret_tab, back, turret_tab_down, arrow;

    //options
    public static Texture oSoundOn, oSoundOff, oMusicOn, oMusicOff, lowQ, lowQ_press, highQ, highQ_press, credits, instructions;

    //animations
    public static Animation deathAnim, feetAnim, explosionAnim, zombieAttack, zombieWalk, sZombieWalk, sZombieAttack, sploderWalk, sploderExplode,
                            runnerWalk, runnerAttack, tankWalk, tankAttack;

    //textureRegions
    public static TextureRegion p1, p2, p3, bloodSplatter, playerFeetL, playerFeetN, playerFeetR, explosions[], averageZombieL, averageZombieN,
                                 averageZombieR, averageZombieA1, averageZombieA2, averageZombieA3, spitterL, spitterN, spitterR, spitterA1,
                                 spitterA2, sploderL, sploderN, sploderR, sploderE1, sploderE2, sploderE3, sploderE4, sploderE5, sploderE6,
                                 r1, r2, r3, r4, r5, ra1, ra2, ra3, ra4, t1, t2, t3, t4, t5, ta1, ta2, ta3, ta4, ta5, ta6;

    /**
     * These three initializers run when the class is first loaded, so the first access to any
     * static member of AssetsLoader, even a call to loadSounds, reads all three shader files.
     * Gdx.files must already be set up by the running libGDX application at that point. readString
     * returns each whole file as one string.
     */
    public static final String defaultPixelShader = Gdx.files.internal("data/shaders/defaultPixelShader.glsl").readString();
    public static final String vertexShader = Gdx.files.internal("data/shaders/vertexShader.glsl").readString();
    public static final String finalPixelShader = Gdx.files.internal("data/shaders/pixelShader.glsl").readString();

    /**
     * Creates one streamed Music track and the Sound effects. Sound decodes a whole clip into
     * memory for short, often repeated effects, while Music streams, which suits the one long
     * track.
     */
    public static void loadSounds(){

        music1 = Gdx.audio.newMusic(Gdx.files.internal("data/music/Zombies.mp3"));
        // The volume is read from OptionState only once, here, so a later change to musicVolume
        // does not reach music1 unless something calls setVolume again.
        music1.setVolume(OptionState.musicVolume);
        // Looping lets the track restart on its own each time it reaches the end.
        music1.setLooping(true);

        // The weapon shots come first, with two pistol variants. The reloads, explosions, zombie
        // noises and UI clicks that follow use the same pattern, one separate Sound object per
        // file.
        shotgunSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/shotgun.mp3"));
        pistolSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/pistol1.mp3"));
        pistolSound2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/pistol2.mp3"));

        turretSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/turret.mp3"));
        assaultRifleSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/gunfire1.mp3"));
        minigunSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/minigun.mp3"));
        revolverSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/revolver.mp3"));
        smgSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/smg.mp3"));
        lmgSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/shots/LMG.mp3"));

        reload1 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/reload/reload1.mp3"));
        reload2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/reload/reload2.mp3"));
        // This clip is an .ogg while the rest are .mp3; both formats go through the same newSound
        // call.
        shotgunReload = Gdx.audio.newSound(Gdx.files.internal("data/sounds/reload/shotgunreload.ogg"));

        explosion = Gdx.audio.newSound(Gdx.files.internal("data/sounds/explosion/explosion1.mp3"));
        explosion2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/explosion/explosion2.mp3"));
        sploderSplat = Gdx.audio.newSound(Gdx.files.internal("data/sounds/explosion/splodersplat.mp3"));
        crateSmash = Gdx.audio.newSound(Gdx.files.internal("data/sounds/explosion/crate_smash.mp3"));

        zGrunt1 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/zsounds/grunt1.mp3"));
        zGrunt2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/zsounds/grunt2.mp3"));
        tSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/zsounds/tank.mp3"));

        click = Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.mp3"));
        error = Gdx.audio.newSound(Gdx.files.internal("data/sounds/error.mp3"));
    }

    /**
     * Builds the nine general-purpose fonts from main.ttf at fixed pixel sizes, from 39 for
     * smallestFont up to 85 for titleFont. Each font gets the same two steps after generation, a
     * vertical flip and linear filtering, so a new size added here needs both steps to render like
     * the others.
     */
    public static void loadFonts(){

        // One generator serves all nine sizes. It must stay open until the last generateFont call
        // and is disposed at the end. Each BitmapFont keeps its own glyph texture after that.
        FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/main.ttf"));

        // generateFont(50) rasterizes the glyphs at 50 pixels into a new texture page owned by
        // cashFont.
        cashFont = gen.generateFont(50);
        // A y scale of -1 mirrors the glyphs vertically, which suits a projection whose y axis
        // points down. An x scale of 1 leaves widths unchanged.
        cashFont.setScale(1,-1);
        // Linear filtering on the glyph page smooths text that is drawn at a size other than the
        // generated one.
        cashFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        textFont = gen.generateFont(75);
        textFont.setScale(1,-1);
        textFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        titleFont = gen.generateFont(85);
        titleFont.setScale(1,-1);
        titleFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        descFont = gen.generateFont(60);
        descFont.setScale(1, -1);
        descFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        turretFont = gen.generateFont(65);
        turretFont.setScale(1,-1);
        turretFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        smallFont =gen.generateFont(45);
        smallFont.setScale(1,-1);
        smallFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        smallestFont = gen.generateFont(39);
        smallestFont.setScale(1,-1);
        smallestFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hudFont = gen.generateFont(55);
        hudFont.setScale(1,-1);
        hudFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        warningFont = gen.generateFont(42);
        warningFont.setScale(1,-1);
        warningFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Frees the FreeType data. The generated fonts stay usable, but gen cannot produce any
        // further sizes.
        gen.dispose();
    }

    /**
     * Each call creates three new fonts from kemco.ttf. They are released only by
     * disposeInstructionAssets, which is the pairing to keep when the instructions screen is
     * entered more than once.
     */
    public static void loadInstructionsFont(){

        // The options and credits fonts also use kemco.ttf, but each loader opens and disposes its
        // own generator, so these three methods do not depend on being called in any order.
        FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/kemco.ttf"));

        // The sizes are 45 for L, 35 for S and 70 for XL. All three get the same flip and Linear
        // filter as the main fonts.
        instructionsFontL = gen.generateFont(45);
        instructionsFontL.setScale(1, -1);
        instructionsFontL.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        instructionsFontS = gen.generateFont(35);
        instructionsFontS.setScale(1,-1);
        instructionsFontS.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        instructionsFontXL = gen.generateFont(70);
        instructionsFontXL.setScale(1,-1);
        instructionsFontXL.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        gen.dispose();
    }

    /**
     * Loads a single texture with linear filtering. It does not depend on any other loader having
     * run.
     */
    public static void loadSplashScreen(){

        splashScreen = new Texture(Gdx.files.internal("data/sprites/misc/splashscreen/Logo.png"));
        splashScreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Creates every texture, region and animation used during play, then loads the pause group as
     * its last step. The order inside matters: each region is built after its texture and each
     * animation after its regions. The chunk arrays must already exist, which their field
     * initializers ensure. Calling this again without disposePlayAssets and disposeGuns replaces
     * the static references, and the earlier textures then have no reference left through which
     * this class could free them.
     */
    public static void loadPlayAssets(){

        // The HUD textures are created in this block and their filters are set in the next block.
        // A new HUD texture needs a line in both blocks and a dispose line in disposePlayAssets.
        joystick = new Texture(Gdx.files.internal("data/sprites/GUI/center.png"));
        joystickBorder = new Texture(Gdx.files.internal("data/sprites/GUI/border.png"));
        ammoLabel = new Texture(Gdx.files.internal("data/sprites/GUI/ammolabel.png"));
        healthLabel = new Texture(Gdx.files.internal("data/sprites/GUI/healthlabel.png"));
        healthBar = new Texture(Gdx.files.internal("data/sprites/GUI/healthbar.png"));
        ammoBar = new Texture(Gdx.files.internal("data/sprites/GUI/ammobar.png"));
        wave = new Texture(Gdx.files.internal("data/sprites/GUI/wave.png"));
        turretBar = new Texture(Gdx.files.internal("data/sprites/GUI/turretammobar.png"));
        turretLabel = new Texture(Gdx.files.internal("data/sprites/GUI/turrethud.png"));
        gLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/gren.png"));
        mLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/mine.png"));
        tLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/turret.png"));
        pLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/gun.png"));
        rLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/revolver.png"));
        sLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/shotgun.png"));
        smgLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/smg.png"));
        arLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/AR15.png"));
        lLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/LMG.png"));
        mgLabel = new Texture(Gdx.files.internal("data/sprites/GUI/labels/minigun.png"));

        joystick.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        joystickBorder.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ammoLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        healthLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        healthBar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ammoBar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        wave.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        turretBar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        turretLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        smgLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        lLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mgLabel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // There are four background tiles for each of the bottom and top layers, with 1-based file
        // numbers: index 0 reads Courtyard-Bottom1.png and index 3 reads Courtyard-Bottom4.png.
        // Nearest filtering keeps pixel edges hard when the art is scaled, unlike the Linear
        // filter on the HUD.
        backgroundBots = new Texture[4];
        // A single counter i serves every loop in the method, and each loop resets it.
        int i;
        for (i = 0; i < backgroundBots.length; i++) {
            backgroundBots[i] = new Texture(Gdx.files.internal("data/sprites/background/Courtyard-Bottom" + (i + 1) + ".png"));
            backgroundBots[i].setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }

        backgroundTops = new Texture[4];
        for (i = 0; i < backgroundTops.length; i++) {
            backgroundTops[i] = new Texture(Gdx.files.internal("data/sprites/background/Courtyard-Top" + (i + 1) + ".png"));
            backgroundTops[i].setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }

        muzzleFlash = new Texture(Gdx.files.internal("data/sprites/misc/muzzleflash.png"));
        muzzleFlash.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        playerHead = new Texture(Gdx.files.internal("data/sprites/player/Head.png"));
        playerHead.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // The three foot textures are held only through their regions, and disposePlayAssets
        // reaches them through getTexture(). They get no setFilter call, so they keep the
        // library's default filter.
        Texture[] feet = new Texture[3];
        feet[0] = new Texture(Gdx.files.internal("data/sprites/player/FeetLeft.png"));
        feet[1] = new Texture(Gdx.files.internal("data/sprites/player/FeetNormal.png"));
        feet[2] = new Texture(Gdx.files.internal("data/sprites/player/FeetRight.png"));

        playerFeetL = new TextureRegion(feet[0]);
        playerFeetN = new TextureRegion(feet[1]);
        playerFeetR = new TextureRegion(feet[2]);

        TextureRegion feetStuff[] = {playerFeetL, playerFeetN, playerFeetR};
        // At 0.15 s per frame under LOOP, the cycle left, normal, right lasts 0.45 s and jumps
        // from right straight back to left.
        feetAnim = new Animation(0.15f, feetStuff);
        feetAnim.setPlayMode(Animation.PlayMode.LOOP);

        // There are sixteen explosion frames, and their file names count from 0
        // (spr_Explosion_0.png to spr_Explosion_15.png), unlike the 1-based background and chunk
        // names.
        Texture temp[] = new Texture[16];
        for(i = 0; i < temp.length; i++){
            temp[i] = new Texture(Gdx.files.internal("data/sprites/explosion/spr_Explosion_" + (i) +".png"));
            temp[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        // The region array is sized from temp, so both arrays always have the same length.
        // disposePlayAssets later frees these textures through explosions[i].getTexture().
        explosions = new TextureRegion[temp.length];
        for(i = 0; i < explosions.length; i++){
            explosions[i] = new TextureRegion(temp[i]);
        }
        // Sixteen frames at 0.045 s make one pass of 0.72 s. LOOP starts the sequence again if
        // state time keeps growing past that.
        explosionAnim = new Animation(0.045f, explosions);
        explosionAnim.setPlayMode(Animation.PlayMode.LOOP);

        crater = new Texture(Gdx.files.internal("data/sprites/misc/crater.png"));
        crater.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        turretTop = new Texture(Gdx.files.internal("data/sprites/misc/turrettop.png"));
        turretTop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        turretBot = new Texture(Gdx.files.internal("data/sprites/misc/turretbase.png"));
        turretBot.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        mine = new Texture(Gdx.files.internal("data/sprites/explosives/mine.png"));
        mine.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        grenade = new Texture(Gdx.files.internal("data/sprites/explosives/grenade.png"));
        grenade.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // bloodT is a local variable, so its texture can be reached only through
        // bloodSplatter.getTexture(), which is how disposePlayAssets frees it.
        Texture bloodT = new Texture(Gdx.files.internal("data/sprites/misc/blood.png"));
        bloodT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bloodSplatter = new TextureRegion(bloodT);

        smallMedKit = new Texture(Gdx.files.internal("data/sprites/misc/SmallMedkit.png"));
        smallMedKit.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        midMedKit = new Texture(Gdx.files.internal("data/sprites/misc/MediumMedkit.png"));
        midMedKit.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        largeMedKit = new Texture(Gdx.files.internal("data/sprites/misc/LargeMedkit.png"));
        largeMedKit.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        ammoBox = new Texture(Gdx.files.internal("data/sprites/misc/Ammobox.png"));
        ammoBox.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // DeathFall.png is read as a strip of three 60x100 frames. The two-int constructor starts
        // at 0,0, so p1 covers x 0 to 59, p2 x 60 to 119 and p3 x 120 to 179.
        deathPose = new Texture(Gdx.files.internal("data/sprites/player/DeathFall.png"));
        deathPose.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        p1 = new TextureRegion(deathPose, 60, 100);
        p2 = new TextureRegion(deathPose, 60, 0, 60, 100);
        p3 = new TextureRegion(deathPose, 120, 0, 60, 100);
        TextureRegion dea[] = {p1, p2, p3};
        // NORMAL mode plays the three frames once, 0.39 s in total, and then holds p3, so the body
        // stays in its final pose.
        deathAnim = new Animation(0.13f, dea);
        deathAnim.setPlayMode(Animation.PlayMode.NORMAL);

        // These four arrays were allocated with lengths 5, 5, 5 and 6 in their declarations, and
        // each loop fills every slot from file 1.png upward. To change a chunk count, change the
        // declaration; the loop bound follows length.
        for(i = 0; i < gruntChunks.length; i++) {
            gruntChunks[i] = new Texture(Gdx.files.internal("data/sprites/chunks/GruntChunks/" + (i + 1) + ".png"));
            gruntChunks[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        for(i = 0; i < spitterChunks.length; i++) {
            spitterChunks[i] = new Texture(Gdx.files.internal("data/sprites/chunks/SpitterChunks/" + (i + 1) + ".png"));
            spitterChunks[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        for(i = 0; i < runnerChunks.length; i++) {
            runnerChunks[i] = new Texture(Gdx.files.internal("data/sprites/chunks/RunnerChunks/" + (i + 1) + ".png"));
            runnerChunks[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        for(i = 0; i < tankChunks.length; i++){
            tankChunks[i] = new Texture(Gdx.files.internal("data/sprites/chunks/TankChunks/" + (i + 1) + ".png"));
            tankChunks[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        // The weapon textures are created here but freed by disposeGuns, not by disposePlayAssets.
        shotgun = new Texture(Gdx.files.internal("data/sprites/player/shotgunnormal.png"));
        shotgun.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        pistol = new Texture(Gdx.files.internal("data/sprites/player/pistol.png"));
        pistol.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        revolver = new Texture(Gdx.files.internal("data/sprites/player/revolver.png"));
        revolver.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        miniGun = new Texture(Gdx.files.internal("data/sprites/player/minigun.png"));
        miniGun.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        LMG = new Texture(Gdx.files.internal("data/sprites/player/LMG.png"));
        LMG.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        SMG = new Texture(Gdx.files.internal("data/sprites/player/SMG.png"));
        SMG.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        assaultRifle = new Texture(Gdx.files.internal("data/sprites/player/AR.png"));
        assaultRifle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        bullet = new Texture(Gdx.files.internal("data/sprites/projectiles/bullet.png"));
        bullet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        spit = new Texture(Gdx.files.internal("data/sprites/projectiles/Spit.png"));
        spit.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Each frame on this sheet is a 50-pixel column, laid out normal, right, left. So
        // averageZombieN uses x 0, averageZombieR x 50 and averageZombieL x 100.
        averageZombieTexture = new Texture(Gdx.files.internal("data/sprites/zombies/ZombieSpriteSheet.png"));
        averageZombieTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        averageZombieAttackTexture = new Texture(Gdx.files.internal("data/sprites/zombies/ZombieAttackSpriteSheet.png"));
        averageZombieAttackTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        averageZombieN = new TextureRegion(averageZombieTexture, 50, 50);
        averageZombieR = new TextureRegion(averageZombieTexture, 50, 0, 50, 50);
        averageZombieL = new TextureRegion(averageZombieTexture, 100, 0, 50, 50);
        // The attack frames are 50 wide and 60 tall, ten pixels taller than the walk frames. They
        // sit at x 0, 50 and 100 of their own sheet.
        averageZombieA1 = new TextureRegion(averageZombieAttackTexture, 0, 0, 50, 60);
        averageZombieA2 = new TextureRegion(averageZombieAttackTexture, 50, 0, 50, 60);
        averageZombieA3 = new TextureRegion(averageZombieAttackTexture, 100, 0, 50, 60);

        TextureRegion zombsAttack[] = new TextureRegion[3];
        zombsAttack[0] = averageZombieA1;
        zombsAttack[1] = averageZombieA2;
        zombsAttack[2] = averageZombieA3;

        // 4/16f is 0.25 s per frame, so the three-frame attack loops every 0.75 s.
        zombieAttack = new Animation(4/16f, zombsAttack);
        zombieAttack.setPlayMode(Animation.PlayMode.LOOP);

        //Animation
        TextureRegion zombs[] = new TextureRegion[3];
        // The array is ordered left, normal, right whatever the sheet order is, so the ping-pong
        // below swings the stride around the normal pose.
        zombs[0] = averageZombieL;
        zombs[1] = averageZombieN;
        zombs[2] = averageZombieR;

        zombieWalk = new Animation(0.18f,zombs);
        // LOOP_PINGPONG over three frames plays indexes 0, 1, 2, 1 and repeats: left, normal,
        // right, normal, 0.18 s each, a 0.72 s cycle.
        zombieWalk.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        //Spitter Zombie
        spitterZombieTexture = new Texture(Gdx.files.internal("data/sprites/zombies/SpitterSpriteSheet.png"));
        spitterZombieTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        spitterZombieAttackTexture = new Texture(Gdx.files.internal("data/sprites/zombies/SpitterAttackSheet.png"));
        spitterZombieAttackTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Spitter frames are 60x50. Unlike the average zombie's sheet, this one runs left, normal,
        // right at x 0, 60 and 120.
        spitterL = new TextureRegion(spitterZombieTexture, 60, 50);
        spitterN = new TextureRegion(spitterZombieTexture, 60, 0, 60, 50);
        spitterR = new TextureRegion(spitterZombieTexture, 120, 0, 60, 50);
        // There are only two attack frames, at x 0 and 60 of the attack sheet.
        spitterA1 = new TextureRegion(spitterZombieAttackTexture, 60, 50);
        spitterA2 = new TextureRegion(spitterZombieAttackTexture, 60, 0, 60, 50);

        TextureRegion sZomb[] = {spitterL, spitterN, spitterR};
        // This walk uses plain LOOP, so it plays left, normal, right and jumps back to left, 0.25
        // s per frame.
        sZombieWalk = new Animation(1/4f, sZomb);
        sZombieWalk.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion sZombA[] = {spitterA1, spitterA2};
        // With two frames, LOOP_PINGPONG plays 0, 1, 0, 1, the same as LOOP would. Each frame
        // lasts 0.5 s.
        sZombieAttack = new Animation(1/2f, sZombA);
        sZombieAttack.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        //Sploder Zombie
        sploderZombieTexture = new Texture(Gdx.files.internal("data/sprites/zombies/SploderSpriteSheet.png"));
        sploderZombieTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        sploderZombieExplodeTexture = new Texture(Gdx.files.internal("data/sprites/zombies/SploderExplodeSpriteSheet.png"));
        sploderZombieExplodeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Sploder frames are 100x100. The walk frames sit at x 0, 100 and 200, and the six
        // explosion frames at x 0 to 500 in steps of 100.
        sploderL = new TextureRegion(sploderZombieTexture, 100, 100);
        sploderN = new TextureRegion(sploderZombieTexture, 100, 0, 100, 100);
        sploderR = new TextureRegion(sploderZombieTexture, 200, 0, 100, 100);

        sploderE1 = new TextureRegion(sploderZombieExplodeTexture, 100, 100);
        sploderE2 = new TextureRegion(sploderZombieExplodeTexture, 100, 0, 100, 100);
        sploderE3 = new TextureRegion(sploderZombieExplodeTexture, 200, 0, 100, 100);
        sploderE4 = new TextureRegion(sploderZombieExplodeTexture, 300, 0, 100, 100);
        sploderE5 = new TextureRegion(sploderZombieExplodeTexture, 400, 0, 100, 100);
        sploderE6 = new TextureRegion(sploderZombieExplodeTexture, 500, 0, 100, 100);

        TextureRegion spZomb[] = new TextureRegion[3];
        spZomb[0] = sploderL;
        spZomb[1] = sploderN;
        spZomb[2] = sploderR;

        // 3/12f is 0.25 s per frame, so the walk loops every 0.75 s.
        sploderWalk = new Animation(3/12f, spZomb);
        sploderWalk.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion spZombA[] = new TextureRegion[6];
        spZombA[0] = sploderE1;
        spZombA[1] = sploderE2;
        spZombA[2] = sploderE3;
        spZombA[3] = sploderE4;
        spZombA[4] = sploderE5;
        spZombA[5] = sploderE6;

        // 3/30f is 0.1 s per frame, so the six-frame burst spans 0.6 s. It is set to LOOP, so it
        // repeats if state time keeps growing past that.
        sploderExplode = new Animation(3/30f, spZombA);
        sploderExplode.setPlayMode(Animation.PlayMode.LOOP);

        //Runner
        runnerZombieTexture = new Texture(Gdx.files.internal("data/sprites/zombies/RunnerSpriteSheet.png"));
        runnerZombieTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        runnerZombieAttackTexture = new Texture(Gdx.files.internal("data/sprites/zombies/RunnerAttackSheet.png"));
        runnerZombieAttackTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Runner frames are 57x77 and step 57 pixels, from r1 at x 0 to r5 at x 228 (4 × 57). The
        // attack frames follow the same grid on their own sheet.
        r1 = new TextureRegion(runnerZombieTexture, 57, 77);
        r2 = new TextureRegion(runnerZombieTexture, 57, 0, 57, 77);
        r3 = new TextureRegion(runnerZombieTexture, 114, 0, 57, 77);
        r4 = new TextureRegion(runnerZombieTexture, 171, 0, 57, 77);
        r5 = new TextureRegion(runnerZombieTexture, 228, 0, 57, 77);

        ra1 = new TextureRegion(runnerZombieAttackTexture, 57, 77);
        ra2 = new TextureRegion(runnerZombieAttackTexture, 57, 0, 57, 77);
        ra3 = new TextureRegion(runnerZombieAttackTexture, 114, 0, 57, 77);
        ra4 = new TextureRegion(runnerZombieAttackTexture, 171, 0, 57, 77);

        TextureRegion rZomb[] = {r1, r2, r3, r4, r5};
        // Under LOOP_PINGPONG, five frames play 0, 1, 2, 3, 4, 3, 2, 1. That is eight steps of 0.1
        // s, so one stride cycle takes 0.8 s.
        runnerWalk = new Animation(1/10f, rZomb);
        runnerWalk.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion rZombA[] = {ra1, ra2, ra3, ra4};
        // 3/20f is 0.15 s per frame, so the four attack frames loop every 0.6 s.
        runnerAttack = new Animation(3/20f, rZombA);
        runnerAttack.setPlayMode(Animation.PlayMode.LOOP);

        //Tank
        tankZombieTexture = new Texture(Gdx.files.internal("data/sprites/zombies/TankSpriteSheet.png"));
        tankZombieTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tankAttackTexture = new Texture(Gdx.files.internal("data/sprites/zombies/TankAttackSheet.png"));
        tankAttackTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Tank frames are 135x126 and step 135 pixels, so t5 starts at x 540 and the sixth attack
        // frame, ta6, at x 675.
        t1 = new TextureRegion(tankZombieTexture, 135, 126);
        t2 = new TextureRegion(tankZombieTexture, 135, 0, 135, 126);
        t3 = new TextureRegion(tankZombieTexture, 270, 0, 135, 126);
        t4 = new TextureRegion(tankZombieTexture, 405, 0, 135, 126);
        t5 = new TextureRegion(tankZombieTexture, 540, 0, 135, 126);

        ta1 = new TextureRegion(tankAttackTexture, 135, 126);
        ta2 = new TextureRegion(tankAttackTexture, 135, 0, 135, 126);
        ta3 = new TextureRegion(tankAttackTexture, 270, 0, 135, 126);
        ta4 = new TextureRegion(tankAttackTexture, 405, 0, 135, 126);
        ta5 = new TextureRegion(tankAttackTexture, 540, 0, 135, 126);
        ta6 = new TextureRegion(tankAttackTexture, 675, 0 ,135, 126);

        TextureRegion tZomb[] = new TextureRegion[5];
        tZomb[0] = t1;
        tZomb[1] = t2;
        tZomb[2] = t3;
        tZomb[3] = t4;
        tZomb[4] = t5;

        // As with the runner, ping-pong over five frames takes eight steps per cycle, here 0.18 s
        // each, for a 1.44 s cycle.
        tankWalk = new Animation(0.18f, tZomb);
        tankWalk.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion tZombA[] = new TextureRegion[6];
        tZombA[0] = ta1;
        tZombA[1] = ta2;
        tZombA[2] = ta3;
        tZombA[3] = ta4;
        tZombA[4] = ta5;
        tZombA[5] = ta6;

        // Six frames at 0.15 s loop every 0.9 s.
        tankAttack = new Animation(3/20f, tZombA);
        tankAttack.setPlayMode(Animation.PlayMode.LOOP);

        //Gibs
        fleshChunks = new Texture[8];
        for (i = 1; i < 9; i++) {
            fleshChunks[i - 1] = new Texture(Gdx.files.internal("data/sprites/chunks/Flesh-Chunk" + i + ".png"));
        }

        // The two arm pieces follow the same 1-based scheme, into indexes 0 and 1.
        armChunks = new Texture[2];
        for (i = 1; i < 3; i++) {
            armChunks[i - 1] = new Texture(Gdx.files.internal("data/sprites/chunks/Flesh-ChunkArm" + i + ".png"));
        }

        headChunk = new Texture(Gdx.files.internal("data/sprites/chunks/Flesh-ChunkHead.png"));

        // The pause group loads as the last step of play loading, so its textures exist whenever
        // the play textures do. loadPauseAssets is private and has no other caller in this class.
        loadPauseAssets();
    }

    /**
     * Loads the nine main-menu textures. disposeMenuAssets frees exactly these nine, so a texture
     * added here needs a matching dispose line there.
     */
    public static void loadMenuAssets(){

        menuScreenT = new Texture(Gdx.files.internal("data/sprites/menu/mainmenu.gif"));

        playButtonT = new Texture(Gdx.files.internal("data/sprites/menu/play.png"));
        playPressT = new Texture(Gdx.files.internal("data/sprites/menu/playpress.png"));

        optionButtonT = new Texture(Gdx.files.internal("data/sprites/menu/option.png"));
        optionPressT = new Texture(Gdx.files.internal("data/sprites/menu/optionpress.png"));

        highScoreButtonT = new Texture(Gdx.files.internal("data/sprites/menu/highscore.png"));
        highScorePressT = new Texture(Gdx.files.internal("data/sprites/menu/highscorepress.png"));

        backButtonT = new Texture(Gdx.files.internal("data/sprites/menu/back.png"));
        backButtonPressT = new Texture(Gdx.files.internal("data/sprites/menu/backpress.png"));

        // The filters are set in one block after all the loads, and every texture in this group
        // gets Linear.
        menuScreenT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playButtonT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playPressT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        optionButtonT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        optionPressT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        highScoreButtonT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        highScorePressT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        backButtonT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        backButtonPressT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }


    /**
     * Loads the four store tabs and their pressed versions, the buy and upgrade buttons with faded
     * variants, the item images, and the back and arrow textures. Some of these fields are
     * declared under other headings in the field list, such as explosive_tab among the loading
     * textures and gun_tab among the pause textures, so find them by name rather than by section.
     */
    public static void loadStoreAssets(){

        gun_tab = new Texture(Gdx.files.internal("data/sprites/store/guns.png"));
        health_ammo_tab = new Texture(Gdx.files.internal("data/sprites/store/health_ammo.png"));
        explosive_tab = new Texture(Gdx.files.internal("data/sprites/store/explosives.png"));
        turret_tab = new Texture(Gdx.files.internal("data/sprites/store/turret.png"));

        // Each tab has its own pressed texture (the _down fields), so two images are loaded for
        // each of the four tabs.
        gun_tab_down = new Texture(Gdx.files.internal("data/sprites/store/guns_click.png"));
        health_ammo_tab_down = new Texture(Gdx.files.internal("data/sprites/store/healthammo_click.png"));
        explosive_tab_down = new Texture(Gdx.files.internal("data/sprites/store/explosive_click.png"));
        turret_tab_down = new Texture(Gdx.files.internal("data/sprites/store/turret_click.png"));

        buy = new Texture(Gdx.files.internal("data/sprites/store/buy.png"));

        revolver_store = new Texture(Gdx.files.internal("data/sprites/store/revolver_store.png"));
        lmg_store = new Texture(Gdx.files.internal("data/sprites/store/lmg_store.png"));
        ar_store = new Texture(Gdx.files.internal("data/sprites/store/ar_store.png"));
        smg_store = new Texture(Gdx.files.internal("data/sprites/store/smg_store.png"));
        shotgun_store = new Texture(Gdx.files.internal("data/sprites/store/shotgun_store.png"));
        minigun_store = new Texture(Gdx.files.internal("data/sprites/store/minigun_store.png"));

        health_store = new Texture(Gdx.files.internal("data/sprites/store/health_store.png"));
        ammo_store = new Texture(Gdx.files.internal("data/sprites/store/ammo_store.png"));

        upgrade = new Texture(Gdx.files.internal("data/sprites/store/upgrade_button.png"));
        range_store = new Texture(Gdx.files.internal("data/sprites/store/range.png"));
        number_store = new Texture(Gdx.files.internal("data/sprites/store/number.png"));
        fireRate_store = new Texture(Gdx.files.internal("data/sprites/store/fire_rate.png"));
        damage_store = new Texture(Gdx.files.internal("data/sprites/store/damage.png"));

        mines_store = new Texture(Gdx.files.internal("data/sprites/store/mines_store.png"));
        grenade_store = new Texture(Gdx.files.internal("data/sprites/store/grenade_store.png"));
        buy_fade = new Texture(Gdx.files.internal("data/sprites/store/buy_fade.png"));
        upgrade_fade = new Texture(Gdx.files.internal("data/sprites/store/upgrade_button_fade.png"));
        back = new Texture(Gdx.files.internal("data/sprites/store/back.png"));
        arrow = new Texture(Gdx.files.internal("data/sprites/store/arrow.png"));

        gun_tab.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        health_ammo_tab.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosive_tab.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        turret_tab.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        gun_tab_down.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        health_ammo_tab_down.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosive_tab_down.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        turret_tab_down.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        buy.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        revolver_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        lmg_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ar_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        smg_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        minigun_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        shotgun_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        ammo_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        health_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        range_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        number_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fireRate_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        damage_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        mines_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        grenade_store.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        buy_fade.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        upgrade_fade.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        back.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arrow.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }



    /**
     * Called only at the end of loadPlayAssets. Its ten textures are freed inside
     * disposePlayAssets.
     */
    private static void loadPauseAssets(){

        gameOverBackgroundT = new Texture(Gdx.files.internal("data/sprites/menu/pause/gameover.png"));
        pauseBackgroundT = new Texture(Gdx.files.internal("data/sprites/menu/pause/pauseground.png"));
        resumeT = new Texture(Gdx.files.internal("data/sprites/menu/pause/resume.png"));
        resumeClickT = new Texture(Gdx.files.internal("data/sprites/menu/pause/resumeclick.png"));
        exitT = new Texture(Gdx.files.internal("data/sprites/menu/pause/exit.png"));
        exitClickT = new Texture(Gdx.files.internal("data/sprites/menu/pause/exitclick.png"));
        soundOnT = new Texture(Gdx.files.internal("data/sprites/menu/pause/soundon.png"));
        soundOffT = new Texture(Gdx.files.internal("data/sprites/menu/pause/soundoff.png"));
        musicOnT = new Texture(Gdx.files.internal("data/sprites/menu/pause/musicon.png"));
        musicOffT = new Texture(Gdx.files.internal("data/sprites/menu/pause/musicoff.png"));

        // gameOverBackgroundT is filtered last, but it gets the same Linear filter as the other
        // nine.
        pauseBackgroundT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        resumeT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        resumeClickT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        exitT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        exitClickT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        soundOnT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        soundOffT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        musicOnT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        musicOffT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gameOverBackgroundT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Loads the options font and ten textures. The four sound and music images come from the same
     * files as the pause group but are separate Texture objects, so disposeOptionAssets can free
     * them without touching soundOnT and the other pause copies.
     */
    public static void loadOptionsAssets(){

        // A new kemco.ttf generator is opened for the single 40-pixel font and disposed right
        // after.
        FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/kemco.ttf"));

        optionsFont = gen.generateFont(40);
        optionsFont.setScale(1,-1);
        optionsFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        gen.dispose();

        oSoundOn = new Texture(Gdx.files.internal("data/sprites/menu/pause/soundon.png"));
        oSoundOff = new Texture(Gdx.files.internal("data/sprites/menu/pause/soundoff.png"));
        oMusicOn = new Texture(Gdx.files.internal("data/sprites/menu/pause/musicon.png"));
        oMusicOff = new Texture(Gdx.files.internal("data/sprites/menu/pause/musicoff.png"));

        lowQ = new Texture(Gdx.files.internal("data/sprites/menu/options/lq.png"));
        lowQ_press = new Texture(Gdx.files.internal("data/sprites/menu/options/lq_press.png"));

        highQ = new Texture(Gdx.files.internal("data/sprites/menu/options/hq.png"));
        highQ_press = new Texture(Gdx.files.internal("data/sprites/menu/options/hq_press.png"));

        credits = new Texture(Gdx.files.internal("data/sprites/menu/options/credit.png"));
        instructions = new Texture(Gdx.files.internal("data/sprites/menu/options/instructions.png"));

        oSoundOn.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        oSoundOff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        oMusicOn.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        oMusicOff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        lowQ.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        lowQ_press.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        highQ.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        highQ_press.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        credits.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        instructions.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }


    /**
     * Frees the glyph textures of the three instruction fonts. The fields still point at the
     * disposed fonts, so they must not be drawn until loadInstructionsFont runs again.
     */
    public static void disposeInstructionAssets(){
        instructionsFontL.dispose();
        instructionsFontS.dispose();
        instructionsFontXL.dispose();
    }

    /**
     * Frees the font and all ten textures made by loadOptionsAssets, one call each, in the same
     * grouping as the load.
     */
    public static void disposeOptionAssets(){
        optionsFont.dispose();
        oSoundOn.dispose();
        oSoundOff.dispose();
        oMusicOn.dispose();
        oMusicOff.dispose();
        lowQ.dispose();
        lowQ_press.dispose();
        highQ.dispose();
        highQ_press.dispose();
        credits.dispose();
        instructions.dispose();
    }

    /**
     * Generates three credit fonts at 70, 48 and 42 pixels from kemco.ttf, each flipped and
     * Linear-filtered like the others. disposeCreditFont is the matching release.
     */
    public static void loadCreditsFont(){

        FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/kemco.ttf"));

        creditsFontTitle = gen.generateFont(70);
        creditsFontTitle.setScale(1,-1);
        creditsFontTitle.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        creditsFontL = gen.generateFont(48);
        creditsFontL.setScale(1,-1);
        creditsFontL.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        creditsFontS = gen.generateFont(42);
        creditsFontS.setScale(1,-1);
        creditsFontS.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        gen.dispose();
    }

    /**
     * Frees exactly the three fonts from loadCreditsFont. The fields are not cleared, so drawing
     * with them again needs a new loadCreditsFont call first.
     */
    public static void disposeCreditFont(){
        creditsFontTitle.dispose();
        creditsFontL.dispose();
        creditsFontS.dispose();
    }

   /**
    * Frees what loadPlayAssets created, except the weapon textures, which disposeGuns frees.
    * loadPlayAssets must have run first, otherwise the first dispose call hits a null field.
    * Freeing a sprite sheet also ends every region and animation cut from it, so zombieWalk,
    * deathAnim and the rest must not be drawn after this call.
    */
   public static void disposePlayAssets(){
       //Textures
       joystick.dispose();
       joystickBorder.dispose();
       ammoLabel.dispose();
       healthLabel.dispose();
       healthBar.dispose();
       ammoBar.dispose();
       wave.dispose();
       turretBar.dispose();
       turretLabel.dispose();
       gLabel.dispose();
       mLabel.dispose();
       tLabel.dispose();
       pLabel.dispose();
       rLabel.dispose();
       sLabel.dispose();
       smgLabel.dispose();
       arLabel.dispose();
       lLabel.dispose();
       mgLabel.dispose();
       smallMedKit.dispose();
       midMedKit.dispose();
       largeMedKit.dispose();
       ammoBox.dispose();
       deathPose.dispose();
       int i;
       // These loops assume every array slot is filled, which the load loops ensure for these
       // fixed lengths.
       for (i = 0; i < backgroundBots.length; i++)
           backgroundBots[i].dispose();
       for (i = 0; i < backgroundTops.length; i++)
           backgroundTops[i].dispose();
       muzzleFlash.dispose();
       playerHead.dispose();
       muzzleFlash.dispose();
       muzzleFlash.dispose();
       // The feet, explosion frames and blood splatter have no Texture field of their own, so
       // their textures are freed through their regions.
       playerFeetL.getTexture().dispose();
       playerFeetN.getTexture().dispose();
       playerFeetR.getTexture().dispose();
       for(i = 0; i < explosions.length; i++)
        explosions[i].getTexture().dispose();
       crater.dispose();
       turretTop.dispose();
       turretBot.dispose();
       mine.dispose();
       grenade.dispose();
       bloodSplatter.getTexture().dispose();
       bullet.dispose();
       spit.dispose();
       // Freeing a sheet invalidates all the regions on it. For example, averageZombieTexture
       // backs the three walk regions and therefore zombieWalk.
       averageZombieAttackTexture.dispose();
       averageZombieTexture.dispose();
       spitterZombieTexture.dispose();
       spitterZombieAttackTexture.dispose();
       sploderZombieTexture.dispose();
       sploderZombieExplodeTexture.dispose();
       for(i = 0; i < fleshChunks.length; i++)
        fleshChunks[i].dispose();
       for(i = 0; i < armChunks.length; i++)
        armChunks[i].dispose();
       headChunk.dispose();
       runnerZombieAttackTexture.dispose();
       runnerZombieTexture.dispose();
       tankZombieTexture.dispose();
       tankAttackTexture.dispose();
       for(i = 0; i < gruntChunks.length; i++)
        gruntChunks[i].dispose();
       for(i = 0; i < spitterChunks.length; i++)
        spitterChunks[i].dispose();
       for(i = 0; i < runnerChunks.length; i++)
        runnerChunks[i].dispose();
       for(i = 0; i < tankChunks.length; i++)
        tankChunks[i].dispose();
       // The pause-menu textures come from loadPauseAssets, which loadPlayAssets calls.
       gameOverBackgroundT.dispose();
       pauseBackgroundT.dispose();
       resumeT.dispose();
       resumeClickT.dispose();
       exitT.dispose();
       exitClickT.dispose();
       soundOnT.dispose();
       soundOffT.dispose();
       musicOnT.dispose();
       musicOffT.dispose();
    }

    /**
     * Mirrors loadMenuAssets one for one in a different order. The order does not matter, because
     * the nine textures do not depend on each other.
     */
    public static void disposeMenuAssets(){
        playButtonT.dispose();
        playPressT.dispose();
        optionButtonT.dispose();
        optionPressT.dispose();
        highScoreButtonT.dispose();
        highScorePressT.dispose();
        menuScreenT.dispose();
        backButtonT.dispose();
        backButtonPressT.dispose();
    }

    /**
     * Frees the seven weapon textures that loadPlayAssets creates. Only this call frees them, so
     * tearing play down fully takes both disposePlayAssets and disposeGuns.
     */
    public static void disposeGuns(){
        shotgun.dispose();
        pistol.dispose();
        revolver.dispose();
        assaultRifle.dispose();
        miniGun.dispose();
        LMG.dispose();
        SMG.dispose();
    }

    public static void disposeAll(){

    }

}
