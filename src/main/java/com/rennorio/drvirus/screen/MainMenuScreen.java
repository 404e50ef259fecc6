package com.rennorio.drvirus.screen;

import c.a.a.g_2;

public class MainMenuScreen extends BaseScreen {

    /**
     * Field initializers run after the BaseScreen constructor returns, so both dialogs get game
     * and stage as that constructor leaves them.
     */
    com.rennorio.drvirus.menu.ResumeDialog resumeDialog = new com.rennorio.drvirus.menu.ResumeDialog(game, stage);

    com.rennorio.drvirus.menu.ScoreMenuDialog scoreMenuDialog = new com.rennorio.drvirus.menu.ScoreMenuDialog(game, stage);

    public MainMenuScreen(com.rennorio.drvirus.DrVirusGame game) {
        super(game, com.rennorio.drvirus.model.Anchor.CENTER);
        game.getPlatformAds().setAdsVisible(true);
    }

    @Override
    void initialize() {
        c.a.a.g.a.b.j.a_2 fontStyle = new c.a.a.g.a.b.j.a_2(com.rennorio.drvirus.utils.Assets.smallFont, c.a.a.d.b_2.a);
        c.a.a.g.a.b.E.a_2 buttonStyle = new c.a.a.g.a.b.E.a_2();
        buttonStyle.o = com.rennorio.drvirus.utils.Assets.font;
        // o and p are set here, before the four colour styles below are built from buttonStyle.
        buttonStyle.p = c.a.a.d.b_2.e;

        c.a.a.g.a.b.E.a_2 green = new c.a.a.g.a.b.E.a_2(buttonStyle);
        // Green, cyan and yellow tint both their up and down drawables with the same hex colour,
        // so pressed and released states match.
        green.a = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonUp).a(c.a.a.d.b_2.a("34eb3a"));
        green.b = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonDown).a(c.a.a.d.b_2.a("34eb3a"));

        c.a.a.g.a.b.E.a_2 cyan = new c.a.a.g.a.b.E.a_2(buttonStyle);
        cyan.a = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonUp).a(c.a.a.d.b_2.a("03fcf4"));
        cyan.b = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonDown).a(c.a.a.d.b_2.a("03fcf4"));

        c.a.a.g.a.b.E.a_2 yellow = new c.a.a.g.a.b.E.a_2(buttonStyle);
        yellow.a = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonUp).a(c.a.a.d.b_2.a("fcfc03"));
        yellow.b = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonDown).a(c.a.a.d.b_2.a("fcfc03"));

        c.a.a.g.a.b.E.a_2 blue = new c.a.a.g.a.b.E.a_2(buttonStyle);
        // Blue is the only style whose up and down drawables get no a(...) tint call.
        blue.a = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonUp);
        blue.b = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonDown);

        c.a.a.g.a.b_2 backgroundImage = new c.a.a.g.a.b.g(com.rennorio.drvirus.utils.Assets.background);
        backgroundImage.a(c.a.a.d.b_2.a("515152"));
        backgroundImage.b((-com.rennorio.drvirus.utils.Assets.background.b()) / 2, (-com.rennorio.drvirus.utils.Assets.background.a()) / 2);

        c.a.a.g.a.b_2 titleImage = new c.a.a.g.a.b.g(com.rennorio.drvirus.utils.Assets.title);
        titleImage.b((-com.rennorio.drvirus.utils.Assets.title.b()) / 2, 119);

        c.a.a.g.a.b_2 doctorLeftImage = new c.a.a.g.a.b.g(com.rennorio.drvirus.utils.Assets.doctorLeft);
        doctorLeftImage.b(-222, -124);

        c.a.a.g.a.b_2 doctorRightImage = new c.a.a.g.a.b.g(com.rennorio.drvirus.utils.Assets.doctorRight);
        doctorRightImage.b(135, -124);

        c.a.a.g.a.b.j version = new c.a.a.g.a.b.j("VERSION 1.2.2", fontStyle);
        version.b(-100, -253, 200, 40);
        // centered
        version.a(1);

        c.a.a.g.a.b_2 challengeButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.a("btn.challenge"), green, new com.rennorio.drvirus.screen.ChallengeModeTask(this));
        // All four buttons share -120 and 240 in x, and the second argument steps down by 80: 36,
        // -44, -124, -204.
        challengeButton.b(-120, 36, 240, 60);

        c.a.a.g.a.b_2 practiceButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.a("btn.practice"), cyan, new com.rennorio.drvirus.screen.PracticeModeTask(this));
        practiceButton.b(-120, -44, 240, 60);

        c.a.a.g.a.b_2 highScoresButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.a("btn.high.scores"), yellow, new com.rennorio.drvirus.screen.ShowDialogTask(this));
        highScoresButton.b(-120, -124, 240, 60);

        c.a.a.g.a.b_2 moreButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.a("btn.more"), blue, new com.rennorio.drvirus.screen.OpenStoreTask(this));
        moreButton.b(-120, -204, 240, 60);

        stage.a(backgroundImage);
        stage.a(titleImage);
        stage.a(challengeButton);
        stage.a(practiceButton);
        stage.a(highScoresButton);
        stage.a(moreButton);
        stage.a(version);
        stage.a(doctorLeftImage);
        stage.a(doctorRightImage);
        // The two dialogs go to the stage last, after every other actor.
        stage.a(resumeDialog);
        stage.a(scoreMenuDialog);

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

        // While G() holds for the resume dialog, the key only calls b(false) on it. The app exits
        // only when G() is false.
        if (resumeDialog.G()) {
            resumeDialog.b(false);
        } else {
            g_2.a.exit();
        }

        return true;
    }

}
