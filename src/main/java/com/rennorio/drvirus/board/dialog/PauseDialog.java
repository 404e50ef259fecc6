package com.rennorio.drvirus.board.dialog;

import c.a.a.d.b_2;
import c.a.a.g.a.b.E;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.c.m;
import c.a.a.g.a.e;
import c.a.a.g.a.i;

import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.screen.GameScreen;
import com.rennorio.drvirus.utils.Assets;

/**
 * pause dialog that opens when the pause button is pressed
 */
public class PauseDialog extends DialogBase {

    GameScreen game;

    public PauseDialog(GameScreen game, i stage) {
        // The super constructor builds the buttons before game is assigned. The actions read
        // owner.game only when clicked, so they get the assigned value.
        super(Anchor.BOTTOM, stage);

        this.game = game;
    }

    @Override
    public void buildContent() {
    }

    @Override
    protected void buildBackground() {
        // Near-opaque black at 0.9 alpha instead of the shared shadow colour.
        background.a(new m(Assets.rectTint).a(new b_2(0f, 0f, 0f, 0.9f)));
        background.a(new TouchAbsorber(this));
    }

    @Override
    public void buildButtons() {
        j.a_2 style = new j.a_2(Assets.font, b_2.a);

        E.a_2 resumeStyle = new E.a_2();
        resumeStyle.o = Assets.font;
        resumeStyle.p = b_2.e;
        resumeStyle.a = new c.a.a.g.a.c.j(Assets.buttonUp);
        resumeStyle.b = new c.a.a.g.a.c.j(Assets.buttonDown);

        E.a_2 quitStyle = new E.a_2();
        quitStyle.o = Assets.font;
        quitStyle.p = b_2.a;
        // Both quit states are tinted with hex f54254; the resume states keep the plain textures.
        quitStyle.a = new c.a.a.g.a.c.j(Assets.buttonUp).a(b_2.a("f54254"));
        quitStyle.b = new c.a.a.g.a.c.j(Assets.buttonDown).a(b_2.a("f54254"));

        e titleGroup = new e();

        j titleLabel = new j(Assets.bundle.a("game.paused"), style);
        titleLabel.a(1);
        titleLabel.c(200f, 40f);
        g line = new g(Assets.labelBorder);
        // The line starts 17 left of the label, is 233 wide and matches the label's height.
        line.b(titleLabel.D() - 17, titleLabel.E(), 233f, titleLabel.s());

        titleGroup.b(titleLabel);
        titleGroup.b(line);

        ActionDialogButton resumeButton = new ActionDialogButton(Assets.bundle.a("btn.continue"), resumeStyle, new ResumeAction(this));
        ActionDialogButton quitButton = new ActionDialogButton(Assets.bundle.a("btn.quit"), quitStyle, new QuitAction(this));

        // Title, resume and quit all get the same 200 value, with the same 20 spacer row between
        // each.
        buttonTable.c(titleGroup).c(200f);
        buttonTable.ea().a(20f);
        buttonTable.Z();
        buttonTable.ea();
        buttonTable.c(resumeButton).c(200f);
        buttonTable.ea().a(20f);
        buttonTable.Z();
        buttonTable.ea();
        buttonTable.c(quitButton).c(200f);
    }
}
