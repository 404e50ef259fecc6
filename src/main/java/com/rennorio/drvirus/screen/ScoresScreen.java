package com.rennorio.drvirus.screen;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Shows the three difficulty tables as tabs. setDifficulty decides which tab and table are marked
 * active.
 */
public class ScoresScreen extends BaseScreen {
    private c.a.a.g.a.e stage2 = new c.a.a.g.a.e();

    private c.a.a.g.a.b.g background = new c.a.a.g.a.b.g(com.rennorio.drvirus.utils.Assets.tabPanel);

    private com.rennorio.drvirus.menu.SwitchButton lowSelector = new com.rennorio.drvirus.menu.SwitchButton(com.rennorio.drvirus.utils.Assets.tabActive, com.rennorio.drvirus.utils.Assets.tabInactive);

    private com.rennorio.drvirus.menu.SwitchButton medSelector = new com.rennorio.drvirus.menu.SwitchButton(com.rennorio.drvirus.utils.Assets.tabActive, com.rennorio.drvirus.utils.Assets.tabInactive);

    private com.rennorio.drvirus.menu.SwitchButton hiSelector = new com.rennorio.drvirus.menu.SwitchButton(com.rennorio.drvirus.utils.Assets.tabActive, com.rennorio.drvirus.utils.Assets.tabInactive);

    private c.a.a.g.a.b.D lowScores;

    private c.a.a.g.a.b.D medScores;

    private c.a.a.g.a.b.D hiScores;

    private Comparator<c.a.a.g.a.b_2> buttonComparator;

    public ScoresScreen(com.rennorio.drvirus.DrVirusGame game) {
        super(game, com.rennorio.drvirus.model.Anchor.CENTER);

        // All three tables are loaded here because initialize reads every difficulty, not only the
        // starting one.
        com.rennorio.drvirus.utils.HighScores.loadLowScores();
        com.rennorio.drvirus.utils.HighScores.loadMediumScores();
        com.rennorio.drvirus.utils.HighScores.loadHighScores();

        game.getPlatformAds().setAdsVisible(true);
    }

    /**
     * Must only run after initialize has built lowScores, medScores and hiScores, or the b(...)
     * calls throw NullPointerException. A null intensity throws at the switch.
     */
    void setDifficulty(com.rennorio.drvirus.model.Intensity intensity) {
        switch (intensity) {
            case LOW:
                lowSelector.setOn(true);
                medSelector.setOn(false);
                hiSelector.setOn(false);

                // Sort ranks: the selected tab gets 4, the background 3, and the other two tabs 2
                // and 1. Every branch sets all four, because the comparator parses each one.
                lowSelector.a(Integer.valueOf(4));
                background.a(Integer.valueOf(3));
                medSelector.a(Integer.valueOf(2));
                hiSelector.a(Integer.valueOf(1));

                lowScores.b(true);
                medScores.b(false);
                hiScores.b(false);

                break;

            case MED:
                lowSelector.setOn(false);
                medSelector.setOn(true);
                hiSelector.setOn(false);

                medSelector.a(Integer.valueOf(4));
                background.a(Integer.valueOf(3));
                lowSelector.a(Integer.valueOf(2));
                hiSelector.a(Integer.valueOf(1));

                lowScores.b(false);
                medScores.b(true);
                hiScores.b(false);

                break;

            case HI:
            // Any value other than LOW and MED lands on the HI tab.
            default:
                lowSelector.setOn(false);
                medSelector.setOn(false);
                hiSelector.setOn(true);

                hiSelector.a(Integer.valueOf(4));
                background.a(Integer.valueOf(3));
                lowSelector.a(Integer.valueOf(2));
                medSelector.a(Integer.valueOf(1));

                lowScores.b(false);
                medScores.b(false);
                hiScores.b(true);

                break;
        }

        // The comparator is built once on first use and reused by later tab switches.
        if (buttonComparator == null) {
            buttonComparator = new com.rennorio.drvirus.screen.ButtonOrderComparator(this);
        }

        // The sort is ascending, so for LOW the order becomes hiSelector, medSelector, background,
        // lowSelector.
        stage2.V().sort(buttonComparator);
    }

