package com.rennorio.drvirus.screen;

import com.badlogic.gdx.Gdx;

public class MainMenuScreen extends BaseScreen {

    /**
     * Field initializers run after the BaseScreen constructor returns, so both dialogs get game
     * and stage as that constructor leaves them.
     */
    com.rennorio.drvirus.menu.ResumeDialog resumeDialog = new com.rennorio.drvirus.menu.ResumeDialog(game, stage);

    com.rennorio.drvirus.menu.ScoreMenuDialog scoreMenuDialog = new com.rennorio.drvirus.menu.ScoreMenuDialog(game, stage);

    public MainMenuScreen(com.rennorio.drvirus.DrVirusGame game) {
        super(game, com.rennorio.drvirus.model.Anchor.CENTER);
        game.getPlatformAds().setBannerVisible(true);
    }

    @Override
    void initialize() {
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle fontStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(com.rennorio.drvirus.utils.Assets.smallFont, com.badlogic.gdx.graphics.Color.WHITE);
        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        buttonStyle.font = com.rennorio.drvirus.utils.Assets.largeFont;
        // font and fontColor are set here, before the four colour styles below are built from buttonStyle.
        buttonStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;

        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle green = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(buttonStyle);
        // Green, cyan and yellow tint both their up and down drawables with the same hex colour,
        // so pressed and released states match.
        green.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonUp).tint(com.badlogic.gdx.graphics.Color.valueOf("34eb3a"));
        green.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonDown).tint(com.badlogic.gdx.graphics.Color.valueOf("34eb3a"));

        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle cyan = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(buttonStyle);
        cyan.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonUp).tint(com.badlogic.gdx.graphics.Color.valueOf("03fcf4"));
        cyan.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonDown).tint(com.badlogic.gdx.graphics.Color.valueOf("03fcf4"));

        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle yellow = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(buttonStyle);
        yellow.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonUp).tint(com.badlogic.gdx.graphics.Color.valueOf("fcfc03"));
        yellow.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonDown).tint(com.badlogic.gdx.graphics.Color.valueOf("fcfc03"));

        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle blue = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(buttonStyle);
        // Blue is the only style whose up and down drawables get no tint(...) call.
        blue.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonUp);
        blue.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(com.rennorio.drvirus.utils.Assets.buttonDown);

        com.badlogic.gdx.scenes.scene2d.Actor backgroundImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(com.rennorio.drvirus.utils.Assets.background);
        backgroundImage.setColor(com.badlogic.gdx.graphics.Color.valueOf("515152"));
        backgroundImage.setPosition((-com.rennorio.drvirus.utils.Assets.background.getRegionWidth()) / 2, (-com.rennorio.drvirus.utils.Assets.background.getRegionHeight()) / 2);

        com.badlogic.gdx.scenes.scene2d.Actor titleImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(com.rennorio.drvirus.utils.Assets.title);
        titleImage.setPosition((-com.rennorio.drvirus.utils.Assets.title.getRegionWidth()) / 2, 119);

        com.badlogic.gdx.scenes.scene2d.Actor doctorLeftImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(com.rennorio.drvirus.utils.Assets.doctorLeft);
        doctorLeftImage.setPosition(-222, -124);

        com.badlogic.gdx.scenes.scene2d.Actor doctorRightImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(com.rennorio.drvirus.utils.Assets.doctorRight);
        doctorRightImage.setPosition(135, -124);

        com.badlogic.gdx.scenes.scene2d.ui.Label version = new com.badlogic.gdx.scenes.scene2d.ui.Label("VERSION 1.2.2", fontStyle);
        version.setBounds(-100, -253, 200, 40);
        // centered
        version.setAlignment(1);

        com.badlogic.gdx.scenes.scene2d.Actor challengeButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.get("btn.challenge"), green, new com.rennorio.drvirus.screen.ChallengeModeTask(this));
        // All four buttons share -120 and 240 in x, and the second argument steps down by 80: 36,
        // -44, -124, -204.
        challengeButton.setBounds(-120, 36, 240, 60);

        com.badlogic.gdx.scenes.scene2d.Actor practiceButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.get("btn.practice"), cyan, new com.rennorio.drvirus.screen.PracticeModeTask(this));
        practiceButton.setBounds(-120, -44, 240, 60);

        com.badlogic.gdx.scenes.scene2d.Actor highScoresButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.get("btn.high.scores"), yellow, new com.rennorio.drvirus.screen.ShowDialogTask(this));
        highScoresButton.setBounds(-120, -124, 240, 60);

        com.badlogic.gdx.scenes.scene2d.Actor moreButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.get("btn.more"), blue, new com.rennorio.drvirus.screen.OpenStoreTask(this));
        moreButton.setBounds(-120, -204, 240, 60);

        stage.addActor(backgroundImage);
        stage.addActor(titleImage);
        stage.addActor(challengeButton);
        stage.addActor(practiceButton);
        stage.addActor(highScoresButton);
        stage.addActor(moreButton);
        stage.addActor(version);
        stage.addActor(doctorLeftImage);
        stage.addActor(doctorRightImage);
        // The two dialogs go to the stage last, after every other actor.
        stage.addActor(resumeDialog);
        stage.addActor(scoreMenuDialog);

        addHeader();
    }

    @Override
    void update(float secs) {
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back key or B key
        if (keycode != 4 && keycode != 30) {
            // Any other key returns false here and is left unhandled.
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
