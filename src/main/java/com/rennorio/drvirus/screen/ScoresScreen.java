/*
 * Shows three top-ten score tables, one per difficulty, behind a tab panel with a low, a medium
 * and a high tab. The constructor loads all three score sets through HighScores and turns the ad
 * banner on. initialize builds the panel, tabs and tables, then calls setDifficulty with
 * GameConfig.gameSpeed. setDifficulty marks the chosen tab, shows its table, hides the other two
 * and re-sorts the tabs group's children by user-object number to set their draw order. Tab
 * touches route back into setDifficulty through the three difficulty listeners. Back, B or the
 * back button each switch to a new main menu screen.
 */
package com.rennorio.drvirus.screen;

import java.util.ArrayList;
import java.util.Comparator;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.menu.SwitchButton;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Input.Keys;

public class ScoresScreen extends BaseScreen {
    /**
     * Holds the panel image and the three tabs; setDifficulty re-sorts its children, and that
     * order decides which of them draws on top.
     */
    private Group tabs = new Group();

    private Image background = new Image(Assets.tabPanel);

    private SwitchButton lowSelector = new SwitchButton(Assets.tabActive, Assets.tabInactive);

    private SwitchButton medSelector = new SwitchButton(Assets.tabActive, Assets.tabInactive);

    private SwitchButton hiSelector = new SwitchButton(Assets.tabActive, Assets.tabInactive);

    /**
     * The three tables stay null until initialize builds them.
     */
    private Table lowScores;

    private Table medScores;

    private Table hiScores;

    /**
     * Built on the first setDifficulty call and reused after that.
     */
    private Comparator<Actor> buttonComparator;

    public ScoresScreen(DrVirusGame game) {
        super(game, Anchor.CENTER);

        HighScores.loadLowScores();
        HighScores.loadMediumScores();
        HighScores.loadHighScores();

        game.getPlatformAds().setBannerVisible(true);
    }

    /**
     * Must only run after initialize has built lowScores, medScores and hiScores, or the setVisible(...)
     * calls throw NullPointerException. A null intensity throws at the switch.
     */
    void setDifficulty(Intensity intensity) {
        switch (intensity) {
            case LOW:
                lowSelector.setOn(true);
                medSelector.setOn(false);
                hiSelector.setOn(false);

                // After the ascending sort, these numbers set draw order. The chosen tab gets 4
                // and draws last, above the panel at 3, while the other two tabs get 2 and 1 and
                // draw before it. Every case gives all four children of tabs a number, so
                // ButtonOrderComparator never meets a missing user object.
                lowSelector.setUserObject(Integer.valueOf(4));
                background.setUserObject(Integer.valueOf(3));
                medSelector.setUserObject(Integer.valueOf(2));
                hiSelector.setUserObject(Integer.valueOf(1));

                lowScores.setVisible(true);
                medScores.setVisible(false);
                hiScores.setVisible(false);

                break;

            case MED:
                lowSelector.setOn(false);
                medSelector.setOn(true);
                hiSelector.setOn(false);

                // Same pattern as LOW: the medium tab gets 4, above the panel at 3, then the low
                // tab 2 and the high tab 1.
                medSelector.setUserObject(Integer.valueOf(4));
                background.setUserObject(Integer.valueOf(3));
                lowSelector.setUserObject(Integer.valueOf(2));
                hiSelector.setUserObject(Integer.valueOf(1));

                lowScores.setVisible(false);
                medScores.setVisible(true);
                hiScores.setVisible(false);

                break;

            // HI, and through default any other value, lands here.
            case HI:
            default:
                lowSelector.setOn(false);
                medSelector.setOn(false);
                hiSelector.setOn(true);

                hiSelector.setUserObject(Integer.valueOf(4));
                background.setUserObject(Integer.valueOf(3));
                lowSelector.setUserObject(Integer.valueOf(2));
                medSelector.setUserObject(Integer.valueOf(1));

                lowScores.setVisible(false);
                medScores.setVisible(false);
                hiScores.setVisible(true);

                break;
        }

        if (buttonComparator == null) {
            buttonComparator = new ButtonOrderComparator(this);
        }

        // Example: after setDifficulty(MED) the sorted order is hiSelector (1), lowSelector (2),
        // background (3), medSelector (4), so only the medium tab draws in front of the panel.
        tabs.getChildren().sort(buttonComparator);
    }