    /**
     * Slots 1 to 9 map directly. Any other index, including 0 or a negative, returns slot 10
     * rather than failing. The same holds for the other five lookups below.
     */
    private String getHiName(int index) {
        switch (index) {
            case 1:
                return com.rennorio.drvirus.utils.HighScores.highName1;

            case 2:
                return com.rennorio.drvirus.utils.HighScores.highName2;

            case 3:
                return com.rennorio.drvirus.utils.HighScores.highName3;

            case 4:
                return com.rennorio.drvirus.utils.HighScores.highName4;

            case 5:
                return com.rennorio.drvirus.utils.HighScores.highName5;

            case 6:
                return com.rennorio.drvirus.utils.HighScores.highName6;

            case 7:
                return com.rennorio.drvirus.utils.HighScores.highName7;

            case 8:
                return com.rennorio.drvirus.utils.HighScores.highName8;

            case 9:
                return com.rennorio.drvirus.utils.HighScores.highName9;
        }

        return com.rennorio.drvirus.utils.HighScores.highName10;
    }

    private int getHiScore(int index) {
        switch (index) {
            case 1:
                return com.rennorio.drvirus.utils.HighScores.highScore1;

            case 2:
                return com.rennorio.drvirus.utils.HighScores.highScore2;

            case 3:
                return com.rennorio.drvirus.utils.HighScores.highScore3;

            case 4:
                return com.rennorio.drvirus.utils.HighScores.highScore4;

            case 5:
                return com.rennorio.drvirus.utils.HighScores.highScore5;

            case 6:
                return com.rennorio.drvirus.utils.HighScores.highScore6;

            case 7:
                return com.rennorio.drvirus.utils.HighScores.highScore7;

            case 8:
                return com.rennorio.drvirus.utils.HighScores.highScore8;

            case 9:
                return com.rennorio.drvirus.utils.HighScores.highScore9;
        }

        return com.rennorio.drvirus.utils.HighScores.highScore10;
    }

    private String getLowName(int index) {
        switch (index) {
            case 1:
                return com.rennorio.drvirus.utils.HighScores.lowName1;

            case 2:
                return com.rennorio.drvirus.utils.HighScores.lowName2;

            case 3:
                return com.rennorio.drvirus.utils.HighScores.lowName3;

            case 4:
                return com.rennorio.drvirus.utils.HighScores.lowName4;

            case 5:
                return com.rennorio.drvirus.utils.HighScores.lowName5;

            case 6:
                return com.rennorio.drvirus.utils.HighScores.lowName6;

            case 7:
                return com.rennorio.drvirus.utils.HighScores.lowName7;

            case 8:
                return com.rennorio.drvirus.utils.HighScores.lowName8;

            case 9:
                return com.rennorio.drvirus.utils.HighScores.lowName9;
        }

        return com.rennorio.drvirus.utils.HighScores.lowName10;
    }

    private int getLowScore(int index) {
        switch (index) {
            case 1:
                return com.rennorio.drvirus.utils.HighScores.lowScore1;

            case 2:
                return com.rennorio.drvirus.utils.HighScores.lowScore2;

            case 3:
                return com.rennorio.drvirus.utils.HighScores.lowScore3;

            case 4:
                return com.rennorio.drvirus.utils.HighScores.lowScore4;

            case 5:
                return com.rennorio.drvirus.utils.HighScores.lowScore5;

            case 6:
                return com.rennorio.drvirus.utils.HighScores.lowScore6;

            case 7:
                return com.rennorio.drvirus.utils.HighScores.lowScore7;

            case 8:
                return com.rennorio.drvirus.utils.HighScores.lowScore8;

            case 9:
                return com.rennorio.drvirus.utils.HighScores.lowScore9;
        }

        return com.rennorio.drvirus.utils.HighScores.lowScore10;
    }

