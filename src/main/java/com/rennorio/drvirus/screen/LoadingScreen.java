package com.rennorio.drvirus.screen;

import c.a.a.g_2;
import c.a.a.b.d_2;
import c.a.a.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.l;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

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
		game.getPlatformAds().showBanner(true);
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
			// This is set before the restore, so it stays true only if restoreGame throws nothing;
			// any exception clears it.
			GameConfig.canContinue = true;
			HighScores.restoreGame();
		} catch (Exception e) {
			System.out.println("Can't load saved game!\n" + e);
			GameConfig.canContinue = false;
		}
	}

	@Override
	public void K() {
		game.getStage().b(atlasPath("loading"), p.class);
		// The loading atlas is read back right after k(); every asset queued below is read only in
		// render, once m() is true.
		game.getStage().k();
		com.badlogic.gdx.graphics.g2d.q loadingLogo = game.getStage()
				.a(atlasPath("loading"), p.class).c("loading");
		b_2 loadingImage = new c.a.a.g.a.b.g(loadingLogo);
		// The offset by half its size centres the logo on the stage origin.
		loadingImage.b(-loadingLogo.b() / 2, -loadingLogo.a() / 2);
		stage.a(loadingImage);
		switch (mode) {
		case 0:
			game.getStage().b(atlasPath("share"), p.class);
			game.getStage().b(atlasPath("menu"), p.class);
			game.getStage().b(atlasPath("my_ad"), p.class);
			game.getStage().b("i18n/menu", l.class);
			game.getStage().b("sounds/button_click.wav", d_2.class);
			break;
		case 1:
		case 3:
		case 4:
			// leaving the game: drop its assets and queue the menu ones
			try {
				game.getStage().e(atlasPath("game"));
				game.getStage().e("i18n/game");
				Assets.disposeGame();
				Assets.unloadGame(game.getStage());
			} catch (Exception e) {
				e.printStackTrace();
			}
			game.getStage().b(atlasPath("my_ad"), p.class);
			game.getStage().b(atlasPath("menu"), p.class);
			game.getStage().b("i18n/menu", l.class);
			break;
		case 2:
			// leaving the menu: drop its assets and queue the game ones
			try {
				game.getStage().e(atlasPath("menu"));
				game.getStage().e(atlasPath("my_ad"));
				game.getStage().e("i18n/menu");
				Assets.reserved();
			} catch (Exception e) {
				e.printStackTrace();
			}
			game.getStage().b(atlasPath("game"), p.class);
			game.getStage().b("i18n/game", l.class);
			Assets.loadGame(game.getStage());
			break;
		case 5:
			// Nothing is unloaded here; share and game assets are queued on top of whatever is
			// already held.
			game.getStage().b(atlasPath("share"), p.class);
			game.getStage().b(atlasPath("game"), p.class);
			game.getStage().b("i18n/game", l.class);
			game.getStage().b("sounds/button_click.wav", d_2.class);
			Assets.loadGame(game.getStage());
			break;
		default:
			break;
		}
	}

	@Override
	public void a(float delta) {
		// Until m() is true, only the loading image is drawn.
		if (game.getStage().m()) {
			switch (mode) {
			case 0:
			case 1:
				Assets.initShare(game.getStage(), atlasPath("share"));
				Assets.initMenu(game.getStage(), atlasPath("menu"));
				Assets.initAds(game.getStage(), atlasPath("my_ad"));
				loadSavedGame();
				game.setScreen(new MainMenuScreen(game));
				break;
			case 2:
				Assets.initGame(game.getStage(), atlasPath("game"));
				game.setScreen(new GameScreen(game));
				break;
			case 3:
				Assets.initMenu(game.getStage(), atlasPath("menu"));
				Assets.initAds(game.getStage(), atlasPath("my_ad"));
				loadSavedGame();
				game.setScreen(new ScoresScreen(game));
				break;
			case 4:
				Assets.initMenu(game.getStage(), atlasPath("menu"));
				Assets.initAds(game.getStage(), atlasPath("my_ad"));
				game.setScreen(new OptionsScreen(game));
				break;
			case 5:
				Assets.initShare(game.getStage(), atlasPath("share"));
				Assets.initGame(game.getStage(), atlasPath("game"));
				game.setScreen(new GameScreen(game));
				break;
			default:
				break;
			}
		}
		g_2.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        g_2.g.glClear(16384);
		stage.a(delta);
		stage.l();
	}

	@Override
	void initialize() {

	}

	@Override
	void update(float delta) {

	}
}
