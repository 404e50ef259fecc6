package com.rennorio.drvirus.board;

import c.a.a.g.a.a.a_2;
import com.rennorio.drvirus.board.widget.TextureActor;
import com.rennorio.drvirus.utils.Assets;

public class MenuScreen extends TextureActor {

    public MenuScreen() {
        super(Assets.doctor.get(0));
    }

    public void showIdle() {
        setRegion(Assets.doctor.get(0));
    }

    public void showHurt() {
        setRegion(Assets.doctor.get(3));
    }

    /**
     * Shows frame 1 and then frame 2. Nothing here restores frame 0, so call showIdle afterwards
     * to return to idle.
     */
    public void playAttackSequence() {
        n();
        a(a_2.a(
                a_2.a(0.1f), a_2.a(new ShowFirstFrame(this)),
                a_2.a(0.1f), a_2.a(new ShowSecondFrame(this))
        ));
    }

}