    private String getMedName(int index) {
        switch (index) {
            case 1:
                return com.rennorio.drvirus.utils.HighScores.mediumName1;

            case 2:
                return com.rennorio.drvirus.utils.HighScores.mediumName2;

            case 3:
                return com.rennorio.drvirus.utils.HighScores.mediumName3;

            case 4:
                return com.rennorio.drvirus.utils.HighScores.mediumName4;

            case 5:
                return com.rennorio.drvirus.utils.HighScores.mediumName5;

            case 6:
                return com.rennorio.drvirus.utils.HighScores.mediumName6;

            case 7:
                return com.rennorio.drvirus.utils.HighScores.mediumName7;

            case 8:
                return com.rennorio.drvirus.utils.HighScores.mediumName8;

            case 9:
                return com.rennorio.drvirus.utils.HighScores.mediumName9;
        }

        return com.rennorio.drvirus.utils.HighScores.mediumName10;
    }

    private int getMedScore(int index) {
        switch (index) {
            case 1:
                return com.rennorio.drvirus.utils.HighScores.mediumScore1;

            case 2:
                return com.rennorio.drvirus.utils.HighScores.mediumScore2;

            case 3:
                return com.rennorio.drvirus.utils.HighScores.mediumScore3;

            case 4:
                return com.rennorio.drvirus.utils.HighScores.mediumScore4;

            case 5:
                return com.rennorio.drvirus.utils.HighScores.mediumScore5;

            case 6:
                return com.rennorio.drvirus.utils.HighScores.mediumScore6;

            case 7:
                return com.rennorio.drvirus.utils.HighScores.mediumScore7;

            case 8:
                return com.rennorio.drvirus.utils.HighScores.mediumScore8;

            case 9:
                return com.rennorio.drvirus.utils.HighScores.mediumScore9;
        }

        return com.rennorio.drvirus.utils.HighScores.mediumScore10;
    }

    @Override
    void initialize() {
        c.a.a.g.a.b.j.a_2 smallFontStyle = new c.a.a.g.a.b.j.a_2(com.rennorio.drvirus.utils.Assets.font, c.a.a.d.b_2.a);

        c.a.a.g.a.b.E.a_2 buttonStyle = new c.a.a.g.a.b.E.a_2();
        buttonStyle.o = com.rennorio.drvirus.utils.Assets.font;
        buttonStyle.p = c.a.a.d.b_2.e;
        // Unlike the main menu styles, this one sets its drawables directly with no tint.
        buttonStyle.a = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonUp);
        buttonStyle.b = new c.a.a.g.a.c.j(com.rennorio.drvirus.utils.Assets.buttonDown);

        c.a.a.g.a.b_2 backgroundImage = new c.a.a.g.a.b.g(com.rennorio.drvirus.utils.Assets.background);
        backgroundImage.a(c.a.a.d.b_2.a("fcfc03"));
        backgroundImage.b((-com.rennorio.drvirus.utils.Assets.background.b()) / 2, (-com.rennorio.drvirus.utils.Assets.background.a()) / 2);

        c.a.a.g.a.b_2 backButton = new com.rennorio.drvirus.board.widget.ActionDialogButton(com.rennorio.drvirus.utils.Assets.bundle.a("btn.back"), buttonStyle, new com.rennorio.drvirus.screen.ToMainMenuAction(this));
        // The back button is symmetric in x (-80 plus 160 ends at 80).
        backButton.b(-80, -334, 160, 60);

        stage2.b(0, 0, stage.u(), stage.q());

        stage2.b(background);
        stage2.b(lowSelector);
        stage2.b(medSelector);
        stage2.b(hiSelector);

        // Runs after the four b(...) calls above, but only changes background's own placement.
        background.b(-220, -246, 440, 493);

        // Tabs sit 136 apart in x (-199, -63, 73), all at 231.
        lowSelector.b(-199, 231);
        lowSelector.setLabel(com.rennorio.drvirus.utils.Assets.bundle.a("label.low"), smallFontStyle);
        lowSelector.setLabelPosition(0, 4);
        // Each tab's listener only calls setDifficulty with its own Intensity.
        lowSelector.a(new com.rennorio.drvirus.screen.LowDifficultyListener(this));

        medSelector.b(-63, 231);
        medSelector.setLabel(com.rennorio.drvirus.utils.Assets.bundle.a("label.med"), smallFontStyle);
        medSelector.setLabelPosition(0, 4);
        medSelector.a(new com.rennorio.drvirus.screen.MedDifficultyListener(this));

