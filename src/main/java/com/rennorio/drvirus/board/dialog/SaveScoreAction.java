/*
 * Handles the save button of the high-score dialog. It stores the entered name, writes the score
 * into the current speed's table at the rank held in HighScores.lastRank, and persists the
 * preferences. It then hides the keyboard and banner and switches to a loading screen. It relies
 * on the dialog having been opened through showDialog, which resets the saved flag.
 */
package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.Gdx;

import com.rennorio.drvirus.screen.LoadingScreen;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

class SaveScoreAction implements Runnable {
    final SaveScoreDialog owner;

    SaveScoreAction(SaveScoreDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs at most once per showDialog call, so a second tap before the screen changes cannot
        // write the entry twice.
        if (owner.saved) return;
        owner.saved = true;

        // determine name, if there is no one, then use "Anonymous"
        String name = owner.nameField.getText().trim();
        // Because the text is trimmed first, an input of only spaces also becomes Anonymous.
        if (name.equals("")) name = "Anonymous";

        // save name in the preferences
        HighScores.prefs.putString("player_name", name);
        // Keeps the in-memory player name in step with the stored one.
        GameConfig.playerName = name;

        // For each speed, name and score are written at HighScores.lastRank. That table is
        // then reloaded and its checksum stored under its cs_hs key. Any other speed stores only
        // player_name.
        switch (GameConfig.gameSpeed) {
            case LOW:
                HighScores.prefs.putString("hs_l_n" + HighScores.lastRank, name);
                HighScores.prefs.putInteger("hs_l_s" + HighScores.lastRank, GameConfig.score);
                HighScores.loadLowScores();
                HighScores.prefs.putString("cs_hs_low", HighScores.lowScoresChecksum());
                break;
            case MED:
                HighScores.prefs.putString("hs_m_n" + HighScores.lastRank, name);
                HighScores.prefs.putInteger("hs_m_s" + HighScores.lastRank, GameConfig.score);
                HighScores.loadMediumScores();
                HighScores.prefs.putString("cs_hs_med", HighScores.mediumScoresChecksum());
                break;
            case HI:
                HighScores.prefs.putString("hs_h_n" + HighScores.lastRank, name);
                HighScores.prefs.putInteger("hs_h_s" + HighScores.lastRank, GameConfig.score);
                HighScores.loadHighScores();
                HighScores.prefs.putString("cs_hs_hi", HighScores.highScoresChecksum());
                break;
            default:
                break;
        }

        // All the puts above stay pending until this single flush writes them.
        HighScores.prefs.flush();

        Gdx.input.setOnscreenKeyboardVisible(false);
        owner.stage.unfocusAll();

        owner.game.getPlatformAds().hideBanner();

        GameConfig.offerPack = true;

        owner.game.setScreen(new LoadingScreen(owner.game, 3));
    }
}
