package com.rennorio.drvirus.board.dialog;

import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.b_2;
import c.a.a.g.a.e;

import com.rennorio.drvirus.utils.Assets;

/**
 * limited purpose dialog that just shows some info as to what happens next when a stage has been cleared
 */
public class StageClearDialog extends e {

    public StageClearDialog(j.a_2 style) {
        g background = new g(Assets.dialogFrame);
        // 229 = 25 margin + 179 label + 25 margin. 226 = top label at 161 + 40 + 25 margin.
        background.c(229f, 226f);

        b_2 stageLabel = new j(Assets.bundle.a("label.stage"), style);
        j clearLabel = new j(Assets.bundle.a("label.clear"), style);
        clearLabel.a(16);
        b_2 tryLabel = new j(Assets.bundle.a("label.try"), style);
        j nextLabel = new j(Assets.bundle.a("label.next"), style);
        nextLabel.a(16);

        // Each pair of labels touches (161 - 40 = 121 and 65 - 40 = 25). The pairs are 16 apart
        // (121 - 105).
        stageLabel.b(25f, 161f, 179f, 40f);
        clearLabel.b(25f, 121f, 179f, 40f);
        tryLabel.b(25f, 65f, 179f, 40f);
        nextLabel.b(25f, 25f, 179f, 40f);

        b(background);
        b(stageLabel);
        b(clearLabel);
        b(tryLabel);
        b(nextLabel);

        b(false);
    }
}