        hiSelector.b(73, 231);
        hiSelector.setLabel(com.rennorio.drvirus.utils.Assets.bundle.a("label.hi"), smallFontStyle);
        hiSelector.setLabelPosition(0, 4);
        hiSelector.a(new com.rennorio.drvirus.screen.HiDifficultyListener(this));

        lowScores = new c.a.a.g.a.b.D();

        // The rank list must hold at least ten entries, none null, or get(i) or the unboxing
        // throws.
        ArrayList<Integer> lowIndices = com.rennorio.drvirus.utils.HighScores.getLowScoreRanks();
        for (int i = 0; i < 10; i++) {
            lowScores.ea().a(40);
            // The row number is the position i + 1, while name and score come from the stored slot
            // lowIndices.get(i). If that list starts [3, 1, ...], row 1 shows slot 3's name and
            // score.
            lowScores.c(new c.a.a.g.a.b.j((i + 1) + "", smallFontStyle)).c(40);
            // The cell arguments 40, 210 and 120 add up to 370 per row.
            lowScores.c(new c.a.a.g.a.b.j(getLowName(((Integer) lowIndices.get(i)).intValue()), smallFontStyle)).c(210);
            c.a.a.g.a.b.j rightLabel = new c.a.a.g.a.b.j(getLowScore(((Integer) lowIndices.get(i)).intValue()) + "", smallFontStyle);
            // right-aligned
            rightLabel.a(16);
            lowScores.c(rightLabel).c(120);
        }

        medScores = new c.a.a.g.a.b.D();

        // Same row layout as the LOW table, fed by the medium ranks and the getMed lookups.
        ArrayList<Integer> medIndices = com.rennorio.drvirus.utils.HighScores.getMediumScoreRanks();
        for (int i = 0; i < 10; i++) {
            medScores.ea().a(40);
            medScores.c(new c.a.a.g.a.b.j((i + 1) + "", smallFontStyle)).c(40);
            medScores.c(new c.a.a.g.a.b.j(getMedName(((Integer) medIndices.get(i)).intValue()), smallFontStyle)).c(210);
            c.a.a.g.a.b.j rightLabel = new c.a.a.g.a.b.j(getMedScore(((Integer) medIndices.get(i)).intValue()) + "", smallFontStyle);
            rightLabel.a(16);
            medScores.c(rightLabel).c(120);
        }

        hiScores = new c.a.a.g.a.b.D();

        // Same again for the HI table, using the high ranks and the getHi lookups.
        ArrayList<Integer> hiIndices = com.rennorio.drvirus.utils.HighScores.getHighScoreRanks();
        for (int i = 0; i < 10; i++) {
            hiScores.ea().a(40);
            hiScores.c(new c.a.a.g.a.b.j((i + 1) + "", smallFontStyle)).c(40);
            hiScores.c(new c.a.a.g.a.b.j(getHiName(((Integer) hiIndices.get(i)).intValue()), smallFontStyle)).c(210);
            c.a.a.g.a.b.j rightLabel = new c.a.a.g.a.b.j(getHiScore(((Integer) hiIndices.get(i)).intValue()) + "", smallFontStyle);
            rightLabel.a(16);
            hiScores.c(rightLabel).c(120);
        }

        // All three tables are added here. Only setDifficulty's b(true) and b(false) calls tell
        // them apart.
        stage.a(backgroundImage);
        stage.a(stage2);
        stage.a(lowScores);
        stage.a(medScores);
        stage.a(hiScores);
        stage.a(backButton);

        // This runs last, once the tabs and tables exist. The starting tab follows
        // GameConfig.gameSpeed.
        setDifficulty(com.rennorio.drvirus.utils.GameConfig.gameSpeed);

        if (com.rennorio.drvirus.utils.GameConfig.isDebug) {
            showPackDialog();
        }
    }

    @Override
    void update(float secs) {
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back key or B key
        if (keycode != 4 && keycode != 30) {
            // Other keys return false and are left unhandled.
            return false;
        }

        // Back or B always leaves for a new main menu, with no dialog check as on the main menu.
        game.a(new MainMenuScreen(game));

        return true;
    }
}
