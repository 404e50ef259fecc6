package com.rennorio.drvirus.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.menu.ChoiceOverlay;
import com.rennorio.drvirus.menu.ImagePicker;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.DeviceInfo;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.util.ProductIds;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;

/**
 * Base framework of all game screens
 */
public abstract class BaseScreen implements Screen, InputProcessor, GestureDetector.GestureListener {

	/**
	 * Kept for resize, which positions both stages by it.
	 */
	protected DrVirusGame game;
	protected Stage stage, overlayStage;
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
				stage = new Stage(new ExtendViewport(480, 800, 600, 854));
				overlayStage = new Stage(new ExtendViewport(480, 800, 600, 854));
				break;
			default:
				// The landscape sizes are the portrait ones with width and height swapped, e.g.
				// 480, 800 becomes 800, 480.
				stage = new Stage(new ExtendViewport(800, 480, 854, 600));
				overlayStage = new Stage(new ExtendViewport(800, 480, 854, 600));
			}
			break;
		case BOTTOM:
			switch (GameConfig.orientation) {
			case PORTRAIT:
				stage = new Stage(new ExtendViewport(480, 640, 480, 854));
				overlayStage = new Stage(new ExtendViewport(480, 640, 480, 854));
				break;
			default:
				stage = new Stage(new ExtendViewport(640, 480, 854, 480));
				overlayStage = new Stage(new ExtendViewport(640, 480, 854, 480));
			}
			break;
		default:
			break;
		}
		// The registration order is overlayStage, then the GestureDetector wrapping this, then this, then
		// stage.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(overlayStage);
		multiplexer.addProcessor(new GestureDetector(this));
		multiplexer.addProcessor(this);
		multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);
        Gdx.input.setCatchKey(Keys.BACK, true);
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
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
		switch (position) {
		case CENTER:
			stage.getCamera().position.set(0, 0, 0);
			break;
		case BOTTOM:
			//Viewport is bottom-left of the screen instead of centered. Trick to fix this is camera movement
			if (GameConfig.controlMode == ControlScheme.GESTURES) {
				// Gestures mode lifts the stage by 88 or 38 units and the other modes by 36 or 0.
				// For example, getWidth() 640, getHeight() 480 and no extra margin under gestures gives (320,
				// 278).
				int lift = DeviceInfo.needsExtraMargin() ? 88 : 38;
				stage.getCamera().position.set(stage.getWidth() / 2, stage.getHeight() / 2 + lift, 0);
			} else {
				if (DeviceInfo.needsExtraMargin()) {
					stage.getCamera().position.set(stage.getWidth() / 2, stage.getHeight() / 2 + 36, 0);
				} else {
					stage.getCamera().position.set(stage.getWidth() / 2, stage.getHeight() / 2, 0);
				}
			}
			break;
		default:
			break;
		}
		stage.getCamera().update();
		// Only stage gets the margin lift; overlayStage is placed at plain half size.
		if (overlayStage != null) {
			overlayStage.getViewport().update(width, height, true);
			switch (position) {
			case CENTER:
				overlayStage.getCamera().position.set(0, 0, 0);
				break;
			case BOTTOM:
				overlayStage.getCamera().position.set(overlayStage.getWidth() / 2, overlayStage.getHeight() / 2, 0);
				break;
			default:
				break;
			}
			overlayStage.getCamera().update();
		}
	}

	@Override
	public void render(float delta) {
		// overlayStage advances every frame; setPaused(true) holds back only update and stage.
		overlayStage.act(delta);
		if (!paused) {
			update(delta);
			stage.act(delta);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		overlayStage.draw();
	}

	@Override
	public void show() {
		// initialize runs on every call, so subclasses build their objects again each time this is
		// called.
		initialize();
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {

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
        Actor header = new ImagePicker(Assets.bannerAds, 600, 76);
		// The 600-wide header at x -300 spans -300 to 300, centred on x 0; a getHeight() of 480 puts it at
		// y -240.
		header.setPosition(-300, -stage.getHeight() / 2);
		stage.addActor(header);
	}

	/**
	 * Randomly offers a pack that has not been bought yet, otherwise shows an interstitial ad
	 */
	protected void showPackDialog() {
		// With platform support disabled, neither the overlay nor the interstitial appears.
		if (game.getPlatformSupport().isReady()) {
			int random = MathUtils.random(Assets.fullAds.size - 1);
			// The same index picks both the product id and the ChoiceOverlay entry, so they stay
			// matched. An already bought pack falls back to the interstitial.
			if (MathUtils.randomBoolean() && !game.getPlatformSupport().isPurchased(ProductIds.get(random))) {
                TextureRegionDrawable closeUp = new TextureRegionDrawable(Assets.btnClose);
                Drawable closeDown = new TextureRegionDrawable(Assets.btnClose)
                        .tint(new Color(1, 1, 1, 0.9f));
                Array<Drawable> contents = new Array<Drawable>();
				contents.add(closeUp);
				contents.add(closeDown);
				new ChoiceOverlay(random, Assets.fullAds, contents, overlayStage);
			} else {
				game.getPlatformAds().showInterstitial();
			}
		}
	}

	/**
	 * Every input callback below returns false; subclasses override the ones they act on.
	 */
	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean keyUp(int keyCode) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {

	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
}
