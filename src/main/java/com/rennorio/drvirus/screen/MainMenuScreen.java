/*
 * Builds the main menu on a centre-anchored stage: a tinted background, a title, two doctor
 * images, a version label, four coloured buttons that each run a task object built with this
 * screen, a resume dialog and a score menu dialog. The constructor turns the ad banner on.
 * initialize builds the actors and adds them to the stage in draw order. keyDown handles Back or B
 * by hiding the resume dialog if it shows, or else exiting the app. update does nothing per frame.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.menu.ResumeDialog;
import com.rennorio.drvirus.menu.ScoreMenuDialog;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Input.Keys;

public class MainMenuScreen extends BaseScreen {

    /**
     * Field initializers run after the super(...) call in the constructor returns, so both dialogs
     * are built with whatever game and stage BaseScreen's constructor left in those fields.
     */
    ResumeDialog resumeDialog = new ResumeDialog(game, stage);

    ScoreMenuDialog scoreMenuDialog = new ScoreMenuDialog(game, stage);

    public MainMenuScreen(DrVirusGame game) {
        super(game, Anchor.CENTER);
        game.getPlatformAds().setBannerVisible(true);
    }

    @Override
    void initialize() {
        Label.LabelStyle fontStyle = new Label.LabelStyle(Assets.smallFont, Color.WHITE);
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = Assets.largeFont;
        // font and fontColor are set here, before the four colour styles below are built from buttonStyle.
        buttonStyle.fontColor = Color.BLACK;

        // The TextButtonStyle copy constructor carries over font and fontColor from buttonStyle,
        // so each colour style differs only in its drawables. Each drawable is a new
        // NinePatchDrawable, and tint(...) returns a tinted copy rather than changing the shared
        // nine-patch.
        TextButton.TextButtonStyle green = new TextButton.TextButtonStyle(buttonStyle);
        green.up = new NinePatchDrawable(Assets.buttonUp).tint(Color.valueOf("34eb3a"));
        green.down = new NinePatchDrawable(Assets.buttonDown).tint(Color.valueOf("34eb3a"));

        TextButton.TextButtonStyle cyan = new TextButton.TextButtonStyle(buttonStyle);
        cyan.up = new NinePatchDrawable(Assets.buttonUp).tint(Color.valueOf("03fcf4"));
        cyan.down = new NinePatchDrawable(Assets.buttonDown).tint(Color.valueOf("03fcf4"));

        TextButton.TextButtonStyle yellow = new TextButton.TextButtonStyle(buttonStyle);
        yellow.up = new NinePatchDrawable(Assets.buttonUp).tint(Color.valueOf("fcfc03"));
        yellow.down = new NinePatchDrawable(Assets.buttonDown).tint(Color.valueOf("fcfc03"));

        TextButton.TextButtonStyle blue = new TextButton.TextButtonStyle(buttonStyle);
        // Blue is the only style whose up and down drawables get no tint(...) call.
        blue.up = new NinePatchDrawable(Assets.buttonUp);
        blue.down = new NinePatchDrawable(Assets.buttonDown);

        Actor backgroundImage = new Image(Assets.background);
        backgroundImage.setColor(Color.valueOf("515152"));
        // Integer division centres the image on the origin: for a 481-pixel-wide region, (-481) /
        // 2 truncates toward zero to -240.
        backgroundImage.setPosition((-Assets.background.getRegionWidth()) / 2, (-Assets.background.getRegionHeight()) / 2);

        Actor titleImage = new Image(Assets.title);
        // Only x is centred this way; the y of 119 is a fixed offset above the origin.
        titleImage.setPosition((-Assets.title.getRegionWidth()) / 2, 119);

        Actor doctorLeftImage = new Image(Assets.doctorLeft);
        doctorLeftImage.setPosition(-222, -124);

        Actor doctorRightImage = new Image(Assets.doctorRight);
        doctorRightImage.setPosition(135, -124);

        Label version = new Label("VERSION 1.2.2", fontStyle);
        version.setBounds(-100, -253, 200, 40);
        version.setAlignment(Align.center);

        // All four buttons are 240 wide at x = -120, so they are centred. Their y values step down
        // by 80 (36, -44, -124, -204), which leaves a 20-pixel gap between buttons that are 60
        // high.
        Actor challengeButton = new ActionDialogButton(Assets.bundle.get("btn.challenge"), green, new ChallengeModeTask(this));
        challengeButton.setBounds(-120, 36, 240, 60);

        Actor practiceButton = new ActionDialogButton(Assets.bundle.get("btn.practice"), cyan, new PracticeModeTask(this));
        practiceButton.setBounds(-120, -44, 240, 60);

        Actor highScoresButton = new ActionDialogButton(Assets.bundle.get("btn.high.scores"), yellow, new ShowDialogTask(this));
        highScoresButton.setBounds(-120, -124, 240, 60);

        Actor moreButton = new ActionDialogButton(Assets.bundle.get("btn.more"), blue, new OpenStoreTask(this));
        moreButton.setBounds(-120, -204, 240, 60);

        // Stage children draw in the order they are added, so the doctor images draw over the
        // buttons, and the two dialogs, added last, draw above everything else.
        stage.addActor(backgroundImage);
        stage.addActor(titleImage);
        stage.addActor(challengeButton);
        stage.addActor(practiceButton);
        stage.addActor(highScoresButton);
        stage.addActor(moreButton);
        stage.addActor(version);
        stage.addActor(doctorLeftImage);
        stage.addActor(doctorRightImage);
        stage.addActor(resumeDialog);
        stage.addActor(scoreMenuDialog);

        addHeader();
    }

    @Override
    void update(float secs) {
    }

    /**
     * Other keys return false and stay unconsumed; returning true below marks Back or B as
     * handled.
     */
    @Override
    public boolean keyDown(int keycode) {
        // Back key or B key
        if (keycode != Keys.BACK && keycode != Keys.B) {
            return false;
        }

        // While isVisible() holds for the resume dialog, the key only calls setVisible(false) on it. The app exits
        // only when isVisible() is false.
        if (resumeDialog.isVisible()) {
            resumeDialog.setVisible(false);
        } else {
            Gdx.app.exit();
        }

        return true;
    }

}