    /**
     * Maps a slot number to the stored high-difficulty name. Slot 10 and any value outside 1 to 9,
     * such as 0 or 42, all return highName10.
     */
    private String getHiName(int index) {
        switch (index) {
            case 1:
                return HighScores.highName1;

            case 2:
                return HighScores.highName2;

            case 3:
                return HighScores.highName3;

            case 4:
                return HighScores.highName4;

            case 5:
                return HighScores.highName5;

            case 6:
                return HighScores.highName6;

            case 7:
                return HighScores.highName7;

            case 8:
                return HighScores.highName8;

            case 9:
                return HighScores.highName9;
        }

        return HighScores.highName10;
    }

    /**
     * Same mapping for high-difficulty scores: any index outside 1 to 9 returns highScore10.
     */
    private int getHiScore(int index) {
        switch (index) {
            case 1:
                return HighScores.highScore1;

            case 2:
                return HighScores.highScore2;

            case 3:
                return HighScores.highScore3;

            case 4:
                return HighScores.highScore4;

            case 5:
                return HighScores.highScore5;

            case 6:
                return HighScores.highScore6;

            case 7:
                return HighScores.highScore7;

            case 8:
                return HighScores.highScore8;

            case 9:
                return HighScores.highScore9;
        }

        return HighScores.highScore10;
    }

    /**
     * Low-difficulty names; any index outside 1 to 9 returns lowName10.
     */
    private String getLowName(int index) {
        switch (index) {
            case 1:
                return HighScores.lowName1;

            case 2:
                return HighScores.lowName2;

            case 3:
                return HighScores.lowName3;

            case 4:
                return HighScores.lowName4;

            case 5:
                return HighScores.lowName5;

            case 6:
                return HighScores.lowName6;

            case 7:
                return HighScores.lowName7;

            case 8:
                return HighScores.lowName8;

            case 9:
                return HighScores.lowName9;
        }

        return HighScores.lowName10;
    }

    /**
     * Low-difficulty scores; any index outside 1 to 9 returns lowScore10.
     */
    private int getLowScore(int index) {
        switch (index) {
            case 1:
                return HighScores.lowScore1;

            case 2:
                return HighScores.lowScore2;

            case 3:
                return HighScores.lowScore3;

            case 4:
                return HighScores.lowScore4;

            case 5:
                return HighScores.lowScore5;

            case 6:
                return HighScores.lowScore6;

            case 7:
                return HighScores.lowScore7;

            case 8:
                return HighScores.lowScore8;

            case 9:
                return HighScores.lowScore9;
        }

        return HighScores.lowScore10;
    }

    /**
     * Medium-difficulty names; any index outside 1 to 9 returns mediumName10.
     */
    private String getMedName(int index) {
        switch (index) {
            case 1:
                return HighScores.mediumName1;

            case 2:
                return HighScores.mediumName2;

            case 3:
                return HighScores.mediumName3;

            case 4:
                return HighScores.mediumName4;

            case 5:
                return HighScores.mediumName5;

            case 6:
                return HighScores.mediumName6;

            case 7:
                return HighScores.mediumName7;

            case 8:
                return HighScores.mediumName8;

            case 9:
                return HighScores.mediumName9;
        }

        return HighScores.mediumName10;
    }

    /**
     * Medium-difficulty scores; any index outside 1 to 9 returns mediumScore10.
     */
    private int getMedScore(int index) {
        switch (index) {
            case 1:
                return HighScores.mediumScore1;

            case 2:
                return HighScores.mediumScore2;

            case 3:
                return HighScores.mediumScore3;

            case 4:
                return HighScores.mediumScore4;

            case 5:
                return HighScores.mediumScore5;

            case 6:
                return HighScores.mediumScore6;

            case 7:
                return HighScores.mediumScore7;

            case 8:
                return HighScores.mediumScore8;

            case 9:
                return HighScores.mediumScore9;
        }

        return HighScores.mediumScore10;
    }

    @Override
    void initialize() {
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.largeFont, Color.WHITE);

        // The back button uses the plain, untinted nine-patch pair.
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = Assets.largeFont;
        buttonStyle.fontColor = Color.BLACK;
        buttonStyle.up = new NinePatchDrawable(Assets.buttonUp);
        buttonStyle.down = new NinePatchDrawable(Assets.buttonDown);

        Actor backgroundImage = new Image(Assets.background);
        backgroundImage.setColor(Color.valueOf("fcfc03"));
        // Same integer-division centring as on the main menu: the region's centre lands on the
        // origin.
        backgroundImage.setPosition((-Assets.background.getRegionWidth()) / 2, (-Assets.background.getRegionHeight()) / 2);

        Actor backButton = new ActionDialogButton(Assets.bundle.get("btn.back"), buttonStyle, new ToMainMenuAction(this));
        // The button is 160 wide at x = -80, so it is centred horizontally.
        backButton.setBounds(-80, -334, 160, 60);

