package com.rennorio.drvirus.menu;

import c.a.a.g.a.b.E;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;

public class ScoreMenuDialog extends DialogBase {
    /**
     * Shared by the background cell and buttonTable so both use 320 by 300.
     */
    private final int width = 320;
    private final int height = 300;
    DrVirusGame game;

    public ScoreMenuDialog( DrVirusGame game, c.a.a.g.a.i stage ) {
        super( Anchor.CENTER, stage );
        // Set after super(); the build methods never read game, only the actions do when they run.
        this.game = game;
    }

    @Override
    public void buildContent() {
        c.a.a.g.a.b.g buttonBack = new c.a.a.g.a.b.g( Assets.dialogBackground );
        c.a.a.g.a.b.e buttonCell = contentTable.c(buttonBack);
        buttonCell.c( width );
        buttonCell.a( height );
    }

    @Override
    public void buildButtons() {
        E.a_2 buttonsStyle = new E.a_2();
        buttonsStyle.o = Assets.font;
        buttonsStyle.p = c.a.a.d.b_2.e;
        buttonsStyle.a = new c.a.a.g.a.c.j( Assets.buttonUp ).a( c.a.a.d.b_2.a( "fcfc03" ) );
        buttonsStyle.b = new c.a.a.g.a.c.j( Assets.buttonDown ).a( c.a.a.d.b_2.a( "fcfc03" ) );

        E.a_2 buttonsNegativeStyle = new E.a_2();
        buttonsNegativeStyle.o = Assets.font;
        buttonsNegativeStyle.p = c.a.a.d.b_2.a;
        buttonsNegativeStyle.a = new c.a.a.g.a.c.j( Assets.buttonUp ).a( c.a.a.d.b_2.a( "f54254" ) );
        buttonsNegativeStyle.b = new c.a.a.g.a.c.j( Assets.buttonDown ).a( c.a.a.d.b_2.a( "f54254" ) );

        // StartGameAction opens ScoresScreen. Only the Close button uses the negative style.
        ActionDialogButton yourScoreButton = new ActionDialogButton( Assets.strings.a("btn.your.scores"), buttonsStyle, new StartGameAction(this) );
        ActionDialogButton onlineScoreButton = new ActionDialogButton( Assets.strings.a("btn.online.scores"), buttonsStyle, new OnlineScoresAction(this) );
        ActionDialogButton closeButton = new ActionDialogButton( Assets.strings.a("btn.close"), buttonsNegativeStyle, new CloseAction(this) );

        buttonTable.b(0, 0, width, height);
        buttonTable.c( yourScoreButton ).c( 260 );
        buttonTable.ea();
        buttonTable.Z().a( 20 );
        buttonTable.ea();
        buttonTable.c( onlineScoreButton ).c( 260 );
        buttonTable.ea();
        buttonTable.Z().a( 20 );
        buttonTable.ea();
        buttonTable.c( closeButton ).c( 140 );
    }
}
