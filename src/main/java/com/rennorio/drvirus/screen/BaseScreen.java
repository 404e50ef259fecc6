package com.rennorio.drvirus.screen;

import c.a.a.g_2;
import c.a.a.k;
import c.a.a.l;
import c.a.a.p;
import c.a.a.e.b_2;
import c.a.a.g.a.i;
import c.a.a.g.a.c.f;
import c.a.a.g.a.c.m;
import com.badlogic.gdx.math.A;
import com.badlogic.gdx.math.t;
import com.badlogic.gdx.utils.c.a_2;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.menu.ChoiceOverlay;
import com.rennorio.drvirus.menu.ImagePicker;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.DeviceInfo;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.util.ProductIds;

/**
 * Base framework of all game screens
 */
public abstract class BaseScreen implements p, l, b_2.a_2 {

	/**
	 * Kept for resize, which positions both stages by it.
	 */
	protected DrVirusGame game;
	protected i stage, overlayStage;
	/**
	 * Set through setPaused; while true, only overlayStage advances each frame.
	 */
	private boolean paused;
	private Anchor position;

	/**
	 * Creates the stages for the given position and routes input to them
	 * 
	 * @param game {@link DrVirusGame} used as screen manager
	 * @param position Screen position
	 */
	public BaseScreen(DrVirusGame game, Anchor position) {
		this.game = game;
		this.position = position;

		// Callers pass CENTER or BOTTOM; any other Anchor leaves stage and overlayStage null.
		switch (position) {
		case CENTER:
			switch (GameConfig.orientation) {
			case PORTRAIT:
				stage = new i(new a_2(480, 800, 600, 854));
				overlayStage = new i(new a_2(480, 800, 600, 854));
				break;
			default:
				// The landscape sizes are the portrait ones with width and height swapped, e.g.
				// 480, 800 becomes 800, 480.
				stage = new i(new a_2(800, 480, 854, 600));
				overlayStage = new i(new a_2(800, 480, 854, 600));
			}
			break;
		case BOTTOM:
			switch (GameConfig.orientation) {
			case PORTRAIT:
				stage = new i(new a_2(480, 640, 480, 854));
				overlayStage = new i(new a_2(480, 640, 480, 854));
				break;
			default:
				stage = new i(new a_2(640, 480, 854, 480));
				overlayStage = new i(new a_2(640, 480, 854, 480));
			}
			break;
		default:
			break;
		}
		// The registration order is overlayStage, then the b_2 wrapping this, then this, then
		// stage.
		k multiplexer = new k();
		multiplexer.a(overlayStage);
		multiplexer.a(new b_2(this));
		multiplexer.a(this);
		multiplexer.a(stage);
        g_2.d.setInputProcessor(multiplexer);
        g_2.d.setCatchKey(4, true);
	}

	/**
	 * Creates the screen's game objects; called when the screen is shown
	 */
	abstract void initialize();

	/**
	 * Update game logic
	 * 
	 * @param delta Elapsed time between two render cycle
	 */
	abstract void update(float delta);

	@Override
	public void b(int width, int height) {
		stage.t().a(width, height, true);
		switch (position) {
		case CENTER:
			stage.o().a.c(0, 0, 0);
			break;
		case BOTTOM:
			//Viewport is bottom-left of the screen instead of centered. Trick to fix this is camera movement
			if (GameConfig.controlMode == ControlScheme.GESTURES) {
				// Gestures mode lifts the stage by 88 or 38 units and the other modes by 36 or 0.
				// For example, u() 640, q() 480 and no extra margin under gestures gives (320,
				// 278).
				int set = DeviceInfo.needsExtraMargin() ? 88 : 38;
				stage.o().a.c(stage.u() / 2, stage.q() / 2 + set, 0);
			} else {
				if (DeviceInfo.needsExtraMargin()) {
					stage.o().a.c(stage.u() / 2, stage.q() / 2 + 36, 0);
				} else {
					stage.o().a.c(stage.u() / 2, stage.q() / 2, 0);
				}
			}
			break;
		default:
			break;
		}
		stage.o().a();
		// Only stage gets the margin lift; overlayStage is placed at plain half size.
		if (overlayStage != null) {
			overlayStage.t().a(width, height, true);
			switch (position) {
			case CENTER:
				overlayStage.o().a.c(0, 0, 0);
				break;
			case BOTTOM:
				overlayStage.o().a.c(overlayStage.u() / 2, overlayStage.q() / 2, 0);
				break;
			default:
				break;
			}
			overlayStage.o().a();
		}
	}

	@Override
	public void a(float delta) {
		// overlayStage advances every frame; setPaused(true) holds back only update and stage.
		overlayStage.a(delta);
		if (!paused) {
			update(delta);
			stage.a(delta);
		}
		g_2.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        g_2.g.glClear(16384);
		stage.l();
		overlayStage.l();
	}

	@Override
	public void K() {
		// initialize runs on every call, so subclasses build their objects again each time this is
		// called.
		initialize();
	}

	@Override
	public void L() {

	}

	@Override
	public void a() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	/**
	 * @param paused Should we pause updating
	 */
	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Adds the banner image centred on the bottom edge of the stage
	 */
	protected void addHeader() {
        c.a.a.g.a.b_2 header = new ImagePicker(Assets.bannerRegion, 600, 76);
		// The 600-wide header at x -300 spans -300 to 300, centred on x 0; a q() of 480 puts it at
		// y -240.
		header.b(-300, -stage.q() / 2);
		stage.a(header);
	}

	/**
	 * Randomly offers a pack that has not been bought yet, otherwise shows an interstitial ad
	 */
	protected void showPackDialog() {
		// With platform support disabled, neither the overlay nor the interstitial appears.
		if (game.getPlatformSupport().isEnabled()) {
			int random = t.c(Assets.packRegions.b - 1);
			// The same index picks both the product id and the ChoiceOverlay entry, so they stay
			// matched. An already bought pack falls back to the interstitial.
			if (t.a() && !game.getPlatformSupport().isPurchased(ProductIds.get(random))) {
                m random_pack = new m(Assets.packBackground);
                f random_pack_gradient = new m(Assets.packBackground)
                        .a(new c.a.a.d.b_2(1, 1, 1, 0.9f));
                com.badlogic.gdx.utils.a_2<f> contents = new com.badlogic.gdx.utils.a_2<f>();
				contents.add(random_pack);
				contents.add(random_pack_gradient);
				new ChoiceOverlay(random, Assets.packRegions, contents, overlayStage);
			} else {
				game.getPlatformAds().showInterstitial();
			}
		}
	}

	/**
	 * Every input callback below returns false; subclasses override the ones they act on.
	 */
	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean b(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean c(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean b(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean c(int keyCode) {
		return false;
	}

	@Override
	public boolean a(A initialPointer1, A initialPointer2, A pointer1, A pointer2) {
		return false;
	}

	@Override
	public boolean a(int amount, int amount1, int amount2) {
		return false;
	}
}