        // The tab children are placed relative to this group's origin at (0, 0).
        tabs.setBounds(0, 0, stage.getWidth(), stage.getHeight());

        tabs.addActor(background);
        tabs.addActor(lowSelector);
        tabs.addActor(medSelector);
        tabs.addActor(hiSelector);

        // Runs after the four addActor(...) calls above, but only changes background's own placement.
        background.setBounds(-220, -246, 440, 493);

        // The three tabs share the same y and sit 136 apart in x (-199, -63, 73).
        lowSelector.setPosition(-199, 231);
        lowSelector.setLabel(Assets.bundle.get("label.low"), labelStyle);
        lowSelector.setLabelPosition(0, 4);
        lowSelector.addListener(new LowDifficultyListener(this));

        medSelector.setPosition(-63, 231);
        medSelector.setLabel(Assets.bundle.get("label.med"), labelStyle);
        medSelector.setLabelPosition(0, 4);
        medSelector.addListener(new MedDifficultyListener(this));

        hiSelector.setPosition(73, 231);
        hiSelector.setLabel(Assets.bundle.get("label.hi"), labelStyle);
        hiSelector.setLabelPosition(0, 4);
        hiSelector.addListener(new HiDifficultyListener(this));

        lowScores = new Table();

        // The rank list maps each rank to a slot. Row i shows slot lowIndices.get(i), so if the
        // list begins with 3, the first row shows 1, lowName3 and lowScore3. The loop reads ten
        // entries, so a list shorter than ten throws IndexOutOfBoundsException.
        ArrayList<Integer> lowIndices = HighScores.getLowScoreRanks();
        for (int i = 0; i < 10; i++) {
            // Each row is 40 high, with columns 40, 210 and 120 wide, so a table is 370 wide.
            lowScores.row().height(40);
            lowScores.add(new Label((i + 1) + "", labelStyle)).width(40);
            lowScores.add(new Label(getLowName(lowIndices.get(i)), labelStyle)).width(210);
            Label rightLabel = new Label(getLowScore(lowIndices.get(i)) + "", labelStyle);
            // Right alignment lines up scores with different digit counts at the column's right
            // edge.
            rightLabel.setAlignment(Align.right);
            lowScores.add(rightLabel).width(120);
        }

        medScores = new Table();

        // Built the same way as the low table, from the medium rank list and getters.
        ArrayList<Integer> medIndices = HighScores.getMediumScoreRanks();
        for (int i = 0; i < 10; i++) {
            medScores.row().height(40);
            medScores.add(new Label((i + 1) + "", labelStyle)).width(40);
            medScores.add(new Label(getMedName(medIndices.get(i)), labelStyle)).width(210);
            Label rightLabel = new Label(getMedScore(medIndices.get(i)) + "", labelStyle);
            rightLabel.setAlignment(Align.right);
            medScores.add(rightLabel).width(120);
        }

        hiScores = new Table();

        // Built the same way, from the high rank list and getters.
        ArrayList<Integer> hiIndices = HighScores.getHighScoreRanks();
        for (int i = 0; i < 10; i++) {
            hiScores.row().height(40);
            hiScores.add(new Label((i + 1) + "", labelStyle)).width(40);
            hiScores.add(new Label(getHiName(hiIndices.get(i)), labelStyle)).width(210);
            Label rightLabel = new Label(getHiScore(hiIndices.get(i)) + "", labelStyle);
            rightLabel.setAlignment(Align.right);
            hiScores.add(rightLabel).width(120);
        }

        // All three tables are added here. Only setDifficulty's setVisible(true) and setVisible(false) calls tell
        // them apart.
        stage.addActor(backgroundImage);
        stage.addActor(tabs);
        stage.addActor(lowScores);
        stage.addActor(medScores);
        stage.addActor(hiScores);
        stage.addActor(backButton);

        // This call must follow the three table builds above. It decides which tab and table show
        // first.
        setDifficulty(GameConfig.gameSpeed);

        if (GameConfig.offerPack) {
            showPackDialog();
        }
    }

    @Override
    void update(float secs) {
    }

    /**
     * Back or B replaces this screen with a new MainMenuScreen, as the back button does; other
     * keys return false and stay unconsumed.
     */
    @Override
    public boolean keyDown(int keycode) {
        // Back key or B key
        if (keycode != Keys.BACK && keycode != Keys.B) {
            return false;
        }

        game.setScreen(new MainMenuScreen(game));

        return true;
    }
}
