/*
 * Test base that owns the game's life cycle and drives it step by step. start launches DrVirusGame
 * on its own thread and waits until create has run. From then on, get and run hand code to that
 * thread, and step, until and the input helpers release frames one at a time through the shared
 * frames counter, which the overridden render uses up. Every helper blocks until the game has done
 * what was asked, so assertions read settled state. board and colours write straight into
 * GameScreen fields to build exact positions.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCursorPosCallback;
import org.lwjgl.glfw.GLFWMouseButtonCallback;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.board.PillSquare;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.stubs.StubPlatformAds;
import com.rennorio.drvirus.stubs.StubPlatformSupport;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

/**
 * Runs DrVirusGame in a real LWJGL3 window (under Xvfb where there is no display), with its
 * preferences in a folder of the test's own. The test steps the frames itself, FRAME seconds each,
 * and gives input as a player would: touches through the window's GLFW callbacks, keys through the
 * screen's input processors. Gdx.net records the addresses that the game opens.
 */
public abstract class GameRun {
	/**
	 * Game time per frame: seconds(1) runs 30 frames, and until's 1800 frames are one minute.
	 */
	static final float FRAME = 1 / 30f;
	/**
	 * Static, so it spans every test in the JVM; it is false only before the first start.
	 */
	private static boolean started;

	/**
	 * A fresh folder for each test, holding that test's preferences.
	 */
	@TempDir
	Path dir;
	DrVirusGame game;
	StubPlatformAds ads = new StubPlatformAds();
	StubPlatformSupport support = new StubPlatformSupport();
	/**
	 * Filled on the game thread by the Net proxy, with one entry per call holding the call's first
	 * argument.
	 */
	final List<String> opened = new ArrayList<String>();
	/**
	 * Frames still owed to the game: the test adds to it, render subtracts, and zero means every
	 * requested frame has finished.
	 */
	private final AtomicInteger frames = new AtomicInteger();
	/**
	 * Set at the end of create; start waits for it, so code may be posted to the game from then
	 * on.
	 */
	private volatile Application app;
	/**
	 * Holds anything thrown out of the game thread; waitFor rethrows it as the cause of its error.
	 */
	private volatile Throwable failure;
	private Thread thread;

