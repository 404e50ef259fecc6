package com.rennorio.drvirus.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.I18NBundle;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.GL20;

/**
 * Loading screen that queues the assets of the next screen and switches to it once they are loaded.
 */
public class LoadingScreen extends BaseScreen {
	/**
	 * Modes 0 and 1 lead to the main menu, 2 and 5 to the game, 3 to scores and 4 to options.
	 */
	private int mode;

	/**
	 * Initiate and display loading screen
	 *
	 * @param game     {@link DrVirusGame} used as screen manager
	 * @param mode     Loading mode
	 */
	public LoadingScreen(DrVirusGame game, int mode) {
		super(game, Anchor.CENTER);
		this.mode = mode;
		game.getPlatformAds().showBanner();
	}

	/**
	 * Utility method to create texture atlas file name for this game. Texture atlas files are in the "packs" folder
	 * 
	 * @param name
	 *            Texture atlas file name without path or extension
	 * @return Full texture atlas path
	 */
	private String atlasPath(String name) {
		// For example, "loading" becomes "packs/loading.atlas".
		return "packs/" + name + ".atlas";
	}

	private void loadSavedGame() {
		try {
			// This is set before the restore, so it stays true only if loadGameState throws nothing;
			// any exception clears it.
			GameConfig.canContinue = true;
			HighScores.loadGameState();
		} catch (Exception e) {
			System.out.println("Can't load saved game!\n" + e);
			GameConfig.canContinue = false;
		}
	}

	@Override
	public void show() {
		game.getAssetManager().load(atlasPath("loading"), TextureAtlas.class);
		// The loading atlas is read back right after finishLoading(); every asset queued below is read only in
		// render, once update() is true.
		game.getAssetManager().finishLoading();
		TextureRegion loadingLogo = game.getAssetManager()
				.get(atlasPath("loading"), TextureAtlas.class).findRegion("loading");
		Actor loadingImage = new Image(loadingLogo);
		// The offset by half its size centres the logo on the stage origin.
		loadingImage.setPosition(-loadingLogo.getRegionWidth() / 2, -loadingLogo.getRegionHeight() / 2);
		stage.addActor(loadingImage);
		switch (mode) {
		case 0:
			game.getAssetManager().load(atlasPath("share"), TextureAtlas.class);
			game.getAssetManager().load(atlasPath("menu"), TextureAtlas.class);
			game.getAssetManager().load(atlasPath("my_ad"), TextureAtlas.class);
			game.getAssetManager().load("i18n/menu", I18NBundle.class);
			game.getAssetManager().load("sounds/button_click.wav", Sound.class);
			break;
		case 1:
		case 3:
		case 4:
			// leaving the game: drop its assets and queue the menu ones
			try {
				game.getAssetManager().unload(atlasPath("game"));
				game.getAssetManager().unload("i18n/game");
				Assets.disposeSounds();
				Assets.unloadSounds(game.getAssetManager());
			} catch (Exception e) {
				e.printStackTrace();
			}
			game.getAssetManager().load(atlasPath("my_ad"), TextureAtlas.class);
			game.getAssetManager().load(atlasPath("menu"), TextureAtlas.class);
			game.getAssetManager().load("i18n/menu", I18NBundle.class);
			break;
		case 2:
			// leaving the menu: drop its assets and queue the game ones
			try {
				game.getAssetManager().unload(atlasPath("menu"));
				game.getAssetManager().unload(atlasPath("my_ad"));
				game.getAssetManager().unload("i18n/menu");
				Assets.reserved();
			} catch (Exception e) {
				e.printStackTrace();
			}
			game.getAssetManager().load(atlasPath("game"), TextureAtlas.class);
			game.getAssetManager().load("i18n/game", I18NBundle.class);
			Assets.queueSounds(game.getAssetManager());
			break;
		case 5:
			// Nothing is unloaded here; share and game assets are queued on top of whatever is
			// already held.
			game.getAssetManager().load(atlasPath("share"), TextureAtlas.class);
			game.getAssetManager().load(atlasPath("game"), TextureAtlas.class);
			game.getAssetManager().load("i18n/game", I18NBundle.class);
			game.getAssetManager().load("sounds/button_click.wav", Sound.class);
			Assets.queueSounds(game.getAssetManager());
			break;
		default:
			break;
		}
	}

	@Override
	public void render(float delta) {
		// Until update() is true, only the loading image is drawn.
		if (game.getAssetManager().update()) {
			switch (mode) {
			case 0:
			case 1:
				Assets.loadDialogTextures(game.getAssetManager(), atlasPath("share"));
				Assets.loadMenuTextures(game.getAssetManager(), atlasPath("menu"));
				Assets.loadAdTextures(game.getAssetManager(), atlasPath("my_ad"));
				loadSavedGame();
				game.setScreen(new MainMenuScreen(game));
				break;
			case 2:
				Assets.loadGameTextures(game.getAssetManager(), atlasPath("game"));
				game.setScreen(new GameScreen(game));
				break;
			case 3:
				Assets.loadMenuTextures(game.getAssetManager(), atlasPath("menu"));
				Assets.loadAdTextures(game.getAssetManager(), atlasPath("my_ad"));
				loadSavedGame();
				game.setScreen(new ScoresScreen(game));
				break;
			case 4:
				Assets.loadMenuTextures(game.getAssetManager(), atlasPath("menu"));
				Assets.loadAdTextures(game.getAssetManager(), atlasPath("my_ad"));
				game.setScreen(new OptionsScreen(game));
				break;
			case 5:
				Assets.loadDialogTextures(game.getAssetManager(), atlasPath("share"));
				Assets.loadGameTextures(game.getAssetManager(), atlasPath("game"));
				game.setScreen(new GameScreen(game));
				break;
			default:
				break;
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	void initialize() {

	}

	@Override
	void update(float delta) {

	}
}
