/*
 * Centred dialog with three stacked buttons over a 320 by 300 frame, built through DialogBase's
 * buildContent and buildButtons hooks. The first button runs StartGameAction, which opens
 * ScoresScreen. The second runs OnlineScoresAction, which asks the game's platform object to show
 * online scores and then hides the dialog. The third, in the red style, runs CloseAction, which
 * only hides the dialog. The actions reach the game through the package-private game field.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ScoreMenuDialog extends DialogBase {
    /**
     * These size both the frame cell and buttonTable, so the buttons lie inside the frame.
     */
    private final int width = 320;
    private final int height = 300;
    DrVirusGame game;

    public ScoreMenuDialog( DrVirusGame game, Stage stage ) {
        super( Anchor.CENTER, stage );
        this.game = game;
    }

    @Override
    public void buildContent() {
        Image buttonBack = new Image( Assets.dialogFrame );
        Cell buttonCell = contentTable.add(buttonBack);
        buttonCell.width( width );
        buttonCell.height( height );
    }

    @Override
    public void buildButtons() {
        TextButton.TextButtonStyle buttonsStyle = new TextButton.TextButtonStyle();
        buttonsStyle.font = Assets.largeFont;
        buttonsStyle.fontColor = Color.BLACK;
        // One style object serves both upper buttons; the close button gets a red variant with
        // white text.
        buttonsStyle.up = new NinePatchDrawable( Assets.buttonUp ).tint( Color.valueOf( "fcfc03" ) );
        buttonsStyle.down = new NinePatchDrawable( Assets.buttonDown ).tint( Color.valueOf( "fcfc03" ) );

        TextButton.TextButtonStyle buttonsNegativeStyle = new TextButton.TextButtonStyle();
        buttonsNegativeStyle.font = Assets.largeFont;
        buttonsNegativeStyle.fontColor = Color.WHITE;
        buttonsNegativeStyle.up = new NinePatchDrawable( Assets.buttonUp ).tint( Color.valueOf( "f54254" ) );
        buttonsNegativeStyle.down = new NinePatchDrawable( Assets.buttonDown ).tint( Color.valueOf( "f54254" ) );

        // StartGameAction clears GameConfig.offerPack and switches screens without hiding the
        // dialog first.
        ActionDialogButton yourScoreButton = new ActionDialogButton( Assets.bundle.get("btn.your.scores"), buttonsStyle, new StartGameAction(this) );
        ActionDialogButton onlineScoreButton = new ActionDialogButton( Assets.bundle.get("btn.online.scores"), buttonsStyle, new OnlineScoresAction(this) );
        ActionDialogButton closeButton = new ActionDialogButton( Assets.bundle.get("btn.close"), buttonsNegativeStyle, new CloseAction(this) );

        buttonTable.setBounds(0, 0, width, height);
        // Rows from top to bottom: a 260-wide button, a 20-high gap, a 260-wide button, another
        // gap, and a 140-wide close button.
        buttonTable.add( yourScoreButton ).width( 260 );
        buttonTable.row();
        buttonTable.add().height( 20 );
        buttonTable.row();
        buttonTable.add( onlineScoreButton ).width( 260 );
        buttonTable.row();
        buttonTable.add().height( 20 );
        buttonTable.row();
        buttonTable.add( closeButton ).width( 140 );
    }
}