	@BeforeEach
	void start() {
		// HighScores opens the preferences once per JVM; a later start points it at this folder.
		if (started)
			HighScores.prefs = new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(dir.toFile(),
					"drvirus.prefs"), FileType.Absolute));
		started = true;
		app = null;
		game = new DrVirusGame(ads, support) {
			@Override
			public void create() {
				super.create();
				// Replaced after super.create, so every later Net call lands in opened instead of
				// reaching the platform.
				Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(),
						new Class<?>[] { Net.class }, (proxy, method, args) -> opened.add((String) args[0]));
				app = Gdx.app;
			}

			@Override
			public void render() {
				// Game.render is not called. The screen gets the fixed FRAME delta, and only when
				// a frame is owed, so game time moves only as the test steps it, whatever the real
				// frame rate.
				if (frames.get() > 0) {
					screen.render(FRAME);
					// Decremented after rendering, so a count of zero means the last frame is
					// over.
					frames.decrementAndGet();
				}
			}
		};
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		// A high cap, so owed frames run quickly.
		config.setForegroundFPS(500);
		// The preferences files go into this test's temporary folder.
		config.setPreferencesConfig(dir.toString(), FileType.Absolute);
		// Lwjgl3Application blocks until exit, so it runs on its own thread and leaves the test
		// thread free to drive it.
		thread = new Thread(() -> {
			try {
				new Lwjgl3Application(game, config);
			} catch (Throwable t) {
				failure = t;
			}
		}, "game");
		thread.start();
		waitFor(() -> app != null);
	}

	@AfterEach
	void stop() throws InterruptedException {
		// Only a running game is told to exit; if the game already ended by itself, as in ends,
		// this just joins.
		if (thread.isAlive())
			app.exit();
		thread.join(30000);
	}

	/** Waits for the game to end by itself. */
	boolean ends() throws InterruptedException {
		// Waits up to ten seconds and is true only if the game thread has finished.
		thread.join(10000);
		return !thread.isAlive();
	}

	/** Starts the game again on the same preferences, as a player would the next day. */
	void restart() throws InterruptedException {
		// The TempDir stays the same within one test, so the HighScores.prefs that start creates
		// points at the files the first run wrote.
		stop();
		start();
	}

	private void waitFor(BooleanSupplier done) {
		// Allows one minute of real time; a crash on the game thread is reported before the
		// timeout.
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean()) {
			if (failure != null)
				throw new AssertionError("the game failed", failure);
			if (System.currentTimeMillis() > end || !thread.isAlive())
				fail("the game stopped answering");
			// Busy-waits while the game thread advances in parallel.
			Thread.onSpinWait();
		}
	}

	/** Runs n frames. */
	void step(int n) {
		frames.addAndGet(n);
		waitFor(() -> frames.get() == 0);
	}

	void seconds(float s) {
		// Rounded to whole frames: 0.5 seconds is 15 frames.
		step(Math.round(s / FRAME));
	}

	/** Runs code on the game's thread and returns what it returns. */
	<T> T get(Callable<T> code) {
		CompletableFuture<T> result = new CompletableFuture<T>();
		// The code runs on the game thread, so it never overlaps a render and sees the game
		// between frames.
		app.postRunnable(() -> {
			try {
				result.complete(code.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		waitFor(result::isDone);
		try {
			return result.get(1, TimeUnit.SECONDS);
		} catch (Exception e) {
			// A failure inside the code surfaces as an AssertionError that carries the original
			// exception.
			throw new AssertionError(e.getCause());
		}
	}

	void run(Runnable code) {
		get(() -> {
			code.run();
			return null;
		});
	}

	/** Runs frames until the condition holds, and fails after a minute of game time. */
	void until(BooleanSupplier condition) {
		// The condition is checked before each frame, so one that already holds costs no frame.
		for (int i = 0; i < 1800; i++) {
			if (get(condition::getAsBoolean))
				return;
			step(1);
		}
		fail("never happened");
	}

	<T> T screen(Class<T> type) {
		until(() -> type.isInstance(game.getScreen()));
		return type.cast(game.getScreen());
	}

	/** Waits for the game screen to settle in the given state. */
	GameScreen inState(GameState state) {
		GameScreen screen = screen(GameScreen.class);
		until(() -> screen.state == state);
		return screen;
	}

	void key(int keycode) {
		run(() -> {
			InputProcessor input = Gdx.input.getInputProcessor();
			// Down and up go in one runnable, then one frame lets the screen act; the key goes to
			// whatever processor the current screen installed.
			input.keyDown(keycode);
			input.keyUp(keycode);
		});
		step(1);
	}

	void type(String text) {
		// Only keyTyped is sent, once per character, and no frame runs here.
		run(() -> {
			for (char c : text.toCharArray())
				Gdx.input.getInputProcessor().keyTyped(c);
		});
	}

	/** Moves the mouse to a window point and, with an action, presses or releases its button. */
	void mouse(float x, float y, int action) {
		run(() -> {
			// Input goes through the window's own GLFW callbacks, so it takes the same path as a
			// real mouse, including the backend's coordinate handling.
			long window = ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
			((GLFWCursorPosCallback) glfw("cursorPosCallback")).invoke(window, x, y);
			// A negative action only moves the cursor; otherwise button 0 is pressed or released
			// with no modifiers.
			if (action >= 0)
				((GLFWMouseButtonCallback) glfw("mouseButtonCallback")).invoke(window, 0, action, 0);
			// the next frame, which alone sees Gdx.input.justTouched()
			frames.incrementAndGet();
		});
		// Waits for the single frame that was added.
		waitFor(() -> frames.get() == 0);
	}

	private static Object glfw(String callback) {
		try {
			// getDeclaredField finds only fields declared by the input object's own class, looked
			// up by name.
			Field field = Gdx.input.getClass().getDeclaredField(callback);
			field.setAccessible(true);
			return field.get(Gdx.input);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void touch(float x, float y) {
		// Press and release each get a frame of their own, so a touch spans two frames.
		mouse(x, y, GLFW.GLFW_PRESS);
		mouse(x, y, GLFW.GLFW_RELEASE);
	}

	/** Window point of a stage point. */
	Vector2 onScreen(Stage stage, float x, float y) {
		// Screen coordinates count y from the top, as the window callbacks expect.
		return get(() -> stage.stageToScreenCoordinates(new Vector2(x, y)));
	}

	/** Touches the slider where its knob stands at that value. */
	void slide(Slider slider, int value) {
		Vector2 point = get(() -> {
			float knob = slider.getStyle().knob.getMinWidth();
			// This is the knob's centre for the value: with width 300, a knob 20 wide and max 20,
			// value 5 lies at 10 + 280 * 5 / 20 = 80.
			float x = knob / 2 + (slider.getWidth() - knob) * value / slider.getMaxValue();
			return slider.getStage().stageToScreenCoordinates(
					slider.localToStageCoordinates(new Vector2(x, slider.getHeight() / 2)));
		});
		touch(point.x, point.y);
	}

	void click(Actor actor) {
		// Takes the actor's centre to stage coordinates, then to window coordinates.
		Vector2 point = get(() -> actor.getStage().stageToScreenCoordinates(
				actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
		touch(point.x, point.y);
	}

	/** The first shown actor of the current screen that passes the test. */
	Actor find(Predicate<Actor> test) {
		BaseScreen screen = (BaseScreen) game.getScreen();
		Actor found = get(() -> {
			// The overlay stage is searched first, so a dialog wins over whatever lies beneath it.
			for (Stage stage : new Stage[] { screen.overlayStage, screen.stage }) {
				Actor actor = find(stage.getRoot(), test);
				if (actor != null)
					return actor;
			}
			return null;
		});
		assertTrue(found != null, "nothing on screen fits");
		return found;
	}

	private static Actor find(Group group, Predicate<Actor> test) {
		for (Actor actor : group.getChildren()) {
			// A hidden actor, and everything inside it, is skipped even if it would pass the test.
			if (!actor.isVisible())
				continue;
			// Search is depth first in child order; a group that passes is returned before its
			// children are looked at.
			if (test.test(actor))
				return actor;
			if (actor instanceof Group) {
				Actor found = find((Group) actor, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Clicks the shown button or label whose text is the bundle's text for that key. */
	void click(String key) {
		String text = Assets.bundle.get(key);
		// Matches the exact text from Assets.bundle, so the click finds the button in whatever
		// language the bundle holds.
		click(find(a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(text)
				|| a instanceof Label && ((Label) a).getText().toString().equals(text)));
	}

	/** From the main menu: Challenge, a speed, Play; returns once the first pill can be moved. */
	GameScreen playChallenge(String speedKey) {
		screen(MainMenuScreen.class);
		click("btn.challenge");
		screen(OptionsScreen.class);
		click(speedKey);
		click("btn.play");
		// Waits for IN_GAME, so the pill exists and takes keys when this returns.
		return inState(GameState.IN_GAME);
	}

	/** Colours the falling pill's halves: left 4-6, right 7-9 (blue, red, yellow). */
	void colours(GameScreen screen, int left, int right) {
		run(() -> {
			// Row 1 of pillCells holds the two halves of a horizontal pill, left then right.
			screen.pill.pillCells[1][0] = left;
			screen.pill.pillCells[1][1] = right;
		});
	}

	/** Empties the bottle and puts the given codes in it, as "row,column,code" triples. */
	void board(GameScreen screen, int... cells) {
		run(() -> {
			// Every cell of the 16x8 bottle, grid code and unit alike, is emptied, so no generated
			// virus remains.
			for (int y = 0; y < 16; y++)
				for (int x = 0; x < 8; x++) {
					screen.grid[y][x] = 0;
					screen.getUnit(y, x).reset();
				}
			// Recounted from the units' virus flags, so the stage ends once the placed viruses are
			// gone; for example, board(screen, 15, 0, 2) leaves one virus at row 15, column 0.
			GameConfig.virusCount = 0;
			for (int i = 0; i < cells.length; i += 3) {
				screen.grid[cells[i]][cells[i + 1]] = cells[i + 2];
				PillSquare unit = screen.getUnit(cells[i], cells[i + 1]);
				unit.setState(cells[i + 2]);
				if (unit.virus)
					GameConfig.virusCount++;
			}
		});
	}
}
