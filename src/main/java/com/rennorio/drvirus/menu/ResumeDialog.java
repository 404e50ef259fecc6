package com.rennorio.drvirus.menu;

import c.a.a.g.a.b.E;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;

/**
 * Both answers enter CHALLENGE mode on OptionsScreen and differ only in the GameConfig.isPaused
 * value they set.
 */
public class ResumeDialog extends DialogBase {
    private final int width = 440;
    private final int height = 200;
    DrVirusGame game;

    public ResumeDialog( DrVirusGame game, c.a.a.g.a.i stage ) {
        // game is set after super(); it is read only when an action runs.
        super( Anchor.CENTER, stage );this.game = game;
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
        c.a.a.g.a.b.j.a_2 labelStyle = new c.a.a.g.a.b.j.a_2(Assets.font, c.a.a.d.b_2.e);
        E.a_2 yesButtonStyle = new E.a_2();
        yesButtonStyle.o = Assets.font;
        yesButtonStyle.p = c.a.a.d.b_2.e;
        yesButtonStyle.a = new c.a.a.g.a.c.j( Assets.buttonUp ).a( c.a.a.d.b_2.a( "34eb3a" ) );
        yesButtonStyle.b = new c.a.a.g.a.c.j( Assets.buttonDown ).a( c.a.a.d.b_2.a( "34eb3a" ) );

        E.a_2 noButtonStyle = new E.a_2();
        noButtonStyle.o = Assets.font;
        noButtonStyle.p = c.a.a.d.b_2.e;
        noButtonStyle.a = new c.a.a.g.a.c.j( Assets.buttonUp );
        noButtonStyle.b = new c.a.a.g.a.c.j( Assets.buttonDown );
        c.a.a.g.a.b.j label = new c.a.a.g.a.b.j( Assets.strings.a( "resume.dialog" ), labelStyle );
        label.a( 1 );
        ActionDialogButton yesButton = new ActionDialogButton( Assets.strings.a("btn.yes"), yesButtonStyle, new ChallengeYesAction(this) );
        ActionDialogButton noButton = new ActionDialogButton( Assets.strings.a("btn.no"), noButtonStyle, new ChallengeNoAction(this) );

        buttonTable.b(0, 0, width, height);
        buttonTable.c( label ).a( 2 );
        buttonTable.ea();
        buttonTable.Z().a( 30 );
        buttonTable.ea();
        buttonTable.c( noButton ).c( 160 );
        buttonTable.c( yesButton ).c( 160 );
    }
}
